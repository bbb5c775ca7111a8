package crash

/** Crashlytics' StackTraceTrimmingStrategy under its renamed name. */
typealias StackTraceTrimmer = com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy
