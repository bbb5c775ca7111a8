/*
 * Gathers a set of unrelated helpers behind one class that implements many callback interfaces, so
 * each caller reaches only the method its interface declares. The companion object holds static
 * helpers: a Gson-style instantiability check, `ViewModelProvider` construction, building in-app
 * messaging models from protos, and typeface creation. The instance methods cover several areas:
 * bitmap pooling without reuse, stack-trace trimming, Dynamite module selection, SHA-512 digests,
 * a Glide URL loader, font fallback, and `findConstructor`. `findConstructor` tries enum
 * containers first, then a no-arg constructor, then default collection and map types, and only
 * then failure or unsafe creation. No method keeps state between calls, and `toString` is the only
 * member that reads `variant`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.compose.ui.text.font.getAndroidTypefaceStyle
import com.google.android.gms.internal.play_billing.f5_2
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.a_2
import com.google.gson.internal.b_2
import com.google.gson.internal.f_2
import com.google.gson.internal.`$Gson$Types`.getRawType
import common.ValueHolder
import construct.ReflectiveConstructor
import containers.ContainerConstructor
import core.Feature
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy
import crypto.EngineFactory
import androidx.datastore.core.CorruptionException
import errors.FailureHandler
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.ui.text.font.FontStyle
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory
import androidx.compose.ui.text.font.GenericFontFamily
import font.TypefaceProvider
import androidx.compose.ui.text.font.FontWeight
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.EnumMap
import java.util.EnumSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import loading.DelegatingLoader
import com.bumptech.glide.load.model.ModelLoader
import loading.LoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.GlideUrl
import com.google.firebase.inappmessaging.model.Action as MessageAction
import com.google.firebase.inappmessaging.model.Button as MessageButton
import com.google.firebase.inappmessaging.model.Text as MessageText
import pool.BitmapPool
import com.google.firebase.inappmessaging.MessagesProto.Action as ActionProto
import com.google.firebase.inappmessaging.MessagesProto.Button as ButtonProto
import com.google.firebase.inappmessaging.MessagesProto.Text as TextProto
import com.bumptech.glide.util.pool.FactoryPools
import reflection.ReflectionHelpers
import com.google.android.gms.dynamite.DynamiteModule
import java.net.URL
import android.text.Spannable
import transform.Transformer
import com.google.gson.reflect.TypeToken

/**
 * The overrides share no fields, so they can be called in any order and from any of the
 * implemented interfaces. `variant` changes only the output of `toString`.
 */
