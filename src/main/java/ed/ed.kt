package ed

import androidx.media3.datasource.DefaultHttpDataSource

/** media3's DefaultHttpDataSource.Factory (DefaultDataSource.Factory's upstream) under its renamed name. */
typealias a_2 = DefaultHttpDataSource.Factory

/** A new DefaultHttpDataSource.Factory; [kind] picks the merged factory, 3 being the HTTP one. */
fun httpDataSourceFactory(kind: Int): DefaultHttpDataSource.Factory = DefaultHttpDataSource.Factory()

/** DataSource.Factory.createDataSource. */
fun DefaultHttpDataSource.Factory.s(): androidx.media3.datasource.DataSource = createDataSource()
