package app.download;

import dordeza.pinload.app.model.MediaStoreVideo;

import android.content.Context;
import android.view.View;

import app.downloads.ClickEventDispatcher;

import g2.l3_2;

import app.media.viewer.ShareOrCopyAction;

/**
 * Two-variant composable in which variant fixes the real type of the shared fields. Variant 0
 * holds text, media, View and Context. Variant 1 holds modifier, video, argument and callback.
 */
public final class DownloadComposable implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int variant;
    public final Object textOrModifier;
    public final Object mediaOrVideo;
    public final kotlin.jvm.functions.Function1 $onClick;
    public final Object viewOrArgument;
    public final Object contextOrCallback;
    public final kotlin.jvm.functions.Function1 $onLongClick;

    public DownloadComposable(String text, androidx.compose.ui.platform.ClipboardManager media, kotlin.jvm.functions.Function1 onClick, View view, Context context, kotlin.jvm.functions.Function1 onLongClick) {
        this.variant = 0;
        this.textOrModifier = text;
        this.mediaOrVideo = media;
        this.$onClick = onClick;
        this.viewOrArgument = view;
        this.contextOrCallback = context;
        this.$onLongClick = onLongClick;
    }

    /**
     * The flags parameter is not stored.
     */
    public DownloadComposable(androidx.compose.ui.Modifier modifier, MediaStoreVideo video, coil.ImageLoader argument, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onLongClick, kotlin.jvm.functions.Function1 callback, int flags) {
        this.variant = 1;
        this.textOrModifier = modifier;
        this.mediaOrVideo = video;
        this.viewOrArgument = argument;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.contextOrCallback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                String text = (String) this.textOrModifier;
                androidx.compose.ui.platform.ClipboardManager media = (androidx.compose.ui.platform.ClipboardManager) this.mediaOrVideo;
                View view = (View) this.viewOrArgument;
                Context context = (Context) this.contextOrCallback;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // Bit 0 of changed, and whether its low two bits differ from 2, are passed to N.
                // When N returns false, nothing is drawn and Q() runs instead.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean isBlank = kotlin.text.StringsKt.isBlank(text);
                    kotlin.jvm.functions.Function1 onClick = this.$onClick;
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // Blank text gets an EmptyTextClickAction over media, view, context and both
                    // callbacks. Other text gets a ClickEventDispatcher over onClick only.
                    if (isBlank) {
                        // Each branch opens a group with its own key and closes it with p(false).
                        composer.startReplaceGroup(-510870654);
                        // The non-short-circuit | makes every check run on each pass.
                        boolean invalid = composer.changedInstance(media) | composer.changed(onClick) | composer.changedInstance(view) | composer.changedInstance(context);
                        kotlin.jvm.functions.Function1 onLongClick = this.$onLongClick;
                        boolean invalidAll = invalid | composer.changed(onLongClick);
                        Object remembered = composer.rememberedValue();
                        // The action is rebuilt only when an input changed or nothing is stored
                        // yet. Otherwise the stored action is reused.
                        if (invalidAll || remembered == empty) {
                            remembered = new ShareOrCopyAction(media, onClick, view, context, onLongClick);
                            composer.updateRememberedValue(remembered);
                        }
                        l3_2.i((kotlin.jvm.functions.Function0) remembered, null, false, null, MediaKeys.lambdaNeg1662718268, composer, 196608, 30);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-509479808);
                        boolean invalid = composer.changed(onClick);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new ClickEventDispatcher(onClick, 4);
                            composer.updateRememberedValue(remembered);
                        }
                        l3_2.i((kotlin.jvm.functions.Function0) remembered, null, false, null, MediaKeys.lambdaNeg1843172467, composer, 196608, 30);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.textOrModifier;
                MediaStoreVideo video = (MediaStoreVideo) this.mediaOrVideo;
                coil.ImageLoader argument = (coil.ImageLoader) this.viewOrArgument;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.contextOrCallback;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // This variant ignores obj2 and forwards fixed flags from z(1).
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                HomeComposables.DownloadedVideoCard(modifier, video, argument, this.$onClick, this.$onLongClick, callback, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
