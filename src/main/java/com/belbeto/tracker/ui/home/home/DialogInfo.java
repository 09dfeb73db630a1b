/*
 * Dialog fragment showing a title, a justified description, a login button and a close control.
 * onCreateView removes the title bar, inflates the layout and binds the views with ButterKnife.
 * onViewCreated then applies a Roboto Medium font to the bound text views, and onStart sizes the
 * window to 85% of the screen width and centres it. dismissDialog hides the soft keyboard before
 * closing.
 */
package com.belbeto.tracker.ui.home.home;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codesgood.views.JustifiedTextView;
import com.belbeto.tracker.R;

public class DialogInfo extends DialogFragment {


    @BindView(R.id.title_welcome)
    public TextView textTitle;

    @BindView(R.id.description)
    public JustifiedTextView textDescription;

    @BindView(R.id.goToLogin)
    public Button btnGoToLogin;


    /**
     * Does nothing when the dialog is not showing. Otherwise it hides the keyboard using the
     * window token of the activity's content view, then dismisses the dialog.
     */
    public void dismissDialog(){
        if (getDialog().isShowing()) {

            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getActivity().findViewById(android.R.id.content).getWindowToken(), 0);

            getDialog().dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // request a window without the title
        Window window = getDialog().getWindow();
        // requestFeature must run before the dialog's content is set, which is why it comes before
        // inflation.
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        View v = inflater.inflate(R.layout.custom_dialog, container, false);
        // Binding here fills textTitle and textDescription before onViewCreated uses them.
        ButterKnife.bind(this, v);
        // Taps outside the dialog are ignored, so only its own controls close it.
        getDialog().setCanceledOnTouchOutside(false);

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        Point size = new Point();

        if (window != null) {
            // Store dimensions of the screen in `size`
            Display display = window.getWindowManager().getDefaultDisplay();
            display.getSize(size);
            // Set the width of the dialog proportional to 85% of the screen width
            int width = (int) (size.x * 0.85);
            // The cast truncates, so a 1080 px wide screen gives 1080 * 0.85 = 918.0, which
            // becomes 918 px. The height follows the content.
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The typeface is read from assets each time the view is created, and both text views
        // share it.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Medium.ttf");
        textTitle.setTypeface(typeface);
        textDescription.setTypeface(typeface);
    }

}
