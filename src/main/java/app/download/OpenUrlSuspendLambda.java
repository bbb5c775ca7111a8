package app.download;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.measurement.i4_2;

/**
 * Coroutine body that opens the URL stored in HomeState.urlReceivedFromNotification.
 */
public final class OpenUrlSuspendLambda extends wm.i_2 implements dn.e {
    public final dn.c_2 $onDone;
    public final dn.c_2 $onUriOpen;
    public final Context $context;
    public final long $timeoutMillis;
    public final HomeState this$0;

    public OpenUrlSuspendLambda(HomeState homeState, dn.c_2 onUriOpen, Context context, long timeoutMillis, dn.c_2 onDone, um.c_2 continuation) {
        super(2, continuation);
        this.this$0 = homeState;
        this.$onUriOpen = onUriOpen;
        this.$context = context;
        this.$timeoutMillis = timeoutMillis;
        this.$onDone = onDone;
    }

    @Override
    public final um.c_2 create(Object obj, um.c_2 continuation) {
        HomeState homeState = this.this$0;
        dn.c_2 onUriOpen = this.$onUriOpen;
        Context context = this.$context;
        long timeoutMillis = this.$timeoutMillis;
        return new OpenUrlSuspendLambda(homeState, onUriOpen, context, timeoutMillis, this.$onDone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenUrlSuspendLambda) create((tn.u_2) obj, (um.c_2) obj2)).invokeSuspend(qm.f0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        vm.a_2 suspended = vm.a_2.COROUTINE_SUSPENDED;
        fn.a_2.F(obj);
        String string = this.this$0.urlReceivedFromNotification;
        String str = string;
        // When no URL is stored, nothing is opened and onDone is not called.
        if (string != null) {
            if (ln.t_2.O(str, "pinload://", false)) {
                this.$onUriOpen.invoke(Uri.parse(str));
            } else {
                i4_2.y(this.$context, str, d3.h0_2.x(this.$timeoutMillis));
            }
            // Reported after either path.
            this.$onDone.invoke(UrlReceivedFromNotificationOpened.INSTANCE);
        }
        return qm.f0_2.a;
    }
}
