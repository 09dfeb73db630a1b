/*
 * Static Android UI helpers convert between dp, sp and pixels using display metrics, and rewrite
 * an Editable so card numbers and IBANs show separating spaces. They also format an expiry date
 * with a slash. formatIbanNumber keeps its last output in the shared static lastFormattedIban,
 * while createBlocks and formatCardNumber take their space positions from the caller.
 */
package de.evlabex.paymentsdk.helpers.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.util.TypedValue;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helper Class to assist UI related functionality on multiple screens.
 */
public class UIHelper {

    public static void setStatusBarColor(int color, Activity activity) {
    }

    public static float convertDpToPixels(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float convertPixelsToDp(float px, Context context) {
        float dpi = context.getResources().getDisplayMetrics().densityDpi;
        // densityDpi divided by the 160 dpi baseline gives the scale factor, e.g. 90 px at 480 dpi
        // is 90 / 3 = 30 dp.
        return px / (dpi / 160f);
    }

    public static float convertSpToDp(float sp, Context context) {
        // The sp value is first scaled to pixels, which includes the font scale, then turned into
        // dp the same way as convertPixelsToDp.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
        float dpi = context.getResources().getDisplayMetrics().densityDpi;
        return px / (dpi / 160f);
    }

    public static int convertSpToPixels(float sp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Output of the last formatIbanNumber call, shared by all callers; a later call whose
     * uppercased input equals it does nothing.
     */
    public static String lastFormattedIban = "";

    /**
     * Inserts a space into the EditText text and into formattedNumber at each separator position,
     * writes both back, and returns the cursor moved to match the new spacing.
     */
    public static int createBlocks(final EditText editText, String formattedNumber, Editable editable, int[]specialCharPositions, final int prevPosition) {
        String text = editText.getText().toString();
        String formatted = formattedNumber;
        int newPosition = prevPosition;
        Pattern p = Pattern.compile(" ");
        int spaceCount = 0;
        Matcher m = p.matcher(editable.toString().substring(0, prevPosition));
        while (m.find()){
            spaceCount++;
        }
        newPosition -= spaceCount;
        for(int i = 0; i<specialCharPositions.length; i++) {
            // Adding i accounts for the i spaces already inserted, so positions {4, 8, 12} become
            // indexes 4, 9 and 14.
            int charPosition = i+specialCharPositions[i];
            text = text.substring(0, charPosition) +" "+ text.substring(charPosition, text.length());
            if (formatted.length() > charPosition) {
                formatted = formatted.substring(0, charPosition) +" "+ formatted.substring(charPosition, formatted.length());
                if (newPosition > charPosition)
                    newPosition++;
            }
        }
        editText.setText(text);
        editable.clear();
        editable.append(formatted);
        Pattern blocks = Pattern.compile("\\d _");
        Matcher matcher = blocks.matcher(editText.getText().toString());
        int noOfBlocks = 0;
        while(matcher.find()){
            noOfBlocks++;
        }
        // When the EditText text contains a digit, a space and an underscore, editable gets a
        // trailing space and the cursor skips a space it lands on.
        if(noOfBlocks > 0) {
            final String lastChar = " ";
            editable.append(lastChar);
            if(editable.toString().charAt(newPosition) == ' ')
                newPosition++;
        }
        return newPosition;
    }

    public static void formatCardNumber(String s, Editable editable, int[]specialCharPositions) {
        //remove current spacings
        String unspaced = s.replace(" ", "");

        //add new spacings
        StringBuilder builder = new StringBuilder();
        int currentSpecialChar = 0;
        for (int i = 0; i < unspaced.length(); i++) {
            // Positions count characters of the unspaced string and must ascend, since the index
            // only advances on a match; with {4, 8, 12}, 1234567890123456 becomes 1234 5678 9012
            // 3456.
            if (i > 0 && currentSpecialChar < specialCharPositions.length) {
                if (i == specialCharPositions[currentSpecialChar]) {
                    builder.append(" ");
                    currentSpecialChar++;
                }
            }

            builder.append(unspaced.charAt(i));
        }

        editable.replace(0, editable.length(), builder.toString());
    }

    public static void formatIbanNumber(Editable editable) {
        String s = editable.toString().toUpperCase();
        if (lastFormattedIban.equals(s)) {
            return;
        }

        //remove current spacings
        String unspaced = s.replace(" ", "");

        //add new spacings
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < unspaced.length(); i++) {
            // A space goes before every fourth character, e.g. DE89370400440532013000 becomes DE89
            // 3704 0044 0532 0130 00.
            if ((i > 0) && ((i % 4) == 0)) {
                builder.append(" ");
            }

            builder.append(unspaced.charAt(i));
        }

        lastFormattedIban = builder.toString();
        editable.replace(0, editable.length(), lastFormattedIban);
    }

    public static String formatShortExpDate(int month, int year) {
        if (month != 0 && year != 0) {
            String textMonth = "" + month;
            String textYear = "" + year;
            if (textMonth.length() == 1)
                textMonth = "0" + textMonth;
            // Four-digit years keep their last two digits, so month 3 and year 2031 give 03/31; a
            // zero month or year yields null.
            if (textYear.length() == 4)
                textYear = textYear.substring(2);
            String result = textMonth + "/" + textYear;
            if (result.trim().length() > 1)
                return result.trim();
        }
        return null;
    }
}
