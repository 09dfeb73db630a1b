/*
 * Builds the error popup's view. The layout is inflated, the texts come from the fragment
 * arguments, and the retry button gets a RetryClickListener bound to this fragment.
 */
package app.popup.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belbeto.tracker.R;

/**
 * Pay by Bank app error popup: the title and message given in the arguments (key.errorTitle,
 * key.errorMessage) and a retry button.
 */
public class ErrorPopupFragment extends PbbaPopupFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // false, because the fragment framework adds the returned view to the container itself.
        return inflater.inflate(R.layout.pbba_popup_error, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the texts keep the layout's defaults, but the retry button is still
        // wired.
        if (args != null) {
            ((TextView) view.findViewById(R.id.pbba_popup_error_title_text)).setText(args.getString("key.errorTitle"));
            ((TextView) view.findViewById(R.id.pbba_popup_error_message_text)).setText(args.getString("key.errorMessage"));
        }
        view.findViewById(R.id.pbba_button).setOnClickListener(new RetryClickListener(this));
    }
}
