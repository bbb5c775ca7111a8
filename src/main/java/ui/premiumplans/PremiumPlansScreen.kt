/*
 * Renders the premium plans screen with Compose. premiumPlansRoute collects the view model's UI
 * state and passes it, with a remembered event handler, to premiumPlansLayout. The layout keeps a
 * saveable top app bar state, launches a one-off init effect until the state is initialized, and
 * places a top bar and a body inside a Material 3 scaffold. premiumPlansContent draws a scrollable
 * column with an image, three advantage rows, a buy section and a restore section, and it reacts
 * to purchase state with haptics, toasts and a Lottie confetti overlay. Every function folds
 * per-parameter change bits into a dirty mask, skips its body when no slot changed, and registers
 * itself for restart with bit 0 set. Remembered slots are read back by position, so adding or
 * reordering remember calls changes which stored value each call receives.
 */
@file:JvmName("PremiumPlansScreen")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.premiumplans

import app.ui.components.AppButtons
import dordeza.pinload.app.R
import android.content.Context
import android.os.Build
import android.view.View
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import billing.PurchaseMessage
import billing.PurchaseState
import ui.premiumplans.ConfettiEndEffect
import com.google.android.gms.internal.measurement.MergedStatics
import app.io.ContextActions
import com.google.android.gms.internal.measurement.ScrollAndPagers
import androidx.compose.ui.platform.LocalView
import app.layout.Rows
import g2.Material3Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import g2.Material3ProgressIndicator
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import g2.Material3Icon
import g2.Material3Scaffold
import androidx.compose.foundation.layout.Arrangement
import g2.Material3TopAppBar
import ii.FlowStatesAndIcons
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.graphics.Color
import ui.premiumplans.PremiumPlansTopBar
import ui.premiumplans.PremiumPlansInitEffect
import androidx.compose.ui.graphics.SolidColor
import g2.a
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import android.view.HapticFeedbackConstants
import android.widget.Toast
import com.airbnb.lottie.compose.LottieCompositionSpec
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.ui.graphics.PathFillType
import k2.ComposeRuntime
import hk.CompositeKeyHashes
import d7.StringResources
import g1.Spacers
import g1.Boxes
import g1.Columns
import s2.ComposableLambdas
import w2.ComposedModifiers
import j3.IconBuilder
import g2.TopAppBarLambdas
import t2.RememberSaveables
import sh.LibraryStatics
import n3.MediaStatics
import h1.Preconditions
import um.LottieCompositions
import com.bumptech.glide.ImageCalls

/**
 * Binds a PremiumPlansViewModel to the screen. The composer and changed parameters carry the
 * caller's composition and per-parameter change bits, and this function adds its own bits before
 * passing them on to premiumPlansLayout.
 */
fun premiumPlansRoute(
    modifier: Modifier,
    viewModel: PremiumPlansViewModel,
    widthClass: Int,
    onNavigateUp: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    // Opens a restart group under a fixed key. Both the execute path and the skip path reach the
    // endRestartGroup below, which keeps the composer's group stack balanced.
    composer.startRestartGroup(-1912272982)
    // Each parameter owns a three-bit slot that starts at bit 1: modifier uses 2 or 4, viewModel
    // 16 or 32, widthClass 128 or 256, and onNavigateUp 1024 or 2048. The higher value means the
    // composer saw a new value. Bit 0 comes from changed and marks a forced re-run.
    val dirty =
        changed or
            (if (composer.changed(modifier)) 4 else 2) or
            (if (composer.changedInstance(viewModel)) 32 else 16) or
            (if (composer.changed(widthClass)) 256 else 128) or
            (if (composer.changedInstance(onNavigateUp)) 2048 else 1024)
    // Masking with 0x493 keeps bit 0 and the lower bit of each slot. 1170 is the result when every
    // slot reports unchanged and bit 0 is clear. Example: if only widthClass changed, dirty is 2
    // or 16 or 256 or 1024 = 1298, and 1298 and 0x493 gives 1042, not 1170, so the body runs.
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // Reads the latest value of viewModel.uiState and casts it to PremiumPlansUiState. A new
        // emission recomposes this scope. The flags later passed to premiumPlansLayout keep the
        // modifier and widthClass slots as they are (0x38e). They copy onNavigateUp's slot at
        // 0x1c00 into both the 0xe000 and 0x70000 slots by shifting it 3 and 6 bits. The uiState
        // and handleEvent slots stay zero, so the layout compares those itself.
        val uiState = FlowStatesAndIcons.collectAsStateWithLifecycle(viewModel.uiState, composer).value as PremiumPlansUiState
        val viewModelChanged = composer.changedInstance(viewModel)
        // The method reference is stored in the composition and rebuilt only when the viewModel
        // instance changes or nothing is stored yet. premiumPlansLayout therefore keeps receiving
        // the same handler object, and its handleEvent slot can report unchanged.
        var eventHandler = composer.rememberedValue()
        if (viewModelChanged || eventHandler == Composer.Empty) {
            val handler = viewModel::handleEvent
            composer.updateRememberedValue(handler)
            eventHandler = handler
        }
        // Both navigation callbacks of the layout are served by onNavigateUp.
        premiumPlansLayout(
            modifier,
            uiState,
            widthClass,
            eventHandler as (Any?) -> Unit,
            onNavigateUp,
            onNavigateUp,
            composer,
            (dirty and 0x38e) or ((dirty shl 3) and 0xe000) or (0x70000 and (dirty shl 6)),
        )
    } else {
        // Skipping leaves this group's previous output in place. Nothing in the body runs,
        // including the state read.
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns a scope only when this group can be restarted. The lambda registered
    // below lets the composer call this function again by itself, with bit 0 of changed set so
    // that the re-run is never skipped.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(
            { composer: Composer, _: Int -> premiumPlansRoute(modifier, viewModel, widthClass, onNavigateUp, composer, changed or 1) }
        )
    }
}

/**
 * Receives the already collected state and routes it into a scaffold. handleEvent, onNavigateUp
 * and onDismissClick are not called here; they are handed to the top bar lambda, the body lambda
 * and the init effect.
 */
