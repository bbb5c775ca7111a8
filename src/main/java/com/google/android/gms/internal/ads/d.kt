package com.google.android.gms.internal.ads

/** play-services-basement's DynamiteModule.VersionPolicy.SelectionResult under its renamed name. */
typealias d = com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult
