package app.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.api.utils.Event;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog that allows Facebook social login without allowing access to the user email.
 * The user must enter an email that will be associated with the system
 */
public class AskFacebookEmailDialog extends DialogFragment {

    /**
     * Set only in onCreateDialog(Bundle). It is null until the dialog has been built, and the listeners read it
     * after that.
     */
    public EditText emailField;

    public static EditText getEmailField(AskFacebookEmailDialog dialog) {
        return dialog.emailField;
    }

    /**
     * The text is posted as entered, with no format or emptiness check here.
     */
    public static void submitEmail( AskFacebookEmailDialog dialog , String email) {
        dialog.postEmailEvent(email);
    }

    public final void postEmailEvent( String email ) {
        // Delivered on the application event bus as Event.AskFacebookEmail; subscribers there
        // handle the address.
        Application.getEventBus().post( new Event.AskFacebookEmail( email ) );
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shows the keyboard as the dialog appears, so the email can be typed at once.
        getDialog().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState ) {
        AlertDialog.Builder builder = new AlertDialog.Builder( getActivity() );
        // Get the layout inflater of this DialogFragment
        View view = getActivity().getLayoutInflater().inflate( R.layout.dialog_ask_email_twitter , null );

        // set the title to the dialog
        TextView titleField = (TextView) view.findViewById( butterknife.R.id.title );
        // The layout is shared with the Twitter dialog, so the Facebook title is set here.
        titleField.setText( R.string.title_dialog_askforemail_facebook );

        emailField = (EditText) view.findViewById( R.id.email );
        emailField.setOnEditorActionListener( new AskFacebookEmailEditorListener(this) );

        // Add the view
        builder.setView( view );


        // Add the buttons
        builder.setPositiveButton( R.string.accept , new AskFacebookEmailOkListener(this));
        builder.setNegativeButton( R.string.cancel , new AskFacebookEmailCancelListener(this) );

        // Create the AlertDialog object and return it
        return builder.create();
    }
}
