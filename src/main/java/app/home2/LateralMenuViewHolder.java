/*
 * Holds the name text, icon and clickable layout of one lateral menu row. They are looked up once
 * when the holder is created, so every later bind reuses the same views.
 */
package app.home2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;

public class LateralMenuViewHolder extends RecyclerView.ViewHolder
{
    public TextView nameText;
    public ImageView iconView;

    public LinearLayout layout;

    public LateralMenuViewHolder(View view)
    {
        super(view);

        nameText = (TextView)view.findViewById(R.id.option_name);
        iconView = (ImageView)view.findViewById(R.id.option_icon);
        layout = (LinearLayout)view.findViewById(R.id.option_layout);
    }
}
