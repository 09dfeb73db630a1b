/*
 * Provides a two-field card expiration date input for month and year, inflated from a layout, and
 * records the current month and two-digit year at construction so entries can be checked against
 * them. Public instance methods show, hide, clear, style and fill the fields. The static helpers
 * give the month and year listener classes access to the fields, the presenter, the current year
 * and the two pending flags. The setup methods attach text, focus and editor action listeners that
 * call back into this form. Presenter and card state are set by the three-argument constructor,
 * and the other constructors leave them null.
 */
package de.evlabex.paymentsdk.ui.widgets.cardform.singleline;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.evlabex.paymentsdk.R;
import de.evlabex.paymentsdk.helpers.CardFormComponentState;
import de.evlabex.paymentsdk.helpers.DeletePressedListener;
import de.evlabex.paymentsdk.helpers.ui.AnimationHelper;
import de.evlabex.paymentsdk.ui.presenter.CardComponentPresenter;
import de.evlabex.paymentsdk.ui.widgets.CatchDeleteEditText;

import payment.core.internal.ui.widget.cardform.listeners.MonthTextWatcher;
import payment.core.internal.ui.widget.cardform.listeners.YearTextWatcher;
import payment.core.internal.ui.widget.cardform.listeners.MonthFocusListener;
import payment.core.internal.ui.widget.cardform.listeners.YearFocusListener;
import payment.core.internal.ui.widget.cardform.listeners.MonthEditorActionListener;
import payment.core.internal.ui.widget.cardform.listeners.YearEditorActionListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date form that contains both expiration date fields
 */
public class ExpirationDateForm extends RelativeLayout {
    /**
     * Both fields are looked up in initView, so every method that touches them needs initView to
     * have run, which each constructor does.
     */
    public CatchDeleteEditText monthField;
    public CatchDeleteEditText yearField;
    public String yearHint;
    public String monthHint;
    /**
     * Kept in a field so onMonthTextChanged can detach and reattach this same month watcher while
     * it rewrites the month text.
     */
    public TextWatcher textWatcher;
    public TextView separatorView;
    public ViewGroup expirationDateWrapper;
    public CardFormComponentState cardFormState;
    public CardComponentPresenter presenter;
    /**
     * Two-digit year and month number without a leading zero, read once in initView, so a form
     * kept alive across a month change keeps the old values.
     */
    public int currentYear;
    public int currentMonth;

    /**
     * Flags read and written by the listener classes through the static helpers;
     * hideExpirationDateForm resets both to false.
     */
    public boolean pendingYearFocus = false;
    public boolean pendingSecurityCode = false;

    /**
     * Leaves cardFormState and presenter null, so setupSecurityCodeOnlyUI and the static helpers
     * that reach the presenter or state cannot be used on an instance built this way.
     */
    public ExpirationDateForm(Context context) {
        super(context);
        initView(null);
    }

    public ExpirationDateForm(Context context, CardFormComponentState cardFormState, CardComponentPresenter presenter) {
        super(context);
        this.cardFormState = cardFormState;
        this.presenter = presenter;
        initView(null);
    }

