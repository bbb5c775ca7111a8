/*
 * A single function object whose behaviour is picked by the mode fixed at construction. Each
 * branch casts the input to one expected type and returns a value built from it. An input of the
 * wrong type makes that cast throw, even in branches that ignore the value afterwards. Several
 * branches rebuild objects from a saved list, such as list state from an index and offset or pager
 * state from a page, offset and count.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lazylist

import dordeza.pinload.app.ui.home.model.PostData

import android.content.Context
import android.view.View

import androidx.compose.material3.SheetValue
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.ComposeNavigator

import androidx.compose.ui.graphics.drawscope.DrawScope

import kotlin.random.Random

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonElementSerializer
import kotlinx.serialization.json.internal.printQuoted

import androidx.navigation.compose.BackStackEntryIdViewModel

import androidx.compose.foundation.pager.DefaultPagerState
import androidx.compose.foundation.lazy.LazyListState

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import androidx.compose.animation.AnimatedContentTransitionScope

class SwitchLambda(val mode: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> {
                val list = value as List<*>
                // The list holds the first visible item index at 0 and its scroll offset at 1.
                // Elements are read as Number, so any numeric type is accepted and truncated to
                // Int.
                val firstVisibleItemIndex = (list[0] as Number).toInt()
                val firstVisibleItemScrollOffset = (list[1] as Number).toInt()
                LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset)
            }
            1 -> {
                // The cast is kept even though the value is unused, so a non-Int input still fails
                // here.
                value as Int
                emptyList<Any?>()
            }
            2 -> {
                value as Int
                -1
            }
            3 -> {
                val handle = (value as CreationExtras).createSavedStateHandle()
                BackStackEntryIdViewModel(handle)
            }
            4 -> (value as NavBackStackEntry).id
            5 -> {
                val entry = (value as AnimatedContentTransitionScope<*>).targetState as NavBackStackEntry
                val destination = entry.destination as ComposeNavigator.Destination
                for (parent in destination.hierarchy) {
                }
                null
            }
            // Integer division truncates toward zero: 5 gives 2 and -5 gives -2.
            6 -> (value as Int) / 2
            // Random value in [65536, Int.MAX_VALUE].
            7 -> Random.nextInt(2147418112) + 65536
            8 -> value == null
            9 -> { value as ClassSerialDescriptorBuilder; Unit }
            10 -> { value as ClassSerialDescriptorBuilder; Unit }
            11 -> JsonElementSerializer.descriptorBuilderAction(value as ClassSerialDescriptorBuilder)
            // The key is written as a quoted, escaped JSON string, followed by a colon and the
            // element's string form. For example, key a with element 1 gives "a":1.
            12 -> { val (key, element) = value as Map.Entry<String, JsonElement>; buildString { printQuoted(key); append(':'); append(element) } }
            13 -> {
                val list = value as List<*>
                val page = list[0] as Int
                val pageOffset = list[1] as Float
                // list[2] is read each time the pager asks for its page count. A wrong type in
                // that slot fails only then, not when the state is built.
                val pageCountSource = { list[2] as Int }
                DefaultPagerState(page, pageOffset, pageCountSource)
            }
            14 -> {
                val handle = (value as CreationExtras).createSavedStateHandle()
                HandleViewModel(handle)
            }
            15 -> {
                val destination = value as NavDestination
                val parent = destination.parent
                // The parent is returned only when this destination is its parent's start
                // destination. Otherwise, and for a root destination, the result is null.
                if (parent != null && parent.startDestinationId == destination.id) parent else null
            }
            16 -> {
                val destination = value as NavDestination
                val parent = destination.parent
                if (parent != null && parent.startDestinationId == destination.id) parent else null
            }
            17 -> (value as NavDestination).id
            18 -> (value as Char) == '-'
            19 -> (value as Char) == '-'
            20 -> {
                val char = value as Char
                char == 'T' || char == 't'
            }
            21 -> (value as Char) == ':'
            22 -> (value as Char) == ':'
            23 -> {
                val char = value as Char
                '0' <= char && char < ':'
            }
            24 -> {
                (value as SemanticsPropertyReceiver).set(SemanticsProperties.IsDialog, Unit)
                Unit
            }
            25 -> {
                val view = View(value as Context)
                // An Android view with keepScreenOn set keeps the screen awake while it is
                // attached and visible.
                view.keepScreenOn = true
                view
            }
            26 -> {
                value as SheetValue
                false
            }
            // This is true for every sheet state except Hidden.
            27 -> (value as SheetValue) != SheetValue.Hidden
            28 -> (value as PostData.Media).fileName
            else -> {
                value as DrawScope
                Unit
            }
        }
    }
}
