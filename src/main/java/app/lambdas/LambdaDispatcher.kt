/*
 * Puts twenty-one numbered two-argument function bodies, plus a fallback, behind one Function2,
 * with kind choosing the body and captured supplying its data. The bodies cover layout alignment
 * offsets, delimiter and string searches, Compose runtime change observers, composable forwarding,
 * a paged media store query for downloads, media sharing, list saving and a flow emission context
 * check. An instance keeps no mutable state of its own; any shared state sits in the captured
 * object, such as a recomposer's pending invalidations, an observer's pending change queue or a
 * channel. load only works on an instance built with kind 7, because it calls invoke with a limit
 * and an offset and casts the result to a media list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.lambdas

import dordeza.pinload.app.R
import dordeza.pinload.app.model.DownloadedMedia
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.os.bundleOf
import androidx.paging.PagingSource
import app.actions.Actions
import app.blocks.ContentBlock
import app.content.ContentHolder
import app.content.OffsetSink
import app.downloads.EmptyDownloadsState
import app.labels.LabelContent
import app.media.DownloadsQuery
import app.panels.Panel
import app.settings.SettingsBlocks
import app.slots.ContentSlot
import app.values.ValueProvider
import com.google.android.gms.internal.ads.RememberEventDispatcher
import app.io.ContextActions
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import com.google.android.gms.internal.ads.releasing
import com.google.android.gms.internal.ads.leaving
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.ScatterSetWrapper
import k2.releaseScope
import k2.recomposerLock
import k2.recomposerState
import k2.pendingSnapshotInvalidations
import k2.deriveRecomposerState
import u2.isReadInKind
import u2.pendingChangesRef
import u2.drainPendingChanges
import u2.notificationExecutor
import kotlinx.coroutines.flow.internal.SafeCollector
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.snapshots.StateObjectImpl
import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.internal.ScopeCoroutine
import tn.JobSupports

/**
 * Two-argument lambdas merged into one class: [kind] selects the body that runs
 * and [captured] is the value that body closed over.
 */