fun premiumPlansLayout(
    modifier: Modifier,
    uiState: PremiumPlansUiState,
    widthClass: Int,
    handleEvent: (Any?) -> Unit,
    onNavigateUp: () -> Unit,
    onDismissClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-155657549)
    // modifier is compared only when the caller left its slot at zero, while uiState and
    // widthClass are always compared. premiumPlansRoute passes the modifier slot already filled,
    // so on that path no second comparison happens.
    var dirty =
        (if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed) or
            (if (composer.changedInstance(uiState)) 32 else 16) or
            (if (composer.changed(widthClass)) 256 else 128)
    // handleEvent, onNavigateUp and onDismissClick are each compared only when their slot in
    // changed is empty. premiumPlansRoute fills both navigation slots and leaves handleEvent's
    // slot empty.
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(handleEvent)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onNavigateUp)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDismissClick)) 131072 else 65536)
    }
    // 0x12493 picks bit 0 and the lower bit of all six slots. 74898, which is 0x12492, is the
    // value when every slot reported unchanged and no forced run was requested; in that case the
    // first argument is false.
    if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        val context = composer.consume(LocalContext) as Context
        val scrollDefault = TopAppBarDefaults
        val topBarDefaultHeight = TopAppBarDefaults.TopAppBarExpandedHeight.value
        val inputs = arrayOfNulls<Any>(0)
        val saver = TopAppBarState.Saver
        // The three constants only key the remembered initializer. After the first composition
        // they never report changed, so the initializer object is created once.
        val stateChanged = composer.changed(-Float.MAX_VALUE) or composer.changed(0.0f) or composer.changed(0.0f)
        var stateInit = composer.rememberedValue()
        val empty = Composer.Empty
        if (stateChanged || stateInit == empty) {
            stateInit = g2.TopAppBarLambdas(0, 14)
            composer.updateRememberedValue(stateInit)
        }
        // rememberSaveable with TopAppBarState.Saver keeps the top bar state across activity
        // recreation. The remembered initializer runs only when no saved value exists.
        val topBarState = RememberSaveables.rememberSaveable(inputs, saver, stateInit as () -> Any?, composer, 0, 4) as TopAppBarState
        val behaviorDefaults = TopAppBarLambdas.defaultCanScroll
        val scrollBehavior = ya.pinnedScrollBehavior(topBarState, behaviorDefaults, composer)
        // The one-off effect is keyed on the constant Unit. Both branches open a group with startReplaceGroup,
        // so the endReplaceGroup() below always has a group to close.
        if (!uiState.isInitialized) {
            composer.startReplaceGroup(1371134229)
            // The init effect object is rebuilt only when the handleEvent slot says the value is
            // new (2048 within the mask 0x1c00). An unchanged handler keeps the same effect
            // object.
            val eventChanged = (dirty and 0x1c00) == 2048
            var loadEffect = composer.rememberedValue()
            if (eventChanged || loadEffect == empty) {
                loadEffect = PremiumPlansInitEffect(handleEvent, null, 3)
                composer.updateRememberedValue(loadEffect)
            }
            // Once uiState.isInitialized turns true, the else branch replaces this group under a
            // different key. That removes the effect from the composition.
            ComposeRuntime.launchedEffect(loadEffect as Function2<Any?, Any?, Any?>, Unit, composer)
        } else {
            composer.startReplaceGroup(1365987919)
        }
        composer.endReplaceGroup()
        val context2 = context
        // Both scaffold slots take composable lambdas stored under fixed keys. PremiumPlansTopBar
        // gets the scroll behavior, state, handler, context and onNavigateUp. PremiumPlansBody
        // gets the state, modifier, widthClass, onDismissClick, handler and context.
        Material3Scaffold.scaffold(
            null,
            ComposableLambdas.rememberComposableLambda(-1327320209, PremiumPlansTopBar(scrollBehavior, uiState, handleEvent, context2, onNavigateUp), composer),
            null,
            null,
            null,
            0,
            0L,
            0L,
            null,
            ComposableLambdas.rememberComposableLambda(
                -1896832060,
                PremiumPlansBody(uiState, modifier, widthClass, onDismissClick, handleEvent, context2),
                composer,
            ),
            composer,
            805306416,
            509,
        )
    } else {
        composer.skipToGroupEnd()
    }
    // The restart lambda passes the original changed plus bit 0. A restart therefore always
    // re-runs the body, even when every parameter slot says unchanged.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(
            { composer: Composer, _: Int -> premiumPlansLayout(modifier, uiState, widthClass, handleEvent, onNavigateUp, onDismissClick, composer, changed or 1) }
        )
    }
}

/**
 * Draws a Material 3 top app bar with PremiumPlansSingletons.title and an actions lambda built
 * from showActions, onNavigateUp and handleEvent. scrollBehavior is forwarded unchanged to
 * topAppBar.
 */
fun premiumPlansScaffold(
    modifier: Modifier,
    scrollBehavior: TopAppBarScrollBehavior,
    showActions: Boolean,
    handleEvent: (Any?) -> Unit,
    onNavigateUp: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-578408828)
    // modifier has no comparison here; its bits come only from changed. The other four parameters
    // are always compared, in slots 16/32, 128/256, 1024/2048 and 8192/16384.
    val dirty =
        changed or
            (if (composer.changed(scrollBehavior)) 32 else 16) or
            (if (composer.changed(showActions)) 256 else 128) or
            (if (composer.changedInstance(handleEvent)) 2048 else 1024) or
            (if (composer.changedInstance(onNavigateUp)) 16384 else 8192)
    // 9362 is 0x2492. The first argument is false only when the four compared slots all show their
    // unchanged bit and bit 0 is clear.
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val actions = ComposableLambdas.rememberComposableLambda(389235573, PremiumPlansTopBarActions(showActions, onNavigateUp, handleEvent), composer)
        // The first flag word sets fixed values in the title, modifier and actions slots. It moves
        // scrollBehavior's slot up 18 bits into 0x1c00000, the slot of the eighth argument. For
        // example, a changed behavior gives 32 shl 18 = 8388608.
        Material3TopAppBar.topAppBar(
            PremiumPlansSingletons.title,
            modifier,
            null,
            actions,
            0.0f,
            null,
            null,
            scrollBehavior,
            composer,
            0xc36 or ((dirty shl 18) and 0x1c00000),
            116,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(
            { composer: Composer, _: Int -> premiumPlansScaffold(modifier, scrollBehavior, showActions, handleEvent, onNavigateUp, composer, changed or 1) }
        )
    }
}

