package j2

import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

val WindowWidthSizeClass.sizeClassValue get() = value
val WindowWidthSizeClass.Companion.DefaultSizeClasses get() = DefaultSizeClasses
val WindowWidthSizeClass.Companion.AllSizeClassList get() = AllSizeClassList
val WindowHeightSizeClass.sizeClassValue get() = value
val WindowHeightSizeClass.Companion.DefaultSizeClasses get() = DefaultSizeClasses
val WindowHeightSizeClass.Companion.AllSizeClassList get() = AllSizeClassList
