/*
 * Bundles one section tile's views so SectionBinder and HotelSectionHolder can fill them. The
 * short constructor sets only root, title and image and leaves name, details, subtitle and the
 * five stars null, while the full constructor sets all of them.
 */
package app.home.section;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SectionViewHolder {
    public LinearLayout root;
    public TextView nameView;
    public LinearLayout detailsLayout;
    public ImageView imageView;
    public TextView titleView;
    /**
     * Star icons in order; showRating makes the first N of these visible, starting with icon1.
     */
    public ImageView icon1, icon2, icon3, icon4, icon5;

    public SectionViewHolder(LinearLayout v, TextView titleView, ImageView imageView) {
        this.root = v;
        this.titleView = titleView;
        this.imageView = imageView;
    }


    public SectionViewHolder(LinearLayout root, TextView titleView, TextView nameView, LinearLayout detailsLayout, ImageView imageView, TextView subtitleView, ImageView icon_one, ImageView icon_two, ImageView icon_three, ImageView icon_four, ImageView icon_five) {
        this.root = root;
        this.titleView = titleView;
        this.nameView = nameView;
        this.detailsLayout = detailsLayout;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.icon1 = icon_one;
        this.icon2 = icon_two;
        this.icon3 = icon_three;
        this.icon4 = icon_four;
        this.icon5 = icon_five;
    }

    public ImageView getIcon1() {
        return icon1;
    }

    public ImageView getIcon2() {
        return icon2;
    }

    public ImageView getIcon3() {
        return icon3;
    }

    public ImageView getIcon4() {
        return icon4;
    }

    public ImageView getIcon5() {
        return icon5;
    }

    /**
     * Set only by the full constructor; the cars, lounges and web view cases of bind() write to
     * it.
     */
    public TextView subtitleView;
}
