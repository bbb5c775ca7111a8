package app.download;

import dordeza.pinload.app.model.MediaStoreImage;
import dordeza.pinload.app.ui.home.model.AdMobState;

import android.content.Context;

import app.media.MediaCallbackAdapter;
import app.lambdas.PremiumPlansActionLambda;
import app.ui.sendfeedback.SendFeedbackComposables;
import g2.a4_2;
import ui.premiumplans.PremiumPlansScreen;
import ui.premiumplans.PremiumPlansState;

/**
 * One class backs three composables, chosen by kind: 0 is the image card, 1 is premium plans, and
 * any other value is the feedback sheet. The fields are shared across kinds, so each invoke method
 * casts them back to the types its own constructor stored.
 */
public final class ScreenLambda implements dn.e {
    public final int kind;
    public final Object target;
    public final Object value;
    public final dn.c_2 onEvent;
    public final qm.f_2 onAction;
    public final Object extra;

    public ScreenLambda(final w2.p_2 modifier, final MediaStoreImage mediaStoreImage, final dn.c_2 callback, final dn.c_2 callback2, final dn.c_2 callback3, final int n) {
        this.kind = 0;
        this.target = modifier;
        this.value = mediaStoreImage;
        this.onEvent = callback;
        // For kind 0, extra holds the second callback and onAction holds the third.
        // invokeImageCard reads them back in that order.
        this.extra = callback2;
        this.onAction = callback3;
    }

    public ScreenLambda(final ya.e planState, final PremiumPlansState premiumPlansState, final dn.c_2 onNavigateBack, final Context context, final dn.a_2 onEvent) {
        this.kind = 1;
        this.target = planState;
        this.value = premiumPlansState;
        this.onEvent = onNavigateBack;
        this.extra = context;
        // For kind 1, extra holds the Context and onAction holds a dn.a_2. invokePremiumPlans
        // depends on this placement.
        this.onAction = onEvent;
    }

    public ScreenLambda(final a4_2 sheetState, final String feedbackText, final dn.c_2 onFeedbackChange, final dn.a_2 onStarClick, final dn.c_2 onSubmit, final int n) {
        this.kind = 2;
        this.target = sheetState;
        this.value = feedbackText;
        this.onEvent = onFeedbackChange;
        // For kind 2, onAction holds the star-click action and extra holds the submit callback.
        // Swapping them breaks the casts in invoke.
        this.onAction = onStarClick;
        this.extra = onSubmit;
    }

    @Override
    public Object invoke(Object composer, final Object o) {
        switch (this.kind) {
            case 0: {
                this.invokeImageCard((k2.t_2)composer, (int)o);
                break;
            }
            case 1: {
                this.invokePremiumPlans((k2.t_2)composer, (int)o);
                break;
            }
            // Kind 2 arrives through default, so any unknown kind is also treated as the feedback
            // sheet. Its casts then fail if the fields hold other types.
            default: {
                this.invoke((k2.t_2)composer, (int)o);
                break;
            }
        }
        return qm.f0_2.a;
    }

    public final qm.f0_2 invoke(final k2.t_2 composer, final int n) {
        final a4_2 sheetState = (a4_2)this.target;
        final String feedbackText = (String)this.value;
        final dn.c_2 onFeedbackChange = this.onEvent;
        final dn.a_2 onStarClick = (dn.a_2)this.onAction;
        final dn.c_2 onSubmit = (dn.c_2)this.extra;
        final int changed = k2.b_2.z(1);
        SendFeedbackComposables.SendFeedbackSheet(sheetState, feedbackText, onFeedbackChange, onStarClick, onSubmit, composer, changed);
        return qm.f0_2.a;
    }

    public final qm.f0_2 invokeImageCard(final k2.t_2 composer, final int n) {
        final w2.p_2 modifier = (w2.p_2)this.target;
        final MediaStoreImage image = (MediaStoreImage)this.value;
        final dn.c_2 callback = this.onEvent;
        final dn.c_2 callback2 = (dn.c_2)this.extra;
        final dn.c_2 callback3 = (dn.c_2)this.onAction;
        final int changed = k2.b_2.z(1);
        HomeComposables.DownloadedImageCard(modifier, image, callback, callback2, callback3, composer, changed);
        return qm.f0_2.a;
    }

    public final qm.f0_2 invokePremiumPlans(final k2.t_2 composer, final int n) {
        final ya.e planState = (ya.e)this.target;
        final PremiumPlansState premiumPlansState = (PremiumPlansState)this.value;
        final dn.c_2 onNavigateBack = this.onEvent;
        final Context activityContext = (Context)this.extra;
        final dn.a_2 onEvent = (dn.a_2)this.onAction;
        // Skips recomposition when nothing has changed.
        if(composer.N(n & 0x1, (n & 0x3) != 0x2)) {
            final w2.p_2 modifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.a);
            // Ads count as settled once they have loaded or failed to load. Premium users are
            // treated as settled whatever the ad state is.
            final boolean isAdFullyLoaded = premiumPlansState.isPremium || (premiumPlansState.adMobState instanceof AdMobState.AdLoaded || premiumPlansState.adMobState instanceof AdMobState.AdFailedToLoad);
            // Remembered callbacks are rebuilt only when their inputs change.
            final boolean navigateBackChanged = composer.f(onNavigateBack);
            Object navigateBackCallback = composer.K();
            final k2.x0_2 empty = k2.n_2.a;
            // The callback is built on the first pass, when the read value is the empty marker,
            // and again whenever the change flag is set.
            if(navigateBackChanged || navigateBackCallback == empty) {
                navigateBackCallback = new MediaCallbackAdapter(onNavigateBack, 21);
                composer.g0(navigateBackCallback);
            }
            // The non-short-circuit | makes all three composer calls run on every pass, even when
            // an earlier one already returned true.
            final boolean actionInputsChanged = composer.h(premiumPlansState) | composer.h(activityContext) | composer.f(onEvent);
            Object actionCallback = composer.K();
            if(actionInputsChanged || actionCallback == empty) {
                actionCallback = new PremiumPlansActionLambda(premiumPlansState, activityContext, onEvent, 7);
                composer.g0(actionCallback);
            }
            PremiumPlansScreen.premiumPlansScaffold(modifier, planState, isAdFullyLoaded, (dn.c_2)navigateBackCallback, (dn.a_2)actionCallback, composer, 6);
        }
        else {
            composer.Q();
        }
        return qm.f0_2.a;
    }
}
