/*
 * Opens the chat screen for the card's affiliate when the card has both an affiliate id and an
 * email, passing id, email and card name as extras. Otherwise it shows a long toast saying no user
 * is available to chat.
 */
package phonebook.detail;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.phonebook.chat.MainChatActivity;
import com.belbeto.tracker.ui.phonebook.detail.PhonebookCardDetailFragment;

public class ChatButtonClickListener implements View.OnClickListener {
    public final PhonebookCardDetailFragment fragment;

    public ChatButtonClickListener(PhonebookCardDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {

        // Logs the affiliate id under the fragment's tag before the check, so rejected taps are
        // logged too.
        Log.i(PhonebookCardDetailFragment.tagOf(fragment), new StringBuilder("onClick: object card --->")
                .append(PhonebookCardDetailFragment.cardOf(fragment).member_affiliate_id).toString());

        // An id of 0 counts as no affiliate, and both checks must pass. For example, id 12 with a
        // null email still shows the toast.
        if (PhonebookCardDetailFragment.cardOf(fragment).member_affiliate_id != 0
                && PhonebookCardDetailFragment.cardOf(fragment).member_affiliate_email != null) {

            // The extra keys are plain strings, so renaming one here means changing the screen
            // that reads it as well.
            fragment.startActivity(new Intent(fragment.getActivity(), MainChatActivity.class)
                    .putExtra("ARG_AFFILIATE_ID", PhonebookCardDetailFragment.cardOf(fragment).member_affiliate_id)
                    .putExtra("ARG_AFFILIATE_EMAIL", PhonebookCardDetailFragment.cardOf(fragment).member_affiliate_email)
                    .putExtra("ARG_AFFILIATE_NAME", PhonebookCardDetailFragment.cardOf(fragment).name), null);

        } else {
            Toast.makeText(fragment.getContext(), fragment.getString(R.string.not_user_available_to_chat), Toast.LENGTH_LONG).show();
        }
    }
}
