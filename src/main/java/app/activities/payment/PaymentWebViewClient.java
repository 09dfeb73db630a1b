/*
 * Watches the payment page in a WebView and turns the redirect to the payment callback address
 * into a result for a PaymentResultListener. Both shouldOverrideUrlLoading variants test each
 * navigation with isCallbackUrl. Other URLs are loaded into the same WebView, while a callback URL
 * goes to handleRedirect. handleRedirect reads status, booking_id and message from the fragment
 * through extractQueryParam. Empty or null URLs report onFailure. onPageFinished closes the
 * activity's progress dialog, which ties this client to a PaymentResultHandler listener.
 */
package app.activities.payment;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belbeto.tracker.ui.cyrovia.activities.payment.ActivitiesPaymentActivity;

import app.session.AppUtils;

public class PaymentWebViewClient extends WebViewClient {
    public static final String TAG = "h";
    /**
     * Compared against the host, encoded path, '#' and encoded fragment joined together. Only the
     * exact host, a path of exactly "/" and a fragment that starts with
     * /activity/callback-payment/ can match.
     */
    private static final String CALLBACK_URL = "reservations.booking.example/#/activity/callback-payment/";
    private static final String EMPTY_URL_EXCEPTION_MESSAGE = "empty_url";
    private PaymentResultListener listener;

    public interface PaymentResultListener {
        void onResponse(String status, String bookingId, String message);
        void onFailure(IllegalArgumentException excepcion);
    }

    public PaymentWebViewClient(PaymentResultListener listener) {
        // A null listener is refused here, so every later listener call can skip null checks.
        if (listener == null)
            throw new IllegalArgumentException("The param is mandatory");
        this.listener = listener;
    }

    private static boolean isCallbackUrl(Uri url) {
        // Opaque URIs such as mailto: have no hierarchical host, and the scheme test below accepts
        // only http or https in any letter case.
        if (url == null || url.isOpaque() || url.getHost() == null) {
            return false;
        }
        String scheme = url.getScheme();
        if (!"https".equalsIgnoreCase(scheme) && !"http".equalsIgnoreCase(scheme)) {
            return false;
        }
        String path = url.getEncodedPath();
        String fragment = url.getEncodedFragment();
        // Worked case: an upper-case host is lowered first. A path of "/" with the fragment
        // "/activity/callback-payment/?status=OK" then gives a target that starts with
        // CALLBACK_URL. A path of "/pay" puts "/pay#" in that place, and the match fails.
        String target = url.getHost().toLowerCase(java.util.Locale.ROOT)
                + (path == null ? "" : path)
                + "#" + (fragment == null ? "" : fragment);
        return target.startsWith(CALLBACK_URL);
    }

    private void handleRedirect(Uri url) {
        if (url != null) {
            // getFragment returns the decoded fragment, so the parameters come from the text after
            // '#', not from the URL's own query.
            String query = url.getFragment();
            String status = this.extractQueryParam(query, "status");
            String bookingId = this.extractQueryParam(query, "booking_id");
            String msg = this.extractQueryParam(query, "message");
            msg = AppUtils.isEmpty(msg) ? null : msg.replace("%20", " ");
            // Without a non-empty status, neither listener method is called.
            if(!AppUtils.isEmpty(status))
                listener.onResponse(status, bookingId, msg);
        } else {
            listener.onFailure(new IllegalArgumentException(EMPTY_URL_EXCEPTION_MESSAGE));
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The cast requires the listener to be a PaymentResultHandler. Any other
        // PaymentResultListener throws ClassCastException when a page finishes loading.
        ActivitiesPaymentActivity activity = ((PaymentResultHandler) listener).activity;
        activity.dismissProgressDialog();
    }

    @Override @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url = request.getUrl();
        if(url != null)
            Log.d(TAG, "url = " + url.toString());
        // Non-callback URLs are loaded by this WebView, and returning true stops the original
        // load. A callback URL or a null URL returns false, so the WebView goes on loading it
        // after handleRedirect has reported.
        if(url != null && !isCallbackUrl(url)){
            view.loadUrl(url.toString());
            return true;
        } else {
            handleRedirect(url);
            return false;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {
        Log.d(TAG, "url = " + urlNewString);
        boolean needUrlLoadingFromBrowser = true;

        // An empty URL returns false after onFailure, and callback URLs also return false. Any
        // other URL is loaded by this WebView and returns true.
        if(AppUtils.isEmpty(urlNewString)){
            needUrlLoadingFromBrowser = false;
            listener.onFailure(new IllegalArgumentException(EMPTY_URL_EXCEPTION_MESSAGE));
        }
        else{
            Uri url = Uri.parse(urlNewString);
            if (isCallbackUrl(url)) {
                needUrlLoadingFromBrowser = false;
                handleRedirect(url);
            } else {
                view.loadUrl(urlNewString);
                Log.d(TAG, "Cargando URL no esperada");
            }

        }
        return needUrlLoadingFromBrowser;
    }

    private String extractQueryParam(String query, String paramName) {
        String result = null;
        if (AppUtils.isEmpty(query)) {
            return null;
        }
        // indexOf gives -1 when there is no '?', which makes indexStart 0, so the whole text is
        // parsed. A trailing '?' makes indexStart equal the length, and the result stays null.
        int indexStart = query.indexOf("?") + 1;
        if (indexStart < query.length()) {
            String querySection = query.substring(indexStart);
            String[] params = querySection.split("&");
            // Example: "/x?status=OK&booking_id=7" with paramName booking_id yields "7". The first
            // matching key wins, and a missing key leaves the result null.
            for (String param : params) {
                String[] keyValue = param.split("=");
                if (keyValue[0].equals(paramName)) {
                    // A key without "=" or with an empty value gives an empty string.
                    // A value containing "=" is cut at that sign.
                    result = keyValue.length > 1 ? keyValue[1] : "";
                    break;
                }
            }
        }
        return result;
    }
}
