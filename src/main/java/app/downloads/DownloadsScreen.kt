package app.downloads

import app.coroutines.downloadsEvents
import runtime.callWith
import runtime.lambda
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import coil.ImageLoader
import dordeza.pinload.app.R
import dordeza.pinload.app.model.DownloadedMedia
import kotlinx.coroutines.CoroutineScope

/**
 * The downloads screen's composables that the compiled code calls as DownloadsScreen.X (their
 * restart lambdas are ScreenContentLambda variant 0, ScreenContentWrapper, ListScreenLambda,
 * MediaScreenLambda, ActionLambda and ScaffoldLambda variant 0). Their content is the compiled
 * code's own: DownloadsContent (the scaffold's body), DownloadsGridContent and
 * DownloadedMediaListItem (the grid), MediaThumbnailCard and SelectionIndicatorIcon (a cell),
 * SelectionActionBar (the multi-select bar), DeleteDialogLambda (the top bar, the back arrow and
 * the delete confirmation's buttons).
 */
@Suppress("UNCHECKED_CAST")
object DownloadsScreen {

    /** The top bar's back arrow, drawn in an IconButton by DeleteDialogLambda variant 3. */
    @JvmField
    val menuIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.all_cd_back_icon),
        )
    }

    /**
     * The Downloads destination: the downloads of [viewModel] in a grid sized by the window's
     * width class [widthClass]. A click opens the download at its position
     * ([onNavigateToDownloadDetails]); [onBackClick] leaves the screen.
     */
    @JvmStatic
    @Composable
    fun StateContent(
        modifier: Modifier,
        viewModel: DownloadsViewModel,
        widthClass: Int,
        onNavigateToDownloadDetails: (Int) -> Unit,
        onBackClick: () -> Unit,
    ) {
        // No list (up to API 29 without the storage permission) shows the scaffold without a grid.
        val pagingItems = viewModel.downloadsFlow?.collectAsLazyPagingItems()
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        DownloadsScaffold(
            modifier,
            state,
            pagingItems,
            viewModel.coilVideoEnabledLoader,
            widthClass,
            downloadsEvents(viewModel),
            { pagingItems?.refresh() },
            onNavigateToDownloadDetails,
            onBackClick,
        )
    }

    /**
     * The top bar and the scaffold's body (DownloadsContent). The list is refreshed each time the
     * screen is entered ([onRefresh]).
     */
    @JvmStatic
    @Composable
    fun DownloadsScaffold(
        modifier: Modifier,
        state: DownloadsState,
        pagingItems: LazyPagingItems<DownloadedMedia>?,
        imageLoader: ImageLoader,
        widthClass: Int,
        onEvent: (DownloadsEvent) -> Unit,
        onRefresh: () -> Unit,
        onOpen: (Int) -> Unit,
        onBack: () -> Unit,
    ) {
        val context = LocalContext.current
        val layoutDirection = LocalLayoutDirection.current
        LaunchedEffect(Unit, SuspendInvoker(onRefresh, null, 0) as suspend CoroutineScope.() -> Unit)
        Scaffold(
            modifier = modifier,
            topBar = lambda(rememberComposableLambda(TOP_BAR, true, DeleteDialogLambda(onBack, 2, 0))),
            content = lambda(
                rememberComposableLambda(
                    BODY,
                    true,
                    DownloadsContent(
                        layoutDirection,
                        pagingItems,
                        state,
                        imageLoader,
                        widthClass,
                        onEvent,
                        onOpen as (DownloadedMedia) -> Unit,
                        context,
                        onRefresh,
                    ),
                ),
            ),
        )
    }

    /** The top app bar: the title and the back arrow. */
    @JvmStatic
    @Composable
    fun RetryContent(modifier: Modifier, onBack: () -> Unit) {
        DownloadsSurface(modifier, onBack)
    }

    /**
     * The grid of downloads: as many columns as fit cells of 130dp on an expanded window (width
     * class 2) or 120dp otherwise, with room at the bottom for the multi-select bar while it shows.
     */
    @JvmStatic
    @Composable
    fun DownloadsList(
        modifier: Modifier,
        pagingItems: LazyPagingItems<DownloadedMedia>,
        selectionMode: Boolean,
        isPremium: Boolean,
        selectedItems: List<DownloadedMedia>,
        imageLoader: ImageLoader,
        widthClass: Int,
        onToggle: (Any?) -> Unit,
        onOpen: (Any?) -> Unit,
        onSelectionMode: (Any?) -> Unit,
        onLogEvent: (Any?) -> Unit,
    ) {
        val density = LocalDensity.current
        val navigationBar = with(density) { WindowInsets.navigationBars.getBottom(density).toDp() }
        LazyVerticalGrid(
            columns = GridCells.Adaptive(if (widthClass == 2) 130.dp else 120.dp),
            modifier = modifier,
            contentPadding = PaddingValues(
                start = 8.dp,
                top = 16.dp,
                end = 8.dp,
                bottom = navigationBar + if (selectionMode) 96.dp else 16.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = DownloadsGridContent(
                pagingItems,
                widthClass,
                selectionMode,
                selectedItems.toMutableList(),
                imageLoader,
                onToggle,
                onOpen,
                onSelectionMode,
                onLogEvent as (String) -> Unit,
            ) as LazyGridScope.() -> Unit,
        )
    }

    /**
     * One download: its thumbnail, and its selection circle while multi-select is on. A click
     * toggles it in multi-select, else opens it and logs the click (MediaClickCallback); a long
     * click outside multi-select turns multi-select on and selects it (MediaActionCallback).
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun DownloadedMediaItem(
        modifier: Modifier,
        media: DownloadedMedia,
        selectionMode: Boolean,
        selected: Boolean,
        imageLoader: ImageLoader,
        onToggle: (Any?) -> Unit,
        onOpen: (Any?) -> Unit,
        onStartSelection: () -> Unit,
        onLogEvent: (Any?) -> Unit,
    ) {
        val context = LocalContext.current
        Box(
            modifier = modifier.combinedClickable(
                onClick = MediaClickCallback(selectionMode, onToggle, media, onOpen, onLogEvent) as () -> Unit,
                onLongClick = MediaActionCallback(selectionMode, onStartSelection, onToggle, media) as () -> Unit,
            ),
        ) {
            Card(
                modifier = Modifier.fillMaxSize(),
                content = lambda(rememberComposableLambda(THUMBNAIL, true, MediaThumbnailCard(media, context, imageLoader))),
            )
            AnimatedVisibility(
                visible = selectionMode,
                content = lambda(rememberComposableLambda(SELECTION_MARK, true, SelectionIndicatorIcon(selected))),
            )
        }
    }

    /**
     * The multi-select bar at the bottom (SelectionActionBar: deselect, the count, share, delete)
     * and the delete confirmation that its delete button opens.
     */
    @JvmStatic
    @Composable
    fun TopBar(
        modifier: Modifier,
        visible: Boolean,
        selectedCount: Int,
        onLogEvent: (Any?) -> Unit,
        onDeselect: () -> Unit,
        onDelete: () -> Unit,
        onShare: () -> Unit,
    ) {
        val showDeleteDialog: MutableState<Any?> = rememberSaveable { mutableStateOf(false) }
        AnimatedVisibility(
            visible = visible,
            modifier = modifier,
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it }),
            content = lambda(
                rememberComposableLambda(SELECTION_BAR, true, SelectionActionBar(onDeselect, selectedCount, onShare, onLogEvent, showDeleteDialog, 0)),
            ),
        )
        if (showDeleteDialog.value == true) {
            val close = { showDeleteDialog.value = false }
            AlertDialog(
                onDismissRequest = close,
                confirmButton = lambda(rememberComposableLambda(DELETE_YES, true, DeleteDialogLambda({ onDelete(); close() }, 0, 0))),
                dismissButton = lambda(rememberComposableLambda(DELETE_NO, true, DeleteDialogLambda(close, 1, 0))),
                title = { Text(text = stringResource(R.string.downloads_dialog_delete_title)) },
                text = { Text(text = stringResource(R.string.downloads_dialog_delete_message)) },
            )
        }
    }
}

