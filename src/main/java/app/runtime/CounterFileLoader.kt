/*
 * Lazily produces, by kind, one of three resources for a multi-process coordinator: a counter
 * file, a native shared counter backed by that file, or a secondary file. Kind 1 builds on kind 0
 * by creating a fresh loader to get the counter file, then memory-maps it through the native
 * bridge.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.runtime

import android.os.ParcelFileDescriptor
import androidx.datastore.core.MultiProcessCoordinator
import androidx.datastore.core.SharedCounter
import java.io.File
import java.io.IOException

/**
 * Lazy initializer for the counter file, the shared counter and a second file.
 */
class CounterFileLoader(
  val owner: MultiProcessCoordinator,
  val kind: Int,
) : Function0<Any?> {

  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        val path = owner.baseFile.absolutePath + owner.counterSuffix
        val file = File(path)
        MultiProcessCoordinator.prepareFile(owner, file)
        return file
      }
      1 -> {
        // The native library has to be loaded before any bridge call below.
        System.loadLibrary("datastore_shared_counter")
        val result = CounterFileLoader(owner, 0).invoke() as File
        var pfd: ParcelFileDescriptor? = null
        val counter = try {
          pfd = ParcelFileDescriptor.open(
            result,
            ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_READ_WRITE,
          )
          val fd = pfd.fd
          val bridge = SharedCounter.nativeSharedCounter
          // A nonzero result from truncation counts as failure, as does a negative handle from
          // creation.
          if (bridge.nativeTruncateFile(fd) != 0) {
            throw IOException("Failed to truncate counter file")
          }
          val handle = bridge.nativeCreateSharedCounter(fd)
          if (handle < 0L) {
            throw IOException("Failed to mmap counter file")
          }
          SharedCounter(handle)
        } catch (t: Throwable) {
          // On any failure the descriptor, if it was opened, is closed before rethrowing. On
          // success it is closed only after the counter exists, so the counter is built from the
          // handle alone.
          pfd?.close()
          throw t
        }
        pfd!!.close()
        return counter
      }
      else -> {
        val path = owner.baseFile.absolutePath + owner.secondarySuffix
        val file = File(path)
        MultiProcessCoordinator.prepareFile(owner, file)
        return file
      }
    }
  }
}