/**
 * Lays out the purchase body as a Box that holds a centered Column of the promo image, three
 * advantage rows and the buy and restore sections. After the Column, still inside the Box, it adds
 * the confetti branch and message feedback, driven by state, restoreState and message.
 */
fun premiumPlansContent(
    modifier: Modifier,
    state: PurchaseState?,
    restoreState: PurchaseMessage?,
    message: String?,
    widthClass: Int,
    onBuyClick: () -> Unit,
    onRestoreClick: () -> Unit,
    onDismissClick: () -> Unit,
    onAction: () -> Unit,
    onEvent: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-189046032)
    // Every one of the ten parameters is compared here, whatever the caller put in changed. The
    // onEvent slot reaches bit 29, with 536870912 as its changed value.
    val dirty =
        changed or
            (if (composer.changed(modifier)) 4 else 2) or
            (if (composer.changed(state)) 32 else 16) or
            (if (composer.changed(restoreState)) 256 else 128) or
            (if (composer.changed(message)) 2048 else 1024) or
            (if (composer.changed(widthClass)) 16384 else 8192) or
            (if (composer.changedInstance(onBuyClick)) 131072 else 65536) or
            (if (composer.changedInstance(onRestoreClick)) 1048576 else 524288) or
            (if (composer.changedInstance(onDismissClick)) 8388608 else 4194304) or
            (if (composer.changedInstance(onAction)) 67108864 else 33554432) or
            (if (composer.changedInstance(onEvent)) 536870912 else 268435456)
    // 306783378 is 0x12492492, one unchanged bit per slot. The mask 0x12492493 also takes bit 0,
    // so a restart coming from updateScope always runs the body.
    if (composer.shouldExecute((dirty and 0x12492493) != 306783378, dirty and 1)) {
        // context and view are used only by the haptic feedback and toast calls near the end of
        // the body.
        val context = composer.consume(LocalContext) as Context
        val view = composer.consume(LocalView) as View
        val measurePolicy = Boxes.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = ComposedModifiers.materialize(composer, modifier)
        val factory = ComposeUiNode.Constructor
        // Opens the Box node. On first composition a node is created from the factory; on later
        // ones the existing node is reused. The updaterSet calls then apply the measure policy,
        // the composition locals, the key hash and the modifier, and they need the node to be open
        // first.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        ComposeRuntime.updaterSet(setMeasurePolicy, measurePolicy, composer)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        ComposeRuntime.updaterSet(setLocalMap, localMap, composer)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written when the node is new or when the stored value differs from the
        // current hash. This reads a remembered slot, so it has to keep its place in the call
        // order.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            CompositeKeyHashes.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        ComposeRuntime.updaterSet(setModifier, materialized, composer)
        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
        val scrollModifier = ScrollAndPagers.verticalScroll(fillMaxSize, ScrollAndPagers.rememberScrollState(composer))
        val horizontalPadding = 16f
        val columnModifier = androidx.compose.foundation.layout.b_2.k(scrollModifier, horizontalPadding, 0.0f, horizontalPadding, 24f, 2)
        val horizontalAlignment = Alignment.CenterHorizontally
        val columnPolicy = Columns.columnMeasurePolicy(Arrangement.Center, horizontalAlignment, composer, 54)
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocalMap = composer.currentCompositionLocalMap
        val columnMaterialized = ComposedModifiers.materialize(composer, columnModifier)
        // Opens the Column as a child of the Box, reusing the same factory and setters. It is
        // closed by the first endNode, right after restorePurchaseSection.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeRuntime.updaterSet(setMeasurePolicy, columnPolicy, composer)
        ComposeRuntime.updaterSet(setLocalMap, columnLocalMap, composer)
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            CompositeKeyHashes.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        ComposeRuntime.updaterSet(setModifier, columnMaterialized, composer)
        val image = MergedStatics.painterResource(R.drawable.img_premium_plans, composer)
        val set = WindowWidthSizeClass.DefaultSizeClasses
        // widthClass 0 is the only value treated as compact: it gives a 200 image, and any other
        // value gives 300. The same equality test picks every size pair and padding choice in
        // these functions.
        val imageSize = if (widthClass == 0) 200f else 300f
        val base = Modifier
        ImageCalls.image(
            image,
            androidx.compose.foundation.layout.c_2.f(base, imageSize).then(HorizontalAlignElement(horizontalAlignment)),
            null,
            null,
            0.0f,
            composer,
            48,
            120,
        )
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.b(base, if (widthClass == 0) 32f else 36f))
        // Builds the Rounded.AppBlocking icon once and caches it.
        var appBlocking = ImageCalls.appBlockingIcon
        // The cached field lives on ImageCalls rather than in the composition. Only the first
        // composition in the process runs the path building below, and later ones take the stored
        // vector.
        if (appBlocking == null) {
            val builder = j3.IconBuilder("Rounded.AppBlocking", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = PathFillType.NonZero
            val color = Color.Black
            val brush1 = SolidColor(color)
            val path = PathBuilder()
            path.moveTo(18.0f, 8.0f)
            path.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f)
            path.curveToRelative(0.0f, 2.21f, 1.79f, 4.0f, 4.0f, 4.0f)
            path.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f)
            path.curveTo(22.0f, 9.79f, 20.21f, 8.0f, 18.0f, 8.0f)
            path.close()
            path.moveTo(15.5f, 12.0f)
            path.curveToRelative(0.0f, -1.38f, 1.12f, -2.5f, 2.5f, -2.5f)
            path.curveToRelative(0.42f, 0.0f, 0.8f, 0.11f, 1.15f, 0.29f)
            path.lineToRelative(-3.36f, 3.36f)
            path.curveTo(15.61f, 12.8f, 15.5f, 12.42f, 15.5f, 12.0f)
            path.close()
            path.moveTo(18.0f, 14.5f)
            path.curveToRelative(-0.42f, 0.0f, -0.8f, -0.11f, -1.15f, -0.29f)
            path.lineToRelative(3.36f, -3.36f)
            path.curveToRelative(0.18f, 0.35f, 0.29f, 0.73f, 0.29f, 1.15f)
            path.curveTo(20.5f, 13.38f, 19.38f, 14.5f, 18.0f, 14.5f)
            path.close()
            // Each materialPath call appends one filled path to the builder. Paths added later
            // draw over earlier ones, so the order of these calls sets the layering.
            IconBuilder.materialPath(builder, path.nodes, brush1)
            val brush2 = SolidColor(color)
            val path2 = PathBuilder()
            path2.moveTo(17.0f, 18.0f)
            path2.horizontalLineTo(7.0f)
            path2.verticalLineTo(6.0f)
            path2.horizontalLineToRelative(10.0f)
            path2.verticalLineToRelative(1.0f)
            path2.horizontalLineToRelative(2.0f)
            path2.verticalLineTo(6.0f)
            path2.verticalLineTo(5.0f)
            path2.verticalLineTo(3.0f)
            path2.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path2.horizontalLineTo(7.0f)
            path2.curveTo(5.9f, 1.0f, 5.0f, 1.9f, 5.0f, 3.0f)
            path2.verticalLineToRelative(18.0f)
            path2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path2.horizontalLineToRelative(10.0f)
            path2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path2.verticalLineToRelative(-2.0f)
            path2.verticalLineToRelative(-1.0f)
            path2.verticalLineToRelative(-1.0f)
            path2.horizontalLineToRelative(-2.0f)
            path2.verticalLineTo(18.0f)
            path2.close()
            IconBuilder.materialPath(builder, path2.nodes, brush2)
            // Storing the built vector makes the null check above fail from then on.
            appBlocking = builder.build()
            ImageCalls.appBlockingIcon = appBlocking
        }
        val removeAdsText = StringResources.stringResource(R.string.all_text_premium_advantage_remove_ads, composer)
        val shifted = dirty shr 6
        // shifted moves the content's slots down by 6 bits. widthFlags turns widthClass's 8192 or
        // 16384 into 128 or 256 at 0x380, the third slot of advantageRow and of both sections. The
        // icon and text slots stay zero, so advantageRow compares them itself.
        val widthFlags = shifted and 0x380
        advantageRow(appBlocking, removeAdsText, widthClass, composer, widthFlags)
        val spacing = 8f
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.b(base, spacing))
        // Builds the Rounded.Campaign icon once and caches it.
        var campaign = ContextActions.campaignIcon
        if (campaign == null) {
            val builder = j3.IconBuilder("Rounded.Campaign", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = PathFillType.NonZero
            val color = Color.Black
            val brush1 = SolidColor(color)
            val path = PathBuilder()
            path.moveTo(18.0f, 12.0f)
            path.lineTo(18.0f, 12.0f)
            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.horizontalLineToRelative(2.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.verticalLineToRelative(0.0f)
            path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            path.horizontalLineToRelative(-2.0f)
            path.curveTo(18.45f, 11.0f, 18.0f, 11.45f, 18.0f, 12.0f)
            path.close()
            IconBuilder.materialPath(builder, path.nodes, brush1)
            val brush2 = SolidColor(color)
            val path2 = PathBuilder()
            path2.moveTo(16.59f, 16.82f)
            path2.curveToRelative(-0.33f, 0.44f, -0.24f, 1.05f, 0.2f, 1.37f)
            path2.curveToRelative(0.53f, 0.39f, 1.09f, 0.81f, 1.62f, 1.21f)
            path2.curveToRelative(0.44f, 0.33f, 1.06f, 0.24f, 1.38f, -0.2f)
            path2.curveToRelative(0.0f, -0.01f, 0.01f, -0.01f, 0.01f, -0.02f)
            path2.curveToRelative(0.33f, -0.44f, 0.24f, -1.06f, -0.2f, -1.38f)
            path2.curveToRelative(-0.53f, -0.4f, -1.09f, -0.82f, -1.61f, -1.21f)
            path2.curveToRelative(-0.44f, -0.33f, -1.06f, -0.23f, -1.39f, 0.21f)
            path2.curveTo(16.6f, 16.81f, 16.59f, 16.82f, 16.59f, 16.82f)
            path2.close()
            IconBuilder.materialPath(builder, path2.nodes, brush2)
            val brush3 = SolidColor(color)
            val path3 = PathBuilder()
            path3.moveTo(19.81f, 4.81f)
            path3.curveToRelative(0.0f, -0.01f, -0.01f, -0.01f, -0.01f, -0.02f)
            path3.curveToRelative(-0.33f, -0.44f, -0.95f, -0.53f, -1.38f, -0.2f)
            path3.curveToRelative(-0.53f, 0.4f, -1.1f, 0.82f, -1.62f, 1.22f)
            path3.curveToRelative(-0.44f, 0.33f, -0.52f, 0.95f, -0.19f, 1.38f)
            path3.curveToRelative(0.0f, 0.01f, 0.01f, 0.01f, 0.01f, 0.02f)
            path3.curveToRelative(0.33f, 0.44f, 0.94f, 0.53f, 1.38f, 0.2f)
            path3.curveToRelative(0.53f, -0.39f, 1.09f, -0.82f, 1.62f, -1.22f)
            path3.curveTo(20.05f, 5.87f, 20.13f, 5.25f, 19.81f, 4.81f)
            path3.close()
            IconBuilder.materialPath(builder, path3.nodes, brush3)
            val brush4 = SolidColor(color)
            val path4 = PathBuilder()
            path4.moveTo(8.0f, 9.0f)
            path4.horizontalLineTo(4.0f)
            path4.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path4.verticalLineToRelative(2.0f)
            path4.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path4.horizontalLineToRelative(1.0f)
            path4.verticalLineToRelative(3.0f)
            path4.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path4.horizontalLineToRelative(0.0f)
            path4.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path4.verticalLineToRelative(-3.0f)
            path4.horizontalLineToRelative(1.0f)
            path4.lineToRelative(5.0f, 3.0f)
            path4.verticalLineTo(6.0f)
            path4.lineTo(8.0f, 9.0f)
            path4.close()
            IconBuilder.materialPath(builder, path4.nodes, brush4)
            val brush5 = SolidColor(color)
            // This last path is handed over as a raw PathNode list instead of a PathBuilder.
            // materialPath receives the same kind of list elsewhere through path.nodes.
            val nodes = ArrayList<Any>(32)
            nodes.add(PathNode.MoveTo(15.5f, 12.0f))
            nodes.add(PathNode.RelativeCurveTo(0.0f, -1.33f, -0.58f, -2.53f, -1.5f, -3.35f))
            nodes.add(PathNode.RelativeVerticalTo(6.69f))
            nodes.add(PathNode.CurveTo(14.92f, 14.53f, 15.5f, 13.33f, 15.5f, 12.0f))
            nodes.add(PathNode.Close)
            IconBuilder.materialPath(builder, nodes, brush5)
            campaign = builder.build()
            ContextActions.campaignIcon = campaign
        }
        advantageRow(
            campaign,
            StringResources.stringResource(R.string.premium_plans_text_premium_advantage_promotional_text, composer),
            widthClass,
            composer,
            widthFlags,
        )
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.b(base, spacing))
        // Builds the Rounded.Coffee icon once and caches it.
        var coffee = FlowStatesAndIcons.roundedCoffeeIcon
        if (coffee == null) {
            val builder = j3.IconBuilder("Rounded.Coffee", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = PathFillType.NonZero
            val brush1 = SolidColor(Color.Black)
            val path = PathBuilder()
            path.moveTo(18.5f, 3.0f)
            path.horizontalLineTo(6.0f)
            path.curveTo(4.9f, 3.0f, 4.0f, 3.9f, 4.0f, 5.0f)
            path.verticalLineToRelative(5.71f)
            path.curveToRelative(0.0f, 3.83f, 2.95f, 7.18f, 6.78f, 7.29f)
            path.curveToRelative(3.96f, 0.12f, 7.22f, -3.06f, 7.22f, -7.0f)
            path.verticalLineToRelative(-1.0f)
            path.horizontalLineToRelative(0.5f)
            path.curveToRelative(1.93f, 0.0f, 3.5f, -1.57f, 3.5f, -3.5f)
            path.reflectiveCurveTo(20.43f, 3.0f, 18.5f, 3.0f)
            path.close()
            path.moveTo(16.0f, 5.0f)
            path.verticalLineToRelative(3.0f)
            path.horizontalLineTo(6.0f)
            path.verticalLineTo(5.0f)
            path.horizontalLineTo(16.0f)
            path.close()
            path.moveTo(18.5f, 8.0f)
            path.horizontalLineTo(18.0f)
            path.verticalLineTo(5.0f)
            path.horizontalLineToRelative(0.5f)
            path.curveTo(19.33f, 5.0f, 20.0f, 5.67f, 20.0f, 6.5f)
            path.reflectiveCurveTo(19.33f, 8.0f, 18.5f, 8.0f)
            path.close()
            path.moveTo(5.0f, 19.0f)
            path.horizontalLineToRelative(14.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
            path.verticalLineToRelative(0.0f)
            path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
            path.horizontalLineTo(5.0f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            path.verticalLineToRelative(0.0f)
            path.curveTo(4.0f, 19.45f, 4.45f, 19.0f, 5.0f, 19.0f)
            path.close()
            IconBuilder.materialPath(builder, path.nodes, brush1)
            coffee = builder.build()
            FlowStatesAndIcons.roundedCoffeeIcon = coffee
        }
        advantageRow(
            coffee,
            StringResources.stringResource(R.string.premium_plans_text_premium_advantage_buy_coffee, composer),
            widthClass,
            composer,
            widthFlags,
        )
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.b(base, if (widthClass == 0) 36f else 48f))
        val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
        val buyModifier = androidx.compose.foundation.layout.c_2.l(fillMaxWidth)
        // eventFlags moves onEvent's slot (268435456 or 536870912) down 15 bits to 8192 or 16384
        // at 0xe000, which is onEvent's slot in both sections.
        val eventFlags = (dirty shr 15) and 0xe000
        // Flags for buyPremiumSection: state's slot stays at 0x70 and modifier gets 6. widthFlags
        // and eventFlags apply as above. onBuyClick's 65536 or 131072, shifted down 6, becomes
        // 1024 or 2048 at 0x1c00.
        buyPremiumSection(
            buyModifier,
            state,
            widthClass,
            onBuyClick,
            onEvent,
            composer,
            (dirty and 0x70) or 6 or widthFlags or (shifted and 0x1c00) or eventFlags,
        )
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.b(base, 12f))
        // Flags for the restore section: restoreState's 128 or 256 moves down 3 to 16 or 32.
        // onRestoreClick's 524288 or 1048576 moves down 9 to 1024 or 2048. modifier, widthClass
        // and onEvent are filled as for the buy section.
        restorePurchaseSection(
            androidx.compose.foundation.layout.c_2.l(fillMaxWidth),
            restoreState,
            widthClass,
            onRestoreClick,
            onEvent,
            composer,
            ((dirty shr 3) and 0x70) or 6 or widthFlags or ((dirty shr 9) and 0x1c00) or eventFlags,
        )
        // Closes the Column. Everything composed after this line belongs to the Box, next to the
        // Column.
        composer.endNode()
        // Each branch opens a replace group with its own key. Switching between them removes or
        // inserts the confetti group, together with its remembered state, as a whole.
        if (state !is PurchaseState.Idle && restoreState !is PurchaseMessage.Restorable) {
            composer.startReplaceGroup(1035685496)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1049796324)
            // Confirms the upgrade with haptic feedback, a toast and the confetti animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            } else {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            ContextActions.showToast(context, StringResources.stringResource(R.string.premium_plans_text_upgrading_to_premium, composer), Toast.LENGTH_LONG)
            // onDismissClick's slot (4194304 or 8388608), shifted down 18, becomes 16 or 32, the
            // onEvent slot of confettiAnimation. The 6 fixes its modifier slot.
            confettiAnimation(fillMaxSize, onDismissClick, composer, ((dirty shr 18) and 0x70) or 6)
            composer.endReplaceGroup()
        }
        // Runs on every execution of this body while message is non-null. Each run vibrates, shows
        // the toast and then calls onAction in the same pass.
        if (message != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                view.performHapticFeedback(HapticFeedbackConstants.REJECT)
            } else {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            ContextActions.showToast(context, message, Toast.LENGTH_LONG)
            onAction()
        }
        // Closes the Box opened at the start of the body, after the optional confetti child.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(
            { composer: Composer, _: Int ->
                premiumPlansContent(
                    modifier,
                    state,
                    restoreState,
                    message,
                    widthClass,
                    onBuyClick,
                    onRestoreClick,
                    onDismissClick,
                    onAction,
                    onEvent,
                    composer,
                    changed or 1,
                )
            }
        )
    }
}

