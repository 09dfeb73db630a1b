/*
 * Adapter that shows one card per airport regulation: the description as a heading and, under it,
 * one row built in code for each item. Each row holds a round image or letter tile and the item
 * name. Items are sorted with RegulationComparator before they are drawn. The item rows are
 * removed and rebuilt on every bind, so a recycled card never keeps rows from another regulation.
 * Images load through Picasso with a circle transformation and a RegulationImageCallback. A tap on
 * a card goes to the ItemClickListener, if one is set, with the adapter position.
 */
package com.belbeto.tracker.ui.airports.services.regulations;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import app.ui.base.ItemClickListener;
import app.airport.regulations.RegulationComparator;
import app.airport.regulations.RegulationImageCallback;
import app.session.AppUtils;
import app.session.CircleTransformation;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.airport.AirportRegulation;
import com.belbeto.tracker.model.cyrovia.airport.AirportRegulationItem;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.util.ViewUtils;

import java.util.Collections;
import java.util.List;

public class AirportRegulationsRecyclerViewAdapter extends RecyclerView.Adapter {

    /**
     * No setter exists in this class, so it stays null unless this public field is assigned; while
     * it is null, card taps do nothing.
     */
    public ItemClickListener clickListener = null;

    /**
     * A null list counts as zero rows in getItemCount and is skipped in onBindViewHolder.
     */
    public List<AirportRegulation> regulations;

    public Context context;

    public String TAG = AirportRegulationsRecyclerViewAdapter.class.getSimpleName();

    public AirportRegulationsRecyclerViewAdapter(Context context, List<AirportRegulation> regulations) {
        this.regulations = regulations;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return regulations == null ? 0 : regulations.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        Log.i(TAG,"onBindViewHolder: tama\u00f1o de la lista ---->"+(regulations == null? 0 : regulations.size()));

        if(regulations != null ){

            AirportRegulation regulation = regulations.get(position);

            viewHolder.name.setText(regulation.description);

            // Clears the rows left by any regulation this recycled card showed before.
            viewHolder.regulationsList.removeAllViews();

            // Sorts regulation.items in place, so the model's own list is reordered, and it is
            // sorted again on every bind.
            Collections.sort(regulation.items, new RegulationComparator(this));

            for(AirportRegulationItem item : regulation.items){

                // An empty name is replaced by a single space so substring(0, 1) below has a
                // character to take. This changes the model item itself.
                if(item.name.isEmpty()) item.name = " ";

                // Converts 8 dp to pixels; the same value is used as padding on the row and on its
                // text.
                int padding = AppUtils.dpToPx(context, 8);

                LinearLayout linearLayoutItem = new LinearLayout(context);
                linearLayoutItem.setOrientation(LinearLayout.HORIZONTAL);
                linearLayoutItem.setPadding(padding, padding, padding, padding);
                linearLayoutItem.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                ImageView imageView = new ImageView(context);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(context, 48), AppUtils.dpToPx(context, 48)));

                // This placeholder shows only until the letter tile or Picasso's placeholder
                // replaces it below.
                imageView.setImageResource(R.drawable.placeholder_circle);

                linearLayoutItem.addView(imageView);

                int colorTile = ColorGenerator.DEFAULT.getColor(item.name);
                String firstLetter = item.name.substring(0, 1);
                TextDrawable drawableFirst = TextDrawable.builder()
                        .buildRound(firstLetter.toUpperCase(), colorTile);


                if(item.imageUrl != null && !item.imageUrl.isEmpty()){
                    RequestCreator requestCreator = Picasso.get().load(item.imageUrl);
                    // The letter tile is Picasso's placeholder and is also handed to
                    // RegulationImageCallback together with the view.
                    requestCreator.placeholder(drawableFirst);
                    // fit() resizes the image to the 48 dp ImageView's measured size.
                    requestCreator.fit();

                    CircleTransformation circleTransformation = ViewUtils.createCircleTransformation(requestCreator);

                    requestCreator.transform(circleTransformation);

                    requestCreator.into(imageView, new RegulationImageCallback(this, imageView, drawableFirst));
                }
                else{
                    imageView.setImageDrawable(drawableFirst);
                }

                // The name text sits beside the image in the horizontal row, centred vertically at
                // 14 sp.
                TextView textView = new TextView(context);
                textView.setPadding(padding, padding, padding, padding);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setTextSize(14);
                textView.setTextColor(context.getResources().getColor(R.color.tracker_p));
                textView.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                textView.setText(item.name);
                linearLayoutItem.addView(textView);
                viewHolder.regulationsList.addView(linearLayoutItem);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated through ViewUtils.inflate with parent as the root and attachToRoot
        // false, as RecyclerView needs.
        View view = ViewUtils.inflate(parent, R.layout.item_recyclerview_airport_regulation_2,
                parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.name)
        public TextView name;

        @BindView(R.id.regulations_list)
        public LinearLayout regulationsList;

        public ViewHolder(View itemView) {
            super(itemView);
            // The whole card is the click target, and the position is read at click time through
            // getAdapterPosition.
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) clickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
