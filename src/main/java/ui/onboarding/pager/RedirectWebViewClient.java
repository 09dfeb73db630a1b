/*
 * Watches WebView navigations for a URL containing expectedUrl. On a match, it stops loading,
 * fades the WebView out over 300 ms with WebViewFadeListener, and reports true to the callback.
 * Any other URL is loaded into the stored WebView and reports false.
 */
package ui.onboarding.pager;

import android.util.Log;
import android.view.ViewPropertyAnimator;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class RedirectWebViewClient extends WebViewClient {

    public interface RedirectCallback {
        void setVisible(boolean visible);
    }

    public String expectedUrl;
    public WebView webView;
    public RedirectCallback callback;

    public RedirectWebViewClient(String expectedUrl, WebView webView, RedirectCallback callback) {
        this.expectedUrl = expectedUrl;
        this.webView = webView;
        this.callback = callback;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.d("OnBoardingActivity", "redireccion a URL " + url);
        if (url.contains(this.expectedUrl)) {
            Log.d("OnBoardingActivity", "URL es correcta");
            this.webView.stopLoading();
            Log.d("OnBoardingActivity", "detenida la carga de la nueva URL");
            ViewPropertyAnimator animator = this.webView.animate().alpha(0.0F).setDuration(300L);
            animator.setListener(new WebViewFadeListener(this, this.webView)).start();
            Log.d("OnBoardingActivity", "ocultando el WebView");
            this.callback.setVisible(true);
            // Returning false here lets the WebView handle this navigation itself.
            return false;
        } else {
            this.webView.loadUrl(url);
            Log.d("OnBoardingActivity", "Cargando URL no esperada");
            this.callback.setVisible(false);
            // Returning true marks the navigation as handled, since loadUrl above already started
            // it.
            return true;
        }
    }
}