/**
 * Draws the confetti Lottie animation over the given modifier. It hands the animation's progress
 * state and onEvent to ConfettiEndEffect.
 */
fun confettiAnimation(
    modifier: Modifier,
    onEvent: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1440875377)
    // modifier and onEvent are compared only when the caller's slot is empty. premiumPlansContent
    // fills both, so calls from there compare nothing.
    var dirty =
        if ((changed and 6) == 0) {
            (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onEvent)) 32 else 16)
    }
    // 18 is 0x12. The first argument is false when both slots show their unchanged bit and bit 0
    // is clear.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // The composition comes from the raw confetti resource through a Lottie spec. Its current
        // value is passed as it stands to both the progress animation and the drawing call.
        val composition =
            LottieCompositions.rememberLottieComposition(
                LottieCompositionSpec.RawRes(R.raw.lottie_confetti),
                composer,
            )
        val progress = MediaStatics.animateLottieCompositionAsState(composition.value, false, composer, 1016)
        val compositionValue = composition.value
        val progressChanged = composer.changed(progress)
        var progressProvider = composer.rememberedValue()
        val empty = Composer.Empty
        // The provider is rebuilt only when the progress state object itself changes. Because it
        // is passed as a () -> Float, reading the current progress is left to lottieAnimation.
        if (progressChanged || progressProvider == empty) {
            progressProvider = ProgressProvider(progress, 1)
            composer.updateRememberedValue(progressProvider)
        }
        // (dirty shl 6) and 0x380 moves modifier's slot from 0xe into 0x380, the third argument's
        // slot.
        LibraryStatics.lottieAnimation(compositionValue, progressProvider as () -> Float, modifier, composer, (dirty shl 6) and 0x380)
        val progressValue = progress.value
        // The effect object is rebuilt when the progress state object changes or when onEvent's
        // slot says the value is new (32 within 0x70).
        val effectChanged = composer.changed(progress) or ((dirty and 0x70) == 32)
        var endEffect = composer.rememberedValue()
        if (effectChanged || endEffect == empty) {
            endEffect = ConfettiEndEffect(progress, onEvent, null, 9)
            composer.updateRememberedValue(endEffect)
        }
        // progressValue is read during composition and used as the effect key. The key therefore
        // changes whenever the animation progress changes, and a new launch of the effect replaces
        // the previous one.
        ComposeRuntime.launchedEffect(endEffect as Function2<Any?, Any?, Any?>, progressValue, composer)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(
            { composer: Composer, _: Int -> confettiAnimation(modifier, onEvent, composer, changed or 1) }
        )
    }
}

