/*
 * Displays a chat conversation in a RecyclerView: each message picks a sent or received layout
 * from its transmitter, and binding fills in the text, an optional date header and a time label.
 * The adapter keeps the latest date it has marked in lastDate, so whether a message gets a date
 * header depends on the order in which rows are bound. The showDate flag it sets is stored on the
 * message itself and stays there.
 */
package chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.airport.orders.ChatMessage;
import com.belbeto.tracker.ui.airports.services.delivery.chat.holder.ChatViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter {

    public List<ChatMessage> messages;

    public Date lastDate;


    public ChatAdapter(List<ChatMessage> messages) {
        this.messages = messages;


    }


    /**
     * Maps transmitter "client" to 1 (sent layout) and "tenant" to 2 (received layout). Any other
     * value yields -1, which onCreateViewHolder rejects by throwing.
     */
    @Override
    public int getItemViewType(int position) {

        //item types
        final int type_sent = 1;
        final int type_receive = 2;

        List<ChatMessage> messageList = messages;
        int value;

        switch (messageList.get(position).getTransmitter()) {
            case "client":
                value = type_sent;
                break;

            case "tenant":
                value = type_receive;
                break;

            default:
                value = -1;
        }

        return value;
    }

    /**
     * These constants must match those in getItemViewType. A view type other than 1 or 2 raises a
     * RuntimeException, so every message needs a known transmitter.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final int type_sent = 1;
        final int type_receive = 2;

        switch (viewType) {
            case type_sent:
                return new ChatViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_chat_send, parent, false));

            case type_receive:
                return new ChatViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_chat_receiver, parent, false));

            default:
                throw new RuntimeException("The type has to be ONE or TWO");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderFather, int position) {

        ChatViewHolder holder = (ChatViewHolder) holderFather;

        List<ChatMessage> messageList = messages;


        if (messageList != null && !messageList.isEmpty()) {
            ChatMessage message = messageList.get(position);

            // The date is parsed as yyyy-MM-dd. A message whose date is empty or fails to parse
            // keeps whatever showDate value it already had.
            if (message.getDate() != null && !message.getDate().isEmpty()) {
                try {
                    String dateString = message.getDate();
                    Date date = new SimpleDateFormat("yyyy-MM-dd").parse(dateString);

                    boolean isDifferentDate = false;
                    // A header is marked only when this date is strictly later than lastDate,
                    // which then advances to it. The first dated message bound is always marked. A
                    // second message on the same day is not marked, while one on a later day is.
                    if (lastDate != null) {
                        boolean isBeforeDate = lastDate.before(date);
                        if (isBeforeDate) {
                            isDifferentDate = true;
                            lastDate = date;
                        }
                    } else {
                        isDifferentDate = true;
                        lastDate = date;
                    }


                    if (isDifferentDate) {
                        message.setShowDate(true);
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }


            holder.tv_message.setText(message.getMessage());

            // The explicit GONE branch is needed because holders are recycled from rows that
            // showed a date.
            if (message.isShowDate()) {
                try {
                    holder.tv_date.setVisibility(View.VISIBLE);
                    holder.tv_date.setText(holder.formatDisplayDate(message.getDate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                holder.tv_date.setVisibility(View.GONE);
            }


            // getTime() must split on ':' into at least two parts, and the first part must be
            // numeric. The hour text is kept as given and only a suffix is added: "14:05" becomes
            // "14:05 PM" and "09:30" becomes "09:30 AM".
            String[] timing = message.getTime().split(":");
            int hour = Integer.parseInt(timing[0]);

            if (hour >= 12) {
                holder.hour.setText(timing[0] + ":" + timing[1] + " PM");

            } else {
                holder.hour.setText(timing[0] + ":" + timing[1] + " AM");

            }


        }
    }

    @Override
    public int getItemCount() {
        // messages must be non-null here, because a null list throws.
        return messages.size();
    }

}
