/*
 * Builds the proxy candidates for an HttpAddress and tracks positions in the proxy and
 * socket-address lists, plus routes that failed; the has methods report whether more entries
 * remain or failures were recorded.
 */
package app.codec;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RouteSelector {

    public final HttpAddress address;
    public Proxy currentProxy;
    public InetSocketAddress currentSocketAddress;
    public final ListenerSet client;
    public final List<Route> failedRoutes;
    public int nextProxyIndex;
    public int nextSocketAddressIndex;
    public List<Proxy> proxies;
    public List<InetSocketAddress> socketAddresses;

    public RouteSelector(HttpAddress address, ListenerSet client) {
        this.proxies = Collections.emptyList();
        this.socketAddresses = Collections.emptyList();
        this.failedRoutes = new ArrayList<>();
        this.address = address;
        this.client = client;
        final HttpUrl url = address.url;
        final Proxy proxy = address.proxy;
        // An explicit proxy on the address becomes the only candidate, and the ProxySelector is
        // not consulted.
        if (proxy != null) {
            this.proxies = Collections.singletonList(proxy);
        } else {
            this.proxies = new ArrayList<>();
            final List<Proxy> select = this.address.proxySelector.select(url.uri());
            if (select != null) {
                this.proxies.addAll(select);
            }
            // Every NO_PROXY from the selector is dropped, then exactly one is appended at the
            // end. Example: [P1, NO_PROXY, P2] becomes [P1, P2, NO_PROXY]; a null selection gives
            // just [NO_PROXY].
            this.proxies.removeAll(Collections.singleton(Proxy.NO_PROXY));
            this.proxies.add(Proxy.NO_PROXY);
        }
        this.nextProxyIndex = 0;
    }

    public final boolean hasNextProxy() {
        return this.nextProxyIndex < this.proxies.size();
    }

    public final boolean hasNextSocketAddress() {
        return this.nextSocketAddressIndex < this.socketAddresses.size();
    }

    public final boolean hasFailedRoutes() {
        return !this.failedRoutes.isEmpty();
    }

}
