package app.splash;

import android.os.Handler;
import android.util.Log;

import com.belbeto.tracker.model.home.HelpImages;
import com.belbeto.tracker.ui.splash.SplashActivity;

import e.i.a.r.r.connection.RedirectResult;
import e.i.a.r.r.connection.UrlChecker;
import app.support.text.format.LogBuilder;

/**
 * Thread that resolves the redirect of a probe URL.
 */
public class FetchUrlThread extends Thread {

    public final SplashActivity activity;
    public final HelpImages images;
    public final Handler handler;

    public FetchUrlThread(SplashActivity activity, HelpImages images, Handler handler) {
        super();
        this.activity = activity;
        this.images = images;
        this.handler = handler;
    }

    /**
     * Connects through the redirect target when the gateway check passes,
     * otherwise reports that there is no connection.
     */
    @Override
    public void run() {
        UrlChecker urlChecker = new UrlChecker();
        RedirectResult redirectResult = null;
        try {
            // The redirect target of this probe URL is what the gateway check examines. The
            // setting tracker.probe.url points it elsewhere (tests point it at this machine).
            redirectResult = urlChecker.checkUrl(System.getProperty("tracker.probe.url", "http://lanacionweb.com/"));

            Log.e("SplashActivity", "1 RESPONSE URL: " + redirectResult.url);
        } catch (Exception e) {
            e.printStackTrace();
        }

        LogBuilder.appendAndLog(LogBuilder.start("2 RESPONSE URL: ").append(redirectResult.statusCode).append(" "), redirectResult.url, "SplashActivity");

        // A connection starts only when the gateway check passes and the redirect URL is
        // non-empty. A passing check with an empty URL posts nothing.
        if (SplashActivity.checkGatewayParams(activity, redirectResult.url)) {
            if (!redirectResult.url.isEmpty()) {
                ConnectCambiumTask cambiumRequest;
                String address = SplashActivity.buildRedirectUrl(activity, images.connection.urlPost, redirectResult.url);
                cambiumRequest = new ConnectCambiumTask(this, address);
                // Network and view work is posted to the handler instead of running on this
                // thread.
                handler.post(cambiumRequest);
            }
        } else {
            Log.e("SplashActivity", "not result!!!");
            handler.post(new ReportNoResultTask(this));
        }
    }
}
