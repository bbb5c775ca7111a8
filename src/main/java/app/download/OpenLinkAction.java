package app.download;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.measurement.i4_2;

public final class OpenLinkAction implements kotlin.jvm.functions.Function0 {
    public final String $it;
    public final kotlin.jvm.functions.Function1 $onUri;
    public final Context $context;
    public final long $timeoutMillis;
    public final kotlin.jvm.functions.Function1 $onEvent;

    public OpenLinkAction(String it, kotlin.jvm.functions.Function1 onUri, Context context, long timeoutMillis, kotlin.jvm.functions.Function1 onEvent) {
        this.$it = it;
        this.$onUri = onUri;
        this.$context = context;
        this.$timeoutMillis = timeoutMillis;
        this.$onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String urlToOpen = this.$it;
        if (!kotlin.text.StringsKt.isBlank(urlToOpen)) {
            if (kotlin.text.StringsKt.startsWith(urlToOpen, "pinload://", false)) {
                this.$onUri.invoke(Uri.parse(urlToOpen));
            } else {
                HomeComposables.openInCustomTab(this.$context, urlToOpen, this.$timeoutMillis);
            }
            this.$onEvent.invoke("inapp_message_click_home");
        }
        return kotlin.Unit.INSTANCE;
    }
}
