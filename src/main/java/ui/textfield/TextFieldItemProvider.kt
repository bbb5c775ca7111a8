@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package ui.textfield

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import k1.C
import k1.k
import k1.l
import a2.g
import a2.h
import k2.N
import k2.Q
import k2.X
import k2.d
import k2.f
import k2.h
import k2.r

class TextFieldItemProvider(
    state: TextFieldState,
    itemsSource: ItemsSource,
    keyProvider: a2.k_2
) : k1.d0_2 {
    @JvmField val state: TextFieldState = state
    @JvmField val itemsSource: k1.z_2 = itemsSource
    @JvmField val keyProvider: a2.k_2 = keyProvider

    override val itemCount: Int get() {
        return itemsSource.k().C
    }

    override fun getKey(index: Int): Any {
        // keyProvider's key wins. itemsSource.l is used only when that key is null.
        return keyProvider.h(index) ?: itemsSource.l(index)
    }

    override fun getIndex(key: Any): Int {
        return keyProvider.g(key)
    }

    // Compose calls Item; its body is the compiled one below, handed the current composer.
    @Composable
    override fun Item(index: Int, key: Any) = d(index, key, currentComposer, 0)

    fun d(index: Int, key: Any, composer: k2.t_2, changed: Int) {
        composer.X(-1201380429)
        val dirty = (if (composer.d(index)) 4 else 2) or changed or (if (composer.h(key)) 32 else 16) or (if (composer.f(this)) 256 else 128)
        if (composer.N(dirty and 1, (dirty and 147) != 146)) {
            k1.pinnableItem(
                key,
                index,
                state.itemStateHolder,
                s2.h_2.d(1142237095, i1.h_2(
                    this,
                    index,
                    2
                ), composer),
                composer,
                ((dirty shr 3) and 14) or 3072 or ((dirty shl 3) and 112)
            )
        } else {
            composer.Q()
        }
        composer.r()?.let {
            // When r() returns non-null, it stores a lambda built from this, index, key and
            // changed.
            it.d = f.i_2(this, index, key, changed, 5)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextFieldItemProvider) {
            return false
        }
        // Only itemsSource is compared. Two providers over the same source are equal even when
        // state or keyProvider differ.
        return itemsSource == other.itemsSource
    }

    override fun hashCode(): Int {
        // Hashes the same single field as equals, keeping the two consistent.
        return itemsSource.hashCode()
    }
}
