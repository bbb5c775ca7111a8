package clients

/** play-services-base's Api.AnyClient. */
typealias ApiClient = com.google.android.gms.common.api.Api.AnyClient
