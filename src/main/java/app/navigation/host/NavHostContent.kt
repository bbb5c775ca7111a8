/*
 * Serves as one function object for five unrelated jobs chosen by kind: kind 0 builds the app's
 * navigation graph, kind 1 places row children, kind 2 records which state objects a derived state
 * reads, kind 3 handles a media pick from a sheet, and any other kind places horizontally scrolled
 * text content. The arg fields and index change meaning and type with kind. Each branch casts
 * them, so a caller passing values of the wrong type gets a ClassCastException at the cast. Kind 0
 * adds Home, RequestPermissions, a nested Downloads graph, PremiumPlans, VideoPlayer and
 * SingleImageViewer, in that order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.navigation.host

import dordeza.pinload.app.navigation.DownloadDetails
import dordeza.pinload.app.navigation.Downloads
import dordeza.pinload.app.navigation.DownloadsNestedNavigation
import dordeza.pinload.app.navigation.Home
import dordeza.pinload.app.navigation.PremiumPlans
import dordeza.pinload.app.navigation.RequestPermissions
import dordeza.pinload.app.navigation.SingleImageViewer
import dordeza.pinload.app.navigation.VideoPlayer
import dordeza.pinload.app.ui.home.model.PostData
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowColumnParentData
import android.content.Context
import coroutines.CoroutineBuilders
import coroutines.TaskScope
import androidx.compose.runtime.DerivedState
import app.download.MediaSelectedEvent
import androidx.collection.MutableObjectIntMap
import androidx.compose.ui.unit.LayoutDirection
import app.coroutines.SwitchLambda
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.MeasureScope
import navdsl.NavGraphDsl
import androidx.navigation.NavHostController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.SheetState
import app.navigation.host.HideSheetTask
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.IntRef
import androidx.compose.ui.Modifier
import androidx.compose.runtime.snapshots.StateObject
import textfield.ScrollGeometry
import androidx.compose.foundation.text.HorizontalScrollLayoutModifier
import aligned.alignment
import androidx.navigation.navDeepLink

class NavHostContent(
    val arg1: Any?,
    val arg2: Any?,
    val index: Int,
    val arg3: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Takes arg3 before index and forwards them in the primary order, so both argument orders
     * build the same object.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, index: Int, kind: Int) :
        this(arg1, arg2, index, arg3, kind)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val context = arg1 as Context
                val modifier = arg2 as Modifier
                val navController = arg3 as NavHostController
                val navGraphBuilder = value as NavGraphBuilder
                // Home is the only screen with two deep links: one set up from the context and one
                // from SwitchLambda kind 21.
                val deepLinks = arrayOfNulls<NavDeepLink>(2)
                // Configured by NavStateRestorer kind 0, which sets the SEND action and the
                // plain-text mime type from resources, so text shared from other apps can open
                // Home.
                deepLinks[0] = navDeepLink { NavStateRestorer(context, 0)(this) }
                deepLinks[1] = navDeepLink { SwitchLambda(21)(this) }
                // listOfNotNull drops null slots; both slots are set above, so Home gets both
                // links.
                val homeDeepLinks = listOfNotNull(*deepLinks)
                NavGraphDsl.addScreen(
                    navGraphBuilder,
                    Home::class,
                    homeDeepLinks,
                    composableLambdaInstance(1239145310, true, NavGraphComposables(modifier, index, navController, 3))
                )

                // One empty list is shared by every screen here that has no deep links.
                val noDeepLinks = emptyList<NavDeepLink>()
                NavGraphDsl.addScreen(
                    navGraphBuilder,
                    RequestPermissions::class,
                    noDeepLinks,
                    composableLambdaInstance(-2003136697, true, NavGraphComposables(modifier, index, navController, 4))
                )

                val downloads = Downloads
                // The nested graph reuses the parent's navigator provider, starts at Downloads and
                // is routed by DownloadsNestedNavigation, with no custom argument types.
                val downloadsSubgraph =
                    NavGraphBuilder(navGraphBuilder.provider, downloads, DownloadsNestedNavigation::class, emptyMap())
                NavGraphDsl.addScreen(
                    downloadsSubgraph,
                    Downloads::class,
                    noDeepLinks,
                    composableLambdaInstance(-1016944871, true, NavGraphComposables(navController, modifier, index))
                )

                NavGraphDsl.addScreen(
                    downloadsSubgraph,
                    DownloadDetails::class,
                    noDeepLinks,
                    composableLambdaInstance(359264130, true, DownloadDetailsScreen(navController, modifier))
                )
                // Both Downloads screens are added before build(), which makes the graph from the
                // destinations added so far; the parent only ever sees the built graph.
                navGraphBuilder.addDestination(downloadsSubgraph.build())

                // PremiumPlans takes a single deep link, set up by SwitchLambda kind 15.
                val premiumDeepLinks =
                    listOf(navDeepLink { SwitchLambda(15)(this) })
                NavGraphDsl.addScreen(
                    navGraphBuilder,
                    PremiumPlans::class,
                    premiumDeepLinks,
                    composableLambdaInstance(1254714022, true, NavGraphComposables(modifier, index, navController, 0))
                )
                NavGraphDsl.addScreen(
                    navGraphBuilder,
                    VideoPlayer::class,
                    noDeepLinks,
                    composableLambdaInstance(217597445, true, NavGraphComposables(modifier, index, navController, 1))
                )
                // The image viewer content gets no navController, unlike the other screens.
                NavGraphDsl.addScreen(
                    navGraphBuilder,
                    SingleImageViewer::class,
                    noDeepLinks,
                    composableLambdaInstance(-819519132, true, ImageViewerScreen(modifier, index))
                )
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val placeables = arg1 as Array<Placeable?>
                val measurePolicy = arg2 as RowMeasurePolicy
                val mainAxisPositions = arg3 as IntArray
                val placementScope = value as Placeable.PlacementScope
                // Places every item at its position, aligned within the available cross-axis space
                var i = 0
                // Each array entry is placed at the mainAxisPosition stored at the same position in the
                // IntArray. That array must be at least as long as the item array, and a null item
                // throws.
                for (item in placeables) {
                    val next = i + 1
                    val placeable = item!!
                    val parentData = placeable.parentData as? RowColumnParentData
                    val alignment = parentData?.crossAxisAlignment
                    // index is the height the row offers its children. Example: index 100 and a
                    // child 40 high leave 60 of free space, which a centered alignment turns into
                    // an offset of 30.
                    val crossAxisLayoutSize = index
                    val crossAxisPosition = if (alignment != null) {
                        // A child's own cross-axis alignment, from its RowColumnParentData, takes
                        // precedence over the row's alignment.
                        alignment.align(crossAxisLayoutSize - placeable.height, LayoutDirection.Ltr, placeable, 0)
                    } else {
                        // Without one, the row's vertical alignment positions a zero-size box in
                        // the free space, so Top gives 0 and Bottom gives all of it.
                        measurePolicy.alignment.align(0, crossAxisLayoutSize - placeable.height)
                    }
                    val mainAxisPosition = mainAxisPositions[i]
                    // place uses x as given and does not mirror it for right-to-left layouts, so
                    // mainAxisPositions must already account for direction.
                    with(placementScope) { placeable.place(mainAxisPosition, crossAxisPosition) }
                    i = next
                }
            }

            2 -> {
                val derivedState = arg1 as DerivedState<*>
                val calculationLevelRef = arg2 as IntRef
                val dependencies = arg3 as MutableObjectIntMap<StateObject>
                // The identity check stops the calculation from recording itself as its own
                // dependency.
                if (value === derivedState) {
                    throw IllegalStateException("A derived state calculation cannot read itself")
                }
                // Keeps the lowest relative depth at which each state object was read
                if (value is StateObject) {
                    // The depth is relative: calculationLevelRef.element minus index. For example, 5 - 2
                    // gives 3.
                    val readLevel = calculationLevelRef.element - index
                    // A missing key gives a negative index, so current becomes Int.MAX_VALUE and
                    // the new level is stored. Example: with 4 stored, a read at level 3 stores 3,
                    // and a later read at 5 keeps 3.
                    val indexOfKey = dependencies.findKeyIndex(value)
                    val current =
                        if (indexOfKey >= 0) dependencies.values[indexOfKey] else Int.MAX_VALUE

                    dependencies.put(value, java.lang.Math.min(readLevel, current))
                }
            }

            3 -> {
                val scope = arg1 as TaskScope
                @Suppress("UNCHECKED_CAST")
                val dispatchEvent = arg2 as (Any?) -> Any?
                val sheetState = arg3 as SheetState
                val selectedPostMedia = value as PostData.Media
                // The sheet hiding task is launched in the given scope before the selection event
                // is sent.
                CoroutineBuilders.launch(
                    scope,
                    null,
                    null,
                    HideSheetTask(
                        sheetState, null, 7
                    ),
                    3
                )

                // index travels in the event together with the picked media.
                dispatchEvent(MediaSelectedEvent(selectedPostMedia, index))
            }

            else -> {
                val scrollModifier = arg1 as HorizontalScrollLayoutModifier
                val measureScope = arg2 as MeasureScope
                val placeable = arg3 as Placeable
                val placementScope = value as Placeable.PlacementScope
                val cursorOffset = scrollModifier.cursorOffset
                val scrollerPosition = scrollModifier.scrollerPosition
                val transformedText = scrollModifier.transformedText
                // The provider may return null, in which case null is passed on in place of the
                // layout value.
                val layoutResult = scrollModifier.textLayoutResultProvider.invoke()
                val rtl = measureScope.layoutDirection == LayoutDirection.Rtl
                // Scrolls so the target rect stays in view, then places the content at the scroll offset
                val targetRect = ScrollGeometry.targetRect(
                    measureScope, cursorOffset, transformedText, layoutResult?.value, rtl, placeable.width
                )
                val width = placeable.width
                // index is passed as the visible width and placeable.width as the full content
                // width.
                scrollerPosition.update(Orientation.Horizontal, targetRect, index, width)
                // offset is a float, negated and rounded to whole pixels: an offset of 37.6 places
                // the content at x = -38. placeRelative mirrors x in right-to-left layouts.
                with(placementScope) { placeable.placeRelative(java.lang.Math.round(-scrollerPosition.offset), 0) }
            }
        }
        // Every branch ends here, so the result is always Unit unless a cast or check throws.
        return Unit
    }
}
