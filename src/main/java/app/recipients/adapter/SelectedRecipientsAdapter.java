/*
 * Shows each chosen contact as a card with an avatar, name, phone number, a language spinner and
 * one checkbox per recipient address. onBindViewHolder does all the work: it builds a letter
 * avatar, loads any photo over it with Picasso, sets name and phone visibility, and rebuilds the
 * recipient checkboxes. Checkbox ticks are written straight into each Recipient. Remove taps and
 * language changes go out through the SelectedRecipientsListener that onCreateViewHolder hands to
 * each new holder.
 */
package app.recipients.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.contacts.Contact;
import com.belbeto.tracker.model.contacts.Recipient;
import com.belbeto.tracker.ui.trackers.recipients.adapter.SelectedRecipientsViewHolder;

import app.session.AppUtils;
import app.session.CircleTransformation;
import app.util.ViewUtils;
import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that shows the selected recipients
 */
public class SelectedRecipientsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null until setContacts gets a list; getItemCount then reports zero and binding does
     * nothing.
     */
    public List<Contact> contacts;
    /**
     * Read in onCreateViewHolder, so holders created before it is assigned get the value it had
     * then.
     */
    public SelectedRecipientsListener listener = null;

	public SelectedRecipientsAdapter(List<Contact> contacts) {
		this.contacts = contacts;
	}

	/**
	 * Ignores null and keeps the current list. Otherwise it stores a copy, so edits to the
	 * caller's list only show after another call.
	 */
	public void setContacts(List<Contact> contacts) {
		if (contacts != null) {
			this.contacts = new ArrayList(contacts);
			notifyDataSetChanged();
		}
	}

	public int getItemCount() {
		return this.contacts == null ? 0 : this.contacts.size();
	}

	@Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
	    final SelectedRecipientsViewHolder viewHolder = (SelectedRecipientsViewHolder) holder;

        if (this.contacts != null) {
            Contact contact = this.contacts.get(position);

            ImageView image = viewHolder.image;
            String url = contact.bmpPhoto;

            String name = contact.firstName;
            // A null or empty first name falls back to "#", so the substring below always has a
            // first character to take.
            if (TextUtils.isEmpty(name)) {
                name = "#";
            }

            // The colour is derived from the name, so the same name always gets the same avatar
            // colour.
            int color = ColorGenerator.DEFAULT.getColor(name);
            String letter = name.substring(0, 1);
            // Letter avatar: "ana" becomes a round "A". It serves as the Picasso placeholder and
            // as the image when there is no photo.
            TextDrawable drawable = ((TextDrawable.Builder) TextDrawable.builder()).buildRound(letter.toUpperCase(), color);

            // With a photo URL, Picasso shows the avatar while loading, fits the image to the view
            // and crops it to a circle. SelectedImageCallback restores the avatar if the load
            // fails.
            if (url != null && !url.isEmpty()) {
                RequestCreator creator = Picasso.get().load(url);
                creator.placeholder(drawable);
                creator.fit();
                CircleTransformation transformation = ViewUtils.createCircleTransformation(creator);
                creator.transform(transformation);
                creator.into(image, new SelectedImageCallback(viewHolder, image, drawable));
            } else {
                image.setImageDrawable(drawable);
            }

            // Hide remove contact button for the user's own contact
            if (contact.myself) {
                viewHolder.removeContactButton.setVisibility(View.GONE);
            } else {
                viewHolder.removeContactButton.setVisibility(View.VISIBLE);
            }

            // Show phone number
            if (TextUtils.isEmpty(contact.defaultPhoneNumber)) {
                viewHolder.phoneNumber.setVisibility(View.GONE);
            } else {
                viewHolder.phoneNumber.setVisibility(View.VISIBLE);
                viewHolder.phoneNumber.setText(contact.defaultPhoneNumber);
            }

            // Show full name
            String firstName = "";
            String lastName = "";
            // The name line is shown when at least one part is non-null; a missing part becomes an
            // empty string rather than "null".
            if (contact.firstName != null || contact.lastName != null) {
                viewHolder.fullName.setVisibility(View.VISIBLE);
                if (contact.lastName != null) {
                    lastName = contact.lastName;
                }

                if (contact.firstName != null) {
                    firstName = contact.firstName;
                }

                if (contact.myself) {
                    // The format widths are minimums, so "Ana" and "Lopez" give "Ana Lopez",
                    // followed by the my_self string in parentheses for the user's own contact.
                    viewHolder.fullName.setText(
                            String.format("%1s %2s (%3s)",
                                    firstName,
                                    lastName,
                                    viewHolder.context.getString(R.string.my_self))
                    );
                } else {
                    viewHolder.fullName.setText(String.format("%1s %2s", firstName, lastName));
                }

            } else {
                viewHolder.fullName.setVisibility(View.GONE);
            }

            List<Recipient> recipients = contact.recipients;
            if (recipients != null && !recipients.isEmpty()) {
                // Clearing first matters because holders are reused; without it a recycled row
                // would keep the checkboxes of the contact it showed before.
                viewHolder.recipientsContainer.removeAllViews();
                viewHolder.recipientsTitle.setVisibility(View.VISIBLE);
                viewHolder.recipientsContainer.setVisibility(View.VISIBLE);

                for (int i = 0; i < recipients.size(); i++) {
                    final Recipient recipient = recipients.get(i);

                    LinearLayout container = viewHolder.recipientsContainer;

                    ArrayAdapter adapter = ArrayAdapter.createFromResource(
                            viewHolder.context,
                            R.array.language,
                            android.R.layout.simple_spinner_item
                    );
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // The holder has a single spinner, so each pass replaces its adapter,
                    // selection and listener. After the loop they belong to the last recipient in
                    // the list.
                    viewHolder.spinner.setAdapter(adapter);

                    String lang = AppUtils.getString(viewHolder.context, "lang");
                    // A stored "lang" value takes precedence over each recipient's own locale.
                    if (lang == null) {
                        lang = recipient.locale;
                    }

                    String language = lang;
                    // Maps a language code to its spinner index, so "pt" selects 2. A code outside
                    // these five leaves the selection the new adapter starts with.
                    switch(lang.hashCode()) {
                        case 3201:
                            if (language.equals("de")) {
                                viewHolder.spinner.setSelection(4);
                            }
                            break;
                        case 3241:
                            if (language.equals("en")) {
                                viewHolder.spinner.setSelection(0);
                            }
                            break;
                        case 3246:
                            if (language.equals("es")) {
                                viewHolder.spinner.setSelection(1);
                            }
                            break;
                        case 3276:
                            if (language.equals("fr")) {
                                viewHolder.spinner.setSelection(3);
                            }
                            break;
                        case 3588:
                            if (language.equals("pt")) {
                                viewHolder.spinner.setSelection(2);
                            }
                    }

                    viewHolder.spinner.setOnItemSelectedListener(new LanguageSpinnerListener(viewHolder, recipient));

                    CheckBox box = new CheckBox(viewHolder.context);
                    box.setGravity(Gravity.CENTER_VERTICAL);
                    box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
                    box.setTextColor(viewHolder.context.getResources().getColor(R.color.recipient_text_color));

                    // Even indices 0, 2, 4 get the light background and odd ones keep the default,
                    // which gives striped rows.
                    boolean lightBackground = i % 2 == 0 ? true : false;

                    if (lightBackground) {
                        box.setBackgroundColor(viewHolder.context.getResources().getColor(R.color.background_recipient_color_light));
                    }

                    String gateway = recipient.gateway;

                    String gatewayName = gateway;
                    // The gateway picks the label. "tdm" prefixes the identity with "@", so "bob"
                    // shows "@bob". "push" shows the push notification string. Any other gateway
                    // shows the identity as it is.
                    switch(gateway.hashCode()) {
                        case 114685:
                            if (gatewayName.equals("tdm")) {
                                box.setText(String.format("@%s", recipient.identity));
                            } else {
                                box.setText(recipient.identity);
                            }
                            break;
                        case 3452698:
                            if (gatewayName.equals("push")) {
                                box.setText(R.string.push_notification);
                            } else {
                                box.setText(recipient.identity);
                            }
                            break;
                        default:
                            box.setText(recipient.identity);
                    }

                    box.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
                    // The state is set before the listener is attached, so restoring it does not
                    // write back into the Recipient.
                    box.setChecked(recipient.selected);
                    box.setOnCheckedChangeListener(new RecipientCheckListener(viewHolder, recipient));
                    container.addView(box);
                }
            } else {
                // Checkboxes from an earlier bind are not removed here; they are only hidden along
                // with their container.
                viewHolder.recipientsTitle.setVisibility(View.GONE);
                viewHolder.recipientsContainer.setVisibility(View.GONE);
            }
        }
	}

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.item_recyclerview_selected_recipient, parent, false);
        return new SelectedRecipientsViewHolder(view, this.listener);
    }
    
    /**
     * Callbacks for card actions. onRemoveClicked gets the row's adapter position;
     * onLanguageChanged gets the spinner position, the recipient identity and the chosen code.
     */
    public interface SelectedRecipientsListener {
	    void onRemoveClicked(int position);
        void onLanguageChanged(int position, String identity, String language);
    }

}
