/*
 * Builds the downloads screen in Jetpack Compose: a top bar, an adaptive grid of downloaded media
 * thumbnails fed by a paging list, an empty-state placeholder, and a bottom selection panel with
 * share and delete. DownloadsScreen reads the paging flow and the UI state from DownloadsViewModel
 * and hands them to DownloadsScaffold, which chooses between the empty state and DownloadsContent.
 * Taps and long presses in DownloadItemRow go up as callbacks and become DownloadsEvent values
 * sent to the view model's handleEvent, which drives isSelectionMode and selectedMedia. The paged
 * list is refreshed once when the scaffold first composes and again after each confirmed delete.
 */
package app.downloads

import dordeza.pinload.app.R
import dordeza.pinload.app.model.DownloadedMedia
import dordeza.pinload.app.ui.downloads.DownloadsEvent
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * This shows the delete confirmation dialog. onConfirm is the confirm (delete) action and onDismiss
 * is the cancel action.
 */
@Composable
fun DeleteConfirmationDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // The buttons only run the callbacks they are given; hiding the dialog is left to the caller,
    // which in DownloadsAnimatedPanel means clearing its own flag.
    AlertDialog(
        // The dialog is only closed through its buttons
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(text = stringResource(R.string.delete))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(R.string.cancel))
            }
        },
        title = { Text(text = stringResource(R.string.downloads_dialog_delete_title)) },
        text = { Text(text = stringResource(R.string.downloads_dialog_delete_message)) }
    )
}

@Composable
fun DownloadsAnimatedPanel(
    modifier: Modifier,
    visible: Boolean,
    selectedCount: Int,
    onEvent: (DownloadsEvent) -> Unit,
    onShare: () -> Unit,
    onDelete: () -> Unit,
    onCancel: () -> Unit
) {
    // rememberSaveable keeps an open dialog across configuration changes such as rotation. The
    // flag lives here and not in the view model, so nothing reaches the view model until the user
    // confirms.
    var showDeleteDialog by rememberSaveable { mutableStateOf(false) }

    // Both offset lambdas return the bar's full height, so the bar slides up from just below its
    // slot when selection starts and slides fully out of sight when it ends.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = slideInVertically(initialOffsetY = { it }),
        exit = slideOutVertically(targetOffsetY = { it })
    ) {
        // Close and Share call their callbacks at once, but Delete only raises the dialog flag;
        // onDelete runs later from the dialog's confirm button.
        BottomAppBar(
            actions = {
                IconButton(onClick = onCancel) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
                Text(text = selectedCount.toString())
                IconButton(onClick = onShare) {
                    Icon(imageVector = Icons.Filled.Share, contentDescription = null)
                }
                IconButton(onClick = { showDeleteDialog = true }) {
                    Icon(imageVector = Icons.Filled.Delete, contentDescription = null)
                }
            }
        )
    }

    // The dialog sits outside AnimatedVisibility, so it shows whenever the flag is set, whether or
    // not the panel is visible.
    if (showDeleteDialog) {
        // On confirm, onDelete runs before the flag is cleared; cancelling only closes the dialog
        // and leaves the selection as it was.
        DeleteConfirmationDialog(
            onConfirm = {
                onDelete()
                showDeleteDialog = false
            },
            onDismiss = { showDeleteDialog = false }
        )
    }
}

