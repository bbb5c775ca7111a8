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
import animation.AnimationRunner
import animation.Animations
import animspec.AnimationTarget
import animspec.SpringSpecs
import audio.Api32Compat
import audio.PlaybackAudioAttributes
import bindings.BindingFactory
import clients.ApiClient
import com.android.billingclient.api.ProxyBillingActivityV2
import com.facebook.ads.AdView
import com.facebook.ads.internal.api.AdViewParentApi
import com.google.android.gms.internal.ads.kd_2
import com.google.android.gms.internal.ads.o6_2
import com.google.android.gms.internal.ads.qh_2
import com.google.android.gms.internal.ads.tf0
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.play_billing.n1_2
import com.google.gson.v_2
import compat.Api29Compat
import components.ComponentGraph
import concurrency.ResumableTask
import crash.CrashController
import crash.CrashHandlingTask
import crash.TaskUtils
import cues.CueBuilder
import cues.SubtitleCue
import db.DataRepository
import db.MappedFlow
import disposables.DisposableRef
import disposehelpers.DisposableRefs
import display.MessageDisplayTask
import errors.AppException
import flows.FlowOps
import flows.StateCell
import functions.UpdateCallback
import geometry.GeometryChecks
import graphics.ComponentModule
import graphics.HostContext
import graphics.ModuleProvider
import holders.ObjectHolder
import http.BodyConverter
import http.CallListener
import http.HttpCall
import http.HttpResponse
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
import json.JsonTokenReader
import listeners.SuccessListener
import measurement.AnalyticsLogger
import media.Checks
import media.MediaUtil
import media.ParsableBytes
import media.ResultSink
import messaging.ParcelPayload
import motion.MotionScope
import network.BodyReader
import network.ResponseContent
import observers.ObserverWrapper
import parcels.ParcelCodes
import reactive.CompletionObserver
import reactive.ValueObserver
import androidx.activity.result.ActivityResult as ActivityResultData
import androidx.activity.result.ActivityResultCallback as ResultCallback
import services.ServiceClient
import services.ServiceProxy
import settings.AppSettings
import state.States
import status.FinishedState
import status.IdleState
import status.PendingState
import status.ResultState
import status.RunningState
import store.ValueSource
import subtitle.CueParser
import subtitle.ParseOptions
import subtitle.TimedCues
import taskutil.TaskResults
import tasks.PendingTask
import tasks.RemoteInvocation
import tasks.SuccessStep
import tasks.TaskSource
import webvtt.CueTextParser

/**
 * Multi-purpose adapter whose behaviour is selected by [type]; [delegate] holds the
 * object the selected behaviour works on.
 */
