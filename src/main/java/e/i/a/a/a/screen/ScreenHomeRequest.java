/*
 * Fetches home screen data for the Android client. Channel and version are attached only when a
 * screen id is given.
 */
package e.i.a.a.a.screen;

import com.belbeto.tracker.api2.definitions.ScreenRestApi;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.screen.Screen;

import app.api.request.ApiRequest;

import io.reactivex.Observable;

/**
 * {@link ApiRequest<ScreenRestApi>} to get users screen from backend.
 */

public class ScreenHomeRequest extends ApiRequest<ScreenRestApi> {

    public String screenId;

    public String channel;

    public  String version;

    public ScreenHomeRequest(ScreenRestApi api) {
        super(api);
    }

    public Observable<ResultSet<Screen>> fetchHomeInfo() {

        // A null or empty screenId falls back to the call that sends only the platform string, so
        // channel and version are ignored in that case. Either branch runs on the IO scheduler and
        // delivers results on the main thread.
        if (screenId != null && !screenId.isEmpty()) {
            return api.getScreenHomeInfo(screenId,
                    "android", channel, version)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        }

        return api.getScreenHomeInfo("android")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

}