/** DownloadsScreen.DownloadedMediaItem, as the grid's cells (DownloadedMediaListItem) call it. */
object DownloadedMediaComposables {
    @JvmStatic
    fun mediaItem(
        modifier: Modifier,
        media: DownloadedMedia,
        selectionMode: Boolean,
        selected: Boolean,
        imageLoader: ImageLoader,
        onToggle: Function1<*, *>,
        onOpen: Function1<*, *>,
        onStartSelection: () -> Any?,
        onLogEvent: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) = callWith(composer, changed) {
        @Suppress("UNCHECKED_CAST")
        DownloadsScreen.DownloadedMediaItem(
            modifier,
            media,
            selectionMode,
            selected,
            imageLoader,
            onToggle as (Any?) -> Unit,
            onOpen as (Any?) -> Unit,
            { onStartSelection() },
            onLogEvent as (Any?) -> Unit,
        )
    }
}

/** DownloadsScreen.DownloadsList, as the scaffold's body (DownloadsContent) calls it. */
@Suppress("UNCHECKED_CAST")
fun DownloadsGrid(
    modifier: Modifier,
    pagingItems: LazyPagingItems<*>,
    isMultiSelectEnabled: Boolean,
    isUserPremium: Boolean,
    selectedMedias: List<DownloadedMedia>,
    videoEnabledLoader: ImageLoader,
    widthClass: Int,
    onToggle: (DownloadedMedia) -> Unit,
    onOpen: (DownloadedMedia) -> Unit,
    onSelectionMode: (Boolean) -> Unit,
    onLogEvent: (String) -> Unit,
    composer: Composer,
    changed: Int,
) = callWith(composer, changed) {
    DownloadsScreen.DownloadsList(
        modifier,
        pagingItems as LazyPagingItems<DownloadedMedia>,
        isMultiSelectEnabled,
        isUserPremium,
        selectedMedias,
        videoEnabledLoader,
        widthClass,
        onToggle as (Any?) -> Unit,
        onOpen as (Any?) -> Unit,
        onSelectionMode as (Any?) -> Unit,
        onLogEvent as (Any?) -> Unit,
    )
}

