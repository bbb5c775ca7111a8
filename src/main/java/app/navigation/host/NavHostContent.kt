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
import aligned.AlignedLayoutPolicy
import aligned.AlignedParentData
import android.content.Context
import coroutines.CoroutineBuilders
import coroutines.TaskScope
import derived.DerivedValue
import app.download.MediaSelectedEvent
import intmaps.IntValueMap
import layoutdir.Direction
import app.coroutines.SwitchLambda
import measure.ItemPlacer
import measure.MeasureContext
import measure.MeasuredItem
import navdsl.NavGraphDsl
import navgraph.DataStoreHolder
import navgraph.DeepLinkEntry
import navgraph.GraphBuilder
import orientation.ResultState
import platform.DownloadFlow
import platform.DownloadFlowTask
import runtime.ComposableBlock
import runtime.IntBox
import screens.ScreenOptions
import snapshots.TrackedState
import textfield.LayoutResultHolder
import textfield.ScrollGeometry
import textfield.ScrollingTextLayout
import aligned.alignment
import intmaps.findIndex
import intmaps.put
import measure.parentData
import runtime.value
import textfield.layoutResultSource
import textfield.position
import textfield.scroller
import textfield.transform

class NavHostContent(
    val arg1: Any?,
    val arg2: Any?,
    val index: Int,
    val arg3: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Same as the primary constructor but takes index after arg3. Both orders build the same
     * object.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, index: Int, kind: Int) :
        this(arg1, arg2, index, arg3, kind)

    /**
     * Dispatches on kind: 0 builds the navigation graph, 1 places aligned items, 2 records state
     * reads for a derived value, 3 handles a media selection, and any other value places
     * horizontally scrolled text.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val context = arg1 as Context
                val onOpenDrawer = arg2 as ScreenOptions
                val navController = arg3 as DataStoreHolder
                val paddingValues = value as GraphBuilder
                // Home is the only screen with two deep links: one set up from the context and one
                // from SwitchLambda kind 21.
                val deepLinks = arrayOfNulls<DeepLinkEntry>(2)
                deepLinks[0] = com.bumptech.glide.c_2.u(NavStateRestorer(context, 0))
                deepLinks[1] = com.bumptech.glide.c_2.u(SwitchLambda(21))
                val homeDeepLinks = android.support.v4.media.session.a_2.B(deepLinks)
                NavGraphDsl.addScreen(
                    paddingValues,
                    Home::class,
                    homeDeepLinks,
                    ComposableBlock(1239145310, NavGraphComposables(onOpenDrawer, index, navController, 3), true)
                )

                // One empty list is shared by every screen that has no deep links.
                val noDeepLinks = emptyList<DeepLinkEntry>()
                NavGraphDsl.addScreen(
                    paddingValues,
                    RequestPermissions::class,
                    noDeepLinks,
                    ComposableBlock(-2003136697, NavGraphComposables(onOpenDrawer, index, navController, 4), true)
                )

                val downloads = Downloads
                // Downloads and DownloadDetails are registered on the nested builder, not on the
                // root.
                val downloadsSubgraph =
                    GraphBuilder(paddingValues.provider, downloads, DownloadsNestedNavigation::class, emptyMap())
                NavGraphDsl.addScreen(
                    downloadsSubgraph,
                    Downloads::class,
                    noDeepLinks,
                    ComposableBlock(-1016944871, NavGraphComposables(navController, onOpenDrawer, index), true)
                )

                NavGraphDsl.addScreen(
                    downloadsSubgraph,
                    DownloadDetails::class,
                    noDeepLinks,
                    ComposableBlock(359264130, DownloadDetailsScreen(navController, onOpenDrawer), true)
                )
                // The subgraph is built and added to the root only after both of its screens are
                // registered. Screens added to it later would be left out.
                paddingValues.addDestination(downloadsSubgraph.build())

                val premiumDeepLinks =
                    android.support.v4.media.session.a_2.A(com.bumptech.glide.c_2.u(SwitchLambda(15)))
                NavGraphDsl.addScreen(
                    paddingValues,
                    PremiumPlans::class,
                    premiumDeepLinks,
                    ComposableBlock(1254714022, NavGraphComposables(onOpenDrawer, index, navController, 0), true)
                )
                NavGraphDsl.addScreen(
                    paddingValues,
                    VideoPlayer::class,
                    noDeepLinks,
                    ComposableBlock(217597445, NavGraphComposables(onOpenDrawer, index, navController, 1), true)
                )
                NavGraphDsl.addScreen(
                    paddingValues,
                    SingleImageViewer::class,
                    noDeepLinks,
                    ComposableBlock(-819519132, ImageViewerScreen(onOpenDrawer, index), true)
                )
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val originalGrids = arg1 as Array<MeasuredItem?>
                val lazyGridMeasureProvider = arg2 as AlignedLayoutPolicy
                val gridItemPlacementAnimator = arg3 as IntArray
                val lazyGridPlaceableProvider = value as ItemPlacer
                // Places every item at its position, aligned within the available cross-axis space
                var currentMainAxisOffset = 0
                // Each array entry is placed at the lane stored at the same position in the
                // IntArray. That array must be at least as long as the item array, and a null item
                // throws.
                for (item in originalGrids) {
                    val next = currentMainAxisOffset + 1
                    val placeableGridItem = item!!
                    val parentData = placeableGridItem.parentData() as? AlignedParentData
                    val alignment = parentData?.alignment
                    val crossAxisSize = index
                    // The cross offset aligns the free space, index minus the item height. An
                    // item's own alignment wins over the policy's default alignment.
                    val slotsPerLine = if (alignment != null) {
                        alignment.align(crossAxisSize - placeableGridItem.height, Direction.Ltr, placeableGridItem, 0)
                    } else {
                        lazyGridMeasureProvider.alignment.align(0, crossAxisSize - placeableGridItem.height)
                    }
                    val lane = gridItemPlacementAnimator[currentMainAxisOffset]
                    with(lazyGridPlaceableProvider) { placeableGridItem.place(lane, slotsPerLine) }
                    currentMainAxisOffset = next
                }
            }

            2 -> {
                val taskName = arg1 as DerivedValue
                val positioned = arg2 as IntBox
                val mutableObjectIntMap = arg3 as IntValueMap
                // A derived value that reads itself would recurse forever, so it is rejected at
                // once.
                if (value === taskName) {
                    throw IllegalStateException("A derived state calculation cannot read itself")
                }
                // Keeps the lowest relative depth at which each state object was read
                if (value is TrackedState) {
                    // The depth is relative: positioned.value minus index. For example, 5 - 2
                    // gives 3.
                    val l = positioned.value - index
                    val indexOfKey = mutableObjectIntMap.findIndex(value)
                    // A state read for the first time compares against Int.MAX_VALUE, so its depth
                    // is always stored.
                    val current =
                        if (indexOfKey >= 0) mutableObjectIntMap.values[indexOfKey] else Int.MAX_VALUE

                    // Only the smallest depth is kept. If 1 is already stored and 3 is read, 1
                    // stays.
                    mutableObjectIntMap.put(java.lang.Math.min(l, current), value)
                }
            }

            3 -> {
                val mediaCollector = arg1 as TaskScope
                @Suppress("UNCHECKED_CAST")
                val dispatchEvent = arg2 as (Any?) -> Any?
                val downloadFlow = arg3 as DownloadFlow
                val selectedPostMedia = value as PostData.Media
                // The download flow task is launched in the given scope before the selection event
                // is sent.
                CoroutineBuilders.launch(
                    mediaCollector,
                    null,
                    null,
                    DownloadFlowTask(
                        downloadFlow, null, 7
                    ),
                    3
                )

                // The event carries the selected media and this instance's index.
                dispatchEvent(MediaSelectedEvent(selectedPostMedia, index))
            }

            else -> {
                val mapAccessor = arg1 as ScrollingTextLayout
                val localScope = arg2 as MeasureContext
                val _this = arg3 as MeasuredItem
                val placer = value as ItemPlacer
                val position = mapAccessor.position
                val scroller = mapAccessor.scroller
                val transform = mapAccessor.transform
                val layoutResult = mapAccessor.layoutResultSource.invoke() as LayoutResultHolder?
                val rtl = localScope.layoutDirection == Direction.Rtl
                // Scrolls so the target rect stays in view, then places the content at the scroll offset
                val targetRect = ScrollGeometry.targetRect(
                    localScope, position, transform, layoutResult?.value, rtl, _this.width
                )
                val width = _this.width
                // The scroller gets the target rect, the viewport size (index) and the content
                // width, so it can adjust its offset before placement.
                scroller.update(ResultState.Horizontal, targetRect, index, width)
                // Content moves opposite to the scroll offset, rounded to whole pixels. An offset
                // of 12.6 places it at x = -13.
                with(placer) { _this.placeRelative(java.lang.Math.round(-scroller.offset), 0) }
            }
        }
        return Unit
    }
}
