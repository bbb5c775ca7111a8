/*
 * Three composable bodies share one lambda class, and mode chooses which one runs. Mode 0 emits a
 * single layout node tagged "Container". That node is drawn through a content-drawing modifier
 * built from a MutableState reference and padding, and innerContent runs inside it. Modes 1 and 2
 * hand content, state and innerContent to UiCompositionLocals.provideCommonCompositionLocals. Mode
 * 1 first asks the composer whether to run, while any other mode always runs. The constructor
 * taking Owner and UriHandler fixes mode at 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.flow

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Owner
import w3.UiCompositionLocals
import androidx.compose.ui.platform.UriHandler
import k2.ComposeRuntime
import hk.CompositeKeyHashes

class ContainerContent : Lambda<Any?>, (Any?, Any?) -> Any? {
    /**
     * Values 0 and 1 pick their own branches in invoke, and every other value falls to the last
     * branch.
     */
    val mode: Int
    /**
     * The required type depends on mode: MutableState for 0, AndroidComposeView for 1 and Owner
     * otherwise. A mismatch throws ClassCastException in invoke.
     */
    val content: Any?
    val state: Any?
    val innerContent: (Any?, Any?) -> Any?

    constructor(content: Any?, state: Any?, innerContent: (Any?, Any?) -> Any?, mode: Int) : super(2) {
        this.mode = mode
        this.content = content
        this.state = state
        this.innerContent = innerContent
    }

    // The mode argument is ignored; this overload always selects mode 2
    constructor(content: Owner, state: UriHandler, innerContent: (Any?, Any?) -> Any?, mode: Int) : super(2) {
        this.mode = 2
        this.content = content
        this.state = state
        this.innerContent = innerContent
    }

    override fun invoke(obj1: Any?, obj2: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = obj1 as Composer
                // The body is skipped only when the low two bits equal 2 and the composer is skipping.
                if (((obj2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val layoutModifier = Modifier.layoutId("Container")
                    // ValueReference reads content's value anew on each get() call, not once here.
                    val valueReference = ValueReference(
                        content as MutableState<*>,
                        MutableState::class.java,
                        "value",
                        "getValue()Ljava/lang/Object;",
                        0
                    )
                    // In mode 0, state must be PaddingValues, and it is passed with the value
                    // reference to build the draw block.
                    val padding = state as PaddingValues
                    val drawModifier =
                        layoutModifier.drawWithContent(d3.outlineCutoutDrawBlock(valueReference, 6, padding))
                    val containerContent = innerContent as ComposableLambda
                    // Everything from this call to endNode() builds one node. The content is invoked
                    // last, inside that node.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
                    // The key hash, composition locals and materialized modifier are captured
                    // before startReusableNode and applied to the node below.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = composer.materialize(drawModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // createNode with the factory runs only when inserting is true. Otherwise useNode runs.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Properties are applied to the current node in this order: measure policy,
                    // composition locals, key hash, then modifier.
                    ComposeRuntime.updaterSet(ComposeUiNode.SetMeasurePolicy, measurePolicy, composer)
                    ComposeRuntime.updaterSet(ComposeUiNode.SetResolvedCompositionLocals, localMap, composer)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is rewritten only when inserting is true or rememberedValue() differs from the value
                    // computed above.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        CompositeKeyHashes.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    ComposeRuntime.updaterSet(ComposeUiNode.SetModifier, modifier, composer)
                    // The inner content runs with changed flags 0 before endNode, so any nodes it
                    // emits become children of this one.
                    containerContent.invoke(composer, 0)
                    composer.endNode()
                }
                return Unit
            }
            1 -> {
                val composer = obj1 as Composer
                val changed = (obj2 as Number).toInt()
                // For example, changed 2 passes false with flag bit 0, and changed 3 passes true
                // with flag bit 1.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    UiCompositionLocals.provideCommonCompositionLocals(content as androidx.compose.ui.platform.AndroidComposeView, state as UriHandler, innerContent, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any mode other than 0 or 1 lands here, including the mode 2 forced by the Owner
                // constructor.
                val composer = obj1 as Composer
                (obj2 as Number).toInt()
                // obj2 is ignored. updateChangedFlags(1) is passed on every call whatever the caller sends.
                UiCompositionLocals.provideCommonCompositionLocals(content as Owner, state as UriHandler, innerContent, composer, updateChangedFlags(1))
                return Unit
            }
        }
    }
}
