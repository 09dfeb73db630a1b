package app.codec;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import de.evlabex.paymentsdk.helpers.ui.KeyboardHelper;

import app.network.payment.tls.CompositeTrustManager;
import app.network.payment.tls.Tls12SocketFactory;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import okhttp3.OkHttpClient;

/**
 * Small helpers of the payment and document screens: the keyboard, the banking app of a Pay by
 * Bank app payment, picked images, and TLS 1.2 on old devices.
 */
public class KeyboardUtils {

    /** Scheme the banking apps that take Pay by Bank app payments answer to. */
    public static final String BANKING_APP_SCHEME = "zapp";

    /** Request code of the image picker started by start(Activity). */
    public static final int PICK_IMAGE_REQUEST = 200;

    public static void hideKeyboard(FragmentActivity activity) {
        KeyboardHelper.hideKeyboard(activity);
    }

    public static void releaseKeyboard(FragmentActivity activity) {
        hideKeyboard(activity);
    }

    public static void checkActivity(FragmentActivity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("activity == null");
        }
        if (activity.isFinishing()) {
            throw new IllegalArgumentException("activity is finishing");
        }
    }

    public static boolean isBankingAppAvailable(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(BANKING_APP_SCHEME + "://"));
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /**
     * Opens the banking app on the payment the secure token names.
     */
    public static void openBankingApp(Context context, String secureToken) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(BANKING_APP_SCHEME + "://" + secureToken));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the image picker; the result comes back under PICK_IMAGE_REQUEST.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }

    public static Uri getPickedImageUri(Context context, Intent resultData) {
        return resultData != null ? resultData.getData() : null;
    }

    /**
     * The image cropper's check before it opens: whether the picked image needs a read permission
     * the app does not hold, i.e. it can not be opened (the caller crops only when this is false).
     */
    public static boolean isReadable(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Trusts the given root certificate besides the system ones and forces TLS 1.2.
     */
    public static void enableTls12(InputStream rootCertificate, OkHttpClient.Builder builder) throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null, null);
        Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(rootCertificate);
        keyStore.setCertificateEntry("root", certificate);
        CompositeTrustManager trustManager = new CompositeTrustManager(keyStore);
        SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
        sslContext.init(null, new TrustManager[]{trustManager}, null);
        builder.sslSocketFactory(new Tls12SocketFactory(sslContext.getSocketFactory()), trustManager);
    }
}
