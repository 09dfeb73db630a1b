/*
 * Shows an editable share message and sends it with the store URL through an ACTION_SEND intent.
 * The text starts as the one last saved under the preference key "string1", or InviteText4 if none
 * was saved. newInstance puts the URL in the arguments, onCreate copies it into storeUrl, and
 * onCreateDialog builds the view. Both the Accept button and the keyboard action end in
 * shareMessage, which checks the text, saves it, starts the share and dismisses the dialog.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.belbeto.tracker.R;

import app.session.AppUtils;

import androidx.fragment.app.DialogFragment;

/**
 * message to share dialog
 */
public class ShareMessageDialog extends DialogFragment {

    /**
     * Build instances through this method so that onCreate finds the URL; a dialog made with the
     * bare constructor leaves storeUrl null.
     */
    public static ShareMessageDialog newInstance(String url) {
        Bundle arguments = new Bundle();
        arguments.putSerializable( "urlStore", url );
        ShareMessageDialog dialog = new ShareMessageDialog();
        dialog.setArguments( arguments );

        return dialog;
    }

    public EditText messageField;
    public String storeUrl;

    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState ) {

        AlertDialog.Builder builder = new AlertDialog.Builder( getActivity() );
        // Get the layout inflater of this DialogFragment
        View view = getActivity().getLayoutInflater().inflate( R.layout.dialog_editmsg , null );


        // The resource text is used only when "string1" has never been saved.
        SharedPreferences sharedPref = getActivity().getSharedPreferences( "belbeto.tracker", Context.MODE_PRIVATE);
        String strPref = sharedPref.getString( "string1", getString( R.string.InviteText4 ));


        messageField = (EditText) view.findViewById( R.id.message1 );
        messageField.setText( strPref );
        messageField.setOnEditorActionListener( new ShareMessageEditorListener( this ) );

        // Add the view
        builder.setView( view );


        // Add the buttons
        builder.setPositiveButton( R.string.accept , new ShareMessageOkListener( this ) );

        // Create the AlertDialog object and return it
        return builder.create();
    }

    public static void shareMessage(ShareMessageDialog dialog) {
        // The check trims, so a message of only spaces shows the ErrMsgEmpty toast and skips
        // saving, sharing and dismiss(); the text saved and sent below is the untrimmed original.
        if ( dialog.messageField.getText().toString().trim().length() == 0 ) {
            Toast.makeText( dialog.getActivity() , R.string.ErrMsgEmpty , Toast.LENGTH_SHORT ).show();
        }else{
            String msg = dialog.messageField.getText().toString();
            AppUtils.getPreferencesEditor( dialog.getActivity() ).putString( "string1", msg ).apply();
            // One space joins text and URL: "Join me" with storeUrl U gives "Join me U".
            String shareMsg = msg + " " + dialog.storeUrl;
            // If starting the share fails, the exception is only printed and dismiss() still
            // runs.
            try {
                Intent intent = new Intent( Intent.ACTION_SEND );
                intent.setType( "text/plain" );
                intent.putExtra( Intent.EXTRA_TEXT, shareMsg );
                dialog.startActivity( intent, null );

            } catch ( Exception e ) {
                e.printStackTrace();
            }
            dialog.dismiss();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requests that the soft keyboard open with the dialog.
        getDialog().getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the dialog was not made by newInstance; storeUrl then stays
        // null.
        if( getArguments() != null ) {
            storeUrl = getArguments().getString( "urlStore" );
        }
    }
}
