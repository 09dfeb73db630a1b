/*
 * Runnable that FetchUrlThread posts to a Handler with a redirect address; it builds a Wi-Fi
 * request through the splash presenter and starts the Cambium call.
 */
package app.splash;

import com.belbeto.tracker.ui.splash.SplashActivity;

import app.api.wifi.WifiRequest;

/**
 * Task to execute the cambium connection network call.
 */
public class ConnectCambiumTask implements Runnable {

    public final FetchUrlThread fetcher;
    public final String address;

    public ConnectCambiumTask(FetchUrlThread fetcher, String address) {
        this.fetcher = fetcher;
        this.address = address;
    }

    @Override
    public void run() {
        SplashPresenter presenter = (SplashPresenter) SplashActivity.getPresenter(fetcher.activity);
        WifiRequest request = presenter.connectionRepository.buildRequest(address);
        // The call runs on the io scheduler and its result is observed on the main thread, where
        // CambiumObserver touches the view.
        request.api.connectCambium(request.params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new CambiumObserver(presenter));
    }
}
