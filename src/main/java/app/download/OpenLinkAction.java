package app.download;

import android.content.Context;
import android.net.Uri;

public final class OpenLinkAction implements kotlin.jvm.functions.Function0 {
    public final String $url;
    public final kotlin.jvm.functions.Function1 $onUri;
    public final Context $context;
    public final long $toolbarColor;
    public final kotlin.jvm.functions.Function1 $onEvent;

    public OpenLinkAction(String url, kotlin.jvm.functions.Function1 onUri, Context context, long toolbarColor, kotlin.jvm.functions.Function1 onEvent) {
        this.$url = url;
        this.$onUri = onUri;
        this.$context = context;
        this.$toolbarColor = toolbarColor;
        this.$onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String urlToOpen = this.$url;
        // A blank URL, such as "" or "  ", does nothing and logs nothing.
        if (!kotlin.text.StringsKt.isBlank(urlToOpen)) {
            if (kotlin.text.StringsKt.startsWith(urlToOpen, "pinload://", false)) {
                this.$onUri.invoke(Uri.parse(urlToOpen));
            } else {
                HomeComposables.openInCustomTab(this.$context, urlToOpen, this.$toolbarColor);
            }
            // Runs after either route, with a fixed event name.
            this.$onEvent.invoke("inapp_message_click_home");
        }
        return kotlin.Unit.INSTANCE;
    }
}
