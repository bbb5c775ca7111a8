@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package k4

import androidx.compose.ui.text.font.AsyncFontListLoader
import androidx.compose.ui.text.font.AsyncTypefaceCache
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.PlatformFontFamilyTypefaceAdapter
import androidx.compose.ui.text.font.PlatformFontLoader
import androidx.compose.ui.text.font.PlatformTypefaces
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceResult
import kotlinx.coroutines.CoroutineScope
import runtime.privateField

/** FontWeight.W500, the upper end of the middle weights. */
val FontWeight.Companion.D: FontWeight get() = W500

/** FontWeight.weight. */
val FontWeight.B: Int get() = weight

/** FontWeight.compareTo. */
fun FontWeight.a(other: FontWeight): Int = compareTo(other)

/** The family's fonts. */
val FontListFontFamily.D: List<Font> get() = fonts

/** TypefaceRequest's font family, weight, style and synthesis (the last two as their values). */
val TypefaceRequest.a get() = fontFamily
val TypefaceRequest.b: FontWeight get() = fontWeight
val TypefaceRequest.c: Int get() = fontStyle.value
val TypefaceRequest.d: Int get() = fontSynthesis.value

/** The resolver's platform font loader. */
val FontFamilyResolverImpl.a: PlatformFontLoader get() = privateField("platformFontLoader") as PlatformFontLoader

/** The resolver's font-list adapter. */
val FontFamilyResolverImpl.d: FontListFontFamilyTypefaceAdapter get() = privateField("fontListFontFamilyTypefaceAdapter") as FontListFontFamilyTypefaceAdapter

/** The resolver's platform-family adapter. */
val FontFamilyResolverImpl.e: PlatformFontFamilyTypefaceAdapter get() = privateField("platformFamilyTypefaceAdapter") as PlatformFontFamilyTypefaceAdapter

/** The resolver's default typeface. */
val FontFamilyResolverImpl.defaultTypefaceFactory: (TypefaceRequest) -> Any get() = privateField("createDefaultTypeface") as (TypefaceRequest) -> Any

/** The platform adapter's typefaces. */
val PlatformFontFamilyTypefaceAdapter.B: PlatformTypefaces get() = privateField("platformTypefaceResolver") as PlatformTypefaces

/** The font-list adapter's async typeface cache. */
val FontListFontFamilyTypefaceAdapter.a: AsyncTypefaceCache get() = privateField("asyncTypefaceCache") as AsyncTypefaceCache

/** The font-list adapter's scope for async loads. */
val FontListFontFamilyTypefaceAdapter.b: CoroutineScope get() = privateField("asyncLoadScope") as CoroutineScope

/** The async cache's result cache, permanent cache and lock. */
val AsyncTypefaceCache.C: Any get() = privateField("resultCache")!!
val AsyncTypefaceCache.D: Any get() = privateField("permanentCache")!!
val AsyncTypefaceCache.E: Any get() = privateField("cacheLock")!!

/** The async cache's key of a font (Android's font loader has no cache key of its own). */
fun asyncTypefaceCacheKey(font: Font): AsyncTypefaceCache.Key = AsyncTypefaceCache.Key(font, null)

/** A cached async result's typeface. */
val AsyncTypefaceCache.AsyncTypefaceResult.a: Any? get() = result

/** PlatformTypefaces.createDefault(weight, style). */
fun PlatformTypefaces.e(weight: FontWeight, style: Int): Any = createDefault(weight, FontStyle(style))

/** PlatformTypefaces.createNamed(family, weight, style). */
fun PlatformTypefaces.createNamedTypeface(family: GenericFontFamily, weight: FontWeight, style: Int): Any = createNamed(family, weight, FontStyle(style))

/** TypefaceResult.cacheable. */
fun TypefaceResult.a(): Boolean = cacheable

/** AsyncFontListLoader(fontList, initialType, typefaceRequest, asyncTypefaceCache, onCompletion, platformFontLoader). */
fun asyncFontListLoader(
    fontList: List<Font>,
    initialType: Any?,
    typefaceRequest: TypefaceRequest,
    asyncTypefaceCache: AsyncTypefaceCache,
    onCompletion: (Any?) -> Any?,
    platformFontLoader: PlatformFontLoader,
): AsyncFontListLoader =
    AsyncFontListLoader(fontList, initialType!!, typefaceRequest, asyncTypefaceCache, { onCompletion(it) }, platformFontLoader)
