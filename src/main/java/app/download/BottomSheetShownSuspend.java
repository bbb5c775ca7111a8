/*
 * Suspend lambda that, once started in a coroutine, reports one or two app events through the
 * captured onEvent callback and then completes at once with Unit. Each start runs create, which
 * builds a fresh copy holding the same callback and kind plus the new continuation. invoke then
 * calls invokeSuspend on that copy directly, so the events are sent before invoke returns. There
 * is no suspension point, so there is no state between resumes.
 */
package app.download;

import premium.RestartEvent;

/**
 * The kind picks which events are sent. Kind 0 sends DownloadMediaEvent. Kinds 1 and 2 send
 * ShowStarRatingDialog and then a "bottom_sheet_shown_far" NamedEvent. Kind 3 or any other value
 * sends RestartEvent (the premium plans screen's opening event).
 */
public final class BottomSheetShownSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Chooses the branch in create, invoke and invokeSuspend; it is fixed at construction.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 onEvent;

    /**
     * The arity 2 given to SuspendLambda matches Function2's two inputs, the coroutine scope and
     * the continuation.
     */
    public BottomSheetShownSuspend(final kotlin.jvm.functions.Function1 onEvent, final kotlin.coroutines.Continuation continuation, final int kind) {
        super(2, continuation);
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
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
        // The cast only checks the type; create ignores the scope.
        o = (kotlinx.coroutines.CoroutineScope)o;
        create = this.create(o, (kotlin.coroutines.Continuation)create);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Every branch does the same thing, running the new copy with Unit as its starting result.
        switch (kind) {
            default: {
                return ((BottomSheetShownSuspend)create).invokeSuspend(unit);
            }
            case 2: {
                return ((BottomSheetShownSuspend)create).invokeSuspend(unit);
            }
            case 1: {
                return ((BottomSheetShownSuspend)create).invokeSuspend(unit);
            }
            case 0: {
                return ((BottomSheetShownSuspend)create).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final int kind = this.kind;
        final ShowStarRatingDialog showStarRatingDialog = ShowStarRatingDialog.INSTANCE;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final kotlin.jvm.functions.Function1 onEvent = this.onEvent;
        switch (kind) {
            default: {
                // throwOnFailure rethrows when o carries a failed result, so in that case no event
                // is sent.
                kotlin.ResultKt.throwOnFailure(o);
                onEvent.invoke(RestartEvent.INSTANCE);
                return unit;
            }
            case 2: {
                kotlin.ResultKt.throwOnFailure(o);
                onEvent.invoke(showStarRatingDialog);
                // The rating dialog event always goes out before this NamedEvent, so a listener
                // sees the dialog request first.
                onEvent.invoke(new NamedEvent("bottom_sheet_shown_far"));
                return unit;
            }
            case 1: {
                kotlin.ResultKt.throwOnFailure(o);
                onEvent.invoke(showStarRatingDialog);
                onEvent.invoke(new NamedEvent("bottom_sheet_shown_far"));
                return unit;
            }
            case 0: {
                kotlin.ResultKt.throwOnFailure(o);
                onEvent.invoke(DownloadMediaEvent.INSTANCE);
                return unit;
            }
        }
    }
}
