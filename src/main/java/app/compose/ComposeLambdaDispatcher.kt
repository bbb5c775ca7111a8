/*
 * Acts as one three-argument function object whose body is chosen by dispatchToken, covering
 * composable modifier factories and icon content. Tokens 0 to 3 cast the first argument to
 * Modifier and return an object they build. Each built object is cached in the composer's
 * remembered slots and is rebuilt only when a key passed to changed or changedInstance reports a
 * change, or when the slot still holds Composer.Empty. Other tokens take a Color, use the changed
 * flags from the third argument, and either draw an icon or skip their group. Within a branch, the
 * order of rememberedValue calls must stay the same on every pass, because slots are matched by
 * position.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import android.app.RemoteAction
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.InsetsPaddingModifier
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import k4.b
import p1.packedMinSize
import u1.drawableIconBox
import u1.iconIconBox
import w2.ComposedModifiers
import p1.TextFieldDelegates
import u1.TextContextMenuDropdowns
import u1.TextContextMenuHelperApi28

/**
 * Several composable lambdas merged into one class; [dispatchToken] picks the body.
 */
class ComposeLambdaDispatcher(
    val dispatchToken: Int,
    val receiverHolder: Any?,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Each token expects its own state and receiverHolder types; composer must be a Composer and
     * changed a Number, or a cast throws ClassCastException.
     */
    override fun invoke(state: Any?, composer: Any?, changed: Any?): Any? {
        val iconRenderer = TextContextMenuHelperApi28.instance
        // Composer.Empty is the value rememberedValue returns for a slot that has never been
        // written. Every branch compares against it by identity to decide whether to build its
        // cached object for the first time.
        val empty = Composer.Empty
        val composer0 = composer as Composer
        val zero = 0
        // The cast runs before dispatch, so every token needs a Number here, even though only
        // tokens 4 and above read these bits.
        val changedFlags = (changed as Number).toInt()
        return when (dispatchToken) {
            0 -> {
                val modifier = state as Modifier
                val anchor = receiverHolder as OffsetAnchor

                // Each branch uses its own fixed group key. The runtime matches the group's slots
                // across passes by this key, so changing a key discards the state remembered
                // inside that group.
                composer0.startReplaceGroup(1980580247)
                val density = composer0.consume(LocalDensity) as Density

                var offsetState = composer0.rememberedValue()
                // The offset state is created only while the slot still holds Composer.Empty, so
                // later calls reuse the same MutableState, which starts from u4.intSize(0L).
                if (offsetState === empty) {
                    offsetState = mutableStateOf(u4.intSize(0L))
                    composer0.updateRememberedValue(offsetState)
                }
                val mutableOffsetState = offsetState as MutableState<*>

                // changedInstance compares the anchor by identity with the value recorded at this
                // position. A new but equal anchor object therefore still rebuilds the payload
                // lambda.
                val keyValue = composer0.changedInstance(anchor)
                var payloadLambda = composer0.rememberedValue()
                // Rebuilt when the anchor check reports a change or the slot is still empty;
                // otherwise the earlier lambda is reused.
                if (keyValue || payloadLambda === empty) {
                    payloadLambda = selectionMagnifierCenter(anchor, mutableOffsetState)
                    composer0.updateRememberedValue(payloadLambda)
                }
                @Suppress("UNCHECKED_CAST")
                val captured = payloadLambda as () -> Any?

                val offsetValue = composer0.changed(density)
                // This slot is keyed on density only. A new density rebuilds the
                // ScopeContentFactory, which captures the same offset MutableState as before
                // together with zero.
                var restartHook = composer0.rememberedValue()
                if (offsetValue || restartHook === empty) {
                    restartHook = ScopeContentFactory(density, mutableOffsetState, zero)
                    composer0.updateRememberedValue(restartHook)
                }
                @Suppress("UNCHECKED_CAST")
                val restartCallback = restartHook as (Any?) -> Any?

                val positioned = OffsetAnimations.converter
                // The remembered payload and restart callback are passed, with the constant 1, to
                // a1.animatedSelectionMagnifierFactory. The result is composed onto the incoming
                // modifier, and that composed modifier is the branch's result.
                val parent = ComposedModifiers.composed(modifier, a1.animatedSelectionMagnifierFactory(captured, 1, restartCallback))
                // Branches 0 to 3 each open with startReplaceGroup and close with endReplaceGroup()
                // before returning; keep the pair balanced on every path.
                composer0.endReplaceGroup()
                parent
            }
            1 -> {
                val modifier2 = state as Modifier

                composer0.startReplaceGroup(-1608161351)

                @Suppress("UNCHECKED_CAST")
                val damp = receiverHolder as (Any?) -> Any?
                val resetOnVisibilityChange = composer0.changed(damp)
                // changed compares damp with equals against the recorded value. A lambda that is a
                // new unequal instance rebuilds the callback through g1.ConsumedInsetsModifier.
                var callback = composer0.rememberedValue()
                if (resetOnVisibilityChange || callback === empty) {
                    callback = g1.ConsumedInsetsModifier(damp)
                    composer0.updateRememberedValue(callback)
                }
                // Token 1 returns this remembered object itself rather than combining it with its
                // Modifier argument.
                val invalidated = callback as ModifierLocalConsumer

                composer0.endReplaceGroup()
                invalidated
            }
            2 -> {
                val modifier = state as Modifier

                composer0.startReplaceGroup(-1415685722)
                val insets = receiverHolder as WindowInsets
                // changed uses equals, so a WindowInsets equal to the previous one keeps the
                // existing InsetsPaddingModifier instance.
                val inputspayload = composer0.changed(insets)
                var payloadLambda = composer0.rememberedValue()
                if (inputspayload || payloadLambda === empty) {
                    payloadLambda = InsetsPaddingModifier(insets)
                    composer0.updateRememberedValue(payloadLambda)
                }
                val captured = payloadLambda as InsetsPaddingModifier

                composer0.endReplaceGroup()
                captured
            }
            3 -> {
                val modifier2 = state as Modifier

                composer0.startReplaceGroup(1582736677)

                // All three locals are read on every pass. They feed the cache keys and the size
                // holder below.
                val density = composer0.consume(LocalDensity) as Density
                val fontFamilyResolver = composer0.consume(LocalFontFamilyResolver) as FontFamily.Resolver
                val layoutDirection = composer0.consume(LocalLayoutDirection) as LayoutDirection

                // receiverHolder is the caller's unresolved TextStyle. The typeface lookup and the
                // refresh path work from the copy returned by resolveDefaults.
                val holder = receiverHolder as TextStyle

                // Uses the non-short-circuit or so both key calls run every time; with || a true
                // first result would skip the changed call.
                val keys = composer0.changed(holder) or composer0.changed(layoutDirection.ordinal)
                var change = composer0.rememberedValue()
                if (keys || change === empty) {
                    // The resolved style is remembered against both the style and the layout
                    // direction's ordinal. Flipping from Ltr to Rtl therefore produces a new
                    // resolved style even when the TextStyle is unchanged.
                    change = resolveDefaults(holder, layoutDirection)
                    composer0.updateRememberedValue(change)
                }
                val resolved = change as TextStyle

                // Same non-short-circuit or as above, so changed runs for both keys.
                val keys2 = composer0.changed(fontFamilyResolver) or composer0.changed(resolved)
                var typeface = composer0.rememberedValue()
                if (keys2 || typeface === empty) {
                    val paragraph = resolved.spanStyle
                    // Null fields fall back to FontWeight.Normal, 0 and 65535 respectively.
                    typeface = (fontFamilyResolver as FontFamilyResolverImpl).b(
                        paragraph.fontFamily,
                        paragraph.fontWeight ?: FontWeight.Normal,
                        paragraph.fontStyle?.value ?: 0,
                        paragraph.fontSynthesis?.value ?: 65535,
                    )
                    composer0.updateRememberedValue(typeface)
                }
                // The typeface is kept as a State, so its value can change after this pass. The
                // value is read again for the comparison below on each pass.
                val typefaceState = typeface as State<Any>

                var sizeHolder = composer0.rememberedValue()
                // Built only while the slot holds ComposerEmpty; afterwards only its fields
                // change, so the object later handed to bo.textFieldMinSizeMeasure stays the same instance.
                if (sizeHolder === empty) {
                    val initialTypeface = typefaceState.value
                    // The constructor receives the same five values that are then assigned one by
                    // one to the fields.
                    val newHolder = androidx.compose.foundation.text.TextFieldSize(layoutDirection, density, fontFamilyResolver, holder, initialTypeface)
                    sizeHolder = newHolder
                    newHolder.layoutDirection = layoutDirection
                    newHolder.density = density
                    newHolder.fontFamilyResolver = fontFamilyResolver
                    // On the first pass, resolvedStyle is set to the unresolved holder. If
                    // resolveDefaults returned a different style, the comparison below finds a
                    // mismatch at once and recomputes packedMinSize from the resolved style.
                    newHolder.resolvedStyle = holder
                    newHolder.typeface = initialTypeface
                    newHolder.packedMinSize = TextFieldDelegates.computeSizeForDefaultText(holder, density, fontFamilyResolver)
                    composer0.updateRememberedValue(sizeHolder)
                }
                val layoutHolder = sizeHolder as androidx.compose.foundation.text.TextFieldSize

                // Refresh the cached measurement whenever any input differs
                val typefaceValue = typefaceState.value
                // All five checks use equals, so a new but equal Density causes no refresh. Any
                // single mismatch rewrites all five fields and recomputes packedMinSize from the
                // resolved style.
                if (layoutDirection != layoutHolder.layoutDirection || density != layoutHolder.density || fontFamilyResolver != layoutHolder.fontFamilyResolver || resolved != layoutHolder.resolvedStyle || typefaceValue != layoutHolder.typeface) {
                    layoutHolder.layoutDirection = layoutDirection
                    layoutHolder.density = density
                    layoutHolder.fontFamilyResolver = fontFamilyResolver
                    layoutHolder.resolvedStyle = resolved
                    layoutHolder.typeface = typefaceValue
                    layoutHolder.packedMinSize = TextFieldDelegates.computeSizeForDefaultText(resolved, density, fontFamilyResolver)
                }

                // The holder is the same instance on every pass, so changedInstance reports no
                // change after the first. The measure policy from bo.textFieldMinSizeMeasure is
                // then built once, and later size updates reach it only through the mutated holder
                // fields.
                val holderChanged = composer0.changedInstance(layoutHolder)
                var measurePolicy = composer0.rememberedValue()
                if (holderChanged || measurePolicy === empty) {
                    measurePolicy = bo.textFieldMinSizeMeasure(7, layoutHolder)
                    composer0.updateRememberedValue(measurePolicy)
                }
                @Suppress("UNCHECKED_CAST")
                val layoutMeasure = measurePolicy as (Any?, Any?, Any?) -> Any?

                val sized = androidx.compose.ui.layout.a_2.b(Modifier, layoutMeasure)

                // This is the last step of token 3. It closes the group opened with key 1582736677
                // before the sized modifier is returned.
                composer0.endReplaceGroup()
                sized
            }
            4 -> {
                // Color.value is a ULong, and toLong keeps the same 64 bits, so changed(color)
                // compares the packed color.
                val color = (state as androidx.compose.ui.graphics.Color).value.toLong()
                var flags = changedFlags
                // If the bits under mask 6 are clear, they are filled from changed(color): 4 when it
                // returns true, 2 otherwise.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer0.changed(color)) 4 else 2
                }
                // The first argument is false only when bits 2 and 16 are set and bit 1 is clear.
                // For example, changed 16 with an unchanged color gives flags 18, so it is false.
                // Changed 0 with a changed color gives flags 4, so it is true.
                if (composer0.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // Shifting left by 3 and masking with 0x70 moves flag bits of mask 0xE into
                    // mask 0x70. For example, flags 4 becomes 32 and flags 2 becomes 16.
                    TextContextMenuDropdowns.iconBox((receiverHolder as TextContextMenuItem).leadingIcon, color, composer0, flags shl 3 and 0x70)
                } else {
                    // When shouldExecute declines, the group is skipped, and the icon's previous
                    // output is left as it was.
                    composer0.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                (state as androidx.compose.ui.graphics.Color).value.toLong()
                // Only mask 0x11 matters here. Changed 16 gives a false first argument, while
                // changed 17 or 0 gives true. The Color cast above still runs, so a non-Color
                // state throws.
                if (composer0.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    iconRenderer.drawableIconBox(receiverHolder as Drawable, composer0, 48)
                } else {
                    composer0.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                (state as androidx.compose.ui.graphics.Color).value.toLong()
                // This is the same test as token 5, but the icon is taken from the RemoteAction's
                // icon.
                if (composer0.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    iconRenderer.iconIconBox((receiverHolder as RemoteAction).icon, composer0, 48)
                } else {
                    composer0.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
