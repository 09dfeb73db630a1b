/*
 * Handles taps on notification actions by routing on the intent action. For "call" with a
 * contact_id extra, it shows the progress bar and asks the presenter to load the card. The result
 * comes back through showCard, which opens PermissionsRequestActivity, or through showError. For
 * "call_detail", it opens PhonebookCardDetailActivity directly. The successful paths cancel the
 * notification whose id equals contactId.
 */
package com.belbeto.tracker.fcm.notificationactions;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.phonebook.CardNotModel;
import com.belbeto.tracker.model.phonebook.Category;
import com.belbeto.tracker.ui.PermissionsRequestActivity;
import com.belbeto.tracker.ui.phonebook.detail.PhonebookCardDetailActivity;

import app.api.client.PhonebookService;
import app.base.mvp.MvpView;
import app.phonebook.presenter.PhonebookListener;
import app.phonebook.presenter.PhonebookMarker;
import app.phonebook.presenter.PhonebookPresenter;
import app.phonebook.presenter.PhonebookView;

import org.parceler.Parcels;

public class ManageNotificationActivity extends AppCompatActivity implements PhonebookView,PhonebookMarker {

    @BindView(R.id.progressBar)
    public ProgressBar mProgressBar;

    public PhonebookListener presenter;

    /**
     * contactId is also the id used to cancel the notification, and segmentId is passed on in
     * showCard. Each keeps 0 when its extra is absent.
     */
    public int contactId = 0,segmentId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_notification);

        ButterKnife.bind(this);

        // attachView stores the presenter as a PhonebookListener, and its service is assigned
        // here, before loadCard can run below.
        attachView(new PhonebookPresenter(this));
        ((PhonebookPresenter) presenter).phonebookService = new PhonebookService();

        // The match ignores case, so "CALL" is handled too. Any other action leaves only the
        // layout on screen.
        if(getIntent().getAction().equalsIgnoreCase("call")){
            if (getIntent().hasExtra("contact_id")){
                contactId = getIntent().getIntExtra("contact_id",0);
                segmentId = getIntent().getIntExtra("SEGMENT_BY_ID",0);
                // loadCard takes the id as text, so contact 42 is requested as "42".
                String id = String.valueOf(contactId);
                mProgressBar.setVisibility(View.VISIBLE);
                ((PhonebookPresenter) presenter).loadCard(id);
            }
        }else if(getIntent().getAction().equalsIgnoreCase("call_detail")){
            if (getIntent().hasExtra("contact_id")){
                contactId = getIntent().getIntExtra("contact_id", 0);

                Intent i  =new Intent(this, PhonebookCardDetailActivity.class);
                i.putExtra("ARG_CONTACT_ID", contactId);
                i.putExtra("from_push", true);
                // These flags clear the existing task, so the detail screen starts a fresh one.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                cancelNotification();
            }
        }
    }

    public void cancelNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels the notification posted under the id contactId, which is 0 if no contact_id
        // extra was read.
        notificationManager.cancel(contactId);
    }

    @Override
    public void attachView(MvpView v) {
        presenter = (PhonebookListener) v;
    }

    @Override
    public void showCard(CardNotModel card) {
        // Builds the forwarding intent from the loaded card, with a category made from the card's
        // category and logo under id 1.
        Intent intent = new Intent(this, PermissionsRequestActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("from_airport", Boolean.TRUE);
        intent.putExtra("card", Parcels.wrap(CardNotModel.toCardModel(card)));
        intent.putExtra("category",Parcels.wrap(new Category(1, card.category, card.logo, card.category)));
        intent.putExtra("ARG_FROM_PUSH", Boolean.TRUE);
        intent.putExtra("SEGMENT_BY_ID", segmentId);
        intent.putExtra("requested_permission", "PHONEBOOK");

        // setFlags replaces the flags set above, so only FLAG_ACTIVITY_NEW_TASK is in effect for
        // this start.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        cancelNotification();
        finish();
    }

    @Override
    public void showError(int errorResId) {
        mProgressBar.setVisibility(View.GONE);
        Toast.makeText(this, getString(R.string.no_available_results), Toast.LENGTH_LONG).show();
    }
}
