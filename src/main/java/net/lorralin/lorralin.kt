package net.lorralin

import okhttp3.internal.http2.Header
import okhttp3.internal.http2.Hpack

/**
 * OkHttp's Hpack.Writer members that Http2Writer's inlined copy of writeHeaders uses. OkHttp keeps
 * them private and nothing public reads them, so they are reached by reflection.
 */
object HpackWriters {

    private val nextHeaderIndexField by lazy {
        Hpack.Writer::class.java.getDeclaredField("nextHeaderIndex").apply { isAccessible = true }
    }

    private val insertIntoDynamicTableMethod by lazy {
        Hpack.Writer::class.java.getDeclaredMethod("insertIntoDynamicTable", Header::class.java)
            .apply { isAccessible = true }
    }

    /** Hpack.Writer.nextHeaderIndex. */
    @JvmStatic
    fun nextHeaderIndex(writer: Hpack.Writer): Int = nextHeaderIndexField.getInt(writer)

    /** Hpack.Writer.insertIntoDynamicTable(entry). */
    @JvmStatic
    fun insertIntoDynamicTable(writer: Hpack.Writer, entry: Header) {
        insertIntoDynamicTableMethod.invoke(writer, entry)
    }
}
