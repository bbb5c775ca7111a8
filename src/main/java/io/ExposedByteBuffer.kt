/*
 * Byte output stream whose getBuffer returns the live backing array.
 */
package io

import java.io.ByteArrayOutputStream

class ExposedByteBuffer(capacity: Int) : ByteArrayOutputStream(capacity) {
    fun getBuffer(): ByteArray = buf
}
