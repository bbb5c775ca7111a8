package h7

// media3's data sources under their renamed names.

/** DataSource.Factory. */
typealias g_2 = androidx.media3.datasource.DataSource.Factory

/** DataSource. */
typealias h_2 = androidx.media3.datasource.DataSource

/** DefaultDataSource(context, baseDataSource). */
typealias k_2 = androidx.media3.datasource.DefaultDataSource
