package app.download;

import ui.premiumplans.PremiumPlansShown;

/**
 * The kind picks which events are sent. Kind 0 sends DownloadMediaEvent. Kinds 1 and 2 send
 * ShowStarRatingDialog and then a "bottom_sheet_shown_far" NamedEvent. Kind 3 or any other value
 * sends PremiumPlansShown.
 */
public final class BottomSheetShownSuspend extends wm.i_2 implements dn.e {
    public final int kind;
    public final dn.c_2 onEvent;

    public BottomSheetShownSuspend(final dn.c_2 onEvent, final um.c_2 continuation, final int kind) {
        super(2, continuation);
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public final um.c_2 create(final Object o, final um.c_2 continuation) {
        // create copies onEvent into a fresh instance. Kinds above 3 become 3, which sends the
        // same event as default.
        switch (kind) {
            case 0: {
                return new BottomSheetShownSuspend(this.onEvent, continuation, 0);
            }
            case 1: {
                return new BottomSheetShownSuspend(this.onEvent, continuation, 1);
            }
            case 2: {
                return new BottomSheetShownSuspend(this.onEvent, continuation, 2);
            }
            default: {
                return new BottomSheetShownSuspend(this.onEvent, continuation, 3);
            }
        }
    }

    @Override
    public Object invoke(Object o, Object create) {
        final int kind = this.kind;
        o = (tn.u_2)o;
        // Every branch below does the same thing: run the fresh instance with the unit value.
        create = this.create(o, (um.c_2)create);
        final qm.f0_2 instance = qm.f0_2.a;
        switch (kind) {
            default: {
                return ((BottomSheetShownSuspend)create).invokeSuspend(instance);
            }
            case 2: {
                return ((BottomSheetShownSuspend)create).invokeSuspend(instance);
            }
            case 1: {
                return ((BottomSheetShownSuspend)create).invokeSuspend(instance);
            }
            case 0: {
                return ((BottomSheetShownSuspend)create).invokeSuspend(instance);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final int kind = this.kind;
        final ShowStarRatingDialog instance = ShowStarRatingDialog.INSTANCE;
        final qm.f0_2 instance2 = qm.f0_2.a;
        final dn.c_2 onEvent = this.onEvent;
        switch (kind) {
            default: {
                fn.a_2.F(o);
                onEvent.invoke(PremiumPlansShown.INSTANCE);
                return instance2;
            }
            case 2: {
                fn.a_2.F(o);
                // The star-rating event is sent before the analytics event. Kinds 1 and 2 behave
                // identically.
                onEvent.invoke(instance);
                onEvent.invoke(new NamedEvent("bottom_sheet_shown_far"));
                return instance2;
            }
            case 1: {
                fn.a_2.F(o);
                onEvent.invoke(instance);
                onEvent.invoke(new NamedEvent("bottom_sheet_shown_far"));
                return instance2;
            }
            case 0: {
                fn.a_2.F(o);
                onEvent.invoke(DownloadMediaEvent.INSTANCE);
                return instance2;
            }
        }
    }
}
