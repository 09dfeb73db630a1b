/*
 * Builds a share dialog in one of two modes and sends the picked text as a plain-text ACTION_SEND
 * intent. With neither card nor checkBox set, it offers two invite messages and appends the store
 * URL taken from the fragment arguments. Otherwise it formats the card's fields into one message
 * that is sent without the URL. Callers assign card and checkBox directly after newInstance and
 * before the dialog is shown, because onCreateDialog reads them to pick the layout. Whether the
 * send starts or fails, the checkBox is cleared and the dialog is dismissed.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.phonebook.Card;

/**
 * Dialogo para compartir la invitacion a la app o los datos de una tarjeta
 */
public class ShareDialog extends DialogFragment implements View.OnClickListener
{
    /**
     * storeUrl is read from the "urlStore" argument in onCreate. shareText holds the card message
     * that onCreateDialog builds for the card button.
     */
    public String storeUrl;
    public String shareText;

    /**
     * A non-null checkBox selects the card layout and keeps share from appending the URL; it is
     * unchecked after each share.
     */
    public CheckBox checkBox = null;

    public Card card = null;
    // newInstance constructor for creating fragment with arguments
    public static ShareDialog newInstance(String storeUrl)
    {
        ShareDialog shareDialog = new ShareDialog();

        Bundle args = new Bundle();
        // Stored under "urlStore" and read back with getString in onCreate, so the URL is restored
        // from the arguments bundle when the fragment is re-created.
        args.putSerializable("urlStore", storeUrl);

        shareDialog.setArguments(args);

        return shareDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (getArguments() != null)
        {
            storeUrl = getArguments().getString("urlStore");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        View rootView;

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();


        // Invite mode needs both fields to be null; if either one is set, the dialog switches to
        // card mode.
        if(card == null && checkBox == null)
        {
            rootView = inflater.inflate(R.layout.dialog_share_new, null);

            Button message1 = (Button) rootView.findViewById(R.id.message1);
            Button message2 = (Button) rootView.findViewById(R.id.message2);

            message1.setOnClickListener(this);
            message2.setOnClickListener(this);

            SharedPreferences prefs = getActivity().getSharedPreferences ("belbeto.tracker", 0);
            // A saved "string1" preference replaces the default invite text shown on the second
            // button.
            String whatsappText = prefs.getString("string1", getString(R.string.InviteText4));

            message2.setText(whatsappText);
        }
        else
        {
            rootView = inflater.inflate(R.layout.dialog_share_card, null);

            TextView title = (TextView) rootView.findViewById(butterknife.R.id.title);
            title.setText(R.string.share);

            Resources resources = getActivity().getResources();
            // A category with no string resource of its name (or none) is shown as sent.
            int categoryId = card.category == null ? 0 : resources.getIdentifier(card.category, "string", getActivity().getPackageName());
            String sCategoryName = categoryId != 0 ? (String) resources.getText(categoryId) : card.category;
            // Each optional field adds "value - " or a single space. For example, name N, category
            // C, phone P, an empty tagline, email and address, and web W give "N - C - P -    W".
            StringBuilder sb = new StringBuilder();
            sb.append(card.name).append(" - ").append(sCategoryName).append(" - ");
            sb.append((card.phone != null && !card.phone.isEmpty())?card.phone + " - ":" ");
            sb.append((card.tagline != null && !card.tagline.isEmpty())?card.tagline + " - ":" ");
            sb.append((card.email != null && !card.email.isEmpty())?card.email + " - ":" ");
            sb.append((card.address != null && !card.address.isEmpty())?card.address + " - " :" ");
            sb.append(card.web);

            shareText = sb.toString();
            Button messageCard = (Button) rootView.findViewById(R.id.messageCard);
            messageCard.setText(shareText);
            messageCard.setOnClickListener(this);
        }



        builder.setView(rootView);

        OptInCancelListener cancelListener = new OptInCancelListener(this);
        builder.setNegativeButton(R.string.cancel, cancelListener);

        return builder.create();
    }

    @Override
    public void onClick(View v)
    {
        switch(v.getId())
        {
            case R.id.message1:
                this.share(getString(R.string.InviteText1));
            break;
            case R.id.message2:
                // The second message does not share directly: it opens ShareMessageDialog with the
                // same store URL and then closes this dialog.
                DialogFragment dialog = ShareMessageDialog.newInstance(storeUrl);
                FragmentManager fm = getActivity().getSupportFragmentManager();
                // agrega el dialogo al FragmentManager con el tag "dialog"
                dialog.show(fm, "dialog");
                this.dismiss();
            break;
            case R.id.messageCard:
                this.share(shareText);
            break;
        }
    }

    public final void share(String inviteText)
    {
        String shareBody = null;

        // Only a null checkBox gets the URL appended; card mode sends the text exactly as built.
        if(checkBox == null)
        {
            // Se le agrega la url y se rompe el texto con un espacio
            shareBody = inviteText + " " + storeUrl;
        }else{
            shareBody = inviteText;
        }

        // If the share activity fails to start, the error is only printed; the checkbox reset and
        // the dismiss below still run.
        try
        {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(sharingIntent);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        if(checkBox != null)
        {
            checkBox.setChecked(false);
        }

        dismiss();
    }

    /**
     * Static accessor that lets another class read the dialog's checkBox.
     */
    public static CheckBox getCheckBox(ShareDialog sd)
    {
        return sd.checkBox;
    }
}