/**
 * DownloadsScreen.TopBar (the multi-select bar), as the scaffold's body (DownloadsContent) calls
 * it: its slots are the analytics logger, deselect, delete and share.
 */
@JvmName("DownloadsAnimatedPanelCompiled")
@Suppress("UNCHECKED_CAST")
fun DownloadsAnimatedPanel(
    modifier: Modifier,
    isMultiSelectEnabled: Boolean,
    selectedMediaCount: Int,
    onLogEvent: Function1<*, *>,
    onDeselect: () -> Unit,
    onDelete: () -> Unit,
    onShare: () -> Unit,
    composer: Composer,
    changed: Int,
) = callWith(composer, changed) {
    DownloadsScreen.TopBar(
        modifier,
        isMultiSelectEnabled,
        selectedMediaCount,
        onLogEvent as (Any?) -> Unit,
        onDeselect,
        onDelete,
        onShare,
    )
}

/** EmptyDownloadsState, as compiled code calls it (with its composer). */
@JvmName("EmptyDownloadsStateCompiled")
fun EmptyDownloadsState(modifier: Modifier, composer: Composer, changed: Int) =
    callWith(composer, changed) { EmptyDownloadsState(modifier) }

// Keys of the compiled lambdas that the composables above hand on as composable content. They are
// held as composable lambdas (as compiled code holds them), so that a new lambda object recomposes
// what it draws.
private const val TOP_BAR = -1139251286
private const val BODY = 1526413925
private const val THUMBNAIL = -2136214939
private const val SELECTION_MARK = 1310632781
private const val SELECTION_BAR = 1780016446
private const val DELETE_YES = -1595309393
private const val DELETE_NO = 1063925230

/** Runs [content] with the compiled caller's composer. */
