/*
 * Reads and writes private fields of Compose foundation classes by reflection, and builds one of
 * their effects through a hidden constructor. Each property looks the field up again on every
 * access and makes it accessible before reading or writing it. The overscroll factory's four
 * values (a, b, c, d) are the arguments n_2 needs to build a fresh edge-effect overscroll effect.
 * b0 and c0 then read or replace a scrolling container node's factory and the effect that factory
 * created. No result is cached, and a receiver of the wrong runtime class makes Field.get or
 * Field.set throw instead of returning null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package app.coroutines

import android.content.Context
import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.OverscrollFactory
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.unit.Density

// The names TaskDispatcher gives to Compose foundation's classes of its own package (the build kept
// them beside it). The classes are private to their files: each is typed as its nearest public
// supertype and its fields are reached by reflection.

private fun Any.declaredField(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

/** CombinedClickableNode.onLongClick. */
val AbstractClickableNode.l0: (() -> Unit)?
    get() = declaredField(javaClass, "onLongClick").get(this) as (() -> Unit)?

private val scrollingContainerNode: Class<*> get() = Class.forName("androidx.compose.foundation.ScrollingContainerNode")

/** ScrollingContainerNode.localOverscrollFactory. */
var DelegatingNode.b0: OverscrollFactory?
    get() = declaredField(scrollingContainerNode, "localOverscrollFactory").get(this) as OverscrollFactory?
    set(value) = declaredField(scrollingContainerNode, "localOverscrollFactory").set(this, value)

/** ScrollingContainerNode.localOverscrollFactoryCreatedOverscrollEffect. */
var DelegatingNode.c0: OverscrollEffect?
    get() = declaredField(scrollingContainerNode, "localOverscrollFactoryCreatedOverscrollEffect").get(this) as OverscrollEffect?
    set(value) = declaredField(scrollingContainerNode, "localOverscrollFactoryCreatedOverscrollEffect").set(this, value)

/**
 * Class.forName runs on every read of this getter, so each of a, b, c and d resolves the class
 * once per call. Their receiver must be an instance of exactly this class, not merely any
 * OverscrollFactory, because a field declared on this class cannot be read from another object.
 * glowColor is a primitive long, so c reads it with getLong rather than get and a cast.
 */
private val overscrollFactory: Class<*> get() = Class.forName("androidx.compose.foundation.AndroidEdgeEffectOverscrollFactory")

/** AndroidEdgeEffectOverscrollFactory.context. */
val OverscrollFactory.a: Context get() = declaredField(overscrollFactory, "context").get(this) as Context

/** AndroidEdgeEffectOverscrollFactory.density. */
val OverscrollFactory.b: Density get() = declaredField(overscrollFactory, "density").get(this) as Density

/** AndroidEdgeEffectOverscrollFactory.glowColor (a packed Color). */
val OverscrollFactory.c: Long get() = declaredField(overscrollFactory, "glowColor").getLong(this)

/** AndroidEdgeEffectOverscrollFactory.glowDrawPadding. */
val OverscrollFactory.d: PaddingValues get() = declaredField(overscrollFactory, "glowDrawPadding").get(this) as PaddingValues

/** AndroidEdgeEffectOverscrollEffect(context, density, glowColor, glowDrawPadding), the factory's effect. */
fun n_2(context: Context, density: Density, glowColor: Long, glowDrawPadding: PaddingValues): OverscrollEffect =
    androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect::class.java.getDeclaredConstructor(
        Context::class.java, Density::class.java, Long::class.javaPrimitiveType, PaddingValues::class.java,
        kotlin.jvm.internal.DefaultConstructorMarker::class.java
    ).apply { isAccessible = true }.newInstance(context, density, glowColor, glowDrawPadding, null) as OverscrollEffect
