/*
 * Hosts the four card entry fields (number, expiry date, security code, holder) as pages of a
 * ViewPager inflated from a layout, and hands itself to a CardPresenter and to listener objects
 * that read its public fields and static accessors. initViews runs from every constructor and
 * wires the pager, the delete-key callbacks, and the editor-action and focus listeners. Text
 * watchers are attached only when initializeTextChangedListeners is called. The locked flag and
 * the presenter are shared state: locked opens the pager on the security code page and stops
 * navigation to the other fields, while onDeletePressed asks the presenter to step back one field.
 * One ErrorLabelLayout per field shows that field's error.
 */
package de.evlabex.paymentsdk.ui.widgets.cardform.animated;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import de.evlabex.paymentsdk.R;
import de.evlabex.paymentsdk.helpers.DeletePressedListener;
import de.evlabex.paymentsdk.helpers.card.CardType;
import de.evlabex.paymentsdk.helpers.card.CardTypeUtil;
import de.evlabex.paymentsdk.helpers.ui.KeyboardHelper;
import de.evlabex.paymentsdk.helpers.ui.UIHelper;
import de.evlabex.paymentsdk.models.PaymentPageStyle;
import de.evlabex.paymentsdk.ui.adapter.CardInputsAdapter;
import de.evlabex.paymentsdk.ui.presenter.CardPresenter;
import de.evlabex.paymentsdk.ui.widgets.CatchDeleteEditText;

import f.d.a.c.widget.listeners.CardNumberEditorActionListener;
import f.d.a.c.widget.listeners.CardHolderEditorActionListener;
import f.d.a.c.widget.listeners.CardNumberTextWatcher;
import f.d.a.c.widget.listeners.CardNumberFocusListener;
import f.d.a.c.widget.listeners.ExpDateTextWatcher;
import f.d.a.c.widget.listeners.ExpDateFocusListener;
import f.d.a.c.widget.listeners.SecurityCodeFocusListener;
import f.d.a.c.widget.listeners.CardHolderFocusListener;
import f.d.a.c.widget.listeners.CardPageChangeListener;
import f.d.a.c.widget.listeners.ExpDateEditorActionListener;
import payments.sdk.internal.ui.widgets.cardform.listeners.SecurityCodeTextWatcher;
import payments.sdk.internal.ui.widgets.cardform.listeners.CardHolderTextWatcher;

import java.util.Set;

/**
 * CardInputDataComponent is a {@link RelativeLayout}, which is containing a {@link ViewPager}.
 * The {@link ViewPager} is used to handle the card number field, holder field, expiration date field and security code field.
 */
public class CardInputDataComponent extends RelativeLayout implements DeletePressedListener{

    public EditText cardNumberField;
    public CatchDeleteEditText cardHolderField;
    public CatchDeleteEditText expDateField;
    public CatchDeleteEditText securityCodeField;
    public TextView cardNumberLabel;
    public TextView cardHolderLabel;
    public TextView expDateLabel;
    public TextView securityCodeLabel;
    public ErrorLabelLayout cardNumberErrorLayout;
    public ErrorLabelLayout cardHolderErrorLayout;
    public ErrorLabelLayout expDateErrorLayout;
    public ErrorLabelLayout securityCodeErrorLayout;
    // -999 means that no color is set
    public int textColor = -999;
    /**
     * Label colors read by updateLabelColors; initViews replaces the -999 markers with resource
     * colors, and applyStyle sets both to the same hint color, after which focused and unfocused
     * labels look alike.
     */
    public int focusedLabelColor = -999;
    public int unfocusedLabelColor = -999;
    /**
     * Mirrors the length filter on the security code field; setLengthForSecurityCodeField updates
     * both together.
     */
    public int securityCodeMaxLength = 4;
    /**
     * When true, the pager stays on the security code page: the show methods for the other fields
     * and onDeletePressed do nothing.
     */
    public boolean locked;
    /**
     * Only the presenter-taking constructor sets this; the other constructors leave it null.
     */
    public CardPresenter presenter;

    public ViewPager viewPager;

    public CardInputDataComponent(Context context) {
        super(context);
        initViews(null);
    }

