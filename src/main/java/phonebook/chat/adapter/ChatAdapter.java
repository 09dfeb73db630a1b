/*
 * Shows a chat conversation in a RecyclerView. setMessages wraps each Twilio message through
 * addMessage, swaps in the new list and redraws everything. getItemViewType picks a row type from
 * statusPositions or the item's mine flag, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills text, date and author for message rows only. currentUser and
 * affiliateName must be set before setMessages, because addMessage reads them once when each
 * message is wrapped.
 */
package phonebook.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.data.chat.TwilioChatMessage;
import com.belbeto.tracker.data.chat.ChatMessageItem;
import app.session.AppUtils;
import com.twilio.chat.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Row type codes: getItemViewType returns them and onCreateViewHolder switches on them to pick
     * a layout.
     */
    private static final int VIEW_TYPE_ME_MESSAGE = 0;
    private static final int VIEW_TYPE_OTHER_MESSAGE = 1;
    private static final int VIEW_TYPE_STATUS_MESSAGE = 2;

    /**
     * Row data; an adapter position is the index into this list. setMessages replaces the whole
     * list rather than changing it in place.
     */
    public List<ChatMessageItem> items;
    /**
     * Positions drawn as status rows instead of messages. getItemViewType checks them before
     * looking at the item. setMessages empties the set, so after a reload no row is a status row
     * until positions are added again.
     */
    public TreeSet<Integer> statusPositions;
    /**
     * Compared with each message's author only when addMessage wraps it, so changing it later does
     * not re-mark items already in the list.
     */
    public String currentUser;
    public String affiliateName;


    public ChatAdapter() {
        statusPositions = new TreeSet<>();
        items = new ArrayList<>();
    }


    /**
     * Builds a fresh list first and assigns it afterwards, so items never holds a half-filled
     * list.
     */
    public void setMessages(List<com.twilio.chat.Message> messages) {
        List<ChatMessageItem> chatItems = new ArrayList<>();
        for (com.twilio.chat.Message message : messages) {
            addMessage(chatItems, message);
        }
        this.items = chatItems;
        // Old status positions would point at the wrong rows in the new list, so they are dropped
        // before the redraw.
        statusPositions.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public int getItemViewType(int position) {
        // A status position wins even when the item at that index is marked mine.
        if (statusPositions.contains(position)) {
            return VIEW_TYPE_STATUS_MESSAGE;
        } else if (((TwilioChatMessage) items.get(position)).mine) {
            return VIEW_TYPE_ME_MESSAGE;
        } else {
            return VIEW_TYPE_OTHER_MESSAGE;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Status rows have no case, so they keep the layout exactly as inflated.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_ME_MESSAGE:
            case VIEW_TYPE_OTHER_MESSAGE:
                ChatMessageViewHolder messageHolder = (ChatMessageViewHolder) holder;
                ChatMessageItem message = items.get(position);

                messageHolder.messageText.setText(message.messageText());
                DateTime mydate = null;
                // Parses ISO date-time text. A null string or one that fails to parse leaves
                // mydate null, and the date label is then cleared.
                DateTimeFormatter formatter = ISODateTimeFormat.dateTime();
                try {
                    if (message.dateString() != null) {
                        mydate = formatter.parseDateTime(message.dateString());
                    }

                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

                if (mydate != null) {
                    // Both dates are cut to the start of the local day, so only the calendar day
                    // counts. A message at 3:05 PM today shows "Today - 03:05PM"; one from another
                    // day starts with the month abbreviation and day instead.
                    messageHolder.dateText.setText((new DateTime().withTimeAtStartOfDay().isEqual(mydate.withTimeAtStartOfDay()) ? "Today - " : mydate.toString("MMM. dd - "))
                            .concat(mydate.toString("hh:mma")));
                } else {
                    messageHolder.dateText.setText("");
                }

                // Own messages show the "me" string resource; all others show the item's author
                // name.
                if (((TwilioChatMessage) message).isMine()) {
                    messageHolder.authorText.setText(R.string.me);
                } else {
                    messageHolder.authorText.setText(message.authorName());
                }
                break;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a viewType other than the three codes, which getItemViewType never
        // returns.
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case VIEW_TYPE_ME_MESSAGE:
                // Own and other messages use different layouts but share ChatMessageViewHolder, so
                // both layouts need the same three text view ids.
                view = inflater.inflate(R.layout.chat_message, parent, false);
                viewHolder = new ChatMessageViewHolder(view);
                break;
            case VIEW_TYPE_OTHER_MESSAGE:
                view = inflater.inflate(R.layout.chat_message_affiliate, parent, false);
                viewHolder = new ChatMessageViewHolder(view);
                break;
            case VIEW_TYPE_STATUS_MESSAGE:
                view = inflater.inflate(R.layout.chat_status_message, parent, false);
                viewHolder = new ChatStatusViewHolder(view);
                break;
        }
        return viewHolder;
    }


    /**
     * Appends one message wrapped as TwilioChatMessage. An author equal to currentUser marks it mine;
     * otherwise a set affiliateName becomes its name. A blank currentUser marks nothing mine.
     */
    public final void addMessage(List<ChatMessageItem> messages, Message message) {

        ChatMessageItem item = new TwilioChatMessage(message);
        String author = message.getAuthor();

        // Mine and affiliate name exclude each other. With currentUser "u1" and affiliateName
        // "Support", author "u1" is marked mine and author "u2" gets name "Support".
        if (!AppUtils.isEmpty(currentUser) && currentUser.equals(author)) {
            ((TwilioChatMessage) item).mine = true;

        } else if (!AppUtils.isEmpty(affiliateName)) {
            ((TwilioChatMessage) item).name = affiliateName;

        }

        // Appends to the list passed in, not to items, and sends no notify; setMessages passes a
        // fresh list and refreshes afterwards.
        messages.add(item);
    }


}
