/*
 * Checks the trip name typed into a dialog and, when it passes, sends an edit request for the
 * current trip and closes the dialog. The request comes from TripsClient.editTrip, runs on the IO
 * scheduler and is observed on the main thread through a new EditTripCallback stored on the
 * presenter. The presenter is passed both as presenter and as error view, so failures reach its
 * error handlers tagged with EditTripTask.
 */
package app.trips.detail;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.Trips.InputEditTrip;
import com.belbeto.tracker.ui.cyrovia.trips.detail.TripDetailActivity;

import app.api.client.TripsClient;
import app.trips.tasks.EditTripTask;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EditTripNameListener implements View.OnClickListener {

    public final TripDetailActivity activity;
    public final EditText nameInput;
    public final AlertDialog dialog;

    public EditTripNameListener(TripDetailActivity activity, EditText nameInput, AlertDialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (this.nameInput.getText().toString().isEmpty()) {
            this.nameInput.setError(activity.getString(R.string.error_field_required));
        } else if (this.nameInput.getText().toString().length() < 3) {
            this.nameInput.setError(String.format(activity.getString(R.string.error_field_max_character_name), 3));
        } else {
            InputEditTrip input = new InputEditTrip();
            input.name = this.nameInput.getText().toString();

            TripDetailBaseView activityPresenter = TripDetailActivity.getPresenter(activity);
            // The trip must already be loaded into the presenter, since its id is read from
            // tripDetail here.
            String tripId = ((TripDetailPresenter) TripDetailActivity.getPresenter(activity)).tripDetail.id;
            TripDetailPresenter presenter = (TripDetailPresenter) activityPresenter;
            presenter.view.showProgressDialog(R.string.please_wait);
            presenter.editTripCallback = new EditTripCallback(presenter, presenter, EditTripTask.class);
            EditTripTask task = TripsClient.editTrip(tripId, input);
            task.api.updateTrip(task.tripId, task.edit)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(presenter.editTripCallback);
            // The dialog closes right after subscribing, without waiting for the reply.
            this.dialog.dismiss();
        }
    }
}
