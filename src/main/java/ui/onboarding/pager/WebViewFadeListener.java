/*
 * Sets the given WebView to GONE when the animation it listens to ends, so the view stops drawing
 * and gives up its layout space; the start and repeat of the animation are ignored.
 */
package ui.onboarding.pager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.webkit.WebView;

/**
 * Hides the WebView once its fade-out has finished.
 */
public class WebViewFadeListener extends AnimatorListenerAdapter {
    public final RedirectWebViewClient client;
    public final WebView webView;

    public WebViewFadeListener(RedirectWebViewClient client, WebView webView) {
        this.client = client;
        this.webView = webView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        webView.setVisibility(View.GONE);
    }
}
