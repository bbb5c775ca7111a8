package o6

import androidx.exifinterface.media.ExifInterface

// androidx.exifinterface under its renamed names (app/coroutines/TaskDispatcher.kt kind 8).

typealias g_2 = ExifInterface

/** The EXIF orientation (TAG_ORIENTATION, ORIENTATION_NORMAL when absent). */
fun ExifInterface.c(): Int = getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

/** ExifInterface.getRotationDegrees(). */
fun ExifInterface.l(): Int = rotationDegrees