    public ExpirationDateForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public ExpirationDateForm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ExpirationDateForm(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.paymentsdk_widget_exp_date_form, this);
        this.monthField = (CatchDeleteEditText) findViewById(R.id.paymentsdk_cc_form_mm);
        this.yearField = (CatchDeleteEditText) findViewById(R.id.paymentsdk_cc_form_yy);
        this.expirationDateWrapper = (ViewGroup) findViewById(R.id.paymentsdk_cc_exp_date_wrapper);
        this.separatorView = (TextView) findViewById(R.id.paymentsdk_cc_form_separator);
        expirationDateWrapper.setLayoutTransition(AnimationHelper.getLayoutTransition());
        // The fixed locale makes the "MM" and "yy" output independent of the device locale.
        // Integer.valueOf drops the leading zero, so "03" becomes 3.
        DateFormat monthDateFormat = new SimpleDateFormat("MM", Locale.GERMANY);
        currentMonth = Integer.valueOf(monthDateFormat.format(new Date()));
        DateFormat yearDateFormat = new SimpleDateFormat("yy", Locale.GERMANY);
        currentYear = Integer.valueOf(yearDateFormat.format(new Date()));
        monthHint = getResources().getString(R.string.paymentsdk_date_mm);
        yearHint = getResources().getString(R.string.paymentsdk_date_yy);
    }

    public CatchDeleteEditText getCardExpirationMonthView() {
        return monthField;
    }

    public CatchDeleteEditText getCardExpirationYearView() {
        return yearField;
    }

    /**
     * Focus is only requested when requestFocus is true. firstYearField then picks the year field
     * over the month field.
     */
    public void showExpirationDateForm(boolean requestFocus, boolean firstYearField) {
        this.monthField.setVisibility(VISIBLE);
        this.monthField.setHint(monthHint);
        this.yearField.setVisibility(VISIBLE);
        this.yearField.setHint(yearHint);
        this.expirationDateWrapper.setVisibility(VISIBLE);
        this.separatorView.setVisibility(VISIBLE);
        if (requestFocus) {
            if (firstYearField) {
                yearField.requestFocus();
            } else {
                monthField.requestFocus();
            }
        }
    }

    /**
     * A month with two characters counts as finished, so focus goes on to the year. Otherwise it
     * stays on the month.
     */
    public void getFocus() {
        if (monthField.getText().length() == 2) {
            yearField.requestFocus();
        } else {
            monthField.requestFocus();
        }
    }

    /**
     * Text is only reset when a field holds some, which avoids firing the text watchers for fields
     * that are already empty. INVISIBLE keeps the fields' layout space, and the wrapper itself
     * stays visible.
     */
    public void hideExpirationDateForm() {
        if (monthField.length() > 0) {
            monthField.setText("");
        }
        if (yearField.length() > 0) {
            yearField.setText("");
        }
        pendingSecurityCode = false;
        pendingYearFocus = false;
        monthField.setVisibility(INVISIBLE);
        yearField.setVisibility(INVISIBLE);
        separatorView.setVisibility(INVISIBLE);
    }

    public boolean isExpirationDateWrapperVisible() {
        return expirationDateWrapper.getVisibility() == VISIBLE;
    }

    public void showAllFields() {
        expirationDateWrapper.setVisibility(VISIBLE);
    }

    /**
     * Unlike hideExpirationDateForm, this hides the wrapper rather than the fields, and it calls
     * setText even on empty fields, so text watchers fire either way.
     */
    public void clearAllFields() {
        if (expirationDateWrapper != null) {
            expirationDateWrapper.setVisibility(INVISIBLE);
        }
        if (monthField != null) {
            monthField.setText("");
        }
        if (yearField != null) {
            yearField.setText("");
        }
    }

    @Override
    public void clearFocus() {
        monthField.clearFocus();
        yearField.clearFocus();
    }

    /**
     * The new hints are stored as well as applied, so a later showExpirationDateForm reapplies the
     * updated strings rather than the ones read in initView.
     */
    public void updateLocales(Resources resources) {
        monthHint = resources.getString(R.string.paymentsdk_date_mm);
        yearHint = resources.getString(R.string.paymentsdk_date_yy);
        monthField.setHint(monthHint);
        yearField.setHint(yearHint);
    }

    public void setCatchDeleteListeners(DeletePressedListener listener) {
        monthField.setOnCatchDeleteListener(listener);
        yearField.setOnCatchDeleteListener(listener);
    }

    /**
     * Expects at least five characters, with the month at indexes 0-1 and the year at 3-4. The
     * character at index 2 is skipped as a separator. Shorter input throws
     * StringIndexOutOfBoundsException.
     */
    public void setExpDateFromScanner(String input) {
        String month = input.substring(0, 2);
        monthField.setText(month);

        String year = input.substring(3, 5);
        yearField.setText(year);
    }

    public String getCardExpirationMonth() {
        return monthField.getText().toString();
    }

    public String getCardExpirationYear() {
        return yearField.getText().toString();
    }

    public boolean isExpirationMonthShown() {
        return monthField.isShown();
    }

    public void selectExpirationMonth() {
        monthField.requestFocus();
        monthField.setSelection(monthField.length());
    }

    public void setupOnTouchListeners(OnTouchListener listener) {
        yearField.setOnTouchListener(listener);
        monthField.setOnTouchListener(listener);
    }

    /**
     * The color is a resource id resolved through getResources, unlike setTextColors, which takes
     * a color value directly. Nothing changes when hasCustomColor is false.
     */
    public void setExpirationDateCustomColor(boolean hasCustomColor, int color) {
        if (hasCustomColor) {
            this.monthField.setTextColor(getResources().getColor(color));
            this.yearField.setTextColor(getResources().getColor(color));
            this.separatorView.setTextColor(getResources().getColor(color));
        }
    }

    public void setTextColors(int color) {
        this.monthField.setTextColor(color);
        this.yearField.setTextColor(color);
        this.separatorView.setTextColor(color);
    }


    /**
     * The size is applied in scaled pixels, so it follows the user's font scale.
     */
    public void setCustomTextSize(int size) {
        this.monthField.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        this.yearField.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        this.separatorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setCustomHintColor(int color) {
        this.monthField.setHintTextColor(getResources().getColor(color));
        this.yearField.setHintTextColor(getResources().getColor(color));
    }

    /**
     * The stored date is read as four characters with no separator: month at 0-1 and year at 2-3,
     * a different layout from the scanner input. The fields are made non-clickable and
     * non-focusable in both branches, so the date stays read-only.
     */
    public void setupSecurityCodeOnlyUI() {
        if (!TextUtils.isEmpty(cardFormState.getExpDate())) {
            monthField.setText(cardFormState.getExpDate().substring(0, 2));
            yearField.setText(cardFormState.getExpDate().substring(2, 4));
        } else {
            hideExpirationDateForm();
        }
        monthField.setClickable(false);
        monthField.setFocusable(false);
        yearField.setClickable(false);
        yearField.setFocusable(false);
        presenter.setTextColorForExpirationDateFields();
    }

    public void setupEditorActionListeners() {
        monthField.setOnEditorActionListener(new MonthEditorActionListener(this));
        yearField.setOnEditorActionListener(new YearEditorActionListener(this));
    }

    public void setupFocusListeners() {
        monthField.setOnFocusChangeListener(new MonthFocusListener(this));
        yearField.setOnFocusChangeListener(new YearFocusListener(this));
    }

    /**
     * When allFieldsRequired is false, an empty year or month counts as valid. Otherwise both
     * fields are parsed, and empty or non-numeric text throws NumberFormatException. The only
     * false result is the current year with an earlier month: with currentMonth 5, month "04"
     * fails and "05" passes.
     */
    public boolean checkExpirationDateValidity(boolean allFieldsRequired) {
        if (!allFieldsRequired) {
            if (yearField.getText().toString().length() == 0) {
                return true;
            } else if (monthField.getText().toString().length() == 0) {
                return true;
            }
        }
        int year = Integer.valueOf(yearField.getText().toString());
        int month = Integer.valueOf(monthField.getText().toString());
        if (currentYear == year && currentMonth > month) {
            return false;
        }
        return true;
    }

    public void setupTextChangedListeners() {
        // The month watcher is the one stored in textWatcher, so that onMonthTextChanged can
        // remove and re-add it.
        textWatcher = new MonthTextWatcher(this);
        monthField.addTextChangedListener(textWatcher);
        yearField.addTextChangedListener(new YearTextWatcher(this));
    }

    /**
     * Turns a lone digit from "2" to "9" in {@code monthField} into "02" to "09" without
     * re-triggering the month text watcher, and clears a lone "0".
     */
    public static void onMonthTextChanged(ExpirationDateForm dateForm) {
        if (dateForm.monthField.length() == 1) {
            String monthDigit = dateForm.monthField.getText().toString();
            if ("23456789".contains(monthDigit)) {
                // The watcher is detached before setText, because setText would otherwise
                // call it again while it is still handling the change.
                dateForm.monthField.removeTextChangedListener(dateForm.textWatcher);
                dateForm.monthField.setText("0" + monthDigit);
                dateForm.presenter.onStateChanged(13);
                dateForm.monthField.addTextChangedListener(dateForm.textWatcher);
            } else if (dateForm.monthField.getText().toString().equals("0")) {
                dateForm.monthField.setText("");
            }
        }
    }

    /**
     * A full two-character year hands over to the presenter. A shorter one keeps focus on the year
     * field.
     */
    public static void onYearFieldDone(ExpirationDateForm dateForm) {
        if (dateForm.yearField.length() == 2) {
            dateForm.presenter.checkIfCardSecurityCodeHidden();
        } else {
            dateForm.yearField.requestFocus();
        }
    }

    /**
     * Checks only the lengths. The values and their ranges are left to
     * checkExpirationDateValidity.
     */
    public static boolean isExpirationDateComplete(ExpirationDateForm dateForm) {
        return dateForm.monthField.length() == 2
                && dateForm.yearField.length() == 2;
    }

    /**
     * A single year digit is discarded, not padded, unlike a lone month "2" to "9", which becomes "02" to "09".
     */
    public static void clearYearIfSingleDigit(ExpirationDateForm dateForm) {
        if (dateForm.yearField.length() == 1) {
            dateForm.yearField.setText("");
        }
    }

    public static void focusYearField(ExpirationDateForm dateForm) {
        dateForm.yearField.requestFocus();
        // The cursor is placed after the existing text, so typing continues rather than inserting
        // at the start.
        dateForm.yearField.setSelection(dateForm.yearField.length());
    }

    /**
     * The security code form is only shown once the card state reports a valid card number.
     * Otherwise nothing happens.
     */
    public static void showSecurityCodeIfCardNumberValid(ExpirationDateForm dateForm, boolean focus) {
        if (dateForm.cardFormState.isCardNumberValid()) {
            dateForm.presenter.showSecurityCodeForm(focus);
        }
    }

    public static ViewGroup getExpirationDateWrapper(ExpirationDateForm dateForm) {
        return dateForm.expirationDateWrapper;
    }

    /**
     * Both pending setters return the value they store, so a caller can set a flag and test it in
     * one expression.
     */
    public static boolean setPendingSecurityCode(ExpirationDateForm dateForm, boolean pending) {
        dateForm.pendingSecurityCode = pending;
        return pending;
    }

    public static CardComponentPresenter getPresenter(ExpirationDateForm dateForm) {
        return dateForm.presenter;
    }

    public static boolean setPendingYearFocus(ExpirationDateForm dateForm, boolean pending) {
        dateForm.pendingYearFocus = pending;
        return pending;
    }

    public static boolean isPendingSecurityCode(ExpirationDateForm dateForm) {
        return dateForm.pendingSecurityCode;
    }

    public static CatchDeleteEditText getMonthField(ExpirationDateForm dateForm) {
        return dateForm.monthField;
    }

    public static boolean isPendingYearFocus(ExpirationDateForm dateForm) {
        return dateForm.pendingYearFocus;
    }

    public static CatchDeleteEditText getYearField(ExpirationDateForm dateForm) {
        return dateForm.yearField;
    }

    public static int getCurrentYear(ExpirationDateForm dateForm) {
        return dateForm.currentYear;
    }
}
