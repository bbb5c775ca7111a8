package app.download;

import android.content.Context;
import android.net.Uri;

public final class OpenUrlSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 $onDone;
    public final kotlin.jvm.functions.Function1 $onUriOpen;
    public final Context $context;
    public final long $toolbarColor;
    public final HomeState this$0;

    public OpenUrlSuspendLambda(HomeState homeState, kotlin.jvm.functions.Function1 onUriOpen, Context context, long toolbarColor, kotlin.jvm.functions.Function1 onDone, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = homeState;
        this.$onUriOpen = onUriOpen;
        this.$context = context;
        this.$toolbarColor = toolbarColor;
        this.$onDone = onDone;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        HomeState homeState = this.this$0;
        kotlin.jvm.functions.Function1 onUriOpen = this.$onUriOpen;
        Context context = this.$context;
        long toolbarColor = this.$toolbarColor;
        return new OpenUrlSuspendLambda(homeState, onUriOpen, context, toolbarColor, this.$onDone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to CoroutineScope, but the body never reads it.
        return ((OpenUrlSuspendLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the resumed result is one, before doing any work.
        kotlin.ResultKt.throwOnFailure(obj);
        String url = this.this$0.getUrlReceivedFromNotification();
        // A null URL does nothing and skips $onDone; a blank but non-null URL is not filtered here
        // and goes to openInCustomTab.
        if (url != null) {
            if (kotlin.text.StringsKt.startsWith(url, "pinload://", false)) {
                this.$onUriOpen.invoke(Uri.parse(url));
            } else {
                HomeComposables.openInCustomTab(this.$context, url, this.$toolbarColor);
            }
            // Runs after either route.
            this.$onDone.invoke(UrlReceivedFromNotificationOpened.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
