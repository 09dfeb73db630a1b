/*
 * Click listener for the phonebook detail screen's web button; it reads the card's web field when
 * clicked, so it always uses the card's current value.
 */
package phonebook.detail;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.phonebook.detail.PhonebookCardDetailFragment;

/**
 * Opens the card's web address in a browser. An address without a scheme gets "http://".
 */
public class WebButtonClickListener implements View.OnClickListener {
    public final PhonebookCardDetailFragment fragment;

    public WebButtonClickListener(PhonebookCardDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String web = PhonebookCardDetailFragment.cardOf(fragment).web;
        if (!web.startsWith("http://") && !web.startsWith("https://")) {
            web = "http://" + web;
        }
        // Any exception from starting the activity, for example when no app handles the link,
        // shows a long error toast instead of ending the app.
        try {
            PhonebookCardDetailFragment.contextOf(fragment).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(web)));
        } catch (Exception e) {
            Toast.makeText(fragment.getContext(), fragment.getString(R.string.error_occurred), Toast.LENGTH_LONG).show();
        }
    }
}
