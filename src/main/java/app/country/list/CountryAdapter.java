package app.country.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.country.scroll.ClickCallback;
import app.util.ViewUtils;

import com.belbeto.tracker.R;

import java.util.HashMap;
import java.util.List;

/**
 * Adapter for a RecyclerView which displays a list of CountryItem objects.
 */
public class CountryAdapter extends RecyclerView.Adapter implements ClickCallback {

    /**
     * All of the countries to show
     */
    public List<CountryItem> countries;

    /**
     * Listener triggered when a country item is selected
     */
    public CountryListener listener;

    public HashMap<String, Integer> positionIndex;

    /**
     * @param countries         All of the countries to show
     * @param listener          Listener triggered when a country item is selected
     */
    public CountryAdapter(List<CountryItem> countries, CountryListener listener, HashMap<String, Integer> letterPositionMap) {
        // The caller's list is kept as given. Changes to it reach the screen only after a notify
        // call.
        this.countries = countries;
        this.listener = listener;
        this.positionIndex = letterPositionMap;
    }

    @Override
    public int getItemCount() {
        // Null entries count toward the total and are drawn as dividers.
        return countries.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CountryViewHolder h = (CountryViewHolder) holder;
        // This binds the item at the position argument. The click listener reads the holder's
        // adapter position when the click happens.
        h.bind(countries.get(position));
        // A new listener is created on each bind, because a recycled holder is rebound to another
        // position.
        h.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int clickPosition = h.getAdapterPosition();
                if (clickPosition != RecyclerView.NO_POSITION) {
                    new CountryClickListener(CountryAdapter.this, clickPosition).onClick(v);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ViewUtils.inflate(parent, R.layout.item_country, parent, false);
        return new CountryViewHolder(v);
    }

    /**
     * ViewHolder which binds the attributes of displayed CountryItem objects
     */
    static class CountryViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout root;
        public TextView nameText;
        public TextView codeText;
        public ImageView flagImage;
        public LinearLayout flagHolder;
        public View divider;

        CountryViewHolder(View itemView) {
            super(itemView);
            // The root of item_country must be a RelativeLayout, or this cast fails.
            root = (RelativeLayout) itemView;
            nameText = (TextView) root.findViewById(R.id.country_name_tv);
            codeText = (TextView) root.findViewById(R.id.code_tv);
            flagImage = (ImageView) root.findViewById(R.id.flag_imv);
            flagHolder = (LinearLayout) root.findViewById(R.id.flag_holder_lly);
            divider = root.findViewById(R.id.preference_divider_view);
        }

        /**
         * Binds a country object to the holder
         */
        void bind(CountryItem item) {
            if (item != null) {
                // We have a country to display.
                divider.setVisibility(View.GONE);
                // Visibility is set on every view in both branches because a recycled holder may
                // carry the other state.
                nameText.setVisibility(View.VISIBLE);
                codeText.setVisibility(View.VISIBLE);
                flagHolder.setVisibility(View.VISIBLE);
                // The format string takes the name, then the upper-cased country code. A null code
                // throws here.
                nameText.setText(nameText.getContext().getString(R.string.country_name_and_code, item.countryName, item.countryCode.toUpperCase()));
                codeText.setText(codeText.getContext().getString(R.string.phone_code, item.phoneCode));
                flagImage.setImageResource(FlagResolver.resolve(item.countryCode));
            } else {
                // Display a divider.
                divider.setVisibility(View.VISIBLE);
                nameText.setVisibility(View.GONE);
                codeText.setVisibility(View.GONE);
                flagHolder.setVisibility(View.GONE);
            }
        }
    }

    /**
     * This interface has no methods. For clicks to work, the object passed as listener must also
     * implement CountrySelectionHandler.
     */
    public interface CountryListener {

    }

}
