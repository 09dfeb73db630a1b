/*
 * Feeds a RecyclerView of ContactWrapper rows and supplies fast-scroll section labels for them.
 * onCreateViewHolder inflates an add-recipient row, and onBindViewHolder passes the wrapper at
 * that position to AddRecipientsViewHolder.bind. A row is made clickable only if listener is
 * already set when the row is bound. The click then goes through ContactRowClickListener back to
 * this adapter's listener. setWrappers swaps in a copy of the given list and redraws every row.
 */
package app.recipients.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.trackers.recipients.adapter.AddRecipientsViewHolder;
import com.belbeto.tracker.ui.trackers.recipients.adapter.ContactWrapper;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that shows the contacts list
 */
public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
                                implements FastScrollRecyclerView.SectionedAdapter {

    /**
     * May be null after construction; getItemCount and onBindViewHolder treat null as an empty
     * list.
     */
    public List<ContactWrapper> wrappers;
    public ContactClickListener listener = null;

	public ContactAdapter(List<ContactWrapper> wrappers) {
		this.wrappers = wrappers;
	}

	@Override public String getSectionName(int position) {
		ContactWrapper wrapper = this.wrappers.get(position);
		String s = wrapper.contact.firstName;
		// Returns the upper-cased first character of the first name when it passes the pattern
		// check, so "maria" gives "M". An empty or null name, or one starting with "4", gives "#".
		return !TextUtils.isEmpty(s) && s.substring(0, 1).matches("[a-zA-z]{1}") ? s.substring(0, 1).toUpperCase() : "#";
	}

	@Override public int getItemCount() {
		return this.wrappers == null ? 0 : this.wrappers.size();
	}

	@Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		AddRecipientsViewHolder addRecipientsViewHolder = (AddRecipientsViewHolder) holder;

		if (this.wrappers != null) {
			ContactWrapper wrapper = this.wrappers.get(position);

			addRecipientsViewHolder.bind(wrapper);

			// The click listener is only attached while a listener exists, so assign listener
			// before rows are bound if they should respond.
			if (this.listener != null) {
				holder.itemView.setOnClickListener(new ContactRowClickListener(this, wrapper));
			}
		}
	}

	@Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = ViewUtils.inflate(parent, R.layout.item_recyclerview_add_recipient, parent, false);
		return new AddRecipientsViewHolder(view);
	}

	/**
	 * A null argument is ignored and the old list kept. Otherwise the list is copied, so later
	 * edits to the caller's list only show after another call.
	 */
	public void setWrappers(List<ContactWrapper> wrappers) {
		if (wrappers != null) {
			this.wrappers = new ArrayList(wrappers);
			notifyDataSetChanged();
		}
	}

	public interface ContactClickListener {
		void onContactClick(ContactWrapper contact);
	}

}
