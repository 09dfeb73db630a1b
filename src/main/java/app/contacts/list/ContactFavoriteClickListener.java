/*
 * Handles a tap on a contact row's favorite checkbox by passing the checkbox's new checked state
 * to the adapter's listener. The adapter shows a list that a search may have filtered, so the
 * holder's position is first resolved to a contact in that shown list and then to the contact's
 * index in the full list. When the adapter has no listener, the tap is not reported.
 */
package app.contacts.list;

import android.view.View;

import com.belbeto.tracker.model.contacts.Contact;
import com.belbeto.tracker.ui.contacts.ContactRecyclerViewAdapter;

public class ContactFavoriteClickListener implements View.OnClickListener {

    public final ContactRecyclerViewAdapter adapter;
    public final ContactRecyclerViewAdapter.ViewHolder holder;

    public ContactFavoriteClickListener(ContactRecyclerViewAdapter adapter, ContactRecyclerViewAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (ContactRecyclerViewAdapter.getListener(adapter) != null) {
            // Map the position in the shown list to the position in the full list
            Contact contact =
                    adapter.filteredContacts.get(
                            holder.getAdapterPosition()
                    );

            // indexOf returns -1 when the contact is not in the full list, and that -1 is what the
            // listener then receives as the position.
            int position = adapter.contacts.indexOf(contact);

            ContactRecyclerViewAdapter.getListener(adapter)
                    .onFavoriteChanged(
                            position,
                            holder.favoriteCheckbox.isChecked()
                    );
        }
    }
}
