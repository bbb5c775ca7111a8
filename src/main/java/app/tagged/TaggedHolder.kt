/*
 * Packs many unrelated helpers into one class: the constructor sets a kind number and two untyped
 * slots, primary and secondary, and the methods for that use read them back. The uses include
 * parsing ConstraintSet XML, merging gRPC Attributes, splitting text, logging Play Billing events,
 * wrapping RxJava Single observers, finding word boundaries, building media3 renderers, handling
 * Crashlytics reports and driving AppCompat action modes. Methods cast the slots to the types
 * their matching constructor stored, so a call on an instance built for another use throws
 * ClassCastException or NullPointerException. Some methods replace a slot, such as the animation
 * state and job, the billing config or the merged attributes, which changes what later calls read.
 * The slots are plain var fields, and only getUnmodifiableMap takes a lock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.tagged

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.XmlResourceParser
import android.media.MediaCodec
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.util.Xml
import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.menu.MenuWrapperICS
import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableOrderedScatterSet
import androidx.collection.SimpleArrayMap
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy
import androidx.compose.ui.text.android.selection.SegmentFinder
import androidx.compose.ui.text.android.selection.WordIterator
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.widget.ConstraintAttribute
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.internal.view.SupportMenu
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.media3.common.audio.AudioProcessor
import androidx.media3.common.util.Assertions
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.metadata.MetadataRenderer
import androidx.media3.exoplayer.text.TextRenderer
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer
import androidx.media3.exoplayer.video.spherical.CameraMotionRenderer
import coil.size.Dimension
import coil.size.SizeResolver
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.cct.CCTDestination
import com.google.android.datatransport.runtime.TransportRuntime
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.common.base.CharMatcher
import com.google.common.base.Splitter
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import com.google.firebase.crashlytics.internal.persistence.FileStore
import io.grpc.Attributes
import io.grpc.Status
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.Consumer
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.IdentityHashMap
import java.util.Locale
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import com.google.android.gms.internal.ads.y8_2
import com.google.android.gms.internal.ads.z8_2
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.play_billing.b3_2
import com.google.android.gms.internal.play_billing.e5_2
import com.google.android.gms.internal.play_billing.f5_2
import com.google.android.gms.internal.play_billing.i5_2
import com.google.android.gms.internal.play_billing.j5_2
import com.google.android.gms.internal.play_billing.n4_2
import com.google.android.gms.internal.play_billing.p4_2
import com.google.android.gms.internal.play_billing.t4_2
import com.google.android.gms.internal.play_billing.w4_2
import com.google.android.gms.internal.play_billing.x4_2
import dg.trySetResultAny
import dg.onSuccessTaskAny
import fc.oneTimeOfferDetails
import fc.oneTimeOfferToken
import fc.q0_2
import fi.dataCollectionExplicitlyApproved
import fn.roundToInt
import gm.doOnConsumer
import h2.anchoredDragCall
import ie.i0_2
import ie.u_2
import ie.x_2
import jj.r0_2
import jl.isCancelled
import jl.data
import k0.wrappedCallback
import k0.context
import k0.menus
import k0.updateBackInvokedCallbackState
import k0.window
import k0.actionMode
import k0.actionModeView
import k0.actionModePopup
import k0.showActionModePopup
import k0.fadeAnim
import k0.subDecor
import k0.wrapActionMode
import k2.getValue
import l7.audioProcessorChain
import l7.buildCalled
import l7.audioOffloadSupportProvider
import li.reportsPersistence
import li.crashlyticsFolder
import li.reportsFolder
import li.priorityReportsFolder
import li.nativeReportsFolder
import li.b
import t3.backingSet
import tn.CoroutineCalls
import u4.toPx
import v0.ObjectIntMaps
import w5.animate
import w5.viewPropertyAnimatorMap
import w5.ViewCompatAnimations
import wn.first
import y0.animationValueState
import y0.copy
import y0.AnimationSpecFactory
import fn.LibraryStatics
import w5.ViewCompatInsets
import wn.StateFlows
import k1.LazyLayoutScrollDeltas

class TaggedHolder : q0_2, SuccessContinuation<Any?, Any?>, SingleObserver<Any?>, (Any?, Any?) -> Any?, DataSource.Factory,
    SegmentFinder, y8_2, je.c_2, SizeResolver, SubcomposeSlotReusePolicy {
    // Selects which of the merged behaviours an instance performs.
    val kind: Int
    /**
     * First data slot. Its type depends on the constructor: a HashMap for kind 10, a
     * ByteArrayOutputStream for kind 14, the running Job for kind 29, a Context, the billing
     * config, a Runnable or Attributes for other kinds.
     */
    var primary: Any? = null
    /**
     * Second data slot. Several methods treat null here as a state of its own: putIdentity creates
     * the map on first use, buildMap merges only when it is set, and getUnmodifiableMap builds its
     * snapshot only while it is null.
     */
    var secondary: Any? = null

    /**
     * Chooses the slot contents from kind alone. Any kind not listed gets two AtomicIntegers that
     * both start at 0.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> primary = HashMap<Any?, Any?>()
            14 -> {
                // The DataOutputStream in secondary writes into this same stream, so bytes written
                // through secondary collect in primary's buffer. 512 is only the starting
                // capacity, and the buffer grows past it.
                val stream = ByteArrayOutputStream(512)
                primary = stream
                secondary = DataOutputStream(stream)
            }
            29 -> {
                val converter: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
                val initial: Float = 0.0f
                // Starts at 0f with a velocity vector made from that value, Long.MIN_VALUE frame
                // and finish times and isRunning false. primary stays null until updateFloatValue
                // launches the first job.
                secondary = AnimationState(converter, initial, converter.convertToVector.invoke(initial) as AnimationVector1D, Long.MIN_VALUE, Long.MIN_VALUE, false)
            }
            else -> {
                primary = AtomicInteger()
                secondary = AtomicInteger()
            }
        }
    }

    /**
     * Stores both slots exactly as given, with no type checks. The flag does not change what is
     * stored.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?, flag: Boolean) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Both slots stay null. Methods that fill a slot on first use, such as putIdentity and
     * setProductDetails, can work on an instance built this way.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Builds the billing logger for kind 2. primary holds the config that every event is stamped
     * with, and secondary holds the a7.b_2 object that the log methods hand each finished event
     * to.
     */
    constructor(context: Context, billingConfig: x4_2?) {
        kind = 2
        val logger = a7.b_2(4)
        // Any Throwable during transport setup is caught, including one from
        // TransportRuntime.initialize. The logger then has C set to true instead of a transport in
        // D, and the constructor still completes.
        try {
            TransportRuntime.initialize(context)
            logger.D = TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE).getTransport(
                "PLAY_BILLING_LIBRARY", f5_2::class.java, Encoding.of("proto"),
                com.google.android.datatransport.Transformer<f5_2, ByteArray> { it.b() as ByteArray }
            )
        } catch (e: Throwable) {
            logger.C = true
        }
        secondary = logger
        primary = billingConfig
    }

    constructor(cryptoInfo: MediaCodec.CryptoInfo?) {
        kind = 13
        primary = cryptoInfo
        // Kind 13 pairs the given CryptoInfo, which may be null, with a fresh Pattern whose
        // encrypt and skip block counts are both 0.
        secondary = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    constructor(draggableState: AnchoredDraggableState<*>?) {
        kind = 8
        secondary = draggableState
        // invoke later reads the draggable state from secondary. primary holds the result of
        // h2.dragScope for the same state.
        primary = h2.dragScope(draggableState)
    }

    /**
     * Only url and callback are kept: primary holds url and secondary holds the callback, and
     * c(error) reads both.
     */
    constructor(owner: u_2?, url: String?, callback: ie.s_2?) {
        kind = 15
        primary = url
        secondary = callback
    }

    /**
     * The argument order is secondary, kind, primary. charMatcher relies on it: its Splitter lands
     * in secondary, where split looks for it, and CharMatcher.none() lands in primary.
     */
    constructor(secondary: Any?, kind: Int, primary: Any?) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Kind 23 starts with the base Attributes in primary and null in secondary. putIdentity
     * collects overrides there until buildMap merges them.
     */
    constructor(attributes: Attributes?) {
        kind = 23
        primary = attributes
    }

    constructor(status: Status?, value: Any?) {
        kind = 24
        b4_2.t(status, "status")
        primary = status
        secondary = value
    }

    /**
     * Kind 25 keeps the task and its scheduled future together so that cancelFuture can flag the
     * task and cancel the future in one step.
     */
    constructor(owner: Runnable?, future: ScheduledFuture<*>?) {
        kind = 25
        primary = owner
        b4_2.t(future, "future")
        secondary = future
    }

    /**
     * Kind 28 serves areCompatible and getSlotsToRetain. primary supplies content types, and
     * secondary is a per-type counter that getSlotsToRetain clears and refills on each call.
     */
    constructor(itemContentFactory: LazyLayoutItemContentFactory?) {
        kind = 28
        primary = itemContentFactory
        @Suppress("UNUSED_VARIABLE")
        val emptyCounts: MutableObjectIntMap<Any?> = ObjectIntMaps.emptyObjectIntMap
        secondary = MutableObjectIntMap<Any?>()
    }

    /**
     * Acts only on the first attribute named "id" and returns once that constraint set is stored.
     * If the parser's current tag has no id attribute, nothing is parsed or stored.
     */
    fun loadFromXml(context: Context, parser: XmlResourceParser) {
        val constraintSet = ConstraintSet()
        val attrCount = parser.attributeCount
        var id = -1
        for (i in 0 until attrCount) {
            val attrName = parser.getAttributeName(i)
            val attrValue = parser.getAttributeValue(i)
            if (attrName != null && attrValue != null && "id" == attrName) {
                // For "@+id/header" the part after the slash, "header", is looked up as an id
                // resource in the app's package. Android's getIdentifier returns 0 for an unknown
                // name, so such a name gives id 0 and not -1.
                val idString = if (attrValue.contains("/")) {
                    attrValue.substring(attrValue.indexOf('/') + 1)
                } else {
                    null
                }
                id = if (idString == null) -1 else context.resources.getIdentifier(idString, "id", context.packageName)
                // Only a value without a slash reaches here. For "@7", parseInt reads "7" and the
                // id becomes 7. A non-numeric remainder throws NumberFormatException, which is not
                // caught.
                if (id == -1) {
                    // A one-character value only logs an error. Parsing still goes on and the
                    // result is stored under -1.
                    if (attrValue.length > 1) {
                        id = Integer.parseInt(attrValue.substring(1))
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id")
                    }
                }
                try {
                    var constraint: ConstraintSet.Constraint? = null
                    // Parsing begins at the parser's current event, not at the start of the
                    // document. It ends at END_DOCUMENT or at the closing ConstraintSet tag,
                    // whichever comes first.
                    var eventType = parser.eventType
                    loop@ while (eventType != XmlPullParser.END_DOCUMENT) {
                        when (eventType) {
                            XmlPullParser.START_DOCUMENT -> {
                                parser.name
                            }
                            XmlPullParser.START_TAG -> {
                                val name = parser.name
                                val attributeSet: AttributeSet = Xml.asAttributeSet(parser)
                                // Constraint, Barrier, Guideline and ConstraintOverride each start
                                // a new current constraint from constraintSet.d. Only
                                // ConstraintOverride passes true as the third argument. Any
                                // unknown tag keeps the current constraint.
                                constraint = when (name) {
                                    "Constraint" -> constraintSet.d(context, attributeSet, false)
                                    "Barrier" -> {
                                        val c = constraintSet.d(context, attributeSet, false)
                                        c.layout.mHelperType = 1
                                        c
                                    }
                                    "Guideline" -> {
                                        val c = constraintSet.d(context, attributeSet, false)
                                        c.layout.mIsGuideline = true
                                        c
                                    }
                                    "ConstraintOverride" -> constraintSet.d(context, attributeSet, true)
                                    "CustomAttribute", "CustomMethod" -> {
                                        // Child tags need an open constraint. The RuntimeException
                                        // thrown here is not one of the caught exception types, so
                                        // it leaves loadFromXml and nothing is stored.
                                        if (constraint == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                        }
                                        // Reads the custom attribute or method from the parser
                                        // into the current constraint's mCustomConstraints map.
                                        ConstraintAttribute.parse(context, parser, constraint!!.mCustomConstraints)
                                        constraint
                                    }
                                    "Transform" -> {
                                        if (constraint == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                        }
                                        constraint!!.transform.a(context, attributeSet)
                                        constraint
                                    }
                                    "PropertySet" -> {
                                        if (constraint == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                        }
                                        constraint!!.propertySet.a(context, attributeSet)
                                        constraint
                                    }
                                    "Motion" -> {
                                        if (constraint == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                        }
                                        constraint!!.motion.a(context, attributeSet)
                                        constraint
                                    }
                                    "Layout" -> {
                                        if (constraint == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                        }
                                        constraint!!.layout.a(context, attributeSet)
                                        constraint
                                    }
                                    else -> constraint
                                }
                            }
                            XmlPullParser.END_TAG -> {
                                val name = parser.name
                                // Closing tags are compared in lower case under Locale.ROOT, so
                                // the check does not depend on the device locale.
                                when (name.lowercase(Locale.ROOT)) {
                                    "guideline", "constraint", "constraintoverride" -> {
                                        // Stores the finished constraint in constraintSet.c under
                                        // its a field and clears it, so the next child tag needs a
                                        // new opening tag. A closing Constraint tag with no open
                                        // constraint throws NullPointerException.
                                        constraintSet.c.put(constraint!!.a, constraint)
                                        constraint = null
                                    }
                                    // end of the ConstraintSet stops parsing
                                    "constraintset" -> break@loop
                                    else -> {
                                        // other tags ignored
                                    }
                                }
                            }
                        }
                        // Moves the pull parser on. Each pass of the loop handles exactly one
                        // event.
                        eventType = parser.next()
                    }
                } catch (e: XmlPullParserException) {
                    Log.e("ConstraintSet", "Error parsing XML resource", e)
                } catch (e: IOException) {
                    Log.e("ConstraintSet", "Error parsing XML resource", e)
                }
                @Suppress("UNCHECKED_CAST")
                val map = secondary as SparseArray<ConstraintSet>
                map.put(id, constraintSet)
                return
            }
        }
    }

    /**
     * The IdentityHashMap is created on first use with capacity 1. Keys are matched by reference,
     * so two different Key objects are separate entries even with equal names, and putting the
     * same key again replaces its value.
     */
    fun putIdentity(key: Attributes.Key<*>?, value: Any?) {
        if (secondary == null) {
            secondary = IdentityHashMap<Attributes.Key<*>?, Any?>(1)
        }
        @Suppress("UNCHECKED_CAST")
        (secondary as IdentityHashMap<Attributes.Key<*>?, Any?>).put(key, value)
    }

    companion object {
        @JvmStatic
        fun charMatcher(c: Char): TaggedHolder {
            // For charMatcher(',') the Splitter breaks text at every comma. split reads it back
            // from secondary.
            val charMatcher = CharMatcher.`is`(c)
            val splitter = Splitter.on(charMatcher)
            return TaggedHolder(splitter, 11, CharMatcher.none())
        }
    }

    /**
     * secondary changes only when the product has one-time offer details with a non-null token.
     * Otherwise it keeps whatever it held before, which buildParams may then use.
     */
    fun setProductDetails(details: ProductDetails) {
        primary = details
        if (details.oneTimeOfferDetails() != null) {
            val offerToken = details.oneTimeOfferDetails().oneTimeOfferToken
            if (offerToken != null) {
                secondary = offerToken
            }
        }
    }

    /**
     * Collects every piece from the splitting iterator as a String. The returned list is
     * unmodifiable, so any attempt to add to it throws UnsupportedOperationException.
     */
    fun split(sequence: CharSequence): List<String> {
        val splitter = secondary as Splitter
        val iter = hh.splittingIterator(splitter, this, sequence)
        val parts = ArrayList<String>()
        while (iter.hasNext()) {
            parts.add(iter.next() as String)
        }
        return Collections.unmodifiableList(parts)
    }

    constructor(context: Context, kind: Int) {
        this.kind = kind
        // Kind 19 keeps the Context exactly as given, with a media codec selector for
        // buildRenderers. Every other kind keeps the application context with an HTTP data source
        // factory for createDataSource.
        when (kind) {
            19 -> {
                primary = context
                secondary = a0.defaultMediaCodecSelector(context, 4)
            }
            else -> {
                val factory = ed.httpDataSourceFactory(3)
                primary = context.applicationContext
                secondary = factory
            }
        }
    }

    fun updateFloatValue(value: Float, density: Density, scope: CoroutineScope) {
        // Values at or below the scroll-animation threshold, converted to pixels with the given
        // density, change nothing: no state is replaced and no job is cancelled.
        if (value <= density.toPx(LazyLayoutScrollDeltas.deltaThresholdForScrollAnimation)) {
            return
        }
        val snapshot = Snapshot.currentThreadSnapshot
        val readObserver = snapshot?.readObserver
        // Reads inside the try do not register snapshot read observations. The finally block
        // restores the previous observer even if a cast or launch throws.
        val nonObservable = Snapshot.makeCurrentNonObservable(snapshot)
        try {
            val currentValue = ((secondary as AnimationState<Float, AnimationVector1D>).animationValueState.getValue() as Number).toFloat()
            val oldJob = primary as kotlinx.coroutines.Job?
            oldJob?.cancel(null)
            val currentAnimation = secondary as AnimationState<Float, AnimationVector1D>
            // A running animation continues from its current value minus the new delta. For
            // example, a current value of 12f with value 40 gives -28f. An idle one starts fresh
            // at -40f.
            val newValue = if (currentAnimation.isRunning) {
                AnimationSpecFactory.copy(currentAnimation, currentValue - value, 0f, 30)
            } else {
                AnimationState(Float.VectorConverter, -value)
            }
            secondary = newValue
            // The new job is kept in primary so the next call can cancel it. The coroutine body
            // gets this instance and reads the state replaced just above.
            primary = CoroutineCalls.launch(scope, null, null, app.coroutines.coroutineBody(this, null, 11), 3)
        } finally {
            Snapshot.restoreNonObservable(snapshot, nonObservable, readObserver)
        }
    }

    /**
     * A null payload is dropped before any work is done. Otherwise the event carries the current
     * config from primary and the payload, and goes to the logger in secondary.
     */
    fun logBillingEvent(payload: n4_2?) {
        if (payload == null) return
        try {
            val builder: e5_2 = f5_2.t()
            builder.e(primary as x4_2?)
            builder.d()
            f5_2.n(builder.C as f5_2?, payload)
            (secondary as a7.b_2).f(builder.b() as f5_2?)
        } catch (e: Throwable) {
            // Any failure, including a bad cast of either slot, is logged under BillingLogger and
            // not rethrown, so billing logging never interrupts the caller.
            com.google.android.gms.internal.play_billing.n1_2.h("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * The rebuilt config replaces primary, so this code is stamped on every later event too. The
     * config is updated even when payload is null and the event itself is dropped.
     */
    fun logBillingEventWithCode(payload: n4_2?, code: Int) {
        try {
            // If primary is null or not an x4_2, the cast throws and is caught below. Neither the
            // config nor the event is changed in that case.
            val builder: b3_2 = (primary as x4_2).g() as w4_2
            builder.d()
            x4_2.n(builder.C as x4_2?, code)
            primary = builder.b() as x4_2?
            logBillingEvent(payload)
        } catch (e: Throwable) {
            com.google.android.gms.internal.play_billing.n1_2.h("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Follows the same steps as logBillingEvent but attaches the payload with f5_2.o. A null
     * payload is dropped.
     */
    fun logBillingResponse(payload: p4_2?) {
        if (payload == null) return
        try {
            val builder: e5_2 = f5_2.t()
            builder.e(primary as x4_2?)
            builder.d()
            f5_2.o(builder.C as f5_2?, payload)
            (secondary as a7.b_2).f(builder.b() as f5_2?)
        } catch (e: Throwable) {
            com.google.android.gms.internal.play_billing.n1_2.h("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Unlike logBillingEvent, a null payload is not dropped here: it is passed on to f5_2.p.
     */
    fun logBillingDetails(payload: t4_2?) {
        try {
            val builder: e5_2 = f5_2.t()
            builder.e(primary as x4_2?)
            builder.d()
            f5_2.p(builder.C as f5_2?, payload)
            val event = builder.b() as f5_2?
            (secondary as a7.b_2).f(event)
        } catch (e: Throwable) {
            com.google.android.gms.internal.play_billing.n1_2.h("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Reads the logger before building the event, so a wrong secondary fails before any builder
     * work. A null payload is passed on to f5_2.r.
     */
    fun logBillingError(payload: i5_2?) {
        try {
            val logger = secondary as a7.b_2
            val builder: e5_2 = f5_2.t()
            builder.e(primary as x4_2?)
            builder.d()
            f5_2.r(builder.C as f5_2?, payload)
            logger.f(builder.b() as f5_2?)
        } catch (e: Throwable) {
            com.google.android.gms.internal.play_billing.n1_2.h("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Attaches the payload with f5_2.s. A null payload is dropped, just as in logBillingEvent.
     */
    fun logBillingStatus(payload: j5_2?) {
        if (payload == null) return
        try {
            val builder: e5_2 = f5_2.t()
            builder.e(primary as x4_2?)
            builder.d()
            f5_2.s(builder.C as f5_2?, payload)
            (secondary as a7.b_2).f(builder.b() as f5_2?)
        } catch (e: Throwable) {
            com.google.android.gms.internal.play_billing.n1_2.h("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Runs the drag with user-input priority on the state kept in secondary. COROUTINE_SUSPENDED
     * is passed back unchanged so the caller suspends. Any other result becomes Unit.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val priority = MutatePriority.UserInput
        val result = (secondary as AnchoredDraggableState<*>).anchoredDragCall(priority, h2.anchoredDragBlock(this, scope, null), continuation)
        if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    /**
     * Subscription is passed on to the downstream observer in primary for every kind, with or
     * without side effects.
     */
    override fun onSubscribe(disposable: Disposable) {
        when (kind) {
            6 -> (primary as SingleObserver<Any?>).onSubscribe(disposable)
            else -> (primary as SingleObserver<Any?>).onSubscribe(disposable)
        }
    }

    /**
     * The capacity adds 21 to the two lengths: 20 characters for "Failed to load URL: " and 1 for
     * the newline. A null url counts as "null", 4 characters, the same text that append writes.
     */
    override fun c(error: z8_2) {
        val url = primary as String?
        val description = error.toString()
        val urlLength = url.toString().length
        val descriptionLength = description.length
        je.i_2.h(
            StringBuilder(urlLength + 21 + descriptionLength).append("Failed to load URL: ").append(url).append("\n")
                .append(description).toString()
        )
        (secondary as ie.s_2).c(null)
    }

    /**
     * Two slots can reuse each other only when their content types are equal under equals. Two
     * null types count as equal.
     */
    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean {
        val itemContentFactory = primary as LazyLayoutItemContentFactory
        return itemContentFactory.getContentType(slotId) == itemContentFactory.getContentType(reusableSlotId)
    }

    /**
     * Both branches return SUCCESS right after starting their work, and the result does not depend
     * on what that work does.
     */
    override fun e(s: String?): je.k_2 {
        val result = je.k_2.SUCCESS
        when (kind) {
            // Kind 16 reads a Context from primary and a url from secondary. Other kinds read a
            // je.d from primary and a Context from secondary.
            16 -> {
                @Suppress("UNUSED_VARIABLE")
                val defaultFactory = i0_2.l
                @Suppress("UNUSED_VARIABLE")
                val sharedClient: i0_2 = ee.j_2.C.c
                val context = primary as Context?
                val url = secondary as String?
                x_2(context, url, s, null).R()
                return result
            }
            else -> {
                com.facebook.ads.internal.dynamicloading.a_2(primary as je.d?, secondary as Context?, s).start()
                return result
            }
        }
    }

    /**
     * Skips boundaries that sit on whitespace. If the iterator reports 2 and then 4 for "ab  cd"
     * starting at 0, offset 2 is a space and 4 is 'c', so 4 is returned. Reaching the end of the
     * text gives -1.
     */
    override fun nextStartBoundary(i: Int): Int {
        val sequence = primary as CharSequence
        var offset = i
        do {
            offset = (secondary as WordIterator).nextBoundary(offset)
            if (offset == -1 || offset == sequence.length) {
                return -1
            }
        } while (Character.isWhitespace(sequence[offset]))
        return offset
    }

    /**
     * Skips boundaries that come right after whitespace. Reaching offset 0 counts as no boundary,
     * which also keeps the offset - 1 index in range.
     */
    override fun previousEndBoundary(i: Int): Int {
        var offset = i
        do {
            offset = (secondary as WordIterator).prevBoundary(offset)
            if (offset == -1 || offset == 0) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[offset - 1]))
        return offset
    }

    /**
     * A boundary at offset 0 is returned as long as the first character is not whitespace.
     */
    override fun previousStartBoundary(i: Int): Int {
        var offset = i
        do {
            offset = (secondary as WordIterator).prevBoundary(offset)
            if (offset == -1) {
                // Unlike previousEndBoundary, this checks the char at the offset, not the one before it.
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[offset]))
        return offset
    }

    /**
     * Unlike nextStartBoundary, a boundary at the text length is accepted, because only the
     * character before it is checked.
     */
    override fun nextEndBoundary(i: Int): Int {
        var offset = i
        do {
            offset = (secondary as WordIterator).nextBoundary(offset)
            if (offset == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[offset - 1]))
        return offset
    }

    override suspend fun size(): coil.size.Size {
        // Suspends until the flow in secondary emits its first Size. The packed long keeps the
        // width's float bits in the upper 32 bits and the height's in the lower 32.
        val packedSize = (StateFlows.first(secondary as Flow<Any?>) as Size).packedValue
        // Non-finite dimensions fall back to the undefined dimension.
        val widthBits = (packedSize shr 32).toInt()
        var height: coil.size.Dimension = Dimension.Undefined
        val width: coil.size.Dimension
        // Infinity and NaN both fail this check, because neither has an absolute value at most
        // Float.MAX_VALUE. A width of 100.6f rounds to 101 pixels, and an infinite width stays
        // undefined.
        if (Math.abs(Float.fromBits(widthBits)) <= Float.MAX_VALUE) {
            width = nb.pixelDimension(LibraryStatics.roundToInt(Float.fromBits(widthBits)))
        } else {
            // Reuses the Undefined value still held by height, since height has not been replaced
            // yet at this point.
            width = height
        }
        val heightBits = (packedSize and 0xffffffffL).toInt()
        if (Math.abs(Float.fromBits(heightBits)) <= Float.MAX_VALUE) {
            height = nb.pixelDimension(LibraryStatics.roundToInt(Float.fromBits(heightBits)))
        }
        return coil.size.Size(width, height)
    }

    override fun getSlotsToRetain(set: SubcomposeSlotReusePolicy.SlotIdsSet) {
        val counts = secondary as MutableObjectIntMap<Any?>
        // Counts start from zero on every call, so the limit applies to each call separately and
        // not across calls.
        counts.clear()
        val backing = set.backingSet as MutableOrderedScatterSet<Any?>
        val elements = backing.elements
        val links = backing.nodes
        // Walks the ordered set from its head as a linked list. Int.MAX_VALUE ends the walk.
        var index = backing.head
        // Drops an element once seven elements with the same key have been kept.
        while (index != Int.MAX_VALUE) {
            // The next index is read from bits 31 and up of the node link, before anything is
            // removed, so removing the current element cannot break the walk. For example, with
            // nine slots of one type, the first seven are kept and the last two are removed.
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            val element = elements[index]
            val key = (primary as LazyLayoutItemContentFactory).getContentType(element)
            val slot = counts.findKeyIndex(key)
            var count = if (slot >= 0) counts.values[slot] else 0
            if (count == 7) {
                set.remove(element)
            } else {
                count++
                counts.set(key, count)
            }
            index = next
        }
    }

    /**
     * primary must hold ProductDetails. An offer token is required only when the product has
     * subscription offer details. The parameters themselves are then built from this instance.
     */
    fun buildParams(): BillingFlowParams.ProductDetailsParams {
        if (primary == null) {
            throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
        }
        val productDetails = primary as ProductDetails
        val offerToken = secondary as String?
        if (productDetails.subscriptionOfferDetails != null && offerToken == null) {
            throw NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.")
        }
        return fc.productDetailsParams(this)
    }

    @Suppress("UNCHECKED_CAST")
    fun buildMap(): Attributes {
        // Merges only when putIdentity has stored something. Base entries are added only for keys
        // that are not already overridden, so override values win. For example, base {A:1, B:2}
        // with B set to 3 gives {A:1, B:3}.
        if (secondary != null) {
            val map = primary as Attributes
            val entries = map.data.entries
            for (entry in entries) {
                if (!(secondary as IdentityHashMap<*, *>).containsKey(entry.key)) {
                    val key = entry.key as Attributes.Key<*>?
                    (secondary as IdentityHashMap<Attributes.Key<*>?, Any?>).put(key, entry.value)
                }
            }
            primary = jl.newAttributes(secondary as IdentityHashMap<Attributes.Key<*>?, Any?>)
            // Clearing secondary makes repeat calls return the same merged Attributes without
            // merging again, until putIdentity starts a new override map.
            secondary = null
        }
        return primary as Attributes
    }

    /**
     * Flags the task as cancelled first, then cancels the future with false, which per the Future
     * contract does not interrupt a run already in progress.
     */
    fun cancelFuture() {
        (primary as Runnable).isCancelled = true
        (secondary as ScheduledFuture<*>).cancel(false)
    }

    fun clear() {
        primary = null
        secondary = null
    }

    /**
     * For kind 6 the consumer sees the error first. A non-fatal failure of the consumer is joined
     * with the original error into a CompositeException, while throwIfFatal rethrows fatal errors.
     * Downstream gets exactly one onError.
     */
    override fun onError(e: Throwable) {
        when (kind) {
            6 -> {
                var error = e
                try {
                    ((secondary as Single<*>).doOnConsumer as Consumer<Any?>).accept(error)
                } catch (e2: Throwable) {
                    Exceptions.throwIfFatal(e2)
                    error = CompositeException(error, e2)
                }
                (primary as SingleObserver<Any?>).onError(error)
            }
            else -> (primary as SingleObserver<Any?>).onError(e)
        }
    }

    /**
     * For every kind except 6, the consumer runs before downstream sees the value. If it throws,
     * downstream gets onError instead of onSuccess.
     */
    override fun onSuccess(value: Any) {
        when (kind) {
            6 -> (primary as SingleObserver<Any?>).onSuccess(value)
            else -> {
                val observer = primary as SingleObserver<Any?>
                try {
                    ((secondary as Single<*>).doOnConsumer as Consumer<Any?>).accept(value)
                } catch (e: Throwable) {
                    Exceptions.throwIfFatal(e)
                    observer.onError(e)
                    return
                }
                observer.onSuccess(value)
            }
        }
    }

    /**
     * Creates an empty marker file named by primary in the Crashlytics folder. createNewFile
     * returns false without an error if the file already exists, and an IOException is only
     * logged.
     */
    fun createMarkerFile() {
        val filename = primary as String?
        try {
            val crashlyticsFile = secondary as FileStore
            val markerFile = File(crashlyticsFile.crashlyticsFolder as File?, filename)
            markerFile.createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: $filename", e)
        }
    }

    /**
     * The input must be a Boolean. false deletes cached crash data and finishes at once with a
     * null result. true marks data collection as explicitly approved and chains the sending of
     * cached reports onto the Task in primary, run on the common worker.
     */
    override fun then(o: Any?): Task<Any?> {
        val enabled = o as Boolean
        val controller = fi.CrashlyticsController(secondary!!)
        if (!enabled) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }
            val fileStore = controller.fileStore
            val filter = fi.appExceptionMarkerFilter
            @Suppress("UNCHECKED_CAST")
            for (file in li.safeArrayToList((fileStore.crashlyticsFolder as File).listFiles(filter)) as List<File>) {
                file.delete()
            }
            val reportStore = (controller.reportingCoordinator.reportsPersistence as CrashlyticsReportPersistence).b
            li.deleteFiles(li.safeArrayToList((reportStore.reportsFolder as File).listFiles()))
            li.deleteFiles(li.safeArrayToList((reportStore.priorityReportsFolder as File).listFiles()))
            li.deleteFiles(li.safeArrayToList((reportStore.nativeReportsFolder as File).listFiles()))
            // Completes the unsent-reports signal so that code waiting on it can go on after the
            // deletion.
            controller.unsentReportsHandled.trySetResultAny(null)
            return Tasks.forResult(null)
        }
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
        }
        val dataCollection = controller.dataCollectionArbiter
        if (!enabled) {
            throw IllegalStateException("An invalid data collection token was used.")
        }
        (dataCollection.dataCollectionExplicitlyApproved as TaskCompletionSource<Any?>).trySetResultAny(null)
        return (primary as Task<Any?>).onSuccessTaskAny(controller.crashlyticsWorkers.common, ah.sendCachedReportsContinuation(27, this))
    }

    /**
     * Each call builds a new DefaultDataSource around a new HTTP data source from the factory in
     * secondary. No source is shared between calls.
     */
    override fun createDataSource(): DataSource {
        return DefaultDataSource(primary as Context, (secondary as DefaultHttpDataSource.Factory).createDataSource())
    }

    fun buildRenderers(
        handler: Handler?,
        videoListener: androidx.media3.exoplayer.video.VideoRendererEventListener?,
        audioListener: androidx.media3.exoplayer.audio.AudioRendererEventListener?,
        textListener: androidx.media3.exoplayer.text.TextOutput,
        metadataListener: androidx.media3.exoplayer.metadata.MetadataOutput
    ): Array<Renderer> {
        // The array keeps the order in which renderers are added: video, audio, text, metadata,
        // camera motion, image.
        val list = ArrayList<Renderer>()
        val context = primary as Context
        // The served media3 (1.5.1) has no MediaCodecVideoRenderer.Builder: its constructor takes
        // the same settings (selector, 5000 ms joining, handler, listener, 50 dropped frames).
        val codecSelector = secondary as MediaCodecSelector
        // The check throws if only one of handler and listener is set.
        val builderHandler = handler
        Assertions.checkState(builderHandler == null && videoListener == null || builderHandler != null && videoListener != null)
        list.add(MediaCodecVideoRenderer(context, codecSelector, 5000L, handler, videoListener, 50))
        val audioBuilder = DefaultAudioSink.Builder(context)
        // checkState throws IllegalStateException if this builder has already been built. The flag
        // is set before the sink is made, so a second build is refused.
        Assertions.checkState(!audioBuilder.buildCalled)
        audioBuilder.buildCalled = true
        // Fills in an empty processor chain and a default offload support provider only where the
        // builder has none.
        if (audioBuilder.audioProcessorChain == null) {
            audioBuilder.audioProcessorChain = DefaultAudioSink.DefaultAudioProcessorChain(*arrayOf<AudioProcessor>())
        }
        if (audioBuilder.audioOffloadSupportProvider == null) {
            audioBuilder.audioOffloadSupportProvider = androidx.media3.exoplayer.audio.DefaultAudioOffloadSupportProvider(context)
        }
        val audioSink = l7.newDefaultAudioSink(audioBuilder)
        val context1 = primary as Context
        list.add(MediaCodecAudioRenderer(context1, codecSelector, handler, audioListener, audioSink))
        // Text and metadata output are delivered on the handler's looper.
        val looper = handler!!.looper
        list.add(TextRenderer(textListener, looper))
        val looper1 = handler.looper
        list.add(MetadataRenderer(metadataListener, looper1))
        list.add(MetadataRenderer(metadataListener, looper1))
        list.add(CameraMotionRenderer())
        list.add(n7.imageRenderer(jf.imageDecoderFactory(context, 4, false)))
        return list.toTypedArray()
    }

    /**
     * Returns a three-way result: null for any event other than a Back key release, including a
     * null event or a key press, true after calling the listener with the view in primary, and
     * false when no listener is set.
     */
    fun onBackKey(event: KeyEvent?): Boolean? {
        if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            val listener = secondary as View.OnClickListener?
            if (listener != null) {
                listener.onClick(primary as ViewGroup?)
                return true
            } else {
                return false
            }
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun getUnmodifiableMap(): Map<Any?, Any?> {
        // The lock is held for both the null check and the build, so concurrent callers get the
        // same snapshot. Because the map is copied, changes made to primary later do not show in
        // it.
        synchronized(this) {
            if (secondary == null) {
                val hashMap = HashMap(primary as HashMap<Any?, Any?>)
                secondary = Collections.unmodifiableMap(hashMap)
            }
            return secondary as Map<Any?, Any?>
        }
    }

    /**
     * Checks three sources in order and returns at the first that has a value: the auto_init
     * shared preference, then the manifest meta-data flag, then the AtomicBoolean in secondary.
     * For example, auto_init=false gives false even when the manifest says true.
     */
    fun isDataCollectionEnabled(): Boolean {
        val firebaseInAppMessaging = primary as r0_2
        val firebaseApp = firebaseInAppMessaging.a
        firebaseApp.a()
        val context = firebaseApp.a as Application
        val sharedPrefs = context.getSharedPreferences("com.google.firebase.inappmessaging", Context.MODE_PRIVATE)
        if (sharedPrefs.contains("auto_init")) {
            val firebaseApp2 = firebaseInAppMessaging.a
            firebaseApp2.a()
            val prefs = (firebaseApp2.a as Application).getSharedPreferences("com.google.firebase.inappmessaging", Context.MODE_PRIVATE)
            return if (prefs.contains("auto_init")) prefs.getBoolean("auto_init", true) else true
        } else {
            val firebaseApp3 = firebaseInAppMessaging.a
            firebaseApp3.a()
            val ctx = firebaseApp3.a as Application
            try {
                val packageManager = ctx.packageManager
                // Without a package manager, app info or the manifest key, the stored
                // AtomicBoolean value is returned.
                val appInfo = packageManager?.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA) ?: return (secondary as AtomicBoolean).get()
                val metaData = appInfo.metaData
                if (metaData == null || !metaData.containsKey("firebase_inapp_messaging_auto_data_collection_enabled")) {
                    return (secondary as AtomicBoolean).get()
                }
            } catch (e: PackageManager.NameNotFoundException) {
                return (secondary as AtomicBoolean).get()
            }
            // The meta-data key was found in the first lookup, so the true fallbacks below matter
            // only if this second lookup returns something different.
            val firebaseApp4 = firebaseInAppMessaging.a
            firebaseApp4.a()
            val ctx2 = firebaseApp4.a as Application
            try {
                val pm = ctx2.packageManager
                val appInfo = pm?.getApplicationInfo(ctx2.packageName, PackageManager.GET_META_DATA)
                if (appInfo != null) {
                    val bundle = appInfo.metaData
                    return if (bundle != null && bundle.containsKey("firebase_inapp_messaging_auto_data_collection_enabled")) {
                        bundle.getBoolean("firebase_inapp_messaging_auto_data_collection_enabled", false)
                    } else {
                        true
                    }
                } else {
                    return true
                }
            } catch (e: PackageManager.NameNotFoundException) {
                return true
            }
        }
    }

    /**
     * Passes the end of the mode to the wrapped framework callback first, then removes the pending
     * popup show. It then fades the mode view to alpha 0 and stores that animation in fadeAnim so
     * a later call can cancel it.
     */
    fun onDestroyActionMode(mode: androidx.appcompat.view.ActionMode?) {
        val actionMode = primary as androidx.appcompat.view.SupportActionModeWrapper.CallbackWrapper
        val wrapper = actionMode.wrapActionMode(mode)
        (actionMode.wrappedCallback as ActionMode.Callback).onDestroyActionMode(wrapper)
        val appCompatDelegate = secondary as AppCompatDelegate
        if (appCompatDelegate.actionModePopup != null) {
            appCompatDelegate.window.decorView.removeCallbacks(appCompatDelegate.showActionModePopup)
        }
        if (appCompatDelegate.actionModeView != null) {
            val propertyAnimator = appCompatDelegate.fadeAnim
            propertyAnimator?.cancel()
            val animation: ViewPropertyAnimatorCompat = ViewCompatAnimations.animate(appCompatDelegate.actionModeView)
            animation.alpha(0f)
            appCompatDelegate.fadeAnim = animation
            animation.setListener(k0.actionModeFadeOutListener(2, this))
        }
        // Clears the delegate's action mode and then asks for insets again and refreshes the back
        // callback state.
        appCompatDelegate.actionMode = null
        val b0 = appCompatDelegate.subDecor
        @Suppress("UNUSED_VARIABLE")
        val animatorMap = ViewCompatAnimations.viewPropertyAnimatorMap
        ViewCompatInsets.requestApplyInsets(b0)
        appCompatDelegate.updateBackInvokedCallbackState()
    }

    /**
     * Asks for insets to be applied again, then passes the prepare call on with the mode and menu
     * wrapped for the framework callback.
     */
    fun onPrepareActionMode(mode: androidx.appcompat.view.ActionMode?, menu: Menu?): Boolean {
        val appCompatDelegate = secondary as AppCompatDelegate
        val decor = appCompatDelegate.subDecor
        @Suppress("UNUSED_VARIABLE")
        val animatorMap = ViewCompatAnimations.viewPropertyAnimatorMap
        ViewCompatInsets.requestApplyInsets(decor)
        val adapter = primary as androidx.appcompat.view.SupportActionModeWrapper.CallbackWrapper
        val callback = adapter.wrappedCallback as ActionMode.Callback
        val wrapper = adapter.wrapActionMode(mode)
        @Suppress("UNCHECKED_CAST")
        val cache = adapter.menus as SimpleArrayMap<Menu?, Menu?>
        // The wrapper for each menu is cached in the adapter's menus map, so repeated prepares of
        // the same menu pass the same MenuWrapperICS object.
        val childMenu = cache.get(menu)
        val menuWrapper = childMenu ?: run {
            val newMenu = MenuWrapperICS(adapter.context as Context?, menu as SupportMenu?)
            cache.put(menu, newMenu)
            newMenu
        }
        return callback.onPrepareActionMode(wrapper, menuWrapper)
    }
}
