/*
 * Opens an email composer addressed to the card's email through an ACTION_SENDTO intent with a
 * mailto: URI.
 */
package phonebook.detail;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belbeto.tracker.ui.phonebook.detail.PhonebookCardDetailFragment;

public class EmailButtonClickListener implements View.OnClickListener {
    public final PhonebookCardDetailFragment fragment;

    public EmailButtonClickListener(PhonebookCardDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The address is appended as is; a null email becomes the text "mailto:null".
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                Uri.parse(new StringBuilder("mailto:").append(
                        PhonebookCardDetailFragment.cardOf(fragment).email).toString()));

        // Nothing here catches a failure to start the activity.
        PhonebookCardDetailFragment.contextOf(fragment).startActivity(emailIntent);
    }
}
