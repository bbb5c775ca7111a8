package j2

import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

val WindowWidthSizeClass.B get() = value
val WindowWidthSizeClass.Companion.C get() = DefaultSizeClasses
val WindowWidthSizeClass.Companion.D get() = AllSizeClassList
val WindowHeightSizeClass.B get() = value
val WindowHeightSizeClass.Companion.C get() = DefaultSizeClasses
val WindowHeightSizeClass.Companion.D get() = AllSizeClassList
