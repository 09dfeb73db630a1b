/*
 * Base fragment for payment screens that share an amount label, an order total, a back arrow and
 * an input field. initViews caches these views and wires the back button. Style values are applied
 * two ways: the fragment asks the presenter to act (requestBackButtonColor, setInputField,
 * initAmountLabel), and the UIView setters take the resolved color or text and apply it. A value
 * of -999 or a missing resource falls back to a default color or text, is logged, or ends the
 * activity with an error. setPresenter must run before any method that uses uiPresenter, and
 * subclasses supply setTypeface.
 */
package de.evlabex.paymentsdk.ui.fragment;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.listener.UIBackPressListener;

import de.evlabex.paymentsdk.R;
import de.evlabex.paymentsdk.EvlabexResponseError;
import de.evlabex.paymentsdk.ui.presenter.BasePresenter;
import de.evlabex.paymentsdk.ui.presenter.UIPresenter;
import de.evlabex.paymentsdk.ui.view.UIView;

/**
 * Abstract Fragment class for UI instances
 */
public abstract class UIFragment extends BaseFragment implements UIView {
    public TextView amountLabel;
    public TextView orderTotalLabel;
    public View orderTotalWrapper;
    public ImageView backImage;
    public Button payButton;
    public UIPresenter uiPresenter;
    public EditText inputField;
    public TextView titleLabel;
    public View contentWrapper;
    public TextView infoLabel;

    /**
     * Keeps the presenter both in the base field and as a UIPresenter. The cast throws
     * ClassCastException for any other presenter type, so only UIPresenter implementations can be
     * attached.
     */
    @Override
    public void setPresenter(BasePresenter presenter) {
        this.presenter = presenter;
        uiPresenter = (UIPresenter) this.presenter;
    }

    /**
     * The layout must contain the back wrapper id, because setOnClickListener is called on the
     * lookup result without a null check. The other views may be absent and then stay null.
     */
    public void initViews(final View rootView) {
        orderTotalLabel = (TextView) rootView.findViewById(R.id.paymentsdk_order_total_label);
        orderTotalWrapper = rootView.findViewById(R.id.paymentsdk_order_total_wrapper);
        amountLabel = (TextView) rootView.findViewById(R.id.paymentsdk_amount_label);
        backImage = (ImageView) rootView.findViewById(R.id.paymentsdk_toolbar_back);
        rootView.findViewById(R.id.paymentsdk_toolbar_back_wrapper).setOnClickListener(new UIBackPressListener(this));
    }

    /**
     * A null view or an unset value leaves the background unchanged. Any exception from
     * setBackgroundResource, such as an unknown id, finishes the activity with error code -1 and a
     * message that ends with the failing id.
     */
    public void setViewBackground(View view, int drawableResId) {
        // -999 marks a style value that was not set
        if (view != null && drawableResId != -999) {
            try {
                view.setBackgroundResource(drawableResId);
            } catch (Exception e) {
                activity.finishActivity(null, new EvlabexResponseError(-1, getString(R.string.paymentsdk_msg_resource_doesnt_exists) + " " + drawableResId + "."));
            }
        }
    }

    /**
     * The field is stored before the presenter is called, because setInputBackground(int)
     * dereferences inputField.
     */
    public void setInputField(EditText inputField) {
        this.inputField = inputField;
        uiPresenter.setInputBackground();
    }

    /**
     * fontName is an asset path. A null name does nothing. A load failure is only logged, so the
     * current typefaces stay in place.
     */
    public void setCustomFont(final String fontName) {
        if (fontName != null) {
            try {
                final Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), fontName);
                setTypeface(tf);
            } catch (final Exception e) {
                Log.e("de.evlabex.paymentsdk", getString(R.string.paymentsdk_msg_custom_font_error));
            }
        }
    }

    public abstract void setTypeface(final Typeface typeface);

    public void requestBackButtonColor() {
        uiPresenter.setBackButtonColor();
    }

    /**
     * Reuses the label found by initViews when there is one, so this also works on a root view
     * that was never passed to initViews.
     */
    public void initAmountLabel(final View rootView) {
        if (amountLabel == null) {
            amountLabel = (TextView) rootView.findViewById(R.id.paymentsdk_amount_label);
        }
        uiPresenter.setupAmountLabel();
    }

    /**
     * INVISIBLE keeps the labels' layout space, unlike GONE. Both labels must already be looked
     * up, or this throws.
     */
    public void hideAmountLabels() {
        amountLabel.setVisibility(View.INVISIBLE);
        orderTotalLabel.setVisibility(View.INVISIBLE);
    }

    /**
     * Only the primary lookup is guarded. If the fallback id is missing too, its NotFoundException
     * reaches the caller.
     */
    public void setTextFromResource(final TextView textView, final int textResId, final int fallbackTextResId) {
        try {
            textView.setText(getResources().getString(textResId));
        } catch (Resources.NotFoundException ex) {
            textView.setText(getResources().getString(fallbackTextResId));
            Log.e("de.evlabex.paymentsdk", getString(R.string.paymentsdk_msg_custom_style_error));
        }
    }

    /**
     * Hints are upper-cased with the default locale. An unset primary id skips everything. An
     * unset fallback leaves the old hint in place, but the error is still logged.
     */
    public void setHintFromResource(final TextView textView, final int textResId, final int fallbackTextResId) {
        if (textResId != -999) {
            try {
                textView.setHint(getResources().getString(textResId).toUpperCase());
            } catch (Resources.NotFoundException ex) {
                if (fallbackTextResId != -999) {
                    textView.setHint(getResources().getString(fallbackTextResId).toUpperCase());
                }

                Log.e("de.evlabex.paymentsdk", getString(R.string.paymentsdk_msg_custom_style_error));
            }
        }
    }

    @Override
    public void setBackButtonColor(final int backButtonColor) {
        int selectedColor = backButtonColor;

        if (selectedColor == -999) {
            selectedColor = getResources().getColor(R.color.paymentsdk_color_white);
        }

        // The arrow is loaded again from resources and set before tinting. SRC_ATOP keeps the
        // arrow's shape and alpha and paints it in the selected color, which is white when the
        // value is unset.
        final Drawable originalBackImageDrawable = getResources().getDrawable(R.drawable.paymentsdk_arrow_back);
        if (backImage != null) {
            backImage.setImageDrawable(originalBackImageDrawable);
            backImage.getDrawable().setColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public void setInputBackground(final int inputBackgroundColor) {
        int selectedColor = inputBackgroundColor;

        if (selectedColor == -999) {
            selectedColor = getResources().getColor(R.color.paymentsdk_color_grey_light);
        }
        try {
            // mutate() gives this field its own drawable state, so the tint does not spread to
            // other views that share the same background drawable. Only NotFoundException is
            // caught here.
            inputField.getBackground().mutate().setColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP);
        } catch (Resources.NotFoundException ex) {
            activity.finishActivity(null, new EvlabexResponseError(-1, getString(R.string.paymentsdk_msg_custom_style_error)));
        }
    }

    @Override
    public void setTextForAmountLabel(String amount) {
        amountLabel.setText(amount);
    }
}