class LambdaDispatcher(val kind: Int, val captured: Any) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the same dispatcher as the primary constructor; the first Int is discarded, so only
     * kind and captured decide behaviour.
     */
    constructor(unused: Int, kind: Int, captured: Any) : this(kind, captured)

    /**
     * Each branch casts captured, p1 and p2 to the types it expects, so pairing a kind with the
     * wrong values throws ClassCastException; any kind outside 0 to 20 falls to the ValueProvider
     * branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Drag-style handler: starts a PanelUpdate coroutine on the host's scope with the two
            // deltas and returns true at once, without waiting for the coroutine.
            0 -> {
                val host = captured as PanelHost
                val dx = p1 as Float
                val dy = p2 as Float
                host.scope().launch(block = PanelUpdate(host, dx, dy, null))
                true
            }
            // Offset of a zero-width item inside a row of the given width; for Alignment.End and
            // width 100 the result is (100, 0), and in right-to-left layouts the horizontal
            // alignment is mirrored.
            1 -> {
                val alignment = captured as Alignment.Horizontal
                val size = p1 as IntSize
                val dir = p2 as LayoutDirection
                IntOffset(alignment.align(0, size.width, dir), 0)
            }
            // Same as kind 1 for the vertical axis: p2 is ignored because vertical alignment has
            // no layout direction, so Alignment.Bottom with height 80 gives (0, 80).
            2 -> {
                val alignment = captured as Alignment.Vertical
                val size = p1 as IntSize
                IntOffset(0, alignment.align(0, size.height))
            }
            // Aligns a zero-sized box inside intSize, giving the anchor point itself;
            // Alignment.Center in 200 by 100 gives (100, 50).
            3 -> {
                val alignment = captured as Alignment
                val intSize = p1 as IntSize
                val dir = p2 as LayoutDirection
                alignment.align(IntSize.Zero, intSize, dir)
            }
            // Converts both Android rectangles into Compose rectangles so the strategy can compare
            // them with its own geometry types.
            4 -> {
                val strategy = captured as TextInclusionStrategy
                val r1 = p1 as RectF
                val r2 = p2 as RectF
                strategy.isIncluded(r1.toComposeRect(), r2.toComposeRect())
            }
            // This branch and kinds 6, 8, 9, 16 and the fallback forward to a composable, using p1
            // as the Composer and ignoring p2.
            5 -> {
                LabelContent.show(captured as String, p1 as Composer, updateChangedFlags(1))
                Unit
            }
            6 -> {
                val item = captured as Panel
                val composer = p1 as Composer
                Actions.run(item, composer, updateChangedFlags(1))
                Unit
            }
            // Reads one page of downloaded media for load; p1 is the row limit and p2 the row
            // offset, in that order.
            7 -> {
                val ctx = captured as DownloadsQuery
                val limit = p1 as Int
                val offset = p2 as Int
                val out = mutableListOf<DownloadedMedia>()
                val context = ctx.context

                val projection = arrayOf(
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.DATE_MODIFIED,
                    MediaStore.Files.FileColumns.MEDIA_TYPE
                )

                // On API 30 and later the provider takes the offset, limit and descending sort as
                // structured query arguments and matches on relative_path.
                val cursor = if (Build.VERSION.SDK_INT > 29) {
                    // Query args let the provider page the results natively.
                    val selection = "relative_path like ? "
                    // The app name is wrapped in % wildcards, so any path containing it anywhere
                    // matches, not only a folder of exactly that name.
                    val selectionArgs = arrayOf("%${context.getString(R.string.app_name)}%")

                    val queryArgs = bundleOf(
                        ContentResolver.QUERY_ARG_SQL_SELECTION to selection,
                        ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS to selectionArgs,
                        ContentResolver.QUERY_ARG_OFFSET to offset,
                        ContentResolver.QUERY_ARG_LIMIT to limit,
                        ContentResolver.QUERY_ARG_SORT_COLUMNS to arrayOf(MediaStore.Files.FileColumns.DATE_MODIFIED),
                        ContentResolver.QUERY_ARG_SORT_DIRECTION to ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                    )
                    context.contentResolver.query(
                        MediaStore.Files.getContentUri("external"),
                        projection,
                        queryArgs,
                        null
                    )
                } else {
                    // API < 30 fallback: append LIMIT/OFFSET to the sort order
                    // string so the provider applies them.
                    val selection = "_data like ? "
                    val selectionArgs = arrayOf("%${context.getString(R.string.app_name)}%")
                    // With limit 20 and offset 40 this becomes "date_modified DESC LIMIT 20 OFFSET
                    // 40", rows 41 to 60 newest first.
                    val sortOrder = "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC LIMIT $limit OFFSET $offset"

                    context.contentResolver.query(
                        MediaStore.Files.getContentUri("external"),
                        projection,
                        selection,
                        selectionArgs,
                        sortOrder,
                        null
                    )
                }

                // A null cursor, which query returns when the provider cannot answer, skips
                // reading, and the branch returns an empty list.
                cursor?.use {
                    // Column indexes are looked up once before the loop; getColumnIndexOrThrow
                    // throws IllegalArgumentException if the provider leaves a projected column
                    // out.
                    val idColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                    val dateModifiedColumn =
                        it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
                    val displayNameColumn =
                        it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                    val typeColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE)

                    while (it.moveToNext()) {
                        val id = it.getLong(idColumn)
                        val dateModified = it.getLong(dateModifiedColumn)
                        val displayName = it.getString(displayNameColumn)
                        // The item URI is the generic external files URI with the row id appended,
                        // not a type-specific images or video URI.
                        val contentUri = ContentUris.withAppendedId(
                            MediaStore.Files.getContentUri("external"), id
                        )
                        val type = it.getLong(typeColumn).toInt()
                        // The type filter runs after LIMIT, so a page of 20 rows with 3 non-media
                        // files yields 17 items.
                        if (
                            type == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE ||
                            type == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                        ) {
                            out += DownloadedMedia(
                                id,
                                contentUri,
                                displayName,
                                type == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO,
                                dateModified
                            )
                        }
                    }
                }
                cursor?.close()
                out
            }
            8 -> {
                EmptyDownloadsState(captured as Modifier, p1 as Composer, updateChangedFlags(1))
                Unit
            }
            9 -> {
                SettingsBlocks.render(captured as ContentSlot, p1 as Composer, updateChangedFlags(7))
                Unit
            }
            // Handles one released object p2 for the dispatcher; p1 is unused. The three type
            // checks are independent, so an object that is several of these types gets every
            // matching treatment.
            10 -> {
                val state = captured as RememberEventDispatcher
                if (p2 is ComposeNodeLifecycleCallback) {
                    // The set is created on first use and stored back into state.releasing, so later calls
                    // add to the same set.
                    var pending = state.releasing as MutableScatterSet<Any>?
                    if (pending == null) {
                        pending = MutableScatterSet()
                        state.releasing = pending
                    }
                    pending.add(p2)
                    (state.leaving as MutableVector<Any?>).add(p2)
                }
                if (p2 is RememberObserverHolder) state.forgetting(p2)
                if (p2 is ScopeUpdateScope) p2.releaseScope()
                Unit
            }
            // Snapshot apply observer for the recomposer: p1 holds the changed state objects and
            // p2 is unused.
            11 -> {
                val holder = captured as Recomposer
                val deps = p1 as Set<Any?>
                val conts = synchronized(holder.recomposerLock) {
                    // Changes are recorded only while the recomposer is at Idle or a later state;
                    // below that they are dropped and nothing is resumed.
                    if ((holder.recomposerState.value as Recomposer.State) >= Recomposer.State.Idle) {
                        val invalidations = holder.pendingSnapshotInvalidations
                        // A ScatterSetWrapper is walked through its backing set directly rather
                        // than through the Set iterator; both loops apply the same filter.
                        if (deps is ScatterSetWrapper<*>) {
                            deps.set.forEach {
                                // Elements of type StateObjectImpl are kept only when e(1) holds. Every
                                // other element is always kept.
                                if (it !is StateObjectImpl || it.isReadInKind(1)) invalidations.add(it)
                            }
                        } else {
                            for (item in deps) {
                                if (item is StateObjectImpl && !item.isReadInKind(1)) continue
                                invalidations.add(item)
                            }
                        }
                        // The state is derived again while still holding the lock, so it sees the
                        // invalidations just added; its result is the continuation to wake, or
                        // null.
                        holder.deriveRecomposerState()
                    } else {
                        null
                    }
                }
                // Resume outside the lock.
                conts?.resume(Unit)
                Unit
            }
            // Sends the whole changed set to the channel if at least one element passes the kind-4
            // read check, and sends nothing otherwise. trySend never suspends, and its result is
            // ignored, so a full or closed channel drops the notification.
            12 -> {
                val trigger = captured as Channel<Set<Any?>>
                val deps = p1 as Set<Any?>
                if (deps is ScatterSetWrapper<*>) {
                    deps.set.forEach {
                        if (it !is StateObjectImpl || it.isReadInKind(4)) {
                            trigger.trySend(deps)
                            // This return leaves invoke itself, since the forEach lambda is
                            // inlined, so the set is sent at most once.
                            return Unit
                        }
                    }
                    return Unit
                }
                if (deps.any { it !is StateObjectImpl || it.isReadInKind(4) }) trigger.trySend(deps)
                Unit
            }
            // Finds the first of the captured characters at or after index p2, case-sensitive;
            // with chars [',', ';'] on "a;b" from 0 the result is (1, 1), and with no match it is
            // null.
            13 -> {
                val chars = captured as CharArray
                val index = (p1 as CharSequence).indexOfAny(chars, p2 as Int, false)
                if (index < 0) null else index to 1
            }
            // Finds the earliest of the captured strings at or after p2 and returns its index and
            // length, or null when none occurs.
            14 -> {
                val strings = captured as List<String>
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                val match: Pair<Int, String>? = if (strings.size == 1) {
                    val string = strings.single()
                    val idx = sequence.indexOf(string, startIndex)
                    if (idx < 0) null else idx to string
                } else {
                    // Each position up to and including the length is tried, so an empty pattern
                    // can match at the very end.
                    val indices = startIndex.coerceAtLeast(0)..sequence.length
                    var found: Pair<Int, String>? = null
                    if (sequence is String) {
                        for (index in indices) {
                            // At one position the first string in list order wins, so with ["ab",
                            // "abc"] searching "abc" gives (0, 2), not (0, 3).
                            val hit = strings.firstOrNull {
                                it.regionMatches(0, sequence, index, it.length, false)
                            }
                            if (hit != null) {
                                found = index to hit
                                break
                            }
                        }
                    } else {
                        for (index in indices) {
                            val hit = strings.firstOrNull {
                                it.regionMatches(0, sequence, index, it.length, false)
                            }
                            if (hit != null) {
                                found = index to hit
                                break
                            }
                        }
                    }
                    found
                }
                match?.let { it.first to it.second.length }
            }
            // Shares the media at p1 with the promotional text from resources; p2 tells the share
            // action whether the item is a video.
            15 -> {
                val ctx = captured as Context
                val uri = p1 as Uri
                val videoFile = p2 as Boolean
                val text = ctx.getString(R.string.all_text_promotional_text_for_sharing_image_video)
                ContextActions.shareMedia(ctx, uri, text, videoFile)
                Unit
            }
            16 -> {
                ContentHolder.show(captured as ContentBlock, p1 as Composer, updateChangedFlags(1))
                Unit
            }
            // Forwards only the offset in p2 to the sink; p1 is ignored.
            17 -> {
                val sink = captured as OffsetSink
                sink.accept(p2 as Offset)
                Unit
            }
            // List saver: runs the captured save function, then checks that every non-null entry
            // can itself be saved, throwing IllegalArgumentException with the failing index
            // otherwise. Null entries are not checked.
            18 -> {
                val save = captured as (SaverScope, Any?) -> Any?
                val scope = p1 as SaverScope
                val originalList = save(scope, p2) as List<Any?>
                for (index in originalList.indices) {
                    val item = originalList[index]
                    if (item != null) {
                        require(scope.canBeSaved(item)) {
                            "item at index $index can't be saved: $item"
                        }
                    }
                }
                // An empty list saves as null; a non-empty one is copied into a new ArrayList.
                if (originalList.isNotEmpty()) ArrayList(originalList) else null
            }
            // Queues changed keys on the observer without locking: the pending value grows from
            // null to the set itself, then to a two-element list of sets, then to longer lists.
            19 -> {
                val watchable = captured as SnapshotStateObserver
                val keys = p1 as Set<Any?>
                val pending = watchable.pendingChangesRef
                while (true) {
                    val expected = pending.get()
                    val update: Any = when (expected) {
                        null -> keys
                        is Set<*> -> listOf(expected, keys)
                        is List<*> -> expected + listOf(keys)
                        else -> composeRuntimeError("Unexpected notification")
                    }
                    // If another thread replaced the pending value between get and compareAndSet,
                    // the loop rebuilds the update from the new value and tries again, so no set
                    // is lost.
                    if (pending.compareAndSet(expected, update)) break
                }
                // A notification task goes to the executor only when drainPendingChanges returns
                // true.
                if (watchable.drainPendingChanges()) watchable.notificationExecutor.invoke(u1.sendNotificationsAction(2, watchable))
                Unit
            }
            // One step of a fold over the emitting coroutine's context elements, checked against
            // the collector's context: p1 is the running count and p2 the next element.
            20 -> {
                val counter = captured as SafeCollector<*>
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val ctx = counter.collectContext[key]
                if (key === Job) {
                    val old = ctx as Job?
                    // Walk up through scope coroutines to the job that actually emits.
                    var parent: Job? = element as Job?
                    while (parent != null && parent !== old && parent is ScopeCoroutine<*>) {
                        // Follows the parent handle of each scope coroutine; the walk stops at the
                        // collector's own job, at a non-scope job, or when no parent is left.
                        parent = (JobSupports.parentHandle.get(parent) as ChildHandle?)?.parent
                    }
                    check(parent === old) {
                        "Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of $parent, expected child of $old.\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    }
                    // A matching job is counted only when the collector's context has a job; with
                    // no job on either side the count stays the same.
                    if (old != null) count++
                } else if (element !== ctx) {
                    // Any other element that differs from the collector's one makes the count
                    // Int.MIN_VALUE, and later increments keep it far below zero.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }
            else -> {
                (captured as ValueProvider).render(updateChangedFlags(1), p1 as Composer)
                Unit
            }
        }
    }

    /**
     * A page of the downloads' paging source (app/request/RequestExecutor.kt): kind 7's media store
     * query for as many rows as [params] asks, from [offset]. The query drops rows that are neither
     * images nor videos after paging, so a short page is not the last one; only an empty page ends
     * the list. [limiter] is the source's invalidation tracker, which a page doesn't read.
     */
    fun load(
        params: PagingSource.LoadParams<Int>,
        limiter: Any?,
        offset: Int,
    ): PagingSource.LoadResult<Int, DownloadedMedia> {
        // The load size becomes both the query limit and the step between page keys.
        val limit = params.loadSize
        @Suppress("UNCHECKED_CAST")
        val page = invoke(limit, offset) as List<DownloadedMedia>
        // Keys are row offsets: with offset 40 and limit 20, prevKey is 20 and nextKey is 60; with
        // offset 10, prevKey is clamped to 0.
        return PagingSource.LoadResult.Page(
            data = page,
            prevKey = if (offset == 0) null else maxOf(0, offset - limit),
            nextKey = if (page.isEmpty()) null else offset + limit,
        )
    }
}
