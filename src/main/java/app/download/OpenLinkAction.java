package app.download;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.measurement.i4_2;

public final class OpenLinkAction implements dn.a_2 {
    public final String $it;
    public final dn.c_2 $onUri;
    public final Context $context;
    public final long $timeoutMillis;
    public final dn.c_2 $onEvent;

    public OpenLinkAction(String it, dn.c_2 onUri, Context context, long timeoutMillis, dn.c_2 onEvent) {
        this.$it = it;
        this.$onUri = onUri;
        this.$context = context;
        this.$timeoutMillis = timeoutMillis;
        this.$onEvent = onEvent;
    }

    @Override // dn.a_2
    public final Object invoke() {
        String urlToOpen = this.$it;
        if (!ln.m_2.b0(urlToOpen)) {
            if (ln.t_2.O(urlToOpen, "pinload://", false)) {
                this.$onUri.invoke(Uri.parse(urlToOpen));
            } else {
                i4_2.y(this.$context, urlToOpen, d3.h0_2.x(this.$timeoutMillis));
            }
            this.$onEvent.invoke("inapp_message_click_home");
        }
        return qm.f0_2.a;
    }
}
