package app.download;

import dordeza.pinload.app.model.MediaStoreVideo;

import android.content.Context;
import android.view.View;

import app.downloads.ClickEventDispatcher;

import g2.l3_2;

import viewer.EmptyTextClickAction;

/**
 * Two-variant composable in which variant fixes the real type of the shared fields. Variant 0
 * holds text, media, View and Context. Variant 1 holds modifier, video, argument and callback.
 */
public final class DownloadComposable implements dn.e {
    public final int variant;
    public final Object textOrModifier;
    public final Object mediaOrVideo;
    public final dn.c_2 $onClick;
    public final Object viewOrArgument;
    public final Object contextOrCallback;
    public final dn.c_2 $onLongClick;

    public DownloadComposable(String text, w3.d1_2 media, dn.c_2 onClick, View view, Context context, dn.c_2 onLongClick) {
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
    public DownloadComposable(w2.p_2 modifier, MediaStoreVideo video, cb.g_2 argument, dn.c_2 onClick, dn.c_2 onLongClick, dn.c_2 callback, int flags) {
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
                w3.d1_2 media = (w3.d1_2) this.mediaOrVideo;
                View view = (View) this.viewOrArgument;
                Context context = (Context) this.contextOrCallback;
                k2.t_2 composer = (k2.t_2) obj;
                int changed = (Integer) obj2;
                // Bit 0 of changed, and whether its low two bits differ from 2, are passed to N.
                // When N returns false, nothing is drawn and Q() runs instead.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    boolean isBlank = ln.m_2.b0(text);
                    dn.c_2 onClick = this.$onClick;
                    k2.x0_2 empty = k2.n_2.a;
                    // Blank text gets an EmptyTextClickAction over media, view, context and both
                    // callbacks. Other text gets a ClickEventDispatcher over onClick only.
                    if (isBlank) {
                        // Each branch opens a group with its own key and closes it with p(false).
                        composer.V(-510870654);
                        // The non-short-circuit | makes every check run on each pass.
                        boolean invalid = composer.h(media) | composer.f(onClick) | composer.h(view) | composer.h(context);
                        dn.c_2 onLongClick = this.$onLongClick;
                        boolean invalidAll = invalid | composer.f(onLongClick);
                        Object remembered = composer.K();
                        // The action is rebuilt only when an input changed or nothing is stored
                        // yet. Otherwise the stored action is reused.
                        if (invalidAll || remembered == empty) {
                            remembered = new EmptyTextClickAction(media, onClick, view, context, onLongClick);
                            composer.g0(remembered);
                        }
                        l3_2.i((dn.a_2) remembered, null, false, null, MediaKeys.lambdaNeg1662718268, composer, 196608, 30);
                        composer.p(false);
                    } else {
                        composer.V(-509479808);
                        boolean invalid = composer.f(onClick);
                        Object remembered = composer.K();
                        if (invalid || remembered == empty) {
                            remembered = new ClickEventDispatcher(onClick, 4);
                            composer.g0(remembered);
                        }
                        l3_2.i((dn.a_2) remembered, null, false, null, MediaKeys.lambdaNeg1843172467, composer, 196608, 30);
                        composer.p(false);
                    }
                } else {
                    composer.Q();
                }
                return qm.f0_2.a;
            }
            default: {
                w2.p_2 modifier = (w2.p_2) this.textOrModifier;
                MediaStoreVideo video = (MediaStoreVideo) this.mediaOrVideo;
                cb.g_2 argument = (cb.g_2) this.viewOrArgument;
                dn.c_2 callback = (dn.c_2) this.contextOrCallback;
                k2.t_2 composer = (k2.t_2) obj;
                // This variant ignores obj2 and forwards fixed flags from z(1).
                int changedFlags = k2.b_2.z(1);
                HomeComposables.MediaStoreVideoItem(modifier, video, argument, this.$onClick, this.$onLongClick, callback, composer, changedFlags);
                return qm.f0_2.a;
            }
        }
    }
}
