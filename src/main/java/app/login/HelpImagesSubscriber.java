/*
 * Handles the help-images response that LoginPresenter.loadHelpImages requests, and uses the
 * images' init value to choose the next step. HOME starts a home-screen fetch through the
 * presenter's screenSubscriber. AIRPORTS_AFFILIATES shows the images and moves on. State is shared
 * with the presenter through its view, context and screenSubscriber fields.
 */
package app.login;

import android.util.Log;

import com.belbeto.tracker.model.home.HelpImages;

import app.api.base.ApiObserver;
import app.api.client.ScreenClient;
import app.base.mvp.BaseErrorView;
import app.session.AppUtils;
import e.i.a.a.a.screen.ScreenHomeRequest;

public class HelpImagesSubscriber extends ApiObserver {

    public final LoginPresenter presenter;

    public HelpImagesSubscriber(LoginPresenter presenter, BaseErrorView view, Class<?> clazz) {
        super(view, clazz);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {

        String version;
        // The cast assumes the body is HelpImages. A null result, a null init, or any other init
        // value does nothing.
        HelpImages helpImages = (HelpImages) object;

        if (helpImages != null) {
            if (helpImages.init != null) {
                if (helpImages.init.equals(HelpImages.HOME)) {
                    // Must run before the subscribeWith below, which reads the screenSubscriber
                    // this call creates.
                    presenter.initScreenSubscriber();
                    // When the stored affiliate_id preference is present, it is sent as the
                    // request's version.
                    version = AppUtils.getPreference(presenter.context, "affiliate_id");
                    final ScreenHomeRequest screenHomeRequest = ScreenClient.createScreenService();
                    screenHomeRequest.screenId = AppUtils.getDeviceId();

                    if (version != null) {
                        screenHomeRequest.version = version;
                    }
                    screenHomeRequest.fetchHomeInfo().subscribeWith(presenter.screenSubscriber);
                }
                else if (helpImages.init.equals(HelpImages.AIRPORTS_AFFILIATES)) {
                    presenter.view.showHelpImages(helpImages);
                    presenter.view.openNextScreen();
                    Log.e("***LoginPresenter", "Ir a la pantalla PP1");
                }
            }
        }
    }
}
