package kk

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

typealias c_2 = FirebaseRemoteConfig

fun c_2.a() = fetchAndActivate()
