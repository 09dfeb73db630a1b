/*
 * Fills a home-screen section tile from a Block and attaches the tap listener that fits it. bind()
 * chooses by the block's service type: hotels, activities, cars, lounges and web view each fill
 * the image, name, title and extras from the block's first content item. Any other type, or a
 * missing one, falls back to bindDefault, which shows the block's own image and title. Each
 * listener keeps this binder and reads its block, navigator or click handler on tap, so the binder
 * must come from the constructor that sets the field that listener uses. showRating turns a rating
 * string into one to five visible stars.
 */
package app.home.section;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belbeto.tracker.model.home.Block;
import com.belbeto.tracker.model.home.SectionLocation;

import app.home.sections.MegaScreenView;
import app.home2.HomeMenuView;
import app.session.ImageLoader;

public class SectionBinder {
    public Block block;
    public SectionViewHolder views;
    /**
     * Set only by the first constructor; BlockClickListener, which bindDefault attaches, navigates
     * through it.
     */
    public HomeMenuView navigator;
    /**
     * Set only by the second constructor; the activities, cars, lounges and web view listeners
     * call it.
     */
    public MegaScreenView clickHandler;
    /**
     * Assigned from outside the constructors; the hotels case of bind() reads its block and views
     * instead of this binder's own.
     */
    public HotelSectionHolder hotelSection;

    /**
     * Keeps neither the context nor a click handler, so only BlockClickListener can act on a
     * binder built this way.
     */
    public SectionBinder(SectionViewHolder views, Block block, Context context, HomeMenuView navigator) {
        this.views = views;
        this.block = block;
        this.navigator = navigator;
    }

    /**
     * Leaves navigator null, so BlockClickListener cannot navigate from a binder built here.
     */
    public SectionBinder(SectionViewHolder views, Block block, MegaScreenView clickHandler, SectionLocation location) {
        this.views = views;
        this.block = block;
        this.clickHandler = clickHandler;


    }

    public void bind() {
        // A null block binds nothing, and a block with a null service type goes straight to
        // bindDefault.
        if (block != null) {
            if (block.getServiceType() != null) {
                switch (block.getServiceType()) {
                    case "hotels":
                        // The hotels case works from hotelSection rather than this binder and
                        // attaches a HotelsClickListener, so the tap carries the holder's
                        // location.
                        if (hotelSection.block.getFirstContent() != null) {
                            ImageLoader.load(hotelSection.block.getFirstContent().getmUrlImage(), hotelSection.views.imageView);
                            hotelSection.views.nameView.setText(hotelSection.block.getFirstContent().getName());
                            hotelSection.views.titleView.setText(hotelSection.block.getTitle());
                            showRating(hotelSection.block.getFirstContent().getmCategory(), hotelSection.views.getIcon1(), hotelSection.views.getIcon2(), hotelSection.views.getIcon3(), hotelSection.views.getIcon4(), hotelSection.views.getIcon5(), hotelSection.views.detailsLayout);
                            hotelSection.views.root.setOnClickListener(new HotelsClickListener(hotelSection));
                        }
                        break;
                    case "activities":
                        // Each typed case binds only when a first content item exists; with none,
                        // the tile keeps whatever text, image and listener it already had.
                        if (block.getFirstContent() != null) {
                            ImageLoader.load(block.getFirstContent().getmUrlImage(), views.imageView);
                            views.nameView.setText(block.getFirstContent().getName());
                            views.titleView.setText(block.getTitle());
                            // Activity stars come from the content's activity stars value, while
                            // hotel stars come from its category.
                            showRating(block.getFirstContent().getmActivityStars(), views.getIcon1(), views.getIcon2(), views.getIcon3(), views.getIcon4(), views.getIcon5(), views.detailsLayout);
                            views.root.setOnClickListener(new ActivitiesClickListener(this));
                        }
                        break;
                    case "cars":
                        if (block.getFirstContent() != null) {
                            ImageLoader.load(block.getFirstContent().getmUrlImage(), views.imageView);
                            views.nameView.setText(block.getFirstContent().getName());
                            // Car tiles hide the rating row and show the car type in the subtitle
                            // instead.
                            views.detailsLayout.setVisibility(View.GONE);
                            views.subtitleView.setText(block.getFirstContent().getmCarType());
                            views.subtitleView.setVisibility(View.VISIBLE);
                            views.titleView.setText(block.getTitle());
                            views.root.setOnClickListener(new CarsClickListener(this));
                        }
                        break;
                    case "lounges":
                        if (block.getFirstContent() != null) {
                            ImageLoader.load(block.getFirstContent().getmUrlImage(), views.imageView);
                            views.nameView.setText(block.getFirstContent().getName());
                            views.detailsLayout.setVisibility(View.GONE);
                            // Without an airport the subtitle is hidden, so no text from an
                            // earlier binding stays on screen.
                            if (block.getFirstContent().getmAirport() != null){
                                views.subtitleView.setText(block.getFirstContent().getmAirport().getmAirportName());
                                views.subtitleView.setVisibility(View.VISIBLE);
                            }
                            else{
                                views.subtitleView.setVisibility(View.GONE);
                            }
                            views.titleView.setText(block.getTitle());
                            views.root.setOnClickListener(new LoungesClickListener(this));
                        }
                        break;
                    case "web_view":
                        if (block.getFirstContent() != null) {
                            ImageLoader.load(block.getFirstContent().getmUrlImage(), views.imageView);
                            views.nameView.setText(block.getFirstContent().getName());
                            views.titleView.setText(block.getTitle());
                            // Web view tiles show neither the rating row nor the subtitle.
                            views.detailsLayout.setVisibility(android.view.View.GONE);
                            views.subtitleView.setVisibility(android.view.View.GONE);
                            views.root.setOnClickListener(new WebViewClickListener(this));
                        }
                        break;
                    default:
                        bindDefault();
                        break;
                }
            } else {
                if (block != null)
                    bindDefault();

            }
        }
    }

