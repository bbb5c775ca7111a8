@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.flow

import k2.c1_2
import kotlin.jvm.internal.Lambda
import k2.K
import k2.N
import k2.Q
import k2.S
import k2.Z
import k2.j0
import k2.k
import k2.l
import k2.p
import k2.z
import v3.p1_2
import w3.h1_2
import w3.t0_2

class ContainerContent : Lambda<Any?>, (Any?, Any?) -> Any? {
    val mode: Int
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
    constructor(content: p1_2, state: t0_2, innerContent: (Any?, Any?) -> Any?, mode: Int) : super(2) {
        this.mode = 2
        this.content = content
        this.state = state
        this.innerContent = innerContent
    }

    override fun invoke(obj1: Any?, obj2: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = obj1 as k2.t_2
                // The body is skipped only when the low two bits equal 2 and z() is true.
                if (((obj2 as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.Q()
                } else {
                    val layoutModifier = androidx.compose.ui.layout.a_2.c(w2.m_2.B, "Container")
                    // The reference reads content's value through getValue() at each call. The
                    // signature string must match that getter.
                    val valueReference = ValueReference(
                        content as c1_2,
                        c1_2::class.java,
                        "value",
                        "getValue()Ljava/lang/Object;",
                        0
                    )
                    val padding = state as g1.n0_2
                    val drawModifier =
                        androidx.compose.ui.draw.a_2.c(layoutModifier, d3.l_2(valueReference, 6, padding))
                    val containerContent = innerContent as s2.c_2
                    // Everything from this call to p(true) builds one node. The content is invoked
                    // last, inside that node.
                    val measurePolicy = g1.m_2.d(w2.c_2.B, true)
                    val compositeKeyHash = k2.b_2.p(composer)
                    val localMap = composer.l()
                    val modifier = w2.a_2.c(composer, drawModifier)
                    val nodeFactory = v3.i_2.b
                    composer.Z()
                    // k with the factory runs only when S is true. Otherwise j0 runs.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    k2.b_2.w(v3.i_2.e, measurePolicy, composer)
                    k2.b_2.w(v3.i_2.d, localMap, composer)
                    val setCompositeKeyHash = v3.i_2.f
                    // The key hash is rewritten only when S is true or K() differs from the value
                    // computed above.
                    if (composer.S || composer.K() != compositeKeyHash) {
                        hk.a_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    k2.b_2.w(v3.i_2.c, modifier, composer)
                    containerContent.invoke(composer, 0)
                    composer.p(true)
                }
                return Unit
            }
            1 -> {
                val composer = obj1 as k2.t_2
                val changed = (obj2 as Number).toInt()
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    // Forwards the captured values with 0 as the changed flags.
                    h1_2.a(content as w3.v_2, state as t0_2, innerContent, composer, 0)
                } else {
                    composer.Q()
                }
                return Unit
            }
            else -> {
                val composer = obj1 as k2.t_2
                (obj2 as Number).toInt()
                // obj2 is ignored. z(1) is passed on every call whatever the caller sends.
                h1_2.a(content as p1_2, state as t0_2, innerContent, composer, k2.b_2.z(1))
                return Unit
            }
        }
    }
}
