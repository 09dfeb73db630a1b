/*
 * Draws a payment card with a front and a back face, fills its labels from entered card data and
 * flips between the faces with a FlipAnimation on the wrapper view. Every constructor runs
 * initViews, which inflates the layout, looks up the views and attaches layout, click, touch and
 * text-size listeners built with this component. Which face shows is read from the visibility of
 * frontView and backView, and the flip methods choose their direction from it. Only the
 * constructor taking a CardPresenter sets cardPresenter, which animateCard calls. Static getters
 * hand single views and the presenter to outside code.
 */
package de.evlabex.paymentsdk.ui.widgets.cardform.animated;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.evlabex.paymentsdk.R;
import de.evlabex.paymentsdk.helpers.card.CardType;
import de.evlabex.paymentsdk.ui.presenter.CardPresenter;
import de.evlabex.paymentsdk.ui.widgets.FlipAnimation;

import f.d.a.c.widget.listeners.CardNumberTextSizeListener;
import f.d.a.c.widget.listeners.LabelTextSizeListener;
import f.d.a.c.widget.listeners.LabelClickSwipeListener;
import f.d.a.c.widget.listeners.CardNumberLabelClickListener;
import f.d.a.c.widget.listeners.ExpDateLabelClickListener;
import f.d.a.c.widget.listeners.CardHolderLabelClickListener;
import f.d.a.c.widget.listeners.IntroAnimationListener;
import f.d.a.c.widget.listeners.CardLayoutListener;

public class AnimatedCardComponent extends RelativeLayout {

    public TextView cardNumberText;
    public TextView cardHolderText;
    public TextView expDateText;
    public TextView securityCodeText;
    public ImageView cardIconView;
    public View cardsOverlay;

    public View chipView;

    public FixedLineTextView cardNumberPlaceholder;
    public FixedLineTextView cardHolderPlaceholder;
    /**
     * Both face backgrounds must be TransitionDrawables in the layout, since initViews casts them.
     * updateBackgroundImage switches the two together.
     */
    public TransitionDrawable frontBackground;
    public TransitionDrawable backBackground;

    public FlipAnimation flipAnimation;
    public String cardNumberHint;
    public String cardHolderHint;
    public String expDateHint;

    public View cardsWrapper;
    public View frontView;
    public View backView;


    public CardPresenter cardPresenter;

    public AnimatedCardComponent(Context context) {
        super(context);
        initViews(null);
    }

