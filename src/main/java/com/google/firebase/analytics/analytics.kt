package com.google.firebase.analytics

/** FirebaseAnalytics' calls under their renamed names: a(name) logs an event with no parameters. */
fun FirebaseAnalytics.a(eventName: String) = logEvent(eventName, null)