class DispatchWrapper : DismissListener, CompletionObserver, AdViewParentApi, CueParser,
    ValueSource, RemoteInvocation, AnalyticsEventListener, CallListener, BodyConverter, SuccessListener,
    ValueObserver, ResultCallback<ActivityResultData>, SuccessStep {

    @JvmField
    val type: Int

    @JvmField
    var delegate: Any? = null

    constructor(type: Int) {
        this.type = type
        // Types 5, 12 and 24 build the state that their methods cast the delegate to. Every other
        // type gets a plain object.
        when (type) {
            5 -> delegate = States.mutableOf(false)
            12 -> delegate = ParsableBytes()
            24 -> delegate = FlowOps.stateOf(IdleState.INSTANCE)
            else -> {
                delegate = Any()
                Handler(Looper.getMainLooper(), MainThreadCallback(0, this))
            }
        }
    }

    constructor(type: Int, delegate: Any?) {
        this.type = type
        this.delegate = delegate
    }

    constructor(type: Int, unused: Boolean) {
        this.type = type
    }

    constructor(attributes: PlaybackAudioAttributes) {
        this.type = 6
        val builder = AudioAttributes.Builder().setContentType(attributes.contentType).setFlags(attributes.flags)
            .setUsage(attributes.usage)
        val sdkInt = Build.VERSION.SDK_INT
        // Each call is made only on API levels whose builder has that setting.
        if (sdkInt >= 29) {
            Api29Compat.setAllowedCapturePolicy(builder, attributes.allowedCapturePolicy)
        }
        if (sdkInt >= 32) {
            Api32Compat.setSpatializationBehavior(builder, attributes.spatializationBehavior)
            Api32Compat.setContentSpatialized(builder)
        }
        delegate = builder.build()
    }

    // The first argument is not used.
    constructor(owner: Any?, type: Int, delegate: Any?) {
        this.type = type
        this.delegate = delegate
    }

    override fun onComplete() {
        when (type) {
            // Type 8 forwards to a plain observer. Other types forward to the downstream of an
            // ObserverWrapper.
            8 -> (delegate as CompletionObserver).onComplete()
            else -> ((delegate as ObserverWrapper).downstream as ValueObserver).onComplete()
        }
    }

    override fun onSubscribe(handle: DisposableRef) {
        when (type) {
            // The handle can be set on the wrapper once only.
            8 -> (delegate as CompletionObserver).onSubscribe(handle)
            else -> DisposableRefs.setOnce(delegate as ObserverWrapper, handle)
        }
    }

    /**
     * Callbacks hear of the dismissal only while a message is showing. Fields are cleared
     * afterwards, so a second dismissal does not notify again.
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
        display.currentMessage = null
        display.callbacks = null
    }

    override fun onActivityResult(result: ActivityResultData) {
        val activity = delegate as ProxyBillingActivityV2
        val activityResultData = result as ActivityResultData
        val intent = activityResultData.data
        val responseCode = n1_2.d(intent, "ProxyBillingActivityV2").responseCode
        val receiver = activity.X
        // The receiver gets the billing response code even when the dialog failed.
        if (receiver != null) {
            receiver.send(responseCode, if (intent == null) null else intent.extras)
        }
        val resultCode = activityResultData.resultCode
        // -1 is the platform's RESULT_OK. Any other result, or a non-zero response code, is
        // logged.
        if (resultCode != -1 || responseCode != 0) {
            n1_2.g(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode " + resultCode +
                    " and billing's responseCode: " + responseCode
            )
        }
        // The proxy activity always finishes, whatever the outcome.
        activity.finish()
    }

    override fun convert(value: okhttp3.ResponseBody): Any? {
        when (type) {
            19 -> {
                val content = value as ResponseContent
                return Optional.ofNullable((delegate as BodyConverter).convert(content))
            }

            else -> {
                val content = value as ResponseContent
                var reader = content.reader
                // The reader is stored on the content, so later calls reuse it instead of decoding
                // the source again.
                if (reader == null) {
                    val source = content.source()
                    val contentType = content.contentType()
                    // UTF-8 is used when there is no content type, no charset parameter, or a
                    // charset name the platform rejects.
                    var charset: Charset?
                    if (contentType != null) {
                        charset = Charsets.UTF_8
                        val params = contentType.params
                        var charsetName: String? = null
                        // Parameters are stored as name/value pairs.
                        for (i in params.indices step 2) {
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
                    reader = BodyReader(source, charset)
                    content.reader = reader
                }
                val jsonReader = JsonTokenReader(reader)
                jsonReader.strictness = com.google.gson.Strictness.STRICT
                val parsed: Any?
                try {
                    parsed = (delegate as v_2<*>).read(jsonReader)
                    // Any content after the first value makes the whole body invalid, not just the
                    // unread part.
                    if (jsonReader.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) {
                        throw com.google.gson.JsonIOException("JSON document was not fully consumed.")
                    }
                } finally {
                    // The body is closed on both success and failure, so it is never read twice.
                    content.close()
                }
                return parsed
            }
        }
    }

    suspend fun measureSize(
        scope: MotionScope,
        target: Float,
        velocity: Float,
        callback: UpdateCallback
    ): AnimationResult {
        return Animations.animate(
            scope,
            target,
            SpringSpecs.create(0.0f, velocity, 28),
            delegate as AnimationTarget,
            callback
        )
    }

    @Throws(RemoteException::class)
    override fun accept(client: ApiClient, source: TaskSource) {
        val proxy: kd_2 = (client as ServiceClient).getService() as ServiceProxy
        val payload = delegate as ParcelPayload?
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(proxy.D)
        val marker = ParcelCodes.MARKER
        if (payload == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payload.writeToParcel(parcel, 0)
        }
        try {
            // Flag 1 is the one-way binder flag, so there is no reply parcel. The parcel is
            // recycled even when transact throws.
            proxy.C.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        // The result is set only after a transact that did not throw. A RemoteException leaves it
        // unset.
        source.setResult(null)
    }

    override fun parse(
        data: ByteArray,
        offset: Int,
        length: Int,
        options: ParseOptions,
        output: ResultSink
    ) {
        val buffer = delegate as ParsableBytes
        buffer.reset(data, offset + length)
        buffer.setPosition(offset)
        val cueList = ArrayList<SubtitleCue>()
        // Each top-level box starts with an 8-byte header: a size that counts the header itself,
        // then a type.
        while (buffer.bytesLeft() > 0) {
            Checks.verify("Incomplete Mp4Webvtt Top Level box header found.", buffer.bytesLeft() >= 8)
            var remaining = buffer.readInt()
            // "vttc" cue box
            if (buffer.readInt() == 1987343459) {
                // The cue's child boxes fill the rest of this box, so the count left starts at the
                // box size minus its header.
                remaining -= 8
                var cueText: CharSequence? = null
                var cueBuilder: CueBuilder? = null
                while (remaining > 0) {
                    Checks.verify("Incomplete vtt cue box header found.", remaining >= 8)
                    val boxSize = buffer.readInt()
                    val boxType = buffer.readInt()
                    remaining -= 8
                    // A child size counts its own header, so a 20-byte box carries a 12-byte
                    // payload.
                    val payloadLength = boxSize - 8
                    val bytes = buffer.data
                    val position = buffer.position
                    val tag = MediaUtil.TAG
                    val boxPayload = String(bytes, position, payloadLength, StandardCharsets.UTF_8)
                    buffer.skipBytes(payloadLength)
                    remaining -= payloadLength
                    // "sttg" settings box
                    if (boxType == 1937011815) {
                        val settings = o6_2()
                        CueTextParser.parseSettings(boxPayload, settings)
                        cueBuilder = CueTextParser.toCueBuilder(settings)
                        continue
                    }
                    // "payl" payload box
                    if (boxType == 1885436268) {
                        cueText = CueTextParser.parseText(null, boxPayload.trim { it <= ' ' }, Collections.emptyList())
                    }
                }
                // A cue with no payload box gets empty text instead of being dropped.
                if (cueText == null) {
                    cueText = ""
                }
                val cue: SubtitleCue
                if (cueBuilder != null) {
                    cueBuilder.setText(cueText)
                    cueBuilder.setBitmapOrNull(null)
                    cue = cueBuilder.build()
                } else {
                    val pattern = CueTextParser.PATTERN
                    val settings = o6_2()
                    CueTextParser.setText(settings, cueText)
                    cue = CueTextParser.toCueBuilder(settings).build()
                }
                cueList.add(cue)
                continue
            }
            // A box of any other type is skipped whole. The size was counted from its start, so
            // only the 8 header bytes already read are taken off.
            remaining -= 8
            buffer.skipBytes(remaining)
        }
        output.accept(TimedCues(-9223372036854775807L, -9223372036854775807L, cueList))
    }

    override fun getCueReplacementBehavior(): Int = androidx.media3.extractor.text.webvtt.Mp4WebvttParser.CUE_REPLACEMENT_BEHAVIOR

    override suspend fun loadCurrentValue(): Any? {
        val stateFlow = (delegate as DataRepository).stateFlow
        // Only the first value of the mapped flow is returned.
        return FlowOps.first(MappedFlow(stateFlow, 0))
    }

    fun createStateHolder(): ComponentGraph {
        // The host context must have been supplied before a graph can be built.
        val module = delegate as ComponentModule?
        if (module == null) {
            throw IllegalStateException(ComponentModule::class.java.canonicalName + " must be set")
        }
        val graph = ComponentGraph(0)
        // Primary and secondary are cached. The context factory is not, so each use builds a fresh
        // result.
        graph.primary = Providers.cached(ModuleProvider(module, 0))
        val secondary = Providers.cached(ModuleProvider(module, 2))
        graph.secondary = secondary
        val contextFactory = ModuleProvider(module, 1)
        graph.contextFactory = contextFactory
        val primaryForThree = graph.primary as CachedProvider
        // Each variant gets its own cached provider over the same three inputs.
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
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val continuation = delegate as ResumableTask<Any?>
        // A failed HTTP status resumes with an AppException that carries the response, not with
        // its body.
        if (response.raw.isSuccessful) {
            continuation.resumeWith(Result.success(response.body))
            return
        }
        continuation.resumeWith(Result.failure(AppException(response)))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: HttpCall, error: Throwable) {
        (delegate as ResumableTask<Any?>).resumeWith(Result.failure(error))
    }

    override fun logAnalyticsEvent(bundle: Bundle) {
        (delegate as AnalyticsLogger).logEvent("clx", bundle, "_ae")
    }

    fun getState(): ResultState {
        return (delegate as StateCell<*>).value as ResultState
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        AdView.`access$001`(delegate as AdView, configuration)
    }

    override fun onError(error: Throwable) {
        when (type) {
            8 -> (delegate as CompletionObserver).onComplete()
            else -> ((delegate as ObserverWrapper).downstream as ValueObserver).onError(error)
        }
    }

    override fun onSuccess(value: Any) {
        when (type) {
            // Here the delegate is another DispatchWrapper whose own delegate is the TaskSource to
            // complete.
            14 -> {
                value as Void?
                ((delegate as DispatchWrapper).delegate as TaskSource).setResult(null)
            }

            else -> ((delegate as ObserverWrapper).downstream as ValueObserver).onSuccess(value)
        }
    }

    fun resizeBounds(left: Float, top: Float, right: Float, bottom: Float) {
        val host = delegate as HostContext
        val transform = host.canvas
        // The host size packs width in the high 32 bits and height in the low 32 bits. A 100 by 50
        // size with insets of 10 left, 10 right, 5 top and 5 bottom becomes 80 by 40.
        val width = Float.fromBits((host.size.packedValue shr 32).toInt()) - (right + left)
        val height = Float.fromBits((host.size.packedValue and 0xffffffffL).toInt()) - (bottom + top)
        val widthBits = width.toRawBits().toLong()
        // Width in the high 32 bits, height in the low 32 bits.
        val packedSize = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        if (!(Float.fromBits((packedSize shr 32).toInt()) >= 0.0f &&
                Float.fromBits((packedSize and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            // Insets larger than the size give a negative side. This is reported, and the size is
            // still stored.
            GeometryChecks.reportInvalid("Width and height must be greater than or equal to zero")
        }
        host.size = androidx.compose.ui.geometry.Size(packedSize)
        // The origin moves by the top-left inset, so drawing starts inside the insets.
        transform.translate(left, top)
    }

    override fun then(settings: Any?): PendingTask {
        val appSettings = settings as AppSettings?
        val holder = delegate as ObjectHolder
        // Without settings, no cached reports are sent, yet a completed task is still returned so
        // startup is not held up.
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return TaskResults.completed(null)
        }
        val controller = holder.value as CrashController
        crashEnsureInitialized(controller)
        controller.reportManager.sendReports(controller.workers.common, null)
        // trySetResult is used because the task may already have a result.
        controller.unsentReportsTask.trySetResult(null)
        return TaskResults.completed(null)
    }

    fun handleUncaughtException(settingsProvider: qh_2, thread: Thread, ex: Throwable) {
        val controller = delegate as CrashController
        // Locking the controller makes crashes from several threads run one at a time.
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + ex + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            com.google.firebase.sessions.api.CrashEventReceiver.notifyCrashOccurred()
            val currentTimeMillis = System.currentTimeMillis()
            val executor = controller.workers.common
            val handlingTask = CrashHandlingTask(controller, currentTimeMillis, ex, thread, settingsProvider)
            // The task goes at the end of the executor's chain under its lock, so it runs after
            // work already queued.
            val pending = synchronized(executor.lock) {
                val next = executor.tail.chain(executor.executor, TaskAdapter(12, handlingTask))
                executor.tail = next
                next
            }
            // The crashing thread blocks until handling finishes. A timeout or other error is only
            // logged, so it never escapes the handler.
            try {
                TaskUtils.await(pending)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    /**
     * Scales about the pivot: move to the pivot, scale, then move back. With pivot (10, 20) and
     * scale 2, the point (10, 20) stays where it is.
     */
    fun transformPoints(scaleX: Float, scaleY: Float, pivot: Long) {
        val transform = (delegate as HostContext).canvas
        val xBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(xBits)
        val yBits = (pivot and 0xffffffffL).toInt()
        transform.translate(pivotX, Float.fromBits(yBits))
        transform.scale(scaleX, scaleY)
        transform.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    fun translate(dx: Float, dy: Float) {
        (delegate as HostContext).canvas.translate(dx, dy)
    }

    @Suppress("UNCHECKED_CAST")
    fun setState(newState: ResultState) {
        val cell = delegate as StateCell<Any?>
        // A skipped update retries the swap with the value it read, so the cell is left unchanged.
        // If another thread changed the cell in the meantime, the swap fails and the whole check
        // is repeated.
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
                    continue
                }
            }
            next = newState
        } while (!cell.compareAndSet(current, next))
    }

    companion object {
        @JvmField
        var instance: DispatchWrapper? = null
    }
}
