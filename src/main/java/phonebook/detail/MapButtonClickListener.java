/*
 * Opens a map app searching for the card's address through a geo: intent, and shows a long toast
 * if starting it fails.
 */
package phonebook.detail;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.phonebook.detail.PhonebookCardDetailFragment;

public class MapButtonClickListener implements View.OnClickListener {
    public final PhonebookCardDetailFragment fragment;

    public MapButtonClickListener(PhonebookCardDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            // The "geo:0,0?q=" form asks for a search instead of fixed coordinates. Uri.encode
            // escapes spaces and commas, so "1 Main St, Town" becomes "1%20Main%20St%2C%20Town".
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("geo:0,0?q=" + Uri.encode(PhonebookCardDetailFragment.cardOf(fragment).address)));

            PhonebookCardDetailFragment.contextOf(fragment).startActivity(intent);

        } catch (Exception e) {
            // Reached for any exception, including when no installed app handles the intent.
            Toast.makeText(fragment.getContext(), fragment.getString(R.string.no_map_app_available_error_message), Toast.LENGTH_LONG).show();
        }
    }
}
