/*
 * Supplies composable content as a Function2 that takes a Composer and an Integer of changed
 * flags, and always returns Unit. Variant 0 draws one IconButton whose click action is remembered
 * in the composition and depends on whether the text is blank. Variant 1 forwards the captured
 * arguments to HomeComposables.DownloadedVideoCard. The remembered action in variant 0 is rebuilt
 * only when a captured input reports a change or nothing has been remembered yet.
 */
package app.download;

import dordeza.pinload.app.model.MediaStoreVideo;

import android.content.Context;
import android.view.View;

import app.downloads.ClickEventDispatcher;

import androidx.compose.material3.IconButtonKt;

import app.media.viewer.ShareOrCopyAction;

/**
 * Two-variant composable in which variant fixes the real type of the shared fields. Variant 0
 * holds text, clipboard, View and Context. Variant 1 holds modifier, video, imageLoader and callback.
 */
public final class DownloadComposable implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set to 0 or 1 by whichever constructor is used, and final, so the casts in invoke always
     * match how the fields were filled; invoke treats any value other than 0 as variant 1.
     */
    public final int variant;
    public final Object textOrModifier;
    public final Object clipboardOrVideo;
    /**
     * Click callback in variant 0, play-video callback in variant 1.
     */
    public final kotlin.jvm.functions.Function1 $onClick;
    public final Object viewOrImageLoader;
    public final Object contextOrOnLogAnalyticsEvent;
    /**
     * Holds onLogAnalyticsEvent in variant 0 but onShareClick in variant 1, so the analytics
     * callback of variant 1 lives in contextOrOnLogAnalyticsEvent instead.
     */
    public final kotlin.jvm.functions.Function1 $onLogEventOrShareClick;

    /**
     * Stores every argument as given, with no null checks.
     */
    public DownloadComposable(String text, androidx.compose.ui.platform.ClipboardManager clipboardManager, kotlin.jvm.functions.Function1 onClick, View view, Context context, kotlin.jvm.functions.Function1 onLogAnalyticsEvent) {
        this.variant = 0;
        this.textOrModifier = text;
        this.clipboardOrVideo = clipboardManager;
        this.$onClick = onClick;
        this.viewOrImageLoader = view;
        this.contextOrOnLogAnalyticsEvent = context;
        this.$onLogEventOrShareClick = onLogAnalyticsEvent;
    }

    /**
     * flags is accepted but not stored; invoke computes its own flags. Note the swapped slots:
     * onShareClick goes to $onLogEventOrShareClick and onLogAnalyticsEvent to
     * contextOrOnLogAnalyticsEvent.
     */
    public DownloadComposable(androidx.compose.ui.Modifier modifier, MediaStoreVideo video, coil.ImageLoader imageLoader, kotlin.jvm.functions.Function1 onPlayVideoClick, kotlin.jvm.functions.Function1 onShareClick, kotlin.jvm.functions.Function1 onLogAnalyticsEvent, int flags) {
        this.variant = 1;
        this.textOrModifier = modifier;
        this.clipboardOrVideo = video;
        this.viewOrImageLoader = imageLoader;
        this.$onClick = onPlayVideoClick;
        this.$onLogEventOrShareClick = onShareClick;
        this.contextOrOnLogAnalyticsEvent = onLogAnalyticsEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                String text = (String) this.textOrModifier;
                androidx.compose.ui.platform.ClipboardManager clipboardManager = (androidx.compose.ui.platform.ClipboardManager) this.clipboardOrVideo;
                View view = (View) this.viewOrImageLoader;
                Context context = (Context) this.contextOrOnLogAnalyticsEvent;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Unboxing a null Integer here would throw NullPointerException.
                int changed = (Integer) obj2;
                // Bit 0 of changed, and whether its low two bits differ from 2, are passed to shouldExecute.
                // When shouldExecute returns false, nothing is drawn and skipToGroupEnd() runs instead.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // isBlank is true for empty text and for text made only of whitespace, for
                    // example "" or "   ".
                    boolean isBlank = kotlin.text.StringsKt.isBlank(text);
                    kotlin.jvm.functions.Function1 onClick = this.$onClick;
                    // Sentinel returned by rememberedValue when the slot holds nothing yet, so the
                    // first composition always builds the action.
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // Blank text gets a ShareOrCopyAction over clipboardManager, view, context and both
                    // callbacks. Other text gets a ClickEventDispatcher over onClick only.
                    if (isBlank) {
                        // Each branch opens a group with its own key and closes it with endReplaceGroup().
                        composer.startReplaceGroup(-510870654);
                        // Uses non-short-circuit | so each changed or changedInstance call runs
                        // every time, in the same order, and records its input even after an
                        // earlier one has already reported a change.
                        boolean invalid = composer.changedInstance(clipboardManager) | composer.changed(onClick) | composer.changedInstance(view) | composer.changedInstance(context);
                        kotlin.jvm.functions.Function1 onLogAnalyticsEvent = this.$onLogEventOrShareClick;
                        // Here $onLogEventOrShareClick has its variant-0 meaning, the analytics
                        // callback.
                        boolean invalidAll = invalid | composer.changed(onLogAnalyticsEvent);
                        Object remembered = composer.rememberedValue();
                        // A new ShareOrCopyAction is built and stored when any captured input
                        // changed or the slot was empty; otherwise later recompositions reuse the
                        // same instance.
                        if (invalidAll || remembered == empty) {
                            remembered = new ShareOrCopyAction(clipboardManager, onClick, view, context, onLogAnalyticsEvent);
                            composer.updateRememberedValue(remembered);
                        }
                        // The remembered action becomes the button's click handler, and a lambda
                        // shared from MediaKeys supplies the button content.
                        IconButtonKt.IconButton((kotlin.jvm.functions.Function0) remembered, null, false, null, null, (kotlin.jvm.functions.Function2) MediaKeys.lambdaNeg1662718268, composer, 196608, 30);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-509479808);
                        // Only onClick is tracked in this branch, because the ClickEventDispatcher
                        // built below captures nothing else.
                        boolean invalid = composer.changed(onClick);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new ClickEventDispatcher(onClick, 4);
                            composer.updateRememberedValue(remembered);
                        }
                        // Uses a different MediaKeys lambda from the blank branch, so the two
                        // branches draw different content.
                        IconButtonKt.IconButton((kotlin.jvm.functions.Function0) remembered, null, false, null, null, (kotlin.jvm.functions.Function2) MediaKeys.lambdaNeg1843172467, composer, 196608, 30);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Reached for variant 1; casts the shared fields back to the types stored by the
                // second constructor.
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.textOrModifier;
                MediaStoreVideo video = (MediaStoreVideo) this.clipboardOrVideo;
                coil.ImageLoader imageLoader = (coil.ImageLoader) this.viewOrImageLoader;
                kotlin.jvm.functions.Function1 onLogAnalyticsEvent = (kotlin.jvm.functions.Function1) this.contextOrOnLogAnalyticsEvent;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // This variant ignores obj2 and forwards fixed flags from updateChangedFlags(1).
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Argument order follows DownloadedVideoCard: $onClick as the play callback,
                // $onLogEventOrShareClick as the share callback, and the analytics callback last.
                HomeComposables.DownloadedVideoCard(modifier, video, imageLoader, this.$onClick, this.$onLogEventOrShareClick, onLogAnalyticsEvent, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