    public CardInputDataComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    public CardInputDataComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CardInputDataComponent(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initViews(attrs);
    }

    /**
     * presenter and locked are assigned before initViews so that its locked check sees the given
     * value and opens on page 2.
     */
    public CardInputDataComponent(Context context, CardPresenter presenter, boolean locked) {
        super(context);
        this.presenter = presenter;
        this.locked = locked;
        initViews(null);
    }

    public final void initViews(AttributeSet attrs) {
        // Inflates the layout into this view, so every findViewById below searches this
        // component's own children.
        RelativeLayout.inflate(getContext(), R.layout.paymentsdk_v_card_animated_input, this);

        // Resource colors replace the -999 markers; applyStyle later overrides them only with
        // values other than -999.
        textColor = getResources().getColor(R.color.paymentsdk_color_black);
        focusedLabelColor = getResources().getColor(R.color.paymentsdk_color_grey);
        unfocusedLabelColor = getResources().getColor(R.color.paymentsdk_color_grey_light);

        // set UI
        viewPager = findViewById(R.id.paymentsdk_v_card_input_wrapper);
        cardNumberField = findViewById(R.id.paymentsdk_card_number);
        cardHolderField = findViewById(R.id.paymentsdk_card_holder);
        expDateField = findViewById(R.id.paymentsdk_card_year);
        securityCodeField = findViewById(R.id.paymentsdk_card_sc);

        cardNumberErrorLayout = findViewById(R.id.paymentsdk_card_number_error_layout);
        expDateErrorLayout = findViewById(R.id.paymentsdk_exp_date_error_layout);
        securityCodeErrorLayout = findViewById(R.id.paymentsdk_card_sc_error_layout);
        cardHolderErrorLayout = findViewById(R.id.paymentsdk_card_holder_error_layout);

        cardNumberLabel = findViewById(R.id.paymentsdk_card_number_label);
        expDateLabel = findViewById(R.id.paymentsdk_exp_date_label);
        securityCodeLabel = findViewById(R.id.paymentsdk_card_sc_label);
        cardHolderLabel = findViewById(R.id.paymentsdk_card_holder_label);

        // Must come after securityCodeField is looked up; it installs the default four-character
        // filter and sets securityCodeMaxLength to match.
        setLengthForSecurityCodeField(4);

        //view pager setup
        CardInputsAdapter pagerAdapter = new CardInputsAdapter();
        // With four pages, a limit of 3 keeps every other page within range of the current one, so
        // the pager never detaches any of them.
        viewPager.setClipToPadding(false);
        // 3 is the number of all available fields minus 1 simply
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new CardPageChangeListener(this));
        // Only true here when the presenter-taking constructor set it; page 2 is the security code
        // page, as the show methods confirm.
        if (locked) {
            viewPager.setCurrentItem(2);
        }
        // setup of delete key listeners
        cardHolderField.setOnCatchDeleteListener(this);
        expDateField.setOnCatchDeleteListener(this);
        securityCodeField.setOnCatchDeleteListener(this);