/**
 * Shows a success image, a centered titleMedium title and an outlined dismiss button, stacked and
 * centered in a Column. onDismissClick goes straight to the button.
 */
fun purchaseSuccessContent(
    modifier: Modifier,
    widthClass: Int,
    onDismissClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1936457331)
    val dirty =
        changed or
            (if (composer.changed(modifier)) 4 else 2) or
            (if (composer.changed(widthClass)) 32 else 16) or
            (if (composer.changedInstance(onDismissClick)) 256 else 128)
    // 146 is 0x92. The first argument is false when modifier, widthClass and onDismissClick all
    // show their unchanged bit and bit 0 is clear.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val columnModifier =
            androidx.compose.foundation.layout.b_2.k(modifier, 0.0f, 0.0f, 0.0f, 56f, 7)
        val horizontalAlignment = Alignment.CenterHorizontally
        val measurePolicy = Columns.columnMeasurePolicy(Arrangement.Center, horizontalAlignment, composer, 54)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = ComposedModifiers.materialize(composer, columnModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeRuntime.updaterSet(ComposeUiNode.SetMeasurePolicy, measurePolicy, composer)
        ComposeRuntime.updaterSet(ComposeUiNode.SetResolvedCompositionLocals, localMap, composer)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            CompositeKeyHashes.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeRuntime.updaterSet(ComposeUiNode.SetModifier, materialized, composer)
        val image = MergedStatics.painterResource(R.drawable.img_purchase_successful, composer)
        val set = WindowWidthSizeClass.DefaultSizeClasses
        // Compact width (0) gives a 225 image, and any other value gives 325.
        val imageSize = if (widthClass == 0) 225f else 325f
        val base = Modifier
        ImageCalls.image(image, androidx.compose.foundation.layout.c_2.f(base, imageSize), null, null, 0.0f, composer, 48, 120)
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.b(base, 12f))
        val title = StringResources.stringResource(R.string.premium_plans_text_premium_plan_purchased, composer)
        val titleStyle = (composer.consume(LocalTypography) as Typography).titleMedium
        Material3Text.text(
            title,
            androidx.compose.foundation.layout.b_2.i(base, 16f, 0.0f, 2),
            0L,
            0L,
            null,
            0L,
            TextAlign.Center,
            0L,
            0,
            false,
            0,
            0,
            titleStyle,
            composer,
            48,
            65020,
        )
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.b(base, 24f))
        val buttonModifier = androidx.compose.foundation.layout.c_2.m(base)
        val buttonText = StringResources.stringResource(R.string.premium_plans_btn_dismiss, composer)
        // Compact width uses AppButtons.compactHorizontalPadding, and wider ones use
        // wideHorizontalPadding. The vertical padding is the same in both. The buy and restore
        // sections pick their padding the same way.
        val contentPadding =
            if (widthClass == 0) {
                val horizontal = AppButtons.compactHorizontalPadding
                val vertical = AppButtons.verticalPadding
                g1.paddingValues(horizontal, vertical, horizontal, vertical)
            } else {
                val horizontal = AppButtons.wideHorizontalPadding
                val vertical = AppButtons.verticalPadding
                g1.paddingValues(horizontal, vertical, horizontal, vertical)
            }
        // onDismissClick's slot (128 or 256), shifted down 6, becomes 2 or 4 in the button's first
        // slot. 0x30 fixes its modifier slot.
        AppButtons.outlined(onDismissClick, buttonModifier, buttonText, contentPadding, false, composer, ((dirty shr 6) and 0xe) or 0x30, 16)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(
            { composer: Composer, _: Int -> purchaseSuccessContent(modifier, widthClass, onDismissClick, composer, changed or 1) }
        )
    }
}

