@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.animation

import androidx.compose.animation.LayoutModifierNodeWithPassThroughIntrinsics
import androidx.compose.animation.Scale
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.constrain

// Compose animation's EnterExitTransitionModifierNode (EmitterRequest) under the names its compiled
// copy gives its parts. Its lambdas are Compose's own classes, private to EnterExitTransition.kt, so
// each is made by reflection and handed the values the copy captured.

/**
 * LayoutModifierNodeWithPassThroughIntrinsics with the copy's names: A0() is onAttach(), and
 * b(scope, measurable, constraints) is measure with the constraints packed (Java can't override
 * the mangled measure).
 */
abstract class TransitionNode : LayoutModifierNodeWithPassThroughIntrinsics() {
    abstract fun A0()

    abstract fun b(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult

    override fun onAttach() = A0()

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        b(this, measurable, constraints.value)
}

/** One of Compose animation's own lambda classes (`androidx.compose.animation.<name>`), made with [args]. */
object ComposeAnimationLambdas {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun create(name: String, vararg args: Any?): (Any?) -> Any? {
        val type = Class.forName("androidx.compose.animation.$name")
        val instance = type.declaredFields.firstOrNull { it.name == "INSTANCE" }
        if (instance != null && args.isEmpty()) return instance.apply { isAccessible = true }.get(null) as (Any?) -> Any?
        val constructor = type.declaredConstructors.single().apply { isAccessible = true }
        return constructor.newInstance(*args) as (Any?) -> Any?
    }
}

/**
 * createGraphicsLayerBlock's transition specs and targets for alpha (kinds 0 and 1) and scale
 * (kinds 2 and 3).
 */
class SpecSelector(enter: Any?, exit: Any?, kind: Int) : (Any?) -> Any? {
    private val lambda = ComposeAnimationLambdas.create(
        "EnterExitTransitionKt\$createGraphicsLayerBlock\$1\$1\$" +
            arrayOf("alpha\$1", "alpha\$2", "scale\$1", "scale\$2")[kind],
        enter,
        exit
    )

    override fun invoke(p: Any?): Any? = lambda(p)
}

/** Compose's own EnterExitTransitionModifierNode holding the copy's current values. */
private fun EmitterRequest.realNode(): Any {
    val type = Class.forName("androidx.compose.animation.EnterExitTransitionModifierNode")
    val node = type.declaredConstructors.single { it.parameterCount == 8 }.apply { isAccessible = true }
        .newInstance(transition, sizeAnimation, offsetAnimation, slideAnimation, enterTransition, exitTransition, isEnabled, graphicsLayer)
    type.getMethod("setCurrentAlignment", Alignment::class.java).apply { isAccessible = true }.invoke(node, alignment)
    return node
}

/**
 * The node's measure lambdas that read its state: the size by state (kind 0), the offset by state
 * (kind 1) and the slide offset by state (kind 2), for the target [target].
 */
class TargetLambda(node: EmitterRequest, target: Long, kind: Int) : (Any?) -> Any? {
    private val lambda = ComposeAnimationLambdas.create(
        "EnterExitTransitionModifierNode\$measure\$" +
            arrayOf("animSize\$1", "offsetDelta\$2", "slideOffset\$1")[kind],
        node.realNode(),
        target
    )

    override fun invoke(p: Any?): Any? = lambda(p)
}

/** The node's sizeTransitionSpec (kind 0) and slideSpec (kind 1). */
class NodeSpecLambda(private val node: EmitterRequest, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        val real = node.realNode()
        val spec = real.javaClass.getMethod(if (kind == 0) "getSizeTransitionSpec" else "getSlideSpec")
            .apply { isAccessible = true }.invoke(real) as (Any?) -> Any?
        return spec(p)
    }
}

/** measure's placement: the child placed with its layer at the sum of the two offsets. */
class PlaceLambda(placeable: Placeable, offset: Long, offsetDelta: Long, layerBlock: Any?) : (Placeable.PlacementScope) -> Unit {
    private val lambda = ComposeAnimationLambdas.create(
        "EnterExitTransitionModifierNode\$measure\$2",
        placeable,
        offset,
        offsetDelta,
        layerBlock
    )

    override fun invoke(p: Placeable.PlacementScope) {
        lambda(p)
    }
}

/**
 * The unit and layout calls the copy makes with packed values: Java can't call their mangled
 * names.
 */
object EnterExitCalls {
    /** Constraints() with every bound at its default. */
    @JvmStatic
    fun constraints(): Long = Constraints().value

    @JvmStatic
    fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))

    @JvmStatic
    fun origin(scale: Scale): Long = scale.transformOrigin.packedValue

    @JvmStatic
    fun transformOrigin(packed: Long): Any = TransformOrigin(packed)

    /** The packed value of a boxed IntSize or IntOffset. */
    @JvmStatic
    fun packed(value: Any?): Long = when (value) {
        is IntSize -> value.packedValue
        else -> (value as IntOffset).packedValue
    }

    @JvmStatic
    fun constrain(constraints: Long, size: Long): Long = Constraints(constraints).constrain(IntSize(size)).packedValue

    @JvmStatic
    fun plus(offset: Long, other: Long): Long = (IntOffset(offset) + IntOffset(other)).packedValue

    @JvmStatic
    fun align(alignment: Alignment, size: Long, space: Long, layoutDirection: LayoutDirection): Long =
        alignment.align(IntSize(size), IntSize(space), layoutDirection).packedValue
}

/**
 * The values Compose's createGraphicsLayerBlock captured in its GraphicsLayerBlockForEnterExit, in
 * its order: the alpha animation (0), the scale animation (1), the transition (2), enter (3), exit
 * (4) and the transform-origin animation (5). The block is a lambda with no named fields, so they
 * are read by reflection.
 */
object GraphicsLayerBlocks {
    @JvmStatic
    fun captured(block: androidx.compose.animation.GraphicsLayerBlockForEnterExit, index: Int): Any? {
        val fields = block.javaClass.declaredFields
            .filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) }
            .sortedBy { it.name }
        return fields[index].apply { isAccessible = true }.get(block)
    }
}
