/*
 * Wraps a status row view with no fields; the adapter binds nothing to it.
 */
package phonebook.chat.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChatStatusViewHolder extends RecyclerView.ViewHolder {
    public ChatStatusViewHolder(View itemView) {
        super(itemView);
    }
}