    /**
     * Uses the block's own image rather than a content item's. It null-checks detailsLayout and
     * nameView because the three-view SectionViewHolder constructor leaves them null, while both
     * constructors assign root and titleView.
     */
    public final void bindDefault() {
        if (block != null) {
            ImageLoader.load(block.getBlockImage(), views.imageView);
            if (views.detailsLayout != null)
                views.detailsLayout.setVisibility(android.view.View.GONE);
            if (views.nameView != null)
                views.nameView.setVisibility(android.view.View.GONE);
            views.titleView.setText(block.getTitle());
            // Every default tile routes its taps by block type through BlockClickListener.
            views.root.setOnClickListener(new BlockClickListener(this));
        }
    }


    /**
     * Shows the first N stars and hides the rest for N from 1 to 5, and a null category hides the
     * row. For example, "4" shows stars one to four, "2.0" fails the first parse and splits to "2"
     * for two stars, and "-2" parses to -2 and hides the row.
     */
    public static void showRating(String category, ImageView oneStar, ImageView twoStar, ImageView threeStar, ImageView fourStar, ImageView fiveStar, LinearLayout detailsLayout) {
        if (category != null) {
            // The row is made visible up front; only an out-of-range number or a failure while
            // setting a star hides it again.
            detailsLayout.setVisibility(android.view.View.VISIBLE);
            int number = 0;
            try{
                number = Integer.parseInt(category);
            }
            catch (NumberFormatException nfe){
                // decimal ratings such as "3.7" use their integer part
                String[] ratingValues = category.split("\\.");
                // Text with no leading integer, such as "four", counts as 0 and hides the row.
                try {
                    // A string made only of dots, such as "..", splits to an empty array, so the
                    // index error is caught here along with the parse error.
                    number = Integer.parseInt(ratingValues[0]);
                } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                    number = 0;
                }

            }

            // Values outside 1 to 5, like 0 or 7, hide the whole row.
            switch (number) {
                case 1:
                    // If any star view is null, the call throws, and the catch hides the whole row
                    // so that no partial rating shows.
                    try {
                        oneStar.setVisibility(android.view.View.VISIBLE);
                        twoStar.setVisibility(android.view.View.GONE);
                        threeStar.setVisibility(android.view.View.GONE);
                        fourStar.setVisibility(android.view.View.GONE);
                        fiveStar.setVisibility(android.view.View.GONE);
                    } catch (Exception e) {
                        detailsLayout.setVisibility(android.view.View.GONE);
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    try {
                        oneStar.setVisibility(android.view.View.VISIBLE);
                        twoStar.setVisibility(android.view.View.VISIBLE);
                        threeStar.setVisibility(android.view.View.GONE);
                        fourStar.setVisibility(android.view.View.GONE);
                        fiveStar.setVisibility(android.view.View.GONE);
                    } catch (Exception e) {
                        detailsLayout.setVisibility(android.view.View.GONE);
                        e.printStackTrace();
                    }

                    break;
                case 3:
                    try {
                        oneStar.setVisibility(android.view.View.VISIBLE);
                        twoStar.setVisibility(android.view.View.VISIBLE);
                        threeStar.setVisibility(android.view.View.VISIBLE);
                        fourStar.setVisibility(android.view.View.GONE);
                        fiveStar.setVisibility(android.view.View.GONE);
                    } catch (Exception e) {
                        detailsLayout.setVisibility(android.view.View.GONE);
                        e.printStackTrace();
                    }

                    break;
                case 4:
                    try {
                        oneStar.setVisibility(android.view.View.VISIBLE);
                        twoStar.setVisibility(android.view.View.VISIBLE);
                        threeStar.setVisibility(android.view.View.VISIBLE);
                        fourStar.setVisibility(android.view.View.VISIBLE);
                        fiveStar.setVisibility(android.view.View.GONE);
                    } catch (Exception e) {
                        detailsLayout.setVisibility(android.view.View.GONE);
                        e.printStackTrace();
                    }

                    break;
                case 5:
                    try {
                        oneStar.setVisibility(android.view.View.VISIBLE);
                        twoStar.setVisibility(android.view.View.VISIBLE);
                        threeStar.setVisibility(android.view.View.VISIBLE);
                        fourStar.setVisibility(android.view.View.VISIBLE);
                        fiveStar.setVisibility(android.view.View.VISIBLE);
                    } catch (Exception e) {
                        detailsLayout.setVisibility(View.GONE);
                        e.printStackTrace();
                    }

                    break;
                default:
                    detailsLayout.setVisibility(android.view.View.GONE);
                    break;
            }
        } else {
            detailsLayout.setVisibility(android.view.View.GONE);
        }


    }



}