    public AnimatedCardComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    public AnimatedCardComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(attrs);
    }

    public AnimatedCardComponent(Context paymentView, CardPresenter cardPresenter) {
        super(paymentView);

        this.cardPresenter = cardPresenter;
        initViews(null);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AnimatedCardComponent(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(attrs);
    }

    /**
     * Static accessors return the given component's fields as they are. isFrontViewHidden gives
     * the same answer as isCardFrontHidden.
     */
    public static TextView getCardNumberText(AnimatedCardComponent component) {
        return component.cardNumberText;
    }

    public static TextView getCardHolderText(AnimatedCardComponent component) {
        return component.cardHolderText;
    }

    public static CardPresenter getCardPresenter(AnimatedCardComponent component) {
        return component.cardPresenter;
    }

    public static boolean isFrontViewHidden(AnimatedCardComponent component) {
        return component.frontView.getVisibility() != VISIBLE;
    }

    public static TextView getExpDateText(AnimatedCardComponent component) {
        return component.expDateText;
    }

    public static View getCardsWrapper(AnimatedCardComponent component) {
        return component.cardsWrapper;
    }

    public static View getChipView(AnimatedCardComponent component) {
        return component.chipView;
    }

    public static FixedLineTextView getCardNumberPlaceholder(AnimatedCardComponent component) {
        return component.cardNumberPlaceholder;
    }

    public final void initViews(AttributeSet attrs) {
        // Inflating with this as the root attaches the layout's views to the component, so the
        // findViewById calls below search that tree.
        inflate(getContext(), R.layout.paymentsdk_v_card_animated, this);

        cardsWrapper = findViewById(R.id.paymentsdk_v_cards_wrapper);
        cardsOverlay = findViewById(R.id.paymentsdk_v_cards_overlay);
        frontView = findViewById(R.id.paymentsdk_v_card_front);
        backView = findViewById(R.id.paymentsdk_v_card_back);
        cardNumberPlaceholder = ((FixedLineTextView)findViewById(R.id.paymentsdk_card_number_placeholder_anim));
        cardHolderPlaceholder = (FixedLineTextView) findViewById(R.id.paymentsdk_card_holder_placeholder_anim);
        cardNumberText = ((TextView)findViewById(R.id.paymentsdk_card_number_anim));
        cardHolderText = ((TextView)findViewById(R.id.paymentsdk_card_holder_anim));
        expDateText = ((TextView)findViewById(R.id.paymentsdk_exp_date_anim));
        securityCodeText = ((TextView)findViewById(R.id.paymentsdk_sec_code_anim));
        cardIconView = ((ImageView)findViewById(R.id.paymentsdk_cc_form_icon_anim));
        chipView = findViewById(R.id.paymentsdk_chip);

        // A background of any other drawable type throws ClassCastException here.
        frontBackground = (TransitionDrawable) frontView.getBackground();
        backBackground = (TransitionDrawable) backView.getBackground();

        // A global layout listener runs on layout passes of the view tree, so it sees the wrapper
        // after its size has been set.
        cardsWrapper.getViewTreeObserver().addOnGlobalLayoutListener(new CardLayoutListener(this));
        // The card starts with the unknown type's icon id, and updateCardTypeIcon blanks the image
        // if that id is the unknown-card drawable.
        updateCardTypeIcon(CardType.UNKNOWN.getIconId());

        View introAnimView = findViewById(R.id.paymentsdk_card_swipe_icon);
        introAnimView.getViewTreeObserver().addOnGlobalLayoutListener(new IntroAnimationListener(this, introAnimView));

        flipAnimation = new FlipAnimation(700, true);
        // A tension of 0.5 lets the flip run slightly past its end before settling.
        flipAnimation.setInterpolator(new OvershootInterpolator(0.5f));

        cardNumberHint = getResources().getString(R.string.paymentsdk_card_number_hint);
        cardHolderHint = getResources().getString(R.string.paymentsdk_cardholder);
        // The hint joins the month and year hint strings with a slash and is shown until an expiry
        // date is entered.
        expDateHint = getResources().getString(R.string.paymentsdk_date_mm) + '/' + getResources().getString(R.string.paymentsdk_date_yy);
        expDateText.setText(expDateHint);

        cardNumberText.setOnClickListener(new CardNumberLabelClickListener(this));
        expDateText.setOnClickListener(new ExpDateLabelClickListener(this));
        cardHolderText.setOnClickListener(new CardHolderLabelClickListener(this));
        final LabelClickSwipeListener labelClickSwipeListener = new LabelClickSwipeListener(this);
        // Touches on the overlay go through HorizontalSwipeDetector, which receives the screen
        // density along with the swipe listener.
        cardsOverlay.setOnTouchListener(new HorizontalSwipeDetector(labelClickSwipeListener, getResources().getDisplayMetrics().density));

        cardNumberPlaceholder.setTextSizeChangedListener(new CardNumberTextSizeListener(this));
        cardHolderPlaceholder.setTextSizeChangedListener(new LabelTextSizeListener(this));
    }


    public void animateCard() {
        // This is true when the back face is not visible. The flip then turns front to back and
        // selects the security code field; otherwise it turns back to front and selects the card
        // number field. Both paths need cardPresenter to be set.
        boolean backFrameShown = backView.getVisibility() != VISIBLE;

        if (backFrameShown) {
            flipAnimation.setViews(frontView, backView);
            cardsWrapper.startAnimation(flipAnimation);
            cardPresenter.securityCodeFieldSelected();
        } else {
            flipAnimation.setViews(backView, frontView);
            cardsWrapper.startAnimation(flipAnimation);
            cardPresenter.cardNumberFieldSelected();
        }
    }

    public void animateCardFront() {
        // Each one-way flip does nothing when the card already faces the requested side, so
        // repeated calls don't restart the animation.
        if (isCardFrontHidden()) {
            flipAnimation.setViews(backView, frontView);
            cardsWrapper.startAnimation(flipAnimation);
        }
    }

    public void animateCardBack() {
        // Uses the same visibility test as animateCard, so this flip runs only while the back face
        // is hidden.
        boolean backFrameShown = backView.getVisibility() != VISIBLE;
        if (backFrameShown) {
            flipAnimation.setViews(frontView, backView);
            cardsWrapper.startAnimation(flipAnimation);
        }
    }

    public final boolean isCardFrontHidden() {
        return frontView.getVisibility() != VISIBLE;
    }

    public void appendSlashToExpDate(boolean addSlash) {
        // true appends a slash at the end. false inserts one after the first two characters, so
        // the text needs at least two; for example, 1225 becomes 12/25.
        if (addSlash) {
            expDateText.append("/");
        } else {
            // Insert the slash after the month digits
            String newText = expDateText.getText().subSequence(0, 2) + "/" + expDateText.getText().subSequence(2, expDateText.length());
            expDateText.setText(newText);
        }
    }

    public void showMaskedCardNumber(String maskedCardNumber) {
        cardNumberText.setText(maskedCardNumber);
    }

    public void updateBackgroundImage(boolean animateTransition) {
        if (animateTransition) {
            // The front drawable's level marks the shown layer, 0 for the first and 1 for the
            // second. Each direction therefore runs once, and repeated calls with the same
            // argument do nothing.
            if (frontBackground.getLevel() == 0) {
                frontBackground.setLevel(1);
                // The front fades over 200 ms while the back jumps straight to its second layer,
                // so both faces end on the same layer.
                frontBackground.startTransition(200);
                backBackground.startTransition(0);
            }
        } else {
            if (frontBackground.getLevel() == 1) {
                frontBackground.setLevel(0);
                frontBackground.reverseTransition(200);
                backBackground.reverseTransition(0);
            }
        }
    }

    public void updateCardHolderLabel(String text) {
        // An empty value brings back the hint. The placeholder gets the same text with each space
        // turned into 0, so "AB CD" becomes "AB0CD".
        if (text.length() == 0) {
            cardHolderText.setText(cardHolderHint);
            cardHolderPlaceholder.setText(cardHolderHint.replaceAll(" ", "0"));

        } else {
            cardHolderText.setText(text);
            cardHolderPlaceholder.setText(text.replaceAll(" ", "0"));
        }
    }

    public void updateCardNumberLabel(String text) {
        if (text.length() == 0) {
            cardNumberText.setText(cardNumberHint);
            // As with the holder label, the placeholder copy has each space as 0, so 4111 1111
            // gives 411101111.
            cardNumberPlaceholder.setText(cardNumberHint.replaceAll(" ", "0"));
        } else {
            cardNumberText.setText(text);
            cardNumberPlaceholder.setText(text.replaceAll(" ", "0"));
        }
    }

    public void updateCardTypeIcon(int iconId) {
        // The unknown-card drawable is never shown: image resource 0 clears the view. The tag
        // mirrors the shown id, with 0 meaning no icon.
        if (iconId == R.drawable.paymentsdk_ic_unknown_card) {
            cardIconView.setImageResource(0);
            cardIconView.setTag(0);
        } else {
            cardIconView.setImageResource(iconId);
            cardIconView.setTag(iconId);
        }
    }

    public void updateExpDateLabel(String text) {
        if (text.length() == 0) {
            // Empty text brings back the joined month/year hint built in initViews.
            expDateText.setText(expDateHint);
        } else {
            expDateText.setText(text);
        }
    }

    public void updateSecurityCodeLabel(String text) {
        if (text.length() == 0) {
            securityCodeText.setText("");
        } else {
            securityCodeText.setText(text);
        }
    }

    public void hideFields() {
        // Clearing the click listeners stops label taps from reaching the listeners set in
        // initViews. The card number stays visible but does nothing on tap, and the overlay's
        // swipe handling stays in place.
        cardNumberText.setOnClickListener(null);
        expDateText.setOnClickListener(null);
        cardHolderText.setOnClickListener(null);
        cardHolderText.setVisibility(GONE);
        expDateText.setVisibility(GONE);
        cardIconView.setVisibility(GONE);
        findViewById(R.id.paymentsdk_card_year_label).setVisibility(GONE);
    }
}