class CompatHelper(@JvmField val variant: Int) : CreationExtras.Key<Any?>, BitmapPool, FactoryPools.Resetter<Any?>, FailureHandler,
    TypefaceProvider, StackTraceTrimmingStrategy, DynamiteModule.VersionPolicy, EngineFactory, Transformer, LoaderFactory, Feature {
    companion object {
        @JvmField
        var instance: CompatHelper? = null

        /**
         * Returns an error message for types that cannot be constructed directly and returns null
         * for every other class. A null argument fails at `!!` with a `NullPointerException`. The
         * interface test comes first because Java interfaces also carry the abstract modifier, so
         * testing in the other order would give interfaces the abstract-class message.
         */
        @JvmStatic
        fun checkInstantiable(c: Class<*>?): String? {
            val modifiers = c!!.modifiers
            return if (Modifier.isInterface(modifiers)) {
                "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + c.name
            } else if (Modifier.isAbstract(modifiers)) {
                "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class " +
                        "name: " + c.name + "\n" +
                        "See " + "https://github.com/google/gson/blob/main/Troubleshooting.md#" + "r8-abstract-class"
            } else {
                null
            }
        }

        /* Bit 2 of flags means the caller left the factory out and the owner's default is used. */
        @JvmStatic
        fun createViewModelProvider(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, flags: Int): ViewModelProvider {
            // For example, flags 2 or 6 ignore `factory` entirely. Flags 0 or 1 use `factory` as
            // given, and the `!!` throws if it is null.
            val resolvedFactory: ViewModelProvider.Factory = if (flags and 2 != 0) {
                // An owner that offers no default factory falls back to the shared
                // `DefaultViewModelProviderFactory`.
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else DefaultViewModelProviderFactory
            } else {
                factory!!
            }
            // Extras come from the owner only when it has a default factory; every other owner gets
            // the empty extras.
            val extras: CreationExtras =
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            // The provider is bound to the owner's store, so a ViewModel requested twice through
            // providers on the same owner comes from that store rather than being created again.
            return ViewModelProvider(owner.viewModelStore, resolvedFactory, extras)
        }

        @JvmStatic
        fun createActionBuilder(action: ActionProto): ValueHolder {
            // Only the `first` slot is written here, and only when the proto's action URL is
            // non-empty. Otherwise `first` keeps whatever `ValueHolder` was constructed with.
            return ValueHolder(27, false).apply {
                if (!TextUtils.isEmpty(action.getActionUrl())) {
                    val actionUrl = action.getActionUrl()
                    if (!TextUtils.isEmpty(actionUrl)) {
                        first = actionUrl
                    }
                }
            }
        }

        @JvmStatic
        fun buildButtonModel(action: ActionProto, button: ButtonProto): MessageAction {
            val builder: ValueHolder = createActionBuilder(action)
            if (button != ButtonProto.getDefaultInstance()) {
                var text: MessageText? = null
                // Empty strings become null so the models never hold an empty colour or label.
                val buttonColor = if (TextUtils.isEmpty(button.getButtonHexColor())) null else button.getButtonHexColor()
                if (button.hasText()) {
                    val textModel = button.getText()
                    val textContent = if (TextUtils.isEmpty(textModel.getText())) null else textModel.getText()
                    val textColor = if (TextUtils.isEmpty(textModel.getHexColor())) null else textModel.getHexColor()
                    // The text content may be missing, but its colour is mandatory.
                    if (TextUtils.isEmpty(textColor)) {
                        throw IllegalArgumentException("Text model must have a color")
                    }
                    text = MessageText(textContent, textColor)
                }
                if (TextUtils.isEmpty(buttonColor)) {
                    throw IllegalArgumentException("Button model must have a color")
                } else if (text == null) {
                    throw IllegalArgumentException("Button model must have text")
                }
                builder.second = MessageButton(text, buttonColor)
            }
            // The slots are cast to nullable types, so an unset URL or button passes through as
            // null instead of failing the cast.
            return MessageAction(builder.first as String?, builder.second as MessageButton?)
        }

        @JvmStatic
        fun buildTextModel(text: TextProto): MessageText {
            val textColor = if (TextUtils.isEmpty(text.getHexColor())) null else text.getHexColor()
            val textContent = if (TextUtils.isEmpty(text.getText())) null else text.getText()
            if (TextUtils.isEmpty(textColor)) {
                throw IllegalArgumentException("Text model must have a color")
            }
            return MessageText(textContent, textColor)
        }

        @JvmStatic
        fun createTypeface(fontFamily: String?, weight: FontWeight, style: Int): Typeface {
            if (style == 0 && weight == FontWeight.Normal && (fontFamily == null || fontFamily.isEmpty())) {
                return Typeface.DEFAULT
            }

            val fontStyle = getAndroidTypefaceStyle(weight, FontStyle(style))

            val ret: Typeface =
                if (fontFamily != null && fontFamily.isNotEmpty()) {
                    Typeface.create(fontFamily, fontStyle)
                } else {
                    Typeface.defaultFromStyle(fontStyle)
                }

            return ret
        }
    }

    /**
     * Every request allocates a new bitmap, both here and in `getDirty`, because `put` recycles
     * bitmaps instead of keeping them for reuse.
     */
    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun apply(o: Any?): Any? {
        return (o as f5_2).b()
    }

    override fun trimMemory(level: Int) {}

    override fun put(bitmap: Bitmap) {
        // After this call the bitmap's pixels are released, so the caller must not draw or read
        // from it again.
        bitmap.recycle()
    }

    /* Keeps the first and the last 512 frames of an overlong stack trace. */
    override fun getTrimmedStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // For example, a 1500-frame trace keeps indices 0–511 and 988–1499, while a trace of
        // exactly 1024 frames is returned unchanged, as the same array.
        if (elements.size <= 1024) {
            return elements
        }
        val trimmed = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(elements, 0, trimmed, 0, 512)
        System.arraycopy(elements, elements.size - 512, trimmed, 512, 512)
        @Suppress("UNCHECKED_CAST")
        return trimmed as Array<StackTraceElement>
    }

    override fun createDefault(weight: FontWeight, style: Int): Typeface {
        // With no family name, weight 400 and style 0 hit the `Typeface.DEFAULT` shortcut in the
        // companion helper.
        return CompatHelper.createTypeface(null, weight, style)
    }

    /**
     * Objects handed to this resetter must be mutable lists; any other object throws
     * `ClassCastException` at the cast.
     */
    override fun reset(o: Any) {
        (o as MutableList<*>).clear()
    }

    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun handle(failure: CorruptionException): Any? {
        // Corruption is never recovered here. The exception propagates to the caller, and no value
        // is ever returned.
        throw failure
    }

    override fun selectModule(
        context: Context,
        moduleId: String,
        versions: DynamiteModule.VersionPolicy.IVersions
    ): DynamiteModule.VersionPolicy.SelectionResult {
        // Prefers the local module: a non-zero local version sets selection -1 and stops without
        // querying the remote side. The remote version is looked up only when the local version is
        // 0, and a non-zero remote version selects 1.
        val result = DynamiteModule.VersionPolicy.SelectionResult()
        result.localVersion = versions.getLocalVersion(context, moduleId)
        if (result.localVersion != 0) {
            result.selection = -1
            return result
        }
        result.remoteVersion = versions.getRemoteVersion(context, moduleId, true)
        if (result.remoteVersion != 0) {
            // If the remote version is zero, selection keeps whatever value SelectionResult was
            // constructed with.
            result.selection = 1
        }
        return result
    }

    override fun clearMemory() {}

    /**
     * The generic `family` argument is ignored; the name is chosen from `weight / 100`. For
     * example, 150 maps to thin, 550 to medium, 650 to plain sans-serif, and 950 to black. Weights
     * of 1100 or more fall to the `else` branch.
     */
    override fun createTypeface(family: GenericFontFamily, weight: FontWeight, style: Int): Typeface {
        val fontFamily: String = when (weight.weight / 100) {
            in 0..1 -> {
                "sans-serif-thin"
            }

            in 2..3 -> {
                "sans-serif-light"
            }

            4 -> {
                "sans-serif"
            }

            5 -> {
                "sans-serif-medium"
            }

            in 6..7 -> {
                "sans-serif"
            }

            in 8..10 -> {
                "sans-serif-black"
            }

            else -> {
                "sans-serif"
            }
        }

            /* A family that only resolves to one of the default typefaces is not used. */
        var typeface: Typeface? = null
        if (fontFamily.isNotEmpty()) {
            val candidate = CompatHelper.createTypeface(fontFamily, weight, style)
            // Two baselines are compared: the default typeface carrying the same combined style,
            // and the family-less result of the companion helper. A candidate equal to either one
            // is treated as not found.
            if (candidate != Typeface.create(Typeface.DEFAULT, getAndroidTypefaceStyle(weight, FontStyle(style))) &&
                candidate != CompatHelper.createTypeface(null, weight, style)
            ) {
                typeface = candidate
            }
        }

        if (typeface == null) {
            // When the weighted family was rejected, the plain "sans-serif" family is created with
            // the same weight and style.
            return CompatHelper.createTypeface("sans-serif", weight, style)
        }
        return typeface
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun createEngine(provider: Provider?): Any {
        if (provider == null) {
            return MessageDigest.getInstance("SHA-512")
        }
        return MessageDigest.getInstance("SHA-512", provider)
    }

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<URL, InputStream> {
        // The loader obtained for `GlideUrl` to `InputStream` is wrapped so that this factory
        // serves plain `URL` models.
        return DelegatingLoader(multiFactory.build(GlideUrl::class.java, InputStream::class.java), 1)
    }

    /**
     * Returns the first constructor that applies, in fixed order: enum set or map, accessible
     * no-arg constructor, default collection or map implementation, a message for interface or
     * abstract types, then either unsafe creation or a message. Changing the order changes which
     * strategy wins for types that match several of them.
     */
    fun findConstructor(typeToken: TypeToken<*>, allowUnsafe: Boolean): ObjectConstructor<*> {
        val type: Type = typeToken.type
        val rawType: Class<*> = typeToken.rawType
        val map: Map<Any?, Any?> = Collections.emptyMap()
        if (map[type] != null) {
            throw ClassCastException()
        }
        if (map[rawType] != null) {
            throw ClassCastException()
        }

        // Any `EnumSet` subtype, but only `EnumMap` itself, gets `b_2` with the full generic type
        // rather than just the raw class.
        val special: b_2? = if (EnumSet::class.java.isAssignableFrom(rawType)) {
            b_2(0, type)
        } else if (rawType == EnumMap::class.java) {
            b_2(1, type)
        } else {
            null
        }
        if (special != null) {
            return special
        }

        val reflectionFilters: List<Any?> = Collections.emptyList()
        f_2.f()

        var reflective: ObjectConstructor<*>? = null
        // Abstract classes skip this step. `getDeclaredConstructor` finds a no-arg constructor of
        // any visibility, and when none exists the search continues with the collection and map
        // defaults.
        if (!Modifier.isAbstract(rawType.modifiers)) {
            val declaredConstructor: Constructor<*>? = try {
                rawType.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                null
            }
            if (declaredConstructor != null) {
                val recordAccess: Any = ReflectionHelpers.recordAccess
                val failure: String? = try {
                    // If making the constructor accessible throws, the error is captured as a
                    // message passed to `a_2` and is not thrown from this method.
                    declaredConstructor.isAccessible = true
                    null
                } catch (e: Exception) {
                    "Failed making constructor '" + ReflectionHelpers.describeConstructor(declaredConstructor) +
                            "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " +
                            e.message + ReflectionHelpers.troubleshootingSuffix(e)
                }
                reflective = if (failure != null) {
                    a_2(failure, 1)
                } else {
                    ReflectiveConstructor(6, declaredConstructor)
                }
            }
        }
        if (reflective != null) {
            return reflective
        }

        var container: ContainerConstructor? = null
        // The declared type is matched against concrete classes it can hold. For example, `List`
        // or `Collection` take the `ArrayList` branch, `Set` the `LinkedHashSet` branch,
        // `SortedSet` the `TreeSet` branch, and `Queue` or `Deque` the `ArrayDeque` branch.
        if (Collection::class.java.isAssignableFrom(rawType)) {
            if (rawType.isAssignableFrom(ArrayList::class.java)) {
                container = ContainerConstructor(16)
            } else if (rawType.isAssignableFrom(LinkedHashSet::class.java)) {
                container = ContainerConstructor(17)
            } else if (rawType.isAssignableFrom(TreeSet::class.java)) {
                container = ContainerConstructor(18)
            } else if (rawType.isAssignableFrom(ArrayDeque::class.java)) {
                container = ContainerConstructor(19)
            }
        } else if (Map::class.java.isAssignableFrom(rawType)) {
            /* The string-keyed tree map is only used when the key type is String or unknown. */
            var stringKeyed = false
            // For example, `Map<String, Int>` and a raw `Map` take the string-keyed branch, while
            // `Map<Int, String>` falls through to `LinkedHashMap`.
            if (rawType.isAssignableFrom(LinkedTreeMap::class.java)) {
                stringKeyed = true
                if (type is ParameterizedType) {
                    val actualTypeArguments = type.actualTypeArguments
                    if (actualTypeArguments.isEmpty() || getRawType(actualTypeArguments[0]) != String::class.java) {
                        stringKeyed = false
                    }
                }
            }
            if (stringKeyed) {
                container = ContainerConstructor(20)
            } else if (rawType.isAssignableFrom(LinkedHashMap::class.java)) {
                // `SortedMap` reaches `TreeMap`, `ConcurrentMap` reaches `ConcurrentHashMap`, and
                // `ConcurrentNavigableMap` reaches `ConcurrentSkipListMap`.
                container = ContainerConstructor(12)
            } else if (rawType.isAssignableFrom(TreeMap::class.java)) {
                container = ContainerConstructor(13)
            } else if (rawType.isAssignableFrom(ConcurrentHashMap::class.java)) {
                container = ContainerConstructor(14)
            } else if (rawType.isAssignableFrom(ConcurrentSkipListMap::class.java)) {
                container = ContainerConstructor(15)
            }
        }
        if (container != null) {
            return container
        }

        // Interfaces and abstract classes that no branch above matched get the explanatory message
        // from `checkInstantiable`.
        val message = checkInstantiable(rawType)
        if (message != null) {
            return a_2(message, 0)
        }
        // A concrete class without a no-arg constructor ends here. It gets a message when unsafe
        // allocation is disallowed, and `ReflectiveConstructor` with the raw class otherwise.
        if (!allowUnsafe) {
            val unsafeMessage = "Unable to create instance of " + rawType +
                    "; Register an InstanceCreator or a TypeAdapter for this type."
            return a_2(unsafeMessage, 2)
        }
        return ReflectiveConstructor(7, rawType)
    }

    override fun toString(): String {
        // Variant 4 prints the empty map form "{}"; every other variant uses the default object
        // text.
        return when (variant) {
            4 -> Collections.EMPTY_MAP.toString()
            else -> super.toString()
        }
    }

    fun isSpannableText(sequence: CharSequence?): Boolean {
        // Only `Spannable` sequences return true; plain strings and null return false.
        return sequence is Spannable
    }
}