@Composable
fun DownloadsContent(
    modifier: Modifier,
    pagingItems: LazyPagingItems<DownloadedMedia>?,
    selectionMode: Boolean,
    isRefreshing: Boolean,
    selectedMedia: List<DownloadedMedia>,
    videoEnabledLoader: ImageLoader,
    widthClass: Int,
    onStartSelection: (DownloadedMedia) -> Unit,
    onOpen: (DownloadedMedia) -> Unit,
    onLongClick: (DownloadedMedia) -> Unit,
    onToggle: (DownloadedMedia) -> Unit
) {
    val context = LocalContext.current
    // A widthClass of exactly 2 gets a larger 130.dp minimum cell; every other value uses 120.dp.
    val minCellSize = if (widthClass == 2) 130.dp else 120.dp
    val density = LocalDensity.current
    // Leave room for the selection panel above the navigation bar while selecting
    val bottomPadding = if (selectionMode) {
        // getBottom returns pixels, so the inset is converted back to dp with the current density.
        // Example: a 48.dp navigation bar gives 144.dp of bottom padding while selecting and 64.dp
        // otherwise.
        with(density) { WindowInsets.navigationBars.getBottom(density).toDp() } + 96.dp
    } else {
        with(density) { WindowInsets.navigationBars.getBottom(density).toDp() } + 16.dp
    }

    // GridCells.Adaptive fits as many columns as the minimum size allows and stretches them to
    // fill the row. Example: a 400.dp wide grid minus 8.dp padding on each side leaves 384.dp;
    // with 8.dp spacing and 120.dp cells that is (384 + 8) / (120 + 8) = 3 columns, each about
    // 122.7.dp wide.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(minCellSize),
        modifier = modifier,
        contentPadding = PaddingValues(start = 8.dp, top = 16.dp, end = 8.dp, bottom = bottomPadding),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A null pagingItems counts as zero items, so the grid simply stays empty.
        val itemCount = pagingItems?.itemCount ?: 0
        // Reading an index through get also tells the pager which position is on screen, which
        // lets it load further pages as the user scrolls.
        items(count = itemCount) { index ->
            val media = pagingItems?.get(index)
            // A null entry, a placeholder not yet loaded, leaves its cell blank. The in check uses
            // equals on DownloadedMedia and scans the whole selected list for each cell.
            if (media != null) {
                // selectionMode carries the screen-wide selection mode. isSelected is true only for
                // items in the selected list. A tap outside selection mode goes through onOpen,
                // while taps in selection mode go through onToggle.
                DownloadItemRow(
                    modifier = Modifier,
                    media = media,
                    selectionMode = selectionMode,
                    isSelected = media in selectedMedia,
                    videoEnabledLoader = videoEnabledLoader,
                    onOpen = onOpen,
                    onLongClick = onLongClick,
                    onStartSelection = { onStartSelection(media) },
                    onToggle = onToggle
                )
            }
        }
    }
}

@Composable
fun DownloadsScaffold(
    modifier: Modifier,
    state: DownloadsState,
    pagingItems: LazyPagingItems<DownloadedMedia>?,
    videoEnabledLoader: ImageLoader,
    widthClass: Int,
    onEvent: (DownloadsEvent) -> Unit,
    onRefresh: () -> Unit,
    onOpen: (DownloadedMedia) -> Unit,
    onBack: () -> Unit
) {
    // The context travels inside the ShareSelected event, so the view model receives one to share
    // with.
    val context: Context = LocalContext.current
    val layoutDirection = LocalLayoutDirection.current

    // Unit as the key makes this run once when the scaffold enters composition, not on each
    // recomposition. From DownloadsScreen, onRefresh refreshes the paged list.
    LaunchedEffect(Unit) {
        onRefresh()
    }

    // The Box applies the Scaffold's start, top and end insets but not the bottom one; the grid
    // adds the navigation bar height through its own content padding, so items scroll beneath the
    // bar yet the last row can still be scrolled clear of it.
    Scaffold(
        topBar = { DownloadsSurface(modifier = Modifier, onBack = onBack) }
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = innerPadding.calculateStartPadding(layoutDirection),
                    top = innerPadding.calculateTopPadding(),
                    end = innerPadding.calculateEndPadding(layoutDirection)
                )
        ) {
            // The empty state also shows while the first page is loading, since itemCount stays 0
            // until data arrives.
            if (pagingItems == null || pagingItems.itemCount == 0) {
                EmptyDownloadsState(modifier = Modifier.align(Alignment.Center))
            } else {
                // Both the long press and onStartSelection send StartSelection, while taps in
                // selection mode send ToggleSelection.
                DownloadsContent(
                    modifier = Modifier.fillMaxSize(),
                    pagingItems = pagingItems,
                    selectionMode = state.isSelectionMode,
                    isRefreshing = state.isRefreshing,
                    selectedMedia = state.selectedMedia,
                    videoEnabledLoader = videoEnabledLoader,
                    widthClass = widthClass,
                    onStartSelection = { media -> onEvent(DownloadsEvent.StartSelection(media)) },
                    onOpen = onOpen,
                    onLongClick = { media -> onEvent(DownloadsEvent.StartSelection(media)) },
                    onToggle = { media -> onEvent(DownloadsEvent.ToggleSelection(media)) }
                )
            }

            // Deleting sends DeleteSelected and then calls onRefresh, which from DownloadsScreen
            // refreshes the paged list. The panel stays in the Box after the grid so it draws on
            // top, pinned to the bottom edge.
            DownloadsAnimatedPanel(
                modifier = Modifier.align(Alignment.BottomCenter),
                visible = state.isSelectionMode,
                selectedCount = state.selectedMedia.size,
                onEvent = onEvent,
                onShare = { onEvent(DownloadsEvent.ShareSelected(context)) },
                onDelete = {
                    onEvent(DownloadsEvent.DeleteSelected)
                    onRefresh()
                },
                onCancel = { onEvent(DownloadsEvent.ClearSelection) }
            )
        }
    }
}

