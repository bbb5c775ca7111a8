/*
 * Routes many unrelated callback interfaces through one object: the integer type fixed at
 * construction chooses which branch a shared callback takes, and delegate holds the single object
 * that every method casts and acts on. Some constructors build the delegate for a given type, such
 * as a boolean Compose state, a reusable byte buffer, a state flow that starts idle, or platform
 * audio attributes. The others take the delegate ready-made. The methods serve RxJava observers,
 * Retrofit conversion and call completion, MP4-embedded WebVTT parsing, canvas transforms, a
 * progress state machine, crash-report handling and a provider graph. Any method whose cast does
 * not match the delegate's actual class fails with ClassCastException, so an instance only works
 * for the methods its delegate fits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import adapters.TaskAdapter
import analytics.AnalyticsEventListener
import android.content.res.Configuration
import android.media.AudioAttributes
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import animation.AnimationResult
import androidx.compose.animation.core.AnimationState
import animation.Animations
import androidx.compose.animation.core.DecayAnimationSpec
import android.app.Activity
import audio.Api32Compat
import android.os.IBinder
import bindings.BindingFactory
import com.google.android.gms.common.api.Api
import com.android.billingclient.api.ProxyBillingActivityV2
import com.facebook.ads.AdView
import com.facebook.ads.internal.api.AdViewParentApi
import com.google.android.gms.internal.ads.kd_2
import com.google.android.gms.internal.ads.newWebvttCueInfoBuilder
import com.google.firebase.crashlytics.internal.settings.SettingsProvider
import com.google.android.gms.internal.ads.tf0
import app.io.ContextActions
import com.google.android.gms.internal.play_billing.n1_2
import com.google.gson.Strictness
import compat.Api29Compat
import components.ComponentGraph
import kotlin.coroutines.Continuation
import crash.CrashController
import crash.CrashHandlingTask
import com.google.firebase.crashlytics.internal.common.Utils
import androidx.media3.common.text.Cue
import androidx.media3.common.C
import db.DataRepository
import db.MappedFlow
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import display.MessageDisplayTask
import errors.AppException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import retrofit2.HttpException
import androidx.compose.ui.graphics.throwIllegalArgumentException
import graphics.ComponentModule
import androidx.compose.ui.graphics.drawscope.DrawContext
import graphics.ModuleProvider
import com.google.android.gms.tasks.SuccessContinuation
import retrofit2.Converter
import retrofit2.Callback
import retrofit2.Call
import retrofit2.Response
import inappdisplay.DismissListener
import inappdisplay.Logging
import inappmodel.DismissType
import inject.CachedProvider
import inject.Providers
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.Optional
import java.util.concurrent.TimeoutException
import com.google.gson.stream.JsonReader
import com.google.android.gms.tasks.OnSuccessListener
import measurement.AnalyticsLogger
import androidx.media3.common.util.Assertions
import media.MediaUtil
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.Consumer
import android.os.Parcelable
import androidx.compose.foundation.gestures.ScrollScope
import androidx.media3.extractor.text.webvtt.WebvttCueParser
import okhttp3.ResponseBody
import java.util.concurrent.atomic.AtomicReference
import parcels.ParcelCodes
import io.reactivex.CompletableObserver
import io.reactivex.MaybeObserver
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.common.internal.BaseGmsClient
import com.android.billingclient.api.BillingClient
import com.google.firebase.crashlytics.internal.settings.Settings
import androidx.compose.runtime.mutableStateOf
import status.FinishedState
import status.IdleState
import status.PendingState
import status.ResultState
import status.RunningState
import store.ValueSource
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.CuesWithTiming
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.gson.TypeAdapter
import webvtt.CueTextParser

/**
 * Multi-purpose adapter whose behaviour is selected by [type]; [delegate] holds the
 * object the selected behaviour works on.
 */
