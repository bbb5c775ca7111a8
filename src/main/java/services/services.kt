package services

/** play-services-basement's BaseGmsClient, whose getService() hands out the service's binder proxy. */
typealias ServiceClient = com.google.android.gms.common.internal.BaseGmsClient<*>

/** The service's binder proxy (Google Mobile Ads' bundled base proxy, kd_2). */
typealias ServiceProxy = com.google.android.gms.internal.ads.kd_2
