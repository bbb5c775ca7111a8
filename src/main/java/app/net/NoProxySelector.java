/*
 * ProxySelector that routes every URI directly. select answers with a one-element list holding
 * Proxy.NO_PROXY, and connectFailed does nothing.
 */
package app.net;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    /**
     * One shared instance suffices, since the class has no fields.
     */
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
        // Ignored
    }

    @Override
    public final List select(URI uri) {
        if (uri == null) throw new IllegalArgumentException("uri must not be null");
        return kotlin.collections.CollectionsKt.listOf(Proxy.NO_PROXY);
    }
}
