package dp

import okio.ForwardingSource
import okio.Source

// Coil BitmapFactoryDecoder's ExceptionCatchingSource (private to its file: built by reflection, typed as
// its public supertype ForwardingSource), app/coroutines/TaskDispatcher.kt kind 8.

fun newExceptionCatchingSource(delegate: Source): ForwardingSource =
    Class.forName("coil.decode.BitmapFactoryDecoder\$ExceptionCatchingSource").getDeclaredConstructor(Source::class.java)
        .apply { isAccessible = true }.newInstance(delegate) as ForwardingSource

/** ExceptionCatchingSource.exception: what its reads threw, if anything. */
val ForwardingSource.exception: Exception?
    get() = javaClass.getDeclaredField("exception").apply { isAccessible = true }.get(this) as Exception?
