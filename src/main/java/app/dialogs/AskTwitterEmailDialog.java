package app.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.api.utils.Event;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog that allows Twitter social login without allowing access to the user email.
 * The user must enter an email that will be associated with the system
 */
public class AskTwitterEmailDialog extends DialogFragment {

    /**
     * Set only in onCreateDialog(Bundle). It is null until the dialog has been built, and the listeners read it
     * after that.
     */
    public EditText emailField;

    public static EditText getEmailField(AskTwitterEmailDialog dialog) {
        return dialog.emailField;
    }

    /**
     * The text is posted as entered, with no format or emptiness check here.
     */
    public static void submitEmail( AskTwitterEmailDialog dialog , String email) {
        dialog.postEmailEvent(email);
    }

    public final void postEmailEvent( String email ) {
        // Delivered on the application event bus as Event.AskTwitterEmail; subscribers there
        // handle the address.
        Application.getEventBus().post( new Event.AskTwitterEmail( email ) );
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

        // No title is set here, unlike the Facebook dialog that shares this layout.
        emailField = (EditText) view.findViewById( R.id.email );
        emailField.setOnEditorActionListener( new AskTwitterEmailEditorListener( this ) );

        // Add the view
        builder.setView( view );


        // Add the buttons
        builder.setPositiveButton( R.string.accept , new AskTwitterEmailOkListener(this));
        builder.setNegativeButton( R.string.cancel , new AskTwitterEmailCancelListener(this) );

        // Create the AlertDialog object and return it
        return builder.create();
    }

}
