package ed

import androidx.media3.datasource.DefaultHttpDataSource

/** A new DefaultHttpDataSource.Factory; [kind] picks the merged factory, 3 being the HTTP one. */
fun httpDataSourceFactory(kind: Int): DefaultHttpDataSource.Factory = DefaultHttpDataSource.Factory()

/** DataSource.Factory.createDataSource. */
fun DefaultHttpDataSource.Factory.s(): androidx.media3.datasource.DataSource = createDataSource()
