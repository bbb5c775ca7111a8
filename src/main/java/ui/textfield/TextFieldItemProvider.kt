package ui.textfield

class TextFieldItemProvider(
    state: TextFieldState,
    itemsSource: ItemsSource,
    keyProvider: a2.k_2
) : k1.d0_2 {
    @JvmField val state: TextFieldState = state
    @JvmField val itemsSource: k1.z_2 = itemsSource
    @JvmField val keyProvider: a2.k_2 = keyProvider

    override fun a(): Int {
        return itemsSource.k().C
    }

    override fun b(index: Int): Any {
        // keyProvider's key wins. itemsSource.l is used only when that key is null.
        return keyProvider.h(index) ?: itemsSource.l(index)
    }

    override fun e(key: Any): Int {
        return keyProvider.g(key)
    }

    override fun d(index: Int, key: Any, composer: k2.t_2, changed: Int) {
        composer.X(-1201380429)
        val dirty = (if (composer.d(index)) 4 else 2) or changed or (if (composer.h(key)) 32 else 16) or (if (composer.f(this)) 256 else 128)
        if (composer.N(dirty and 1, (dirty and 147) != 146)) {
            k1.z_2.b(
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
