/*
 * Fills one row of the add-recipients list from a ContactWrapper. bind draws an avatar, either a
 * photo loaded by Picasso or a round drawable with the first initial. It then sets the name, one
 * line per notification recipient, the selection background, the phone number and the favorite
 * marker. Every view is set on each call, shown or hidden, because RecyclerView reuses the holder
 * for other contacts.
 */
package com.belbeto.tracker.ui.trackers.recipients.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.contacts.Contact;
import com.belbeto.tracker.model.contacts.Recipient;

import app.util.ViewUtils;
import app.recipients.adapter.WrapperImageCallback;
import app.session.CircleTransformation;
import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class AddRecipientsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image)
    public ImageView image;

    @BindView(R.id.favorite)
    public ImageView favorite;

    @BindView(R.id.full_name)
    public TextView fullName;

    @BindView(R.id.phone_number)
    public TextView phoneNumber;

    @BindView(R.id.recipients_container_title)
    public TextView recipientsTitle;

    @BindView(R.id.recipients_container)
    public LinearLayout recipientsContainer;

    /**
     * Read from the item view once in the constructor and reused on every bind.
     */
    public final Context context;
    public final Resources resources;

    public AddRecipientsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = this.itemView.getContext();
        this.resources = context.getResources();
    }

    public void bind(ContactWrapper contactWrapper) {
        Contact contact = contactWrapper.contact;
        final ImageView icon = this.image;
        final String bmpPhoto = contact.bmpPhoto;

        String name = contact.firstName;
        // A null or empty first name becomes "#", so substring(0, 1) always has a character and
        // the colour has a key.
        if (TextUtils.isEmpty(name)) {
            name = "#";
        }
        // The colour depends only on the name string, so the same first name gets the same avatar
        // colour each time.
        int color = ColorGenerator.DEFAULT.getColor(name);
        String firstLetter = name.substring(0, 1);
        final TextDrawable placeHolderDrawable;
        TextDrawable.IShapeBuilder letterDrawableProvider = TextDrawable.builder();
        String fromChar = firstLetter.toUpperCase();
        TextDrawable.Builder letterDrawableFactory = (TextDrawable.Builder) letterDrawableProvider;
        // Builds a round drawable with the upper-cased initial; "anna" gives "A".
        placeHolderDrawable = letterDrawableFactory.buildRound(fromChar, color);

        // With a non-empty photo URI, Picasso shows the letter drawable while loading, fits the
        // image to the view, crops it with the circle transformation, and passes the placeholder
        // to WrapperImageCallback.
        if (bmpPhoto != null && !bmpPhoto.isEmpty()) {
            RequestCreator requestCreator = Picasso.get().load(bmpPhoto);
            requestCreator.placeholder(placeHolderDrawable);
            requestCreator.fit();
            CircleTransformation transformation = ViewUtils.circleTransformation(requestCreator);
            requestCreator.transform(transformation);
            requestCreator.into(icon, new WrapperImageCallback(this, icon, placeHolderDrawable));

        } else {
            icon.setImageDrawable(placeHolderDrawable);
        }


        // The name row is hidden only when both parts are null; a null part is treated as "".
        if ((contact.firstName == null && contact.lastName == null)) {
            fullName.setVisibility(View.GONE);
        } else {
            fullName.setVisibility(View.VISIBLE);
            String lastName = (contact.lastName != null) ? contact.lastName : "";
            String firstName = (contact.firstName != null) ? contact.firstName : "";
            if (contact.myself) {
                // "%1s" sets a minimum width of 1, not an argument index, so the arguments are
                // used in order and an empty part pads to one space. firstName "Ana" with a null
                // lastName gives "Ana  ".
                fullName.setText(String.format("%1s %2s %3s", firstName, lastName, ViewUtils.builder("(").append(resources.getString(R.string.my_self)).append(")").toString()));
            } else {
                fullName.setText(String.format("%1s %2s", firstName, lastName));
            }

        }

        List<Recipient> recipients = contact.recipients;

        if (recipients == null || recipients.isEmpty()) {
            recipientsTitle.setVisibility(View.GONE);
            recipientsContainer.setVisibility(View.GONE);
        } else {
            recipientsTitle.setVisibility(View.VISIBLE);
            recipientsContainer.setVisibility(View.VISIBLE);
            // Old recipient lines from this holder's previous contact are removed first, or they
            // would pile up on reuse.
            recipientsContainer.removeAllViews();

            for (Recipient r : recipients) {
                TextView textView = new TextView(context);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setTextColor(context.getResources().getColor(R.color.material_grey));
                // gateway must be non-null, since a switch on a null String throws. "tdm" with
                // identity "ana" shows "@ana", "push" shows the push_notification text whatever
                // the identity, and any other gateway shows the raw identity.
                switch (r.gateway) {
                    case "tdm":
                        textView.setText(String.format("@%s", r.identity));
                        break;
                    case "push":
                        textView.setText(R.string.push_notification);
                        break;
                    default:
                        textView.setText(r.identity);
                        break;
                }
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(layoutParams);
                recipientsContainer.addView(textView);
            }
        }

        if (contactWrapper.isSelected) {
            // The unselected branch puts the ripple back, so a reused row does not keep the grey
            // background.
            itemView.setBackgroundColor(resources.getColor(R.color.selected_gray));
        } else {
            itemView.setBackgroundResource(R.drawable.custom_ripple);
        }

        // The phone line is hidden for a null or empty default number.
        if (TextUtils.isEmpty(contact.defaultPhoneNumber)) {
            phoneNumber.setVisibility(View.GONE);
        } else {
            phoneNumber.setVisibility(View.VISIBLE);
            phoneNumber.setText(contact.defaultPhoneNumber);
        }

        if (contact.isFavorite) {
            this.favorite.setVisibility(View.VISIBLE);
        } else {
            this.favorite.setVisibility(View.GONE);
        }
    }
}
