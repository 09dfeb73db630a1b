package de.evlabex.paymentsdk.ui.widgets.cardform.animated;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Custom TextView, which sets the card font from the assets (used for fields on the card front/back etc).
 */
public class CardFontTextView extends AppCompatTextView {

    public static Typeface cardTypeface;

    public CardFontTextView(final Context context) {
        // The shorter constructors delegate here with defStyle 0, so the typeface is applied on
        // every construction path.
        this(context, null, 0);
    }

    public CardFontTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardFontTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        // The font is loaded from assets once and the static Typeface is shared by all instances
        // after that.
        if (cardTypeface == null) {
            cardTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/ocra.ttf"); //NON-NLS
        }
        setTypeface(cardTypeface);
    }
}
