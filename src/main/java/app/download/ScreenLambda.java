/*
 * A single Compose lambda class that renders one of three screens, chosen by kind: a downloaded
 * image card, the premium plans scaffold or the send-feedback sheet. Each constructor sets kind
 * and packs its arguments into the shared fields target, value, onEvent, onAction and extra. The
 * matching render method casts those fields back. invoke dispatches on kind, and kind 2 or any
 * unmatched value goes to the feedback sheet. Only the premium plans path checks whether it may
 * skip, and only it keeps callbacks in the composer's remembered slots.
 */
package app.download;

import dordeza.pinload.app.model.MediaStoreImage;
import dordeza.pinload.app.ui.home.model.AdMobState;

import android.content.Context;

import app.callbacks.EventCallback;
import app.lambdas.PremiumPlansActionLambda;
import app.ui.sendfeedback.SendFeedbackComposables;
import ui.premiumplans.PremiumPlansScreen;

public final class ScreenLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only by the constructors, to 0, 1 or 2, and it alone decides how the untyped fields
     * below are cast back.
     */
    public final int kind;
    /**
     * Holds the modifier for kind 0, the scroll behaviour for kind 1 and the sheet state for kind
     * 2.
     */
    public final Object target;
    /**
     * Holds the downloaded image for kind 0, the HomeState for kind 1 and the feedback text for
     * kind 2.
     */
    public final Object value;
    public final kotlin.jvm.functions.Function1 onEvent;
    /**
     * Typed as the base kotlin.Function because kind 0 stores a Function1 here while kinds 1 and 2
     * store a Function0.
     */
    public final kotlin.Function onAction;
    public final Object extra;

    /**
     * Kind 0 puts onShareClick into extra and onLogAnalyticsEvent into onAction. invokeImageCard
     * reads them back from those same fields, so changing one side alone would swap the callbacks.
     */
    public ScreenLambda(final androidx.compose.ui.Modifier modifier, final MediaStoreImage downloadedImage, final kotlin.jvm.functions.Function1 onImageClick, final kotlin.jvm.functions.Function1 onShareClick, final kotlin.jvm.functions.Function1 onLogAnalyticsEvent, final int n) {
        this.kind = 0;
        this.target = modifier;
        this.value = downloadedImage;
        this.onEvent = onImageClick;
        this.extra = onShareClick;
        this.onAction = onLogAnalyticsEvent;
    }

    public ScreenLambda(final androidx.compose.material3.TopAppBarScrollBehavior scrollBehavior, final HomeState premiumPlansState, final kotlin.jvm.functions.Function1 onNavigateBack, final Context context, final kotlin.jvm.functions.Function0 onEvent) {
        this.kind = 1;
        this.target = scrollBehavior;
        this.value = premiumPlansState;
        this.onEvent = onNavigateBack;
        this.extra = context;
        // For kind 1, extra holds the Context and onAction holds a kotlin.jvm.functions.Function0. invokePremiumPlans
        // depends on this placement.
        this.onAction = onEvent;
    }

    /**
     * Kind 2 puts onStarClick into onAction and onSubmit into extra, the fields the feedback
     * render method casts back.
     */
    public ScreenLambda(final androidx.compose.material3.SheetState sheetState, final String feedbackText, final kotlin.jvm.functions.Function1 onFeedbackChange, final kotlin.jvm.functions.Function0 onStarClick, final kotlin.jvm.functions.Function1 onSubmit, final int n) {
        this.kind = 2;
        this.target = sheetState;
        this.value = feedbackText;
        this.onEvent = onFeedbackChange;
        this.onAction = onStarClick;
        this.extra = onSubmit;
    }

    @Override
    public Object invoke(Object composer, final Object o) {
        switch (this.kind) {
            case 0: {
                this.invokeImageCard((androidx.compose.runtime.Composer)composer, (int)o);
                break;
            }
            case 1: {
                this.invokePremiumPlans((androidx.compose.runtime.Composer)composer, (int)o);
                break;
            }
            default: {
                this.invoke((androidx.compose.runtime.Composer)composer, (int)o);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Feedback sheet path. It renders with flags from updateChangedFlags(1) and never checks
     * whether it may skip.
     */
    public final kotlin.Unit invoke(final androidx.compose.runtime.Composer composer, final int n) {
        final androidx.compose.material3.SheetState sheetState = (androidx.compose.material3.SheetState)this.target;
        final String feedbackText = (String)this.value;
        final kotlin.jvm.functions.Function1 onFeedbackChange = this.onEvent;
        final kotlin.jvm.functions.Function0 onStarClick = (kotlin.jvm.functions.Function0)this.onAction;
        final kotlin.jvm.functions.Function1 onSubmit = (kotlin.jvm.functions.Function1)this.extra;
        final int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        SendFeedbackComposables.SendFeedbackSheet(sheetState, feedbackText, onFeedbackChange, onStarClick, onSubmit, composer, changed);
        return kotlin.Unit.INSTANCE;
    }

    public final kotlin.Unit invokeImageCard(final androidx.compose.runtime.Composer composer, final int n) {
        final androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)this.target;
        final MediaStoreImage image = (MediaStoreImage)this.value;
        final kotlin.jvm.functions.Function1 onImageClick = this.onEvent;
        final kotlin.jvm.functions.Function1 onShareClick = (kotlin.jvm.functions.Function1)this.extra;
        final kotlin.jvm.functions.Function1 onLogAnalyticsEvent = (kotlin.jvm.functions.Function1)this.onAction;
        final int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        HomeComposables.DownloadedImageCard(modifier, image, onImageClick, onShareClick, onLogAnalyticsEvent, composer, changed);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Premium plans path. When it does not skip, it builds the layout modifier and the loaded flag
     * and reuses or rebuilds two callbacks before calling the scaffold.
     */
    public final kotlin.Unit invokePremiumPlans(final androidx.compose.runtime.Composer composer, final int n) {
        final androidx.compose.material3.TopAppBarScrollBehavior scrollBehavior = (androidx.compose.material3.TopAppBarScrollBehavior)this.target;
        final HomeState premiumPlansState = (HomeState)this.value;
        final kotlin.jvm.functions.Function1 onNavigateBack = this.onEvent;
        final Context activityContext = (Context)this.extra;
        final kotlin.jvm.functions.Function0 onEvent = (kotlin.jvm.functions.Function0)this.onAction;
        // Skips recomposition when nothing has changed.
        if(composer.shouldExecute((n & 0x3) != 0x2, n & 0x1)) {
            // Full width, with height wrapped to the content and centred vertically; false is
            // passed as wrapContentHeight's unbounded argument.
            final androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.wrapContentHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1f), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false);
            // True for a premium user, or when the ad state is AdLoaded or AdFailedToLoad. For
            // example, a non-premium user whose ad state is neither of those gives false.
            final boolean isAdFullyLoaded = premiumPlansState.isUserPremium() || (premiumPlansState.getAdMobState() instanceof AdMobState.AdLoaded || premiumPlansState.getAdMobState() instanceof AdMobState.AdFailedToLoad);
            // Remembered callbacks are rebuilt only when their inputs change.
            final boolean navigateBackChanged = composer.changed(onNavigateBack);
            Object navigateBackCallback = composer.rememberedValue();
            final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The Empty sentinel marks a slot that has never been written. The callback is
            // therefore built on the first composition even though onNavigateBack has not changed.
            if(navigateBackChanged || navigateBackCallback == empty) {
                navigateBackCallback = new EventCallback(onNavigateBack, 21);
                composer.updateRememberedValue(navigateBackCallback);
            }
            // The non-short-circuit | makes all three comparisons run every time. Each one reads
            // and updates its own slot, so skipping one would shift the slots read by later
            // checks.
            final boolean actionInputsChanged = composer.changedInstance(premiumPlansState) | composer.changedInstance(activityContext) | composer.changed(onEvent);
            // Reads the next remembered slot. The two remembered values must be read in the same
            // order on every composition, or each would receive the other's callback.
            Object actionCallback = composer.rememberedValue();
            if(actionInputsChanged || actionCallback == empty) {
                actionCallback = new PremiumPlansActionLambda(premiumPlansState, activityContext, onEvent, 7);
                composer.updateRememberedValue(actionCallback);
            }
            // The scaffold gets the remembered instances rather than new ones, so it sees the same
            // callback objects until their inputs change.
            PremiumPlansScreen.premiumPlansScaffold(modifier, scrollBehavior, isAdFullyLoaded, (kotlin.jvm.functions.Function1)navigateBackCallback, (kotlin.jvm.functions.Function0)actionCallback, composer, 6);
        }
        else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
