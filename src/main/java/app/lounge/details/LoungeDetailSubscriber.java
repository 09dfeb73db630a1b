/*
 * Applies a lounge-detail response to the detail presenter. It resets loungeDetailRetries on any
 * success, copies the detail into the presenter and its loungeData, takes the request id as the
 * partner code and the maximum passenger count as the selected index, and then starts the image
 * load.
 */
package app.lounge.details;

import android.util.Log;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.lounge.LoungeResponse;

public class LoungeDetailSubscriber extends ApiObserver {

    public final CyvaLorDetailPresenter activity;

    public LoungeDetailSubscriber(CyvaLorDetailPresenter activity, BaseErrorView view, Class callerClass) {
        super(view, callerClass);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        LoungeResponse response = (LoungeResponse)object;
        activity.loungeDetailRetries = 0;
        if (response != null) {
            Log.i(CyvaLorDetailPresenter.TAG, "onSuccess: details"+response.toString());
            activity.lounge = response.loungeDetail;
            activity.partnerCode = response.requestId;
            activity.selectedIndex = response.loungeDetail.maxPassenger;
            activity.lounge = response.loungeDetail;
            activity.loungeData.lounge = (response.loungeDetail);
            // Called last because LoungeImagesSubscriber reads the lounge's origin and the
            // partnerCode set just above.
            activity.loadImages();
        } else {
            // Only a null response lands here; the retries counter was already zeroed above.
            activity.view.showError(R.string.no_available_results);
        }
    }
}
