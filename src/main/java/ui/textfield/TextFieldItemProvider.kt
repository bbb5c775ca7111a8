/*
 * Supplies a pager's items to a lazy layout: keys come from keyProvider with itemsSource as
 * fallback, indices from keyProvider alone, and the count is the number of intervals in
 * itemsSource. Item forwards to d with the current composer; d wraps each page's PagerItemContent
 * in k1.pinnableItem together with state.itemStateHolder and registers PagerItemRestart so that
 * item can be recomposed on its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package ui.textfield

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.foundation.pager.PagerIntervalContent
import androidx.compose.foundation.pager.PagerState
import s2.ComposableLambdas

class TextFieldItemProvider(
    state: PagerState,
    itemsSource: LazyLayoutIntervalContent<PagerIntervalContent>,
    keyProvider: LazyLayoutKeyIndexMap
) : LazyLayoutItemProvider {
    @JvmField val state: PagerState = state
    @JvmField val itemsSource: LazyLayoutIntervalContent<*> = itemsSource
    @JvmField val keyProvider: LazyLayoutKeyIndexMap = keyProvider

    override val itemCount: Int get() {
        return itemsSource.intervals.size
    }

    override fun getKey(index: Int): Any {
        // keyProvider's key wins. itemsSource.getKey is used only when that key is null.
        return keyProvider.getKey(index) ?: itemsSource.getKey(index)
    }

    override fun getIndex(key: Any): Int {
        // Unlike getKey there is no fallback; a key unknown to keyProvider gets whatever index
        // keyProvider returns for it.
        return keyProvider.getIndex(key)
    }

    // Compose calls Item; its body is the compiled one below, handed the current composer.
    @Composable
    override fun Item(index: Int, key: Any) = d(index, key, currentComposer, 0)

    fun d(index: Int, key: Any, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1201380429)
        val dirty = (if (composer.changed(index)) 4 else 2) or changed or (if (composer.changedInstance(key)) 32 else 16) or (if (composer.changed(this)) 256 else 128)
        // When shouldExecute rejects the dirty flags, skipToGroupEnd keeps the group's previous
        // output instead of running the body.
        if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            // The content lambda is remembered through rememberComposableLambda under a fixed key,
            // so it is not rebuilt on every composition.
            k1.pinnableItem(
                key,
                index,
                state.itemStateHolder,
                ComposableLambdas.rememberComposableLambda(1142237095, PagerItemContent(
                    this,
                    index,
                    2
                ), composer),
                composer,
                ((dirty shr 3) and 14) or 3072 or ((dirty shl 3) and 112)
            )
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.let {
            // When endRestartGroup() returns non-null, it stores a lambda built from this, index,
            // key and changed.
            it.updateScope(PagerItemRestart(this, index, key, changed, 5))
        }
    }

    /**
     * equals and hashCode both use only itemsSource, so providers with different state or
     * keyProvider compare equal when their item content matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextFieldItemProvider) {
            return false
        }
        return itemsSource == other.itemsSource
    }

    override fun hashCode(): Int {
        return itemsSource.hashCode()
    }
}