/**
 * Each cell is a square card with the media thumbnail, overlaid at its top-start corner by a check
 * icon that appears only in selection mode.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DownloadItemRow(
    modifier: Modifier,
    media: DownloadedMedia,
    selectionMode: Boolean,
    isSelected: Boolean,
    videoEnabledLoader: ImageLoader,
    onOpen: (DownloadedMedia) -> Unit,
    onLongClick: (DownloadedMedia) -> Unit,
    onStartSelection: () -> Unit,
    onToggle: (DownloadedMedia) -> Unit
) {
    val context = LocalContext.current

    // In selection mode both tap and long press toggle this item. Outside it, a tap opens the
    // item and a long press calls onLongClick.
    Box(
        modifier = modifier.combinedClickable(
            onClick = {
                if (selectionMode) onToggle(media) else onOpen(media)
            },
            onLongClick = {
                if (selectionMode) {
                    onToggle(media)
                } else {
                    onLongClick(media)
                }
            }
        ),
        contentAlignment = Alignment.TopStart
    ) {
        Card {
            // The DownloadedMedia object itself is the request data, so Coil resolves it through
            // the mappers and fetchers registered on videoEnabledLoader. Crop with a 1:1 aspect
            // ratio fills the square and trims the longer side of the image.
            AsyncImage(
                model = ImageRequest.Builder(context).data(media).build(),
                contentDescription = null,
                imageLoader = videoEnabledLoader,
                contentScale = ContentScale.Crop,
                modifier = Modifier.aspectRatio(1f)
            )
        }

        // The icon grows in when selection mode starts and shrinks toward the bottom-end corner as
        // it fades out.
        AnimatedVisibility(
            visible = selectionMode,
            modifier = Modifier.align(Alignment.TopStart),
            enter = expandIn() + fadeIn(),
            exit = shrinkOut(shrinkTowards = Alignment.BottomEnd) + fadeOut()
        ) {
            // The tint marks selection: the theme's primary color when the item is in the selected
            // list, white otherwise.
            Icon(
                imageVector = Icons.Filled.CheckCircle,
                contentDescription = null,
                tint = if (isSelected) MaterialTheme.colorScheme.primary else Color.White,
                modifier = Modifier.padding(8.dp)
            )
        }
    }
}

@Composable
fun DownloadsScreen(
    modifier: Modifier,
    downloadsNestedNavigationScopedViewModel: DownloadsViewModel,
    widthClass: Int,
    onNavigateToDownloadDetails: (DownloadedMedia) -> Unit,
    onBackClick: () -> Unit
) {
    // When downloadedMedia is null, collectAsLazyPagingItems is not called, pagingItems is null
    // and the scaffold shows the empty state.
    val lazyPagingItems = downloadsNestedNavigationScopedViewModel.downloadedMedia?.collectAsLazyPagingItems()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates pause while the screen is in the background.
    val state by downloadsNestedNavigationScopedViewModel.uiState.collectAsStateWithLifecycle()

    // onRefresh here refreshes the paging data, while onBack is the top bar's back navigation.
    DownloadsScaffold(
        modifier = modifier,
        state = state,
        pagingItems = lazyPagingItems,
        videoEnabledLoader = downloadsNestedNavigationScopedViewModel.imageLoader,
        widthClass = widthClass,
        onEvent = downloadsNestedNavigationScopedViewModel::handleEvent,
        onRefresh = { lazyPagingItems?.refresh() },
        onOpen = onNavigateToDownloadDetails,
        onBack = onBackClick
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DownloadsSurface(modifier: Modifier, onBack: () -> Unit) {
    TopAppBar(
        title = { Text(text = stringResource(R.string.downloads_title)) },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onBack) {
                // The AutoMirrored arrow is flipped automatically in right-to-left layouts.
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
    )
}

/**
 * DownloadsScaffold centers this column in its Box; the horizontal padding on the text keeps long
 * messages away from the screen edges when they wrap.
 */
@Composable
fun EmptyDownloadsState(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.img_empty_downloads),
            contentDescription = null,
            modifier = Modifier.size(220.dp)
        )
        // Puts a fixed 16.dp gap between the 220.dp illustration and the message.
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.downloads_text_empty_state),
            modifier = Modifier.padding(horizontal = 16.dp),
            textAlign = TextAlign.Center
        )
    }
}
