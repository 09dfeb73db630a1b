/*
 * Holds one suggestion row and the TextView with id name that onBindViewHolder fills with the
 * item's name.
 */
package app.taxfree.procedure.creation.autocomplete;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;

public class SuggestionViewHolder extends RecyclerView.ViewHolder {

    public TextView nameView;

    public SuggestionViewHolder(View view) {
        super(view);

        nameView = (TextView) view.findViewById(R.id.name);
    }

}
