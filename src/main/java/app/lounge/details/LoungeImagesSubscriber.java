/*
 * Shows lounge images from an images response, choosing between two view methods by the lounge's
 * origin. Only the first result's image list is used, together with the presenter's current lounge
 * and partner code, so the lounge detail must be loaded first.
 */
package app.lounge.details;

import android.util.Log;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.lounge.ImagesResponse;

public class LoungeImagesSubscriber extends ApiObserver {

    public final CyvaLorDetailPresenter activity;

    public LoungeImagesSubscriber(CyvaLorDetailPresenter activity, BaseErrorView view, Class callerClass) {
        super(view, callerClass);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        ResultSet resultSet = (ResultSet)object;
        Log.i(CyvaLorDetailPresenter.TAG, "onSuccess: images" +resultSet.toString());
        // Null and empty results both reset imagesRetries and show the no-results message.
        if (resultSet.objects == null) {
            activity.imagesRetries = 0;
            activity.view.showError(R.string.no_available_results);
        } else if (!resultSet.objects.isEmpty()) {
            // Origins "lounge_buddy" and "lounge_pass" go to showLoungeImages; any other origin
            // goes to showLoungeDetails.
            if (activity.lounge.origin.equals("lounge_buddy") || activity.lounge.origin.equals("lounge_pass")){
                // The first object is cast to ImagesResponse, and any further entries are ignored.
                activity.view.showLoungeImages(activity.lounge, ((ImagesResponse) resultSet.objects.get(0)).images, activity.partnerCode);
            } else {
                activity.view.showLoungeDetails(activity.lounge, ((ImagesResponse) resultSet.objects.get(0)).images, activity.partnerCode);
            }

        } else {
            activity.imagesRetries = 0;
            activity.view.showError(R.string.no_available_results);
        }
    }
}