class DispatchWrapper : DismissListener, CompletableObserver, AdViewParentApi, SubtitleParser,
    ValueSource, RemoteCall<Api.AnyClient, TaskCompletionSource<Void?>>, AnalyticsEventListener, Callback<Any?>,
    Converter<ResponseBody, Any?>, OnSuccessListener<Any>, MaybeObserver<Any>, ActivityResultCallback<ActivityResult>,
    SuccessContinuation<Any?, Void?> {

    /**
     * Branching methods test only 8, 14 and 19; every other value takes the default branch, while
     * the first constructor separately checks 5, 12 and 24.
     */
    @JvmField
    val type: Int

    /**
     * Read anew on every call and never checked before casting, so replacing it changes which
     * object later calls act on.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Type 5 gets a Compose state starting false, 12 an empty ParsableByteArray that parse
     * refills, 24 a MutableStateFlow starting at IdleState for getState and setState, and any
     * other type a plain Any placeholder.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            5 -> delegate = mutableStateOf(false)
            12 -> delegate = ParsableByteArray()
            24 -> delegate = MutableStateFlow(IdleState.INSTANCE)
            else -> {
                delegate = Any()
                Handler(Looper.getMainLooper(), MainThreadCallback(0, this))
            }
        }
    }

    /**
     * Stores a caller-built delegate unchanged, such as an observer, converter, continuation or
     * controller that the chosen behaviour forwards to.
     */
    constructor(type: Int, delegate: Any?) {
        this.type = type
        this.delegate = delegate
    }

    /**
     * Leaves delegate null, so methods casting it to a non-null type fail until it is assigned;
     * createStateHolder reports this case as IllegalStateException.
     */
    constructor(type: Int, unused: Boolean) {
        this.type = type
    }

    /**
     * Converts Media3 audio attributes into platform AudioAttributes kept as the delegate under
     * type 6; content type, flags and usage are always copied.
     */
    constructor(attributes: androidx.media3.common.AudioAttributes) {
        this.type = 6
        val builder = AudioAttributes.Builder().setContentType(attributes.contentType).setFlags(attributes.flags)
            .setUsage(attributes.usage)
        val sdkInt = Build.VERSION.SDK_INT
        // The capture-policy setter exists only from Android 10, so older devices keep the
        // platform default.
        if (sdkInt >= Build.VERSION_CODES.Q) {
            Api29Compat.setAllowedCapturePolicy(builder, attributes.allowedCapturePolicy)
        }
        // From S_V2 the spatialization behaviour is copied too, and the content is marked as not
        // already spatialized.
        if (sdkInt >= Build.VERSION_CODES.S_V2) {
            Api32Compat.setSpatializationBehavior(builder, attributes.spatializationBehavior)
            builder.setIsContentSpatialized(false)
        }
        delegate = builder.build()
    }

    // The first argument is not used.
    constructor(owner: Any?, type: Int, delegate: Any?) {
        this.type = type
        this.delegate = delegate
    }

    /**
     * Only relays completion; nothing is disposed or reset here.
     */
    override fun onComplete() {
        when (type) {
            // Type 8 forwards to a plain observer. Other types forward to the downstream of an
            // FlatMapMaybeObserver.
            8 -> (delegate as CompletableObserver).onComplete()
            else -> ((delegate as AtomicReference<Disposable>).downstream as MaybeObserver<Any>).onComplete()
        }
    }

    /**
     * setOnce stores the handle only if the reference is still empty; a second handle is disposed
     * by DisposableHelper instead of replacing the first.
     */
    override fun onSubscribe(handle: Disposable) {
        when (type) {
            8 -> (delegate as CompletableObserver).onSubscribe(handle)
            else -> DisposableHelper.setOnce(delegate as AtomicReference<Disposable>, handle)
        }
    }

    /**
     * Callbacks hear of an automatic dismissal only when both a current message and callbacks
     * exist; removal and clearing happen in every case.
     */
    override fun dismissMessage() {
        val task = delegate as MessageDisplayTask
        val display = task.display
        if (display.currentMessage != null) {
            val callbacks = display.callbacks
            if (callbacks != null) {
                val dismissType = DismissType.AUTO
                (callbacks as tf0).k(dismissType)
            }
        }
        val activity = task.activity
        Logging.debug("Dismissing fiam")
        display.removeDisplayedMessage(activity)
        // Clearing after removal means a repeated call skips the callback but still asks the
        // display to remove the message.
        display.currentMessage = null
        display.callbacks = null
    }

    /**
     * Relays the billing response code, read from the result intent, to the activity's receiver if
     * one is set, then always finishes the activity; extras are sent only when the intent is
     * non-null.
     */
    override fun onActivityResult(result: ActivityResult) {
        val activity = delegate as ProxyBillingActivityV2
        val intent = result.data
        val responseCode = n1_2.d(intent, "ProxyBillingActivityV2").responseCode
        val receiver = activity.X
        if (receiver != null) {
            receiver.send(responseCode, if (intent == null) null else intent.extras)
        }
        val resultCode = result.resultCode
        // Either condition logs; for example RESULT_CANCELED with billing code OK is still logged.
        if (resultCode != Activity.RESULT_OK || responseCode != BillingClient.BillingResponseCode.OK) {
            n1_2.g(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode " + resultCode +
                    " and billing's responseCode: " + responseCode
            )
        }
        activity.finish()
    }

    /**
     * Type 19 wraps another converter's result in Optional, so a null result becomes
     * Optional.empty(). Other types parse the body as JSON with the delegate TypeAdapter.
     */
    override fun convert(value: okhttp3.ResponseBody): Any? {
        when (type) {
            19 -> {
                return Optional.ofNullable((delegate as Converter<ResponseBody, Any?>).convert(value))
            }

            else -> {
                // The reader is cached on the body, so the charset lookup happens once per body; a
                // missing content type, missing charset parameter or unknown charset all fall back
                // to UTF-8.
                var reader = value.reader
                if (reader == null) {
                    val source = value.source()
                    val contentType = value.contentType()
                    var charset: Charset?
                    if (contentType != null) {
                        charset = Charsets.UTF_8
                        val params = contentType.params
                        var charsetName: String? = null
                        // Parameters are stored as name/value pairs.
                        for (i in params.indices step 2) {
                            // The match ignores case, so CHARSET=ISO-8859-1 is found; the first
                            // charset parameter wins.
                            if (params[i].equals("charset", ignoreCase = true)) {
                                charsetName = params[i + 1]
                                break
                            }
                        }
                        if (charsetName != null) {
                            try {
                                charset = Charset.forName(charsetName)
                            } catch (ignored: IllegalArgumentException) {
                                // Unknown charset: keep the default.
                            }
                        }
                        if (charset == null) {
                            charset = Charsets.UTF_8
                        }
                    } else {
                        charset = Charsets.UTF_8
                    }
                    // BomAwareReader lets a byte-order mark at the start of the stream override
                    // the charset picked above.
                    reader = ResponseBody.BomAwareReader(source, charset)
                    value.reader = reader
                }
                val jsonReader = JsonReader(reader)
                // Strict mode rejects lenient input such as unquoted names or single-quoted
                // strings instead of guessing.
                jsonReader.strictness = Strictness.STRICT
                val parsed: Any?
                try {
                    parsed = (delegate as TypeAdapter<*>).read(jsonReader)
                    // Extra data after one complete value, e.g. "{} {}", fails here even though
                    // read returned normally.
                    if (jsonReader.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) {
                        throw com.google.gson.JsonIOException("JSON document was not fully consumed.")
                    }
                } finally {
                    // The body is closed whether parsing succeeds or throws, so the connection is
                    // released on both paths.
                    value.close()
                }
                return parsed
            }
        }
    }

    /**
     * Runs a decay animation that starts at 0 with the given initial velocity, using the
     * delegate's DecayAnimationSpec and reporting values to callback; it suspends and returns
     * whatever Animations.animate produces.
     */
    suspend fun measureSize(
        scope: ScrollScope,
        target: Float,
        velocity: Float,
        callback: (Float) -> Unit
    ): AnimationResult {
        return Animations.animate(
            scope,
            target,
            AnimationState(0.0f, velocity),
            delegate as DecayAnimationSpec<Float>,
            callback
        )
    }

    /**
     * Sends the delegate parcelable to the bound service as a one-way transaction with code 1. It
     * then completes source with null at once, without waiting for the remote side.
     */
    @Throws(RemoteException::class)
    override fun accept(client: Api.AnyClient, source: TaskCompletionSource<Void?>) {
        val proxy = (client as BaseGmsClient<*>).getService() as kd_2
        val payload = delegate as Parcelable?
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(proxy.D)
        val marker = ParcelCodes.MARKER
        // A presence flag comes before the payload: 0 alone for null, or 1 followed by the parcel
        // data, so the receiver can tell null from a value.
        if (payload == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payload.writeToParcel(parcel, 0)
        }
        try {
            // One-way transactions have no reply, hence the null reply parcel; a RemoteException
            // propagates after recycling, and source is then never completed.
            proxy.C.transact(1, parcel, null, IBinder.FLAG_ONEWAY)
        } finally {
            parcel.recycle()
        }
        source.setResult(null)
    }

    /**
     * Reads consecutive top-level boxes from data[offset, offset+length), each with a 4-byte size
     * and a 4-byte type. Cue boxes become Cue objects and other boxes are skipped; every cue is
     * emitted together in one CuesWithTiming with unset start and duration.
     */
    override fun parse(
        data: ByteArray,
        offset: Int,
        length: Int,
        options: SubtitleParser.OutputOptions,
        output: Consumer<CuesWithTiming>
    ) {
        val buffer = delegate as ParsableByteArray
        // The limit is offset+length, so reading stops at the end of the slice rather than the end
        // of the array.
        buffer.reset(data, offset + length)
        buffer.setPosition(offset)
        val cueList = ArrayList<Cue>()
        while (buffer.bytesLeft() > 0) {
            // Every box needs its full 8-byte header; a shorter tail throws
            // IllegalArgumentException.
            Assertions.checkArgument(buffer.bytesLeft() >= 8, "Incomplete Mp4Webvtt Top Level box header found.")
            var remaining = buffer.readInt()
            // "vttc" cue box
            if (buffer.readInt() == 1987343459) {
                // The size includes the 8 header bytes already read; e.g. a cue box of size 40
                // leaves 32 bytes for its child boxes.
                remaining -= 8
                var cueText: CharSequence? = null
                var cueBuilder: Cue.Builder? = null
                while (remaining > 0) {
                    Assertions.checkArgument(remaining >= 8, "Incomplete vtt cue box header found.")
                    val boxSize = buffer.readInt()
                    val boxType = buffer.readInt()
                    remaining -= 8
                    // Child sizes count their header too, so a 20-byte child has a 12-byte body,
                    // decoded as UTF-8.
                    val payloadLength = boxSize - 8
                    val bytes = buffer.data
                    val position = buffer.position
                    val tag = MediaUtil.TAG
                    val boxPayload = String(bytes, position, payloadLength, StandardCharsets.UTF_8)
                    // The string copies the body before the position moves past it, keeping the
                    // buffer aligned on the next header.
                    buffer.skipBytes(payloadLength)
                    remaining -= payloadLength
                    // "sttg" settings box
                    if (boxType == 1937011815) {
                        val settings = newWebvttCueInfoBuilder()
                        CueTextParser.parseSettings(boxPayload, settings)
                        cueBuilder = CueTextParser.toCueBuilder(settings)
                        // Settings become a builder that later receives the text; if several
                        // settings boxes appear, the last one wins.
                        continue
                    }
                    // "payl" payload box
                    if (boxType == 1885436268) {
                        // Characters at or below space are trimmed from both ends before markup
                        // parsing, and a later payload box replaces an earlier one.
                        cueText = CueTextParser.parseText(null, boxPayload.trim { it <= ' ' }, Collections.emptyList())
                    }
                }
                // A cue box without a payload still yields a cue, with empty text.
                if (cueText == null) {
                    cueText = ""
                }
                val cue: Cue
                // The text is set and the bitmap cleared, so the built cue is text-only.
                if (cueBuilder != null) {
                    cueBuilder.setText(cueText)
                    cueBuilder.setBitmapOrNull(null)
                    cue = cueBuilder.build()
                } else {
                    // Without a settings box the cue keeps default settings with only its text
                    // set.
                    val pattern = WebvttCueParser.CUE_HEADER_PATTERN
                    val settings = newWebvttCueInfoBuilder()
                    CueTextParser.setText(settings, cueText)
                    cue = CueTextParser.toCueBuilder(settings).build()
                }
                cueList.add(cue)
                continue
            }
            // For other boxes the size minus the 8 header bytes is skipped; e.g. size 8 skips
            // nothing.
            remaining -= 8
            buffer.skipBytes(remaining)
        }
        // Emitted even when no cue was found, with an empty list.
        output.accept(CuesWithTiming(cueList, C.TIME_UNSET, C.TIME_UNSET))
    }

    override fun getCueReplacementBehavior(): Int = androidx.media3.extractor.text.webvtt.Mp4WebvttParser.CUE_REPLACEMENT_BEHAVIOR

    /**
     * Suspends until the repository's state flow, passed through MappedFlow with selector 0, emits
     * its first value, then returns it.
     */
    override suspend fun loadCurrentValue(): Any? {
        val stateFlow = (delegate as DataRepository).stateFlow
        return MappedFlow(stateFlow, 0).first()
    }

    /**
     * Builds a ComponentGraph from the delegate module. Three module providers (0 and 2 wrapped by
     * Providers.cached, 1 left unwrapped) feed four cached binding factories with variants 3, 2, 0
     * and 1. Every binding reuses the same primary and secondary wrappers.
     */
    fun createStateHolder(): ComponentGraph {
        val module = delegate as ComponentModule?
        if (module == null) {
            throw IllegalStateException(ComponentModule::class.java.canonicalName + " must be set")
        }
        val graph = ComponentGraph(0)
        graph.primary = Providers.cached(ModuleProvider(module, 0))
        val secondary = Providers.cached(ModuleProvider(module, 2))
        graph.secondary = secondary
        val contextFactory = ModuleProvider(module, 1)
        graph.contextFactory = contextFactory
        // The variant 3 binding is built first; each later binding rereads the graph fields, which
        // still hold the objects assigned above.
        val primaryForThree = graph.primary as CachedProvider
        graph.variantThree = Providers.cached(BindingFactory(primaryForThree, secondary, contextFactory, 3))
        val primaryForTwo = graph.primary as CachedProvider
        val secondaryForTwo = graph.secondary as CachedProvider
        val contextForTwo = graph.contextFactory as ModuleProvider
        graph.variantTwo = Providers.cached(BindingFactory(primaryForTwo, secondaryForTwo, contextForTwo, 2))
        val primaryForZero = graph.primary as CachedProvider
        val secondaryForZero = graph.secondary as CachedProvider
        val contextForZero = graph.contextFactory as ModuleProvider
        graph.variantZero = Providers.cached(BindingFactory(primaryForZero, secondaryForZero, contextForZero, 0))
        val primaryForOne = graph.primary as CachedProvider
        val secondaryForOne = graph.secondary as CachedProvider
        val contextForOne = graph.contextFactory as ModuleProvider
        graph.variantOne = Providers.cached(BindingFactory(primaryForOne, secondaryForOne, contextForOne, 1))
        return graph
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // Retrofit calls only one of onResponse and onFailure, so the continuation is resumed once
        // per call.
        val continuation = delegate as Continuation<Any?>
        // A failed HTTP status resumes with an HttpException that carries the response, not with
        // its body.
        if (response.raw.isSuccessful) {
            // A successful status with an empty body resumes with null.
            continuation.resumeWith(Result.success(response.body))
            return
        }
        continuation.resumeWith(Result.failure(HttpException(response)))
    }

    /**
     * Network and conversion errors resume the coroutine with the throwable itself.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: Call<Any?>, error: Throwable) {
        (delegate as Continuation<Any?>).resumeWith(Result.failure(error))
    }

    override fun logAnalyticsEvent(bundle: Bundle) {
        (delegate as AnalyticsLogger).logEvent("clx", bundle, "_ae")
    }

    /**
     * Reads the current value without suspending; a value that is not a ResultState throws
     * ClassCastException.
     */
    fun getState(): ResultState {
        return (delegate as MutableStateFlow<*>).value as ResultState
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        AdView.`access$001`(delegate as AdView, configuration)
    }

    override fun onError(error: Throwable) {
        when (type) {
            8 -> (delegate as CompletableObserver).onComplete()
            else -> ((delegate as AtomicReference<Disposable>).downstream as MaybeObserver<Any>).onError(error)
        }
    }

    override fun onSuccess(value: Any) {
        when (type) {
            // Here the delegate is another DispatchWrapper whose own delegate is the TaskCompletionSource to
            // complete.
            14 -> {
                value as Void?
                ((delegate as DispatchWrapper).delegate as TaskCompletionSource<Void?>).setResult(null)
            }

            else -> ((delegate as AtomicReference<Disposable>).downstream as MaybeObserver<Any>).onSuccess(value)
        }
    }

    /**
     * Shrinks the draw size by the four insets, then moves the origin to (left, top) so that later
     * drawing lands inside the inset area.
     */
    fun resizeBounds(left: Float, top: Float, right: Float, bottom: Float) {
        val host = delegate as DrawContext
        val transform = host.canvas
        // Size packs width as float bits in the high 32 bits and height in the low 32; e.g. 100x50
        // with all insets 10 and 5 gives 80x40.
        val width = Float.fromBits((host.size.packedValue shr 32).toInt()) - (right + left)
        val height = Float.fromBits((host.size.packedValue and 0xffffffffL).toInt()) - (bottom + top)
        val widthBits = width.toRawBits().toLong()
        // Width in the high 32 bits, height in the low 32 bits.
        val packedSize = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        // Insets larger than the size make a dimension negative, e.g. left+right=120 on width 100
        // gives -20, and the call throws before the size or canvas change.
        if (!(Float.fromBits((packedSize shr 32).toInt()) >= 0.0f &&
                Float.fromBits((packedSize and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            throwIllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        host.size = androidx.compose.ui.geometry.Size(packedSize)
        transform.translate(left, top)
    }

    /**
     * Runs once settings arrive. Null settings only log a warning; otherwise the crash controller
     * is set up, stored reports are sent on its common worker, and unsent reports are marked
     * handled. Both paths return an already-completed task, so this step never fails the chain.
     */
    override fun then(settings: Any?): Task<Void?> {
        val appSettings = settings as Settings?
        val holder = delegate as SuccessContinuation<*, *>
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return Tasks.forResult(null)
        }
        val controller = holder.value as CrashController
        crashEnsureInitialized(controller)
        controller.reportManager.sendReports(controller.workers.common, null)
        // trySetResult leaves an already-completed task as it is, so running this again does not
        // throw.
        controller.unsentReportsTask.trySetResult(null)
        return Tasks.forResult(null)
    }

    /**
     * Handles a crash synchronously under the controller's lock: it notifies session listeners,
     * queues a CrashHandlingTask behind all work already on the common worker, and blocks until
     * that task ends. Timeouts and other exceptions are logged instead of rethrown.
     */
    fun handleUncaughtException(settingsProvider: SettingsProvider, thread: Thread, ex: Throwable) {
        val controller = delegate as CrashController
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + ex + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            com.google.firebase.sessions.api.CrashEventReceiver.notifyCrashOccurred()
            val currentTimeMillis = System.currentTimeMillis()
            val executor = controller.workers.common
            val handlingTask = CrashHandlingTask(controller, currentTimeMillis, ex, thread, settingsProvider)
            // Chaining onto the tail under the executor lock orders the new task after earlier
            // work, and updating tail makes later submissions wait for it.
            val pending = synchronized(executor.lock) {
                val next = executor.tail.chain(executor.executor, TaskAdapter(12, handlingTask))
                executor.tail = next
                next
            }
            try {
                // Blocks even on the main thread; a timeout ends the wait while the report work
                // may still be unfinished.
                Utils.awaitEvenIfOnMainThread(pending)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    /**
     * Scales about the pivot: translate to it, scale, translate back, so the pivot stays fixed;
     * e.g. pivot (50,50) with scale 2 sends (60,50) to (70,50).
     */
    fun transformPoints(scaleX: Float, scaleY: Float, pivot: Long) {
        val transform = (delegate as DrawContext).canvas
        // The pivot packs x as float bits in the high 32 bits and y in the low 32.
        val xBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(xBits)
        val yBits = (pivot and 0xffffffffL).toInt()
        transform.translate(pivotX, Float.fromBits(yBits))
        transform.scale(scaleX, scaleY)
        transform.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    fun translate(dx: Float, dy: Float) {
        (delegate as DrawContext).canvas.translate(dx, dy)
    }

    /**
     * Lock-free update. Idle and Pending always accept newState, Running accepts only strictly
     * higher progress, Finished is kept, and any other state throws AppException. For example,
     * Running at progress 4 ignores 4 but takes 5.
     */
    @Suppress("UNCHECKED_CAST")
    fun setState(newState: ResultState) {
        val cell = delegate as MutableStateFlow<Any?>
        // If another thread changes the value between the read and compareAndSet, the loop rereads
        // it and applies the rules again.
        do {
            val current = cell.value
            var next = current as ResultState
            if (next !is PendingState && next != IdleState.INSTANCE) {
                if (next !is RunningState) {
                    if (next !is FinishedState) {
                        throw AppException(20, 0.toByte())
                    }
                    // A finished state is kept as it is.
                    continue
                }
                // A running state only moves forward.
                if (newState.progress <= next.progress) {
                    // continue in a do-while jumps to the condition, so compareAndSet(current,
                    // current) ends the loop with the state unchanged unless it changed meanwhile.
                    continue
                }
            }
            next = newState
        } while (!cell.compareAndSet(current, next))
    }

    /**
     * One process-wide, mutable, nullable slot for a wrapper instance.
     */
    companion object {
        @JvmField
        var instance: DispatchWrapper? = null
    }
}
