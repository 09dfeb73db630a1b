/*
 * SSL socket factory that delegates every socket creation to a wrapped factory and then restricts
 * the resulting socket to TLS 1.2. Cipher suite queries pass straight through, and sockets that
 * are not SSLSockets come back untouched.
 */
package app.network.payment.tls;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class Tls12SocketFactory extends SSLSocketFactory {

    public final SSLSocketFactory delegate;

    public Tls12SocketFactory(SSLSocketFactory base) {
        this.delegate = base;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layered variant over an existing socket; with autoClose the underlying socket closes
        // together with the returned one.
        return enableTls12(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return enableTls12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
            throws IOException, UnknownHostException {
        return enableTls12(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
        return enableTls12(delegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * Keeps only the exact string "TLSv1.2" from the supported protocols: supported {TLSv1,
     * TLSv1.1, TLSv1.2, TLSv1.3} leaves just TLSv1.2 enabled, dropping TLSv1.3 too; without
     * TLSv1.2 the list ends up empty.
     */
    public final Socket enableTls12(Socket socket) {
        if (socket instanceof SSLSocket) {
            final SSLSocket sslSocket = (SSLSocket) socket;
            final List<String> tlsVersions = new ArrayList<>();
            String[] protocols = sslSocket.getSupportedProtocols();
            for (String protocol : protocols) {
                if (protocol.equals("TLSv1.2")) {
                    tlsVersions.add(protocol);
                }
                // all other protocols stay disabled
            }
            // setEnabledProtocols replaces the whole enabled set, so protocols the delegate had
            // enabled are switched off rather than added to.
            sslSocket.setEnabledProtocols(tlsVersions.toArray(new String[0]));
        }
        return socket;
    }

}
