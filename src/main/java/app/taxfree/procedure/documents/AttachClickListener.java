/*
 * On click, asks AttachDocumentFragment.hasSelectedDocument about the fragment. When that returns
 * true, the fragment's activity is passed to KeyboardUtils.start. Otherwise a long toast shows the
 * error_updating_file string.
 */
package app.taxfree.procedure.documents;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.cyrovia.taxfree.procedure.documents.AttachDocumentFragment;

import app.codec.KeyboardUtils;

public class AttachClickListener implements View.OnClickListener {

    public final AttachDocumentFragment fragment;

    public AttachClickListener(AttachDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if(AttachDocumentFragment.hasSelectedDocument(fragment)) {
            KeyboardUtils.start((Activity) fragment.getActivity());
        } else {
            Toast.makeText(fragment.getContext(), fragment.getResources().getString(R.string.error_updating_file), Toast.LENGTH_LONG).show();
        }
    }

}
