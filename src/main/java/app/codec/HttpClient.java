/*
 * Holds HTTP client settings and creates calls from them. A ClientBuilder starts from fixed
 * defaults or from an existing client, is edited through its public fields and chaining methods,
 * and build() passes it to the HttpClient constructor, which reads its values into mostly final
 * fields. newBuilder() goes the other way, so a new client can be derived from an existing one.
 * When the builder has no SSL socket factory, the constructor makes one from a default TLS
 * context. Initialising the class installs a ClientInternal as Internal.instance.
 */
package app.codec;

import java.net.Proxy;
import java.net.ProxySelector;
import java.security.GeneralSecurityException;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public final class HttpClient implements Cloneable {

    /**
     * Default protocol list a new builder starts with, in the order HTTP/2, SPDY/3, HTTP/1.1.
     */
    public static final java.util.List<Protocol> PROTOCOLS = Util.immutableListOf(
            new Protocol[]{Protocol.HTTP_2, Protocol.SPDY_3, Protocol.HTTP_1_1});
    /**
     * Default connection specs a new builder starts with: modern TLS, compatible TLS, then
     * cleartext.
     */
    public static final java.util.List<ConnectionSpec2> CONNECTION_SPECS = Util.immutableListOf(
            new ConnectionSpec2[]{ConnectionSpec2.MODERN_TLS, ConnectionSpec2.COMPATIBLE_TLS, ConnectionSpec2.CLEARTEXT});

    static {
        // Runs once at class initialisation, so Internal.instance is set before any HttpClient
        // constructor runs.
        Internal.instance = new ClientInternal();
    }

    public final Dispatcher dispatcher;
    public final Proxy proxy;
    public final java.util.List<Protocol> protocols;
    public final java.util.List<ConnectionSpec2> connectionSpecs;
    public final java.util.List<Interceptor2> interceptors;
    public final java.util.List<Interceptor2> networkInterceptors;
    public final ProxySelector proxySelector;
    public final CookieJar cookieJar;
    /**
     * cache and internalCache are the only non-final fields, so they can be reassigned after
     * construction.
     */
    public Cache cache;
    public InternalCache internalCache;
    public final SocketFactory socketFactory;
    public final SSLSocketFactory sslSocketFactory;
    public final HostnameVerifier hostnameVerifier;
    public final CertificatePinner2 certificatePinner;
    public final Authenticator proxyAuthenticator;
    public final Authenticator authenticator;
    public final ConnectionPool connectionPool;
    public final Dns dns;
    public final boolean followSslRedirects;
    public final boolean followRedirects;
    public final boolean retryOnConnectionFailure;
    /**
     * Timeouts are in milliseconds, as produced by the builder's TimeUnit.toMillis conversions; a
     * default builder sets 10000 for each.
     */
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;

    public HttpClient() {
        this(new ClientBuilder());
    }

    /**
     * Takes its values from the builder; the protocol and connection spec lists are assigned by
     * reference, while the interceptor lists go through Util.immutableCopy.
     */
    public HttpClient(ClientBuilder builder) {

        this.dispatcher = builder.dispatcher;
        this.proxy = builder.proxy;
        this.protocols = builder.protocols;
        this.connectionSpecs = builder.connectionSpecs;
        this.interceptors = Util.immutableCopy(builder.interceptors);
        this.networkInterceptors = Util.immutableCopy(builder.networkInterceptors);
        this.proxySelector = builder.proxySelector;
        this.cookieJar = builder.cookieJar;
        // the builder's cache settings are stored on this client
        this.cache = builder.cache;
        this.internalCache = builder.internalCache;
        this.socketFactory = builder.socketFactory;

        // A TLS SSLContext initialised with null key managers, trust managers and random source
        // falls back to the platform defaults for each.
        if (builder.sslSocketFactory != null) {
            this.sslSocketFactory = builder.sslSocketFactory;
        } else {
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, null, null);
                this.sslSocketFactory = sslContext.getSocketFactory();
            } catch (GeneralSecurityException e) {
                // Turns the checked GeneralSecurityException into an AssertionError, so the
                // constructor declares no checked exception.
                throw new AssertionError();
            }
        }

        this.hostnameVerifier = builder.hostnameVerifier;
        this.certificatePinner = builder.certificatePinner;
        this.proxyAuthenticator = builder.proxyAuthenticator;
        this.authenticator = builder.authenticator;
        this.connectionPool = builder.connectionPool;
        this.dns = builder.dns;
        this.followSslRedirects = builder.followSslRedirects;
        this.followRedirects = builder.followRedirects;
        this.retryOnConnectionFailure = builder.retryOnConnectionFailure;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
    }

    /**
     * Each invocation returns a new Worker2 bound to this client and the given request.
     */
    public final RequestData newCall(Request2 request) {
        return new Worker2(this, request);
    }

    /**
     * Returns a separate builder filled from this client; building from it yields a new client and
     * leaves this one's final fields unchanged.
     */
    public final ClientBuilder newBuilder() {
        return new ClientBuilder(this);
    }

	/**
	 * Mutable holder for client settings; the interceptor list fields are final, but items can
	 * still be added to the lists.
	 */
	public static final class ClientBuilder {

        public final java.util.List<Interceptor2> interceptors = new java.util.ArrayList<>();
        public final java.util.List<Interceptor2> networkInterceptors = new java.util.ArrayList<>();

        public Dispatcher dispatcher;
        public Proxy proxy;
        public java.util.List<Protocol> protocols;
        public java.util.List<ConnectionSpec2> connectionSpecs;
        public ProxySelector proxySelector;
        public CookieJar cookieJar;
        public Cache cache;

        public InternalCache internalCache;
        public SocketFactory socketFactory;
        public SSLSocketFactory sslSocketFactory;
        public HostnameVerifier hostnameVerifier;
        public CertificatePinner2 certificatePinner;
        public Authenticator proxyAuthenticator;
        public Authenticator authenticator;
        public ConnectionPool connectionPool;
        public Dns dns;
        public boolean followSslRedirects;
        public boolean followRedirects;
        public boolean retryOnConnectionFailure;

        public int connectTimeout;
        public int readTimeout;
        public int writeTimeout;

        /**
         * Each builder gets its own new Dispatcher and ConnectionPool. proxy, cache, internalCache
         * and sslSocketFactory stay null, and the null SSL factory makes the HttpClient
         * constructor create a TLS one.
         */
        public ClientBuilder() {

            this.dispatcher = new Dispatcher();
            this.protocols = PROTOCOLS;
            this.connectionSpecs = CONNECTION_SPECS;
            this.proxySelector = ProxySelector.getDefault();
            this.cookieJar = CookieJar.NO_COOKIES;
            this.socketFactory = SocketFactory.getDefault();
            this.hostnameVerifier = DefaultHostnameVerifier.INSTANCE;
            this.certificatePinner = CertificatePinner2.DEFAULT;
            this.proxyAuthenticator = Authenticator.NONE;
            this.authenticator = Authenticator.NONE;
            this.connectionPool = new ConnectionPool();
            this.dns = Dns.SYSTEM;
            this.followSslRedirects = true;
            this.followRedirects = true;
            this.retryOnConnectionFailure = true;
            this.connectTimeout = 10000;
            this.readTimeout = 10000;
            this.writeTimeout = 10000;
        }

        /**
         * The dispatcher and connection pool objects are shared with the source client; its
         * interceptors are appended to this builder's new lists.
         */
        public ClientBuilder(HttpClient client) {

            this.dispatcher = client.dispatcher;
            this.proxy = client.proxy;
            this.protocols = client.protocols;
            this.connectionSpecs = client.connectionSpecs;
            this.interceptors.addAll(client.interceptors);
            this.networkInterceptors.addAll(client.networkInterceptors);
            this.proxySelector = client.proxySelector;
            this.cookieJar = client.cookieJar;
            this.socketFactory = client.socketFactory;
            this.sslSocketFactory = client.sslSocketFactory;
            this.hostnameVerifier = client.hostnameVerifier;
            this.certificatePinner = client.certificatePinner;
            this.proxyAuthenticator = client.proxyAuthenticator;
            this.authenticator = client.authenticator;
            this.connectionPool = client.connectionPool;
            this.dns = client.dns;
            this.followSslRedirects = client.followSslRedirects;
            this.followRedirects = client.followRedirects;
            this.retryOnConnectionFailure = client.retryOnConnectionFailure;
            this.connectTimeout = client.connectTimeout;
            this.readTimeout = client.readTimeout;
            this.writeTimeout = client.writeTimeout;
        }

        /**
         * Adds to the list and returns this builder, so calls can be chained.
         */
        public final ClientBuilder addInterceptor(Interceptor2 interceptor) {
            this.interceptors.add(interceptor);
            return this;
        }

        public final ClientBuilder addNetworkInterceptor(Interceptor2 interceptor) {
            this.networkInterceptors.add(interceptor);
            return this;
        }

        /**
         * Sets the read timeout to 30 of the given unit.
         */
        public final ClientBuilder readTimeout(TimeUnit unit) {

            if (unit == null)
                throw new IllegalArgumentException("unit == null");

            // The amount is fixed at 30 units: SECONDS gives 30000 ms, while DAYS gives 2592000000
            // ms, above Integer.MAX_VALUE (2147483647), and throws.
            long millis = unit.toMillis(30L);
            if (millis > Integer.MAX_VALUE)
                throw new IllegalArgumentException("Timeout too large.");

            // Units smaller than a millisecond fail here, for example 30 MICROSECONDS converts to
            // 0 ms.
            if (millis == 0)
                throw new IllegalArgumentException("Timeout too small.");

            this.readTimeout = (int) millis;
            return this;
        }

        /**
         * Sets the write timeout. The value converted to milliseconds must fit in an int and
         * may only be 0 if {@code timeout} is 0.
         */
        public final ClientBuilder writeTimeout(long timeout, TimeUnit unit) {

            // Negative values are rejected first, so only zero or positive amounts reach the
            // conversion.
            if (timeout < 0)
                throw new IllegalArgumentException("timeout < 0");

            if (unit == null)
                throw new IllegalArgumentException("unit == null");

            long millis = unit.toMillis(timeout);
            if (millis > Integer.MAX_VALUE)
                throw new IllegalArgumentException("Timeout too large.");

            // An explicit 0 is allowed and stored as 0, but a positive amount that truncates to 0
            // ms is rejected; for example 500 MICROSECONDS throws, while 3 SECONDS stores 3000.
            if (millis == 0 && timeout > 0)
                throw new IllegalArgumentException("Timeout too small.");

            this.writeTimeout = (int) millis;
            return this;
        }

        public final HttpClient build() {
            return new HttpClient(this);
        }
    }
}
