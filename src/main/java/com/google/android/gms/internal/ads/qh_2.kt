package com.google.android.gms.internal.ads

/** Crashlytics' SettingsProvider under its renamed name. */
typealias qh_2 = com.google.firebase.crashlytics.internal.settings.SettingsProvider
