/*
 * Reads private fields of Compose's SaveableHolder by reflection, through extension properties on
 * SaverScope, and forwards Saver.save and SaveableStateRegistry.canBeSaved.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package t2

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * The field is looked up on SaveableHolder's class on each read, so the receiver must be a
 * SaveableHolder instance, or Field.get throws IllegalArgumentException.
 */
private fun SaverScope.holderField(name: String): Any? =
    Class.forName("androidx.compose.runtime.saveable.SaveableHolder").getDeclaredField(name).apply { isAccessible = true }.get(this)

/** SaveableHolder.saver. */
val SaverScope.holderSaver: Saver<Any?, Any> get() = holderField("saver") as Saver<Any?, Any>

/** SaveableHolder.value. */
val SaverScope.holderValue: Any? get() = holderField("value")

/** Saver.save(value) in [scope]. */
fun Saver<Any?, Any>.g(scope: SaverScope, value: Any?): Any? = with(scope) { save(value) }

/** SaveableHolder, typed as SaverScope as above (ui/textfield/TextFieldCallback kind 13: canBeSaved). */
typealias SaveableHolder = SaverScope

/** SaveableHolder.registry. */
val SaverScope.holderRegistry: androidx.compose.runtime.saveable.SaveableStateRegistry? get() = holderField("registry") as androidx.compose.runtime.saveable.SaveableStateRegistry?

/** SaveableStateRegistry.canBeSaved(value). */
fun androidx.compose.runtime.saveable.SaveableStateRegistry.canSave(value: Any?): Boolean = canBeSaved(value as Any)