/**
 * Draws one icon-and-text line of the advantages list. The text uses bodyLarge from
 * LocalTypography.
 */
fun advantageRow(
    icon: ImageVector,
    text: String,
    widthClass: Int,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1052202574)
    // Each of the three parameters is compared only if its slot in changed is zero.
    // premiumPlansContent sets only widthClass's slot, so icon and text are compared on every call
    // from there.
    var dirty =
        if ((changed and 6) == 0) {
            (if (composer.changed(icon)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(text)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(widthClass)) 256 else 128)
    }
    // The first argument is false when icon, text and widthClass all show their unchanged bit (2,
    // 16 and 128, together 146) and bit 0 is clear.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val rowModifier =
            androidx.compose.foundation.layout.b_2.i(
                androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.a),
                0.0f,
                4f,
                1,
            )
        val verticalAlignment = Alignment.Top
        val set = WindowWidthSizeClass.DefaultSizeClasses
        // Compact width starts the row at the left edge with Arrangement.Start. Other widths
        // center the icon and text together.
        val measurePolicy = Rows.rowMeasurePolicy(if (widthClass == 0) Arrangement.Start else Arrangement.Center, verticalAlignment, composer, 48)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = ComposedModifiers.materialize(composer, rowModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeRuntime.updaterSet(ComposeUiNode.SetMeasurePolicy, measurePolicy, composer)
        ComposeRuntime.updaterSet(ComposeUiNode.SetResolvedCompositionLocals, localMap, composer)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            CompositeKeyHashes.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeRuntime.updaterSet(ComposeUiNode.SetModifier, materialized, composer)
        // The icon's slot is copied from dirty, and 0x30 marks the second slot, where no content
        // description is passed.
        Material3Icon.icon(icon, null, null, (composer.consume(LocalColorScheme) as ColorScheme).a, composer, (dirty and 0xe) or 0x30, 4)
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.j(12f))
        val textModifier: Modifier
        // With widthClass 0 the text gets weight 1 with fill true, so it takes the width left
        // after the icon and gap. Other widths size it with wrapContentWidth.
        if (widthClass == 0) {
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero")
            }
            textModifier = LayoutWeightElement(1.0f, true)
        } else {
            textModifier = androidx.compose.foundation.layout.c_2.m(Modifier)
        }
        Material3Text.text(
            text,
            textModifier,
            0L,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            (composer.consume(LocalTypography) as Typography).bodyLarge,
            composer,
            (dirty shr 3) and 0xe,
            65532,
        )
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(
            { composer: Composer, _: Int -> advantageRow(icon, text, widthClass, composer, changed or 1) }
        )
    }
}

