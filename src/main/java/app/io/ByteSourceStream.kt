/*
 * Adapts either an InputStream or a ByteBuffer to the InputStream API and picks the behaviour for
 * each call from the kind tag set at construction. Kinds 0 and 1 take the same path: they forward
 * read, skip and close to the wrapped stream. Kind 2 reads the buffer directly and supports mark
 * and reset. The markPosition field has two roles. For streams it is the value that available()
 * reports; for buffers it is the saved position, which stays -1 until mark is called.
 */
package app.io

import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import kotlin.math.min

class ByteSourceStream : InputStream {
    val kind: Int
    val source: Any
    var markPosition: Int

    constructor(inputStream: InputStream, kind: Int) : super() {
        this.kind = kind
        // Streams start by reporting 1 shl 30, which is 1073741824, available bytes; the first
        // read that returns -1 drops this to 0.
        markPosition = 1 shl 30
        source = inputStream
    }

    constructor(byteBuffer: ByteBuffer) : super() {
        kind = 2
        markPosition = -1
        source = byteBuffer
    }

    override fun available(): Int {
        return when (kind) {
            0 -> markPosition
            1 -> markPosition
            else -> (source as ByteBuffer).remaining()
        }
    }

    override fun close() {
        when (kind) {
            0 -> (source as InputStream).close()
            1 -> (source as InputStream).close()
            else -> super.close()
        }
    }

    override fun mark(readLimit: Int) {
        when (kind) {
            // readLimit is ignored for buffers because the whole buffer stays addressable; the
            // lock pairs this write with the read in reset.
            2 -> synchronized(this) {
                markPosition = (source as ByteBuffer).position()
            }

            else -> super.mark(readLimit)
        }
    }

    override fun markSupported(): Boolean {
        return when (kind) {
            2 -> true
            else -> super.markSupported()
        }
    }

    override fun read(): Int = when (kind) {
        0 -> (source as InputStream).read().also {
            if (it == -1) markPosition = 0
        }

        1 -> (source as InputStream).read().also {
            if (it == -1) markPosition = 0
        }

        else -> (source as ByteBuffer).let {
            // The mask maps a signed byte onto 0..255, so a stored byte of -1 reads as 255 and
            // cannot be mistaken for end of stream.
            if (!it.hasRemaining()) -1
            else it.get().toInt().and(255)
        }
    }

    /**
     * For a buffer this falls through to the base class, which routes the call through the
     * three-argument read below.
     */
    override fun read(byte: ByteArray): Int = when (kind) {
        0 -> (source as InputStream).read(byte).also {
            if (it == -1) markPosition = 0
        }

        1 -> (source as InputStream).read(byte).also {
            if (it == -1) markPosition = 0
        }

        else -> super.read(byte)
    }

    override fun read(
        byte: ByteArray,
        index: Int,
        length: Int
    ): Int = when (kind) {
        0 -> (source as InputStream).read(byte, index, length).also {
            if (it == -1) markPosition = 0
        }

        1 -> (source as InputStream).read(byte, index, length).also {
            if (it == -1) markPosition = 0
        }

        else -> (source as ByteBuffer).let {
            if (!it.hasRemaining()) -1
            else {
                // Example: a length of 10 with 4 bytes remaining copies 4 bytes and returns 4; the
                // next call finds nothing remaining and returns -1.
                val count = min(length, it.remaining())
                it.get(byte, index, count)
                count
            }
        }
    }

    override fun reset() {
        when (kind) {
            2 -> {
                synchronized(this) {
                    val mark = markPosition
                    // Without an earlier mark there is no position to restore, so reset fails
                    // instead of rewinding.
                    if (mark == -1) throw IOException("Cannot reset to unset mark position")
                    (source as Buffer).position(mark)
                }
            }

            else -> super.reset()
        }
    }

    override fun skip(length: Long): Long = when (kind) {
        0 -> (source as InputStream).skip(length)
        1 -> (source as InputStream).skip(length)
        else -> (source as ByteBuffer).let {
            if (!it.hasRemaining()) -1L
            else {
                // count is capped at what remains, so skipping 100 bytes with 30 left moves the
                // position to the limit and returns 30.
                val count = min(length, it.remaining().toLong())
                // The sum fits in Int because count never exceeds remaining().
                it.position((it.position() + count).toInt())
                count
            }
        }

    }
}
