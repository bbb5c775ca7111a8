/*
 * These extensions reach ConstraintSet's private and package-private members by reflection. d
 * calls the set's fillFromAttributeList to build a Constraint from a tag's AttributeSet, and c
 * reads the mConstraints map keyed by view id. Constraint.a reads the constraint's mViewId field,
 * while b through f return its public parts. The parts' a functions each fill one part from
 * attributes through the shared helper. A missing member surfaces as a reflection exception at the
 * call.
 */
package app.tagged

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintAttribute
import androidx.constraintlayout.widget.ConstraintSet
import runtime.privateField

/** ConstraintSet.Constraint. */
typealias i_2 = ConstraintSet.Constraint

/** ConstraintAttribute. */
typealias a_2 = ConstraintAttribute

/** ConstraintSet.fillFromAttributeList(context, attrs, override) (private): a constraint read from the tag's attributes. */
fun ConstraintSet.d(context: Context, attrs: AttributeSet, override: Boolean): ConstraintSet.Constraint =
    ConstraintSet::class.java.getDeclaredMethod("fillFromAttributeList", Context::class.java, AttributeSet::class.java, Boolean::class.java)
        .apply { isAccessible = true }.invoke(this, context, attrs, override) as ConstraintSet.Constraint

/** The set's constraints by view id (private). */
@Suppress("UNCHECKED_CAST")
val ConstraintSet.c: HashMap<Int, ConstraintSet.Constraint> get() = privateField("mConstraints") as HashMap<Int, ConstraintSet.Constraint>

/** The constraint's view id (package-private). */
val ConstraintSet.Constraint.a: Int get() = ConstraintSet.Constraint::class.java.getDeclaredField("mViewId").apply { isAccessible = true }.getInt(this)

/** The constraint's property set. */
val ConstraintSet.Constraint.b: ConstraintSet.PropertySet get() = propertySet

/** The constraint's motion. */
val ConstraintSet.Constraint.c: ConstraintSet.Motion get() = motion

/** The constraint's layout. */
val ConstraintSet.Constraint.d: ConstraintSet.Layout get() = layout

/** The constraint's transform. */
val ConstraintSet.Constraint.e: ConstraintSet.Transform get() = transform

/** The constraint's custom attributes. */
val ConstraintSet.Constraint.f: HashMap<String, ConstraintAttribute> get() = mCustomConstraints

/** Layout.mIsGuideline. */
var ConstraintSet.Layout.a: Boolean
    get() = mIsGuideline
    set(value) {
        // The setter writes the flag straight into the Layout with no other bookkeeping.
        mIsGuideline = value
    }

/**
 * getDeclaredMethod searches only the runtime class itself, so for a Layout it finds
 * Layout.fillFromAttributeList(Context, AttributeSet). Each call repeats the lookup and sets the
 * method accessible.
 */
private fun fillFromAttributes(part: Any, context: Context, attrs: AttributeSet) {
    // An exception thrown inside fillFromAttributeList reaches the caller wrapped in
    // InvocationTargetException, because invoke is not unwrapped here.
    part.javaClass.getDeclaredMethod("fillFromAttributeList", Context::class.java, AttributeSet::class.java)
        .apply { isAccessible = true }.invoke(part, context, attrs)
}

/** Layout.fillFromAttributeList (package-private). */
fun ConstraintSet.Layout.a(context: Context, attrs: AttributeSet) = fillFromAttributes(this, context, attrs)

/** Motion.fillFromAttributeList (package-private). */
fun ConstraintSet.Motion.a(context: Context, attrs: AttributeSet) = fillFromAttributes(this, context, attrs)

/** Transform.fillFromAttributeList (package-private). */
fun ConstraintSet.Transform.a(context: Context, attrs: AttributeSet) = fillFromAttributes(this, context, attrs)

/** PropertySet.fillFromAttributeList (package-private). */
fun ConstraintSet.PropertySet.a(context: Context, attrs: AttributeSet) = fillFromAttributes(this, context, attrs)