/**
 * Shows the buy button with an optional progress indicator. The enabled and loading flags live in
 * saveable state and are rewritten from state each time the body runs.
 */
fun buyPremiumSection(
    modifier: Modifier,
    state: PurchaseState?,
    widthClass: Int,
    onBuyClick: () -> Unit,
    onEvent: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-710700728)
    // state is always compared. widthClass, onBuyClick and onEvent are compared only when their
    // slots arrive empty. modifier is never compared, so its slot comes only from changed.
    var dirty = (if (composer.changed(state)) 32 else 16) or changed
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(widthClass)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBuyClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onEvent)) 16384 else 8192)
    }
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val inputs = arrayOfNulls<Any>(0)
        var enabledInit = composer.rememberedValue()
        val empty = Composer.Empty
        // The initializer is remembered without keys. The DefaultStateLambda built on first
        // composition is reused for as long as this group lives.
        if (enabledInit == empty) {
            enabledInit = DefaultStateLambda(2)
            composer.updateRememberedValue(enabledInit)
        }
        // rememberSaveable keeps the flag across activity recreation. The initializer runs only
        // when nothing has been saved.
        val enabled = RememberSaveables.rememberSaveable(inputs, enabledInit as () -> Any?, composer, 48) as MutableState<Any?>
        val loadingInputs = arrayOfNulls<Any>(0)
        var loadingInit = composer.rememberedValue()
        if (loadingInit == empty) {
            loadingInit = DefaultStateLambda(3)
            composer.updateRememberedValue(loadingInit)
        }
        val loading = RememberSaveables.rememberSaveable(loadingInputs, loadingInit as () -> Any?, composer, 48) as MutableState<Any?>
        // A null state leaves enabled and loading at their last values. Otherwise enabled is true
        // only for Idle and Pending, and loading only for Success. Any other state disables the
        // button and hides the indicator.
        if (state != null) {
            enabled.value = state is PurchaseState.Idle || state is PurchaseState.Pending
            loading.value = state is PurchaseState.Success
        }
        val measurePolicy = Boxes.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = ComposedModifiers.materialize(composer, modifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeRuntime.updaterSet(ComposeUiNode.SetMeasurePolicy, measurePolicy, composer)
        ComposeRuntime.updaterSet(ComposeUiNode.SetResolvedCompositionLocals, localMap, composer)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            CompositeKeyHashes.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeRuntime.updaterSet(ComposeUiNode.SetModifier, materialized, composer)
        val set = WindowWidthSizeClass.DefaultSizeClasses
        val base = Modifier
        val buttonModifier =
            if (widthClass == 0) {
                androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.a)
            } else {
                androidx.compose.foundation.layout.c_2.m(base)
            }
        val booleanValue = enabled.value as Boolean
        val text: String
        // A disabled button gets an empty label. The stringResource call sits in the enabled
        // branch's own replace group, so that branch keeps its slot separate from the empty
        // branch.
        if (enabled.value as Boolean) {
            composer.startReplaceGroup(-932214487)
            text = StringResources.stringResource(R.string.premium_plans_btn_buy_premium, composer)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1166184688)
            composer.endReplaceGroup()
            text = ""
        }
        val contentPadding =
            if (widthClass == 0) {
                val horizontal = AppButtons.compactHorizontalPadding
                val vertical = AppButtons.verticalPadding
                g1.paddingValues(horizontal, vertical, horizontal, vertical)
            } else {
                val horizontal = AppButtons.wideHorizontalPadding
                val vertical = AppButtons.verticalPadding
                g1.paddingValues(horizontal, vertical, horizontal, vertical)
            }
        // The click handler is rebuilt only when onEvent's slot says the value is new (16384
        // within 0xe000) or onBuyClick's slot does (2048 within 0x1c00). If the caller passed
        // those bits as unchanged, the stored handler is reused.
        val clickChanged = ((dirty and 0xe000) == 16384) or ((dirty and 0x1c00) == 2048)
        var onClick = composer.rememberedValue()
        if (clickChanged || onClick == empty) {
            onClick = PremiumPlansButtonClick(onBuyClick, onEvent, 9)
            composer.updateRememberedValue(onClick)
        }
        AppButtons.filled(onClick as () -> Unit, buttonModifier, text, contentPadding, booleanValue, null, composer, 0, 96)
        // The indicator is composed after the button in the same centered Box, so it is drawn over
        // the button. Both branches open a replace group, so the single endReplaceGroup below
        // always has a group to close.
        if (loading.value as Boolean) {
            composer.startReplaceGroup(-932195970)
            Material3ProgressIndicator.circularProgressIndicator(androidx.compose.foundation.layout.c_2.f(base, 20f), 0L, 2f, 0L, 0, composer, 390)
        } else {
            composer.startReplaceGroup(1148669876)
        }
        composer.endReplaceGroup()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(
            { composer: Composer, _: Int -> buyPremiumSection(modifier, state, widthClass, onBuyClick, onEvent, composer, changed or 1) }
        )
    }
}

