/*
 * Trust manager combining the platform's default trust store with a caller-supplied key store: a
 * chain passes if either accepts it, and the accepted issuers are both lists joined.
 */
package app.network.payment.tls;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class CompositeTrustManager implements X509TrustManager {

    /**
     * Trusts certificates accepted either by the platform's default trust store
     * or by the given custom key store.
     */
    public X509TrustManager defaultManager;
    public X509TrustManager customManager;

    /**
     * Passing null for the first manager makes the factory use the platform's default store; a
     * NoSuchAlgorithmException is printed and not rethrown, leaving the fields unassigned.
     */
    public CompositeTrustManager(KeyStore customCertStore) throws KeyStoreException {
        try {
            defaultManager = createTrustManager(null);
            customManager = createTrustManager(customCertStore);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    public final X509TrustManager createTrustManager(KeyStore customCertStore) throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(customCertStore);
        // Takes only the first manager the factory returns and casts it to X509TrustManager.
        return (X509TrustManager) factory.getTrustManagers()[0];
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            defaultManager.checkClientTrusted(chain, authType);
        } catch (CertificateException e) {
            customManager.checkClientTrusted(chain, authType);
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // The default store is tried first; only if it throws does the custom store decide, and
        // the custom store's exception, not the default one's, reaches the caller.
        try {
            defaultManager.checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            customManager.checkServerTrusted(chain, authType);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        X509Certificate[] defaultIssuers = defaultManager.getAcceptedIssuers();
        X509Certificate[] customIssuers = customManager.getAcceptedIssuers();
        // Default issuers come first, then custom ones: 3 default and 2 custom give a 5-element
        // array with the custom ones at indexes 3 and 4; duplicates are kept.
        X509Certificate[] composedIssuers = Arrays.copyOf(defaultIssuers, defaultIssuers.length + customIssuers.length);
        System.arraycopy(customIssuers, 0, composedIssuers, defaultIssuers.length, customIssuers.length);
        return composedIssuers;
    }
}
