/*
 * Immutable value naming one connection path: an HttpAddress, a Proxy and a resolved
 * InetSocketAddress, all required non-null by the constructor. equals compares the three parts,
 * and hashCode folds the address's fields in one by one before the proxy and socket address.
 */
package app.codec;

import app.util.ViewUtils;

import java.net.InetSocketAddress;
import java.net.Proxy;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public final class Route {

    public final HttpAddress address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(HttpAddress address, Proxy proxy, InetSocketAddress inetSocketAddress) {
        // Each null argument fails with a NullPointerException naming it, so equals and hashCode
        // can dereference proxy and socketAddress without checks.
        if (address == null) {
            throw new NullPointerException("address == null");
        } else if (proxy == null) {
            throw new NullPointerException("proxy == null");
        } else if (inetSocketAddress == null) {
            throw new NullPointerException("inetSocketAddress == null");
        } else {
            this.address = address;
            this.proxy = proxy;
            this.socketAddress = inetSocketAddress;
        }
    }

    public final boolean equals(Object obj) {
        // Equal only when all three parts are equal; any other type, including null, gives false.
        return (obj instanceof Route) && this.address.equals(((Route) obj).address) && this.proxy.equals(((Route) obj).proxy) && this.socketAddress.equals(((Route) obj).socketAddress);
    }

    public final int hashCode() {
        // The address fields are hashed inline, followed by the proxy and the socket address
        HttpAddress address = this.address;
        // Seeds with 527 (17 × 31) through ViewUtils.mixHash on the URL; each later step adds one
        // hash and multiplies by 31.
        int result = ViewUtils.mixHash(address.url.url, 527, 31);
        result = (address.dns.hashCode() + result) * 31;
        result = (address.authenticator.hashCode() + result) * 31;
        result = (address.protocols.hashCode() + result) * 31;
        result = (address.connectionSpecs.hashCode() + result) * 31;
        result = (address.proxySelector.hashCode() + result) * 31;
        Proxy addressProxy = address.proxy;
        // Optional parts of the address contribute 0 when null instead of throwing.
        result = (result + (addressProxy != null ? addressProxy.hashCode() : 0)) * 31;
        SSLSocketFactory sslSocketFactory = address.sslSocketFactory;
        result = (result + (sslSocketFactory != null ? sslSocketFactory.hashCode() : 0)) * 31;
        HostnameVerifier hostnameVerifier = address.hostnameVerifier;
        result = (result + (hostnameVerifier != null ? hostnameVerifier.hashCode() : 0)) * 31;
        CertificatePinning certificatePinning = address.certificatePinning;
        // This step adds an extra 527 on top of the pinning hash before the multiply.
        result = (result + (certificatePinning != null ? certificatePinning.hashCode() : 0) + 527) * 31;
        result = (this.proxy.hashCode() + result) * 31;
        return this.socketAddress.hashCode() + result;
    }
}