/**
 * Mirrors buyPremiumSection for restoring a purchase. It is driven by PurchaseMessage instead of
 * PurchaseState and draws an outlined button.
 */
fun restorePurchaseSection(
    modifier: Modifier,
    restoreState: PurchaseMessage?,
    widthClass: Int,
    onRestoreClick: () -> Unit,
    onEvent: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1248024104)
    // Unlike buyPremiumSection, this function also compares modifier. All five parameters follow
    // the rule of comparing only when their slot arrives empty.
    var dirty =
        if ((changed and 6) == 0) {
            (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(restoreState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(widthClass)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRestoreClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onEvent)) 16384 else 8192)
    }
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val inputs = arrayOfNulls<Any>(0)
        var enabledInit = composer.rememberedValue()
        val empty = Composer.Empty
        if (enabledInit == empty) {
            enabledInit = DefaultStateLambda(0)
            composer.updateRememberedValue(enabledInit)
        }
        val enabled = RememberSaveables.rememberSaveable(inputs, enabledInit as () -> Any?, composer, 48) as MutableState<Any?>
        val loadingInputs = arrayOfNulls<Any>(0)
        var loadingInit = composer.rememberedValue()
        if (loadingInit == empty) {
            loadingInit = DefaultStateLambda(1)
            composer.updateRememberedValue(loadingInit)
        }
        val loading = RememberSaveables.rememberSaveable(loadingInputs, loadingInit as () -> Any?, composer, 48) as MutableState<Any?>
        // A null restoreState keeps the previous flags. Restorable and Error enable the button, so
        // after an Error it can be pressed again. Success shows the indicator, and any other
        // message disables the button and hides the indicator.
        if (restoreState != null) {
            enabled.value =
                restoreState is PurchaseMessage.Restorable ||
                restoreState is PurchaseMessage.Error
            loading.value = restoreState is PurchaseMessage.Success
        }
        val measurePolicy = Boxes.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = ComposedModifiers.materialize(composer, modifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeRuntime.updaterSet(ComposeUiNode.SetMeasurePolicy, measurePolicy, composer)
        ComposeRuntime.updaterSet(ComposeUiNode.SetResolvedCompositionLocals, localMap, composer)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            CompositeKeyHashes.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeRuntime.updaterSet(ComposeUiNode.SetModifier, materialized, composer)
        val set = WindowWidthSizeClass.DefaultSizeClasses
        val base = Modifier
        val buttonModifier =
            if (widthClass == 0) {
                androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.a)
            } else {
                androidx.compose.foundation.layout.c_2.m(base)
            }
        val booleanValue = enabled.value as Boolean
        val text: String
        if (enabled.value as Boolean) {
            composer.startReplaceGroup(656090862)
            text = StringResources.stringResource(R.string.premium_plans_btn_restore_purchase, composer)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1135952240)
            composer.endReplaceGroup()
            text = ""
        }
        val contentPadding =
            if (widthClass == 0) {
                val horizontal = AppButtons.compactHorizontalPadding
                val vertical = AppButtons.verticalPadding
                g1.paddingValues(horizontal, vertical, horizontal, vertical)
            } else {
                val horizontal = AppButtons.wideHorizontalPadding
                val vertical = AppButtons.verticalPadding
                g1.paddingValues(horizontal, vertical, horizontal, vertical)
            }
        // Uses the same rebuild rule as the buy section, with onRestoreClick's slot in place of
        // onBuyClick's.
        val clickChanged = ((dirty and 0xe000) == 16384) or ((dirty and 0x1c00) == 2048)
        var onClick = composer.rememberedValue()
        if (clickChanged || onClick == empty) {
            onClick = PremiumPlansButtonClick(onRestoreClick, onEvent, 7)
            composer.updateRememberedValue(onClick)
        }
        AppButtons.outlined(onClick as () -> Unit, buttonModifier, text, contentPadding, booleanValue, composer, 0, 0)
        // As in the buy section, the indicator is drawn over the outlined button inside the
        // centered Box. Each branch opens its own replace group.
        if (loading.value as Boolean) {
            composer.startReplaceGroup(656109534)
            Material3ProgressIndicator.circularProgressIndicator(androidx.compose.foundation.layout.c_2.f(base, 20f), 0L, 2f, 0L, 0, composer, 390)
        } else {
            composer.startReplaceGroup(-1155429228)
        }
        composer.endReplaceGroup()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(
            { composer: Composer, _: Int -> restorePurchaseSection(modifier, restoreState, widthClass, onRestoreClick, onEvent, composer, changed or 1) }
        )
    }
}