        // setup of editor action and focus listeners
        cardNumberField.setOnEditorActionListener(new ExpDateEditorActionListener(this));
        expDateField.setOnEditorActionListener(new CardNumberEditorActionListener(this));
        securityCodeField.setOnEditorActionListener(new CardHolderEditorActionListener(this));
        cardNumberField.setOnFocusChangeListener(new CardNumberFocusListener(this));
        expDateField.setOnFocusChangeListener(new ExpDateFocusListener(this));
        securityCodeField.setOnFocusChangeListener(new SecurityCodeFocusListener(this));
        cardHolderField.setOnFocusChangeListener(new CardHolderFocusListener(this));
    }

    /**
     * Kept apart from initViews so the caller chooses when typing starts being processed; each
     * call adds another full set of watchers, so call it once.
     */
    public void initializeTextChangedListeners() {
        cardNumberField.addTextChangedListener(new CardNumberTextWatcher(this));
        expDateField.addTextChangedListener(new ExpDateTextWatcher(this));
        securityCodeField.addTextChangedListener(new SecurityCodeTextWatcher(this));
        cardHolderField.addTextChangedListener(new CardHolderTextWatcher(this));
    }

    /**
     * Indexes follow the pager page order: 0 card number, 1 expiry, 2 security code, 3 holder. For
     * example, index 2 paints the security code label with focusedLabelColor and the other three
     * with unfocusedLabelColor. An index outside 0 to 3 leaves all four unfocused.
     */
    public static void updateLabelColors(CardInputDataComponent inputComponent, int selectedFieldIndex) {
        inputComponent.cardNumberLabel.setTextColor(selectedFieldIndex == 0 ? inputComponent.focusedLabelColor : inputComponent.unfocusedLabelColor);
        inputComponent.expDateLabel.setTextColor(selectedFieldIndex == 1 ? inputComponent.focusedLabelColor : inputComponent.unfocusedLabelColor);
        inputComponent.securityCodeLabel.setTextColor(selectedFieldIndex == 2 ? inputComponent.focusedLabelColor : inputComponent.unfocusedLabelColor);
        inputComponent.cardHolderLabel.setTextColor(selectedFieldIndex == 3 ? inputComponent.focusedLabelColor : inputComponent.unfocusedLabelColor);
    }

    /**
     * Static accessors for listener classes that receive this component and need its fields,
     * presenter, pager and state.
     */
    public static EditText getCardNumberField(CardInputDataComponent inputComponent) {
        return inputComponent.cardNumberField;
    }

    public static CardPresenter getPresenter(CardInputDataComponent inputComponent) {
        return inputComponent.presenter;
    }

    public static ViewPager getViewPager(CardInputDataComponent inputComponent) {
        return inputComponent.viewPager;
    }

    public static CatchDeleteEditText getExpDateField(CardInputDataComponent inputComponent) {
        return inputComponent.expDateField;
    }

    public static CatchDeleteEditText getSecurityCodeField(CardInputDataComponent inputComponent) {
        return inputComponent.securityCodeField;
    }

    public static boolean isLocked(CardInputDataComponent inputComponent) {
        return inputComponent.locked;
    }

    public static CatchDeleteEditText getCardHolderField(CardInputDataComponent inputComponent) {
        return inputComponent.cardHolderField;
    }

    public static int getSecurityCodeMaxLength(CardInputDataComponent inputComponent) {
        return inputComponent.securityCodeMaxLength;
    }

    /**
     * True appends the slash at the end. False inserts it at index 2, for example turning "1225"
     * into "12/25". That branch needs at least two characters already in the field, otherwise
     * Editable.insert throws an index exception.
     */
    public void appendSlashToExpDate(boolean addSlash) {
        if(addSlash) {
            expDateField.append("/");
        } else {
            expDateField.getText().insert(2, "/");
        }
    }

    /**
     * Sets the typeface on the four inputs and on the error text of each error layout; the four
     * labels keep their own font.
     */
    public void applyCustomFont(Typeface typeface) {
        cardNumberField.setTypeface(typeface);
        expDateField.setTypeface(typeface);
        securityCodeField.setTypeface(typeface);
        cardHolderField.setTypeface(typeface);
        expDateErrorLayout.applyCustomFont(typeface);
        cardNumberErrorLayout.applyCustomFont(typeface);
        securityCodeErrorLayout.applyCustomFont(typeface);
        cardHolderErrorLayout.applyCustomFont(typeface);
    }

    /**
     * -999 marks an unset color. The hint block runs second, so when both colors are set the
     * labels and the expiry hint end up in the hint color. For example, text white and hint grey
     * gives white field text and grey labels.
     */
    public void applyStyle(final PaymentPageStyle pageStyle) {
        if (pageStyle.inputTextColor != -999) {
            textColor = pageStyle.inputTextColor;
            cardNumberLabel.setTextColor(pageStyle.inputTextColor);
            expDateLabel.setTextColor(pageStyle.inputTextColor);
            expDateField.setHintTextColor(pageStyle.inputTextColor);
            securityCodeLabel.setTextColor(pageStyle.inputTextColor);
            cardHolderLabel.setTextColor(pageStyle.inputTextColor);
            cardNumberField.setTextColor(pageStyle.inputTextColor);
            expDateField.setTextColor(pageStyle.inputTextColor);
            securityCodeField.setTextColor(pageStyle.inputTextColor);
            cardHolderField.setTextColor(pageStyle.inputTextColor);
        }
        if (pageStyle.inputHintTextColor != -999) {
            unfocusedLabelColor = pageStyle.inputHintTextColor;
            focusedLabelColor = pageStyle.inputHintTextColor;
            cardNumberLabel.setTextColor(pageStyle.inputHintTextColor);
            expDateLabel.setTextColor(pageStyle.inputHintTextColor);
            expDateField.setHintTextColor(pageStyle.inputHintTextColor);
            securityCodeLabel.setTextColor(pageStyle.inputHintTextColor);
            cardHolderLabel.setTextColor(pageStyle.inputHintTextColor);
        }
    }

    /**
     * Removes any compound drawables from the field and hides the error message together with its
     * background tint.
     */
    public void cardHolderClearError() {
        cardHolderField.setCompoundDrawables(null, null, null, null);
        cardHolderErrorLayout.clearError();
    }

    /**
     * Undoes cardNumberSetErrorColor by restoring the regular text color; after initViews
     * textColor is a resource color, so the -999 branch only covers the marker value.
     */
    public void cardNumberSetDefaultColor() {
        if (textColor == -999)
            cardNumberField.setTextColor(getResources().getColor(R.color.paymentsdk_color_black));
        else
            cardNumberField.setTextColor(textColor);
        cardNumberField.setCompoundDrawables(null, null, null, null);

        cardNumberErrorLayout.clearError();
    }

    public void cardNumberSetErrorColor() {
        cardNumberField.setTextColor(getResources().getColor(R.color.paymentsdk_color_red));
    }

    public void cardNumberSetText(String text) {
        cardNumberField.setText(text);
    }

    public void expDateSetClearError() {
        expDateField.setCompoundDrawables(null, null, null, null);
        expDateErrorLayout.clearError();
    }

    public void expDateSetDate(String dateString) {
        expDateField.setText(dateString);
    }

    /**
     * Passes the field's live Editable to UIHelper, which writes the grouped result into the
     * field.
     */
    public void formatCardNumber(String input, int[] cardGroupings) {
        UIHelper.formatCardNumber(input, cardNumberField.getText(), cardGroupings);
    }

    public EditText getCardHolder() {
        return cardHolderField;
    }

    public String getCardHolderAsText() {
        return cardHolderField.getText().toString();
    }

    public EditText getCardNumber() {
        return cardNumberField;
    }

    public String getCardNumberAsText() {
        return cardNumberField.getText().toString();
    }

    public EditText getExpDate() {
        return expDateField;
    }

    public String getExpDateAsText() {
        return expDateField.getText().toString();
    }

    public EditText getSecurityCode() {
        return securityCodeField;
    }

    public String getSecurityCodeAsText() {
        return securityCodeField.getText().toString();
    }

    /**
     * Disables the holder, expiry and number fields, removes their focus listeners and hides their
     * wrapping layouts; the security code field stays enabled and visible.
     */
    public void hideFields() {
        cardHolderField.setEnabled(false);
        expDateField.setEnabled(false);
        cardNumberField.setEnabled(false);
        expDateField.setOnFocusChangeListener(null);
        cardHolderField.setOnFocusChangeListener(null);
        expDateField.setOnFocusChangeListener(null);
        cardNumberField.setOnFocusChangeListener(null);
        findViewById(R.id.paymentsdk_card_holder_layout).setVisibility(GONE);
        findViewById(R.id.paymentsdk_exp_date_layout).setVisibility(GONE);
        findViewById(R.id.paymentsdk_card_number_layout).setVisibility(GONE);
    }

    @Override
    public void onDeletePressedNonEmpty() {
        // nothing to do
    }

    /**
     * Steps back one page in pager order: holder to security code, security code to expiry, expiry
     * to card number. The presenter performs the move, and nothing happens while locked or when
     * the card number field has focus.
     */
    @Override
    public void onDeletePressed() {
        if (!locked) {
            if (cardHolderField.hasFocus()) {
                presenter.securityCodeFieldSelected();
            } else if (securityCodeField.hasFocus()) {
                presenter.expDateFieldSelected();
            } else if (expDateField.hasFocus()) {
                presenter.cardNumberFieldSelected();
            }
        }
    }

    public void secCodeSetText(String text) {
        securityCodeField.setText(text);
    }

    public void securityCodeClearError() {
        securityCodeField.setCompoundDrawables(null, null, null, null);
        securityCodeErrorLayout.clearError();
    }

    public void setErrorCardHolder(int resId) {
        cardHolderErrorLayout.setError(getResources().getString(resId));
    }

    /**
     * Only the card number error also turns the field text red; the other setError methods only
     * show the message and the tint.
     */
    public void setErrorCardNumber(int resId) {
        cardNumberSetErrorColor();
        cardNumberErrorLayout.setError(getResources().getString(resId));
    }

    public void setErrorExpDate(int resId) {
        expDateErrorLayout.setError(getResources().getString(resId));
    }

    public void setErrorSecurityCode(int resId) {
        securityCodeErrorLayout.setError(getResources().getString(resId));
    }

    /**
     * Hides only the field and its label; the security code error layout keeps its visibility.
     */
    public void setIsSecCodeFieldVisible(boolean secCodeVisible) {
        int visibility = secCodeVisible ? VISIBLE : GONE;
        securityCodeField.setVisibility(visibility);
        securityCodeLabel.setVisibility(visibility);

    }

    /**
     * Replaces every filter on the field with this single length filter. For example, 3 limits
     * input to three characters, and securityCodeMaxLength becomes 3.
     */
    public void setLengthForSecurityCodeField(int lengthOfCode) {
        securityCodeField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(lengthOfCode)});
        securityCodeMaxLength = lengthOfCode;
    }

    public void setSecurityCodeHintText(String hint) {
        securityCodeField.setHint(hint);
    }

    /**
     * The show methods for pages 0, 1 and 3 respect locked. Only showSecurityCodeField moves
     * unconditionally, because page 2 is where a locked component stays.
     */
    public void showCardHolderField() {
        if (!locked)
            viewPager.setCurrentItem(3);
    }

    /**
     * Also opens the keyboard on the number field, which the holder and expiry show methods do not
     * do.
     */
    public void showCardNumberField() {
        if (!locked) {
            viewPager.setCurrentItem(0);
            KeyboardHelper.show(cardNumberField);
        }
    }

    public void showExpirationDateField() {
        if (!locked)
            viewPager.setCurrentItem(1);
    }

    public void showSecurityCodeField() {
        viewPager.setCurrentItem(2);
        KeyboardHelper.show(securityCodeField);
    }

    /**
     * Moves the caret to the end because setText would otherwise leave it at the start.
     */
    public void updateExpDate(String input) {
        expDateField.setText(input);
        expDateField.setSelection(expDateField.length());
    }

    /**
     * Walks the prefixes of currentCardNo from length 1 upward and detects the card type of each.
     * The first prefix reported UNKNOWN is tolerated; at the second, the field text is cut to i-1
     * characters. For example, if lengths 5 and 6 are both UNKNOWN, the field keeps 5 characters.
     * Positions in currentCardNo are used directly as positions in the field text. With fewer than
     * two unknown prefixes, nothing changes.
     */
    public void adjustUnknownCardNumber(String currentCardNo, Set<CardType> cardTypes) {
        final Editable currentText = cardNumberField.getText();
        boolean firstUnknownFound = false;
        for (int i = 1; i <= currentCardNo.length(); i++) {
            String subs = currentCardNo.substring(0, i);
            CardType detectedCard = CardTypeUtil.detectCard(subs, cardTypes);
            if (detectedCard.equals(CardType.UNKNOWN)) {
                if (firstUnknownFound) {
                    // Removes the character at i-1; the replace below then drops everything after
                    // it, leaving exactly i-1 characters.
                    currentText.delete(i - 1, i);
                    currentText.replace(i - 1, currentText.length(), "");
                    // After the cut, the caret may point past the new end, so it is moved back to
                    // the last valid position.
                    if (cardNumberField.getSelectionStart() > currentText.length()) {
                        cardNumberField.setSelection(currentText.length());
                    }
                    break;
                } else {
                    firstUnknownFound = true;
                }
            }
        }
    }
}
