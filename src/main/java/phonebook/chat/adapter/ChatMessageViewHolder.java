/*
 * Holds the author, message and date text views of one chat row, looked up once when the row is
 * created so binding only sets text.
 */
package phonebook.chat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;

public class ChatMessageViewHolder extends RecyclerView.ViewHolder {


    public TextView authorText;
    public TextView messageText;
    public TextView dateText;

    public ChatMessageViewHolder(View itemView) {
        super(itemView);
        messageText = itemView.findViewById(R.id.textViewMessage);
        authorText = itemView.findViewById(R.id.textViewAuthor);
        dateText = itemView.findViewById(R.id.textViewDate);
    }

}
