/*
 * When the share switch is turned on, opens a share dialog for the shown card that cannot be
 * dismissed by cancelling, giving it the fragment's share checkbox and the card.
 */
package phonebook.detail;

import android.widget.CompoundButton;

import androidx.fragment.app.FragmentManager;

import app.dialogs.ShareDialog;
import com.belbeto.tracker.ui.phonebook.detail.PhonebookCardDetailFragment;

public class ShareCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final PhonebookCardDetailFragment fragment;

    public ShareCheckedChangeListener(PhonebookCardDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking the switch does nothing here.
        if (isChecked) {
            ShareDialog shareDialog = new ShareDialog();
            shareDialog.checkBox = fragment.share;
            shareDialog.card = PhonebookCardDetailFragment.cardOf(fragment);
            FragmentManager fm = fragment.getActivity().getSupportFragmentManager();

            shareDialog.show(fm, "dialogCard");
            // Back presses and outside taps cannot close the dialog, so only the dialog's own
            // controls dismiss it.
            shareDialog.setCancelable(false);
            // The box is already checked here, so setChecked(true) changes nothing and does not
            // fire this listener again.
            fragment.share.setChecked(true);
        }
    }
}
