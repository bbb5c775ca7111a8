package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// More of SizeKt as the home's lowered video content (app/download/DownloadVideoContent.kt) calls it.

/** modifier.width(width). */
fun c_2.k(modifier: Modifier, width: Dp): Modifier = modifier.width(width)
