package settings

/** Crashlytics' Settings. */
typealias AppSettings = com.google.firebase.crashlytics.internal.settings.Settings
