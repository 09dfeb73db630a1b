/*
 * String helpers for turning numbers into text, stripping phone numbers, mapping currency codes to
 * symbols and building initials. bubbleTextSize is a shared static int that starts at 0.
 */
package app.ui.icons;

import android.util.Log;

import app.util.ViewUtils;

/**
 * All the used String utils methods.
 *
 */
public class StringUtils {

    public static int bubbleTextSize = 0;

    /**
     * Parses the text as a float and truncates it toward zero, so "12.9" becomes "12" and "-3.7"
     * becomes "-3". Null, empty or unparsable text gives "00".
     */
    public static String parseIntOrZero(String val) {
        if (val == null)
            return "00";
        if (val.isEmpty())
            return "00";
        try {
            Float numberValue = Float.parseFloat(val);
            return Integer.toString(numberValue.intValue());
        } catch (Exception e) {
            return "00";
        }
    }

    public static String stripPhoneNumber(String phoneNumber) {
        // Removes whitespace, hyphens and parentheses, so "(12) 345-67" becomes "1234567". A null
        // argument throws NullPointerException.
        phoneNumber = phoneNumber.replaceAll("[\\s\\-()]", "");
        return phoneNumber.replace("-", "");
    }

    public static String currencySymbol(String currency) {
        if (currency == null)
            return "$";
        if (currency.isEmpty())
            return "$";
        // The matches are exact and case-sensitive, so "Eur" or any other code falls through to
        // "$".
        if ( currency.equals("USD") || currency.equals("usd") )
            return "$";
        if (currency.equals("EURO") || currency.equals("euro") || currency.equals("EUR") || currency.equals("eur"))
            return "€";
        return "$";
    }

    public static String initials(String title) {
        if (title == null)
            return "UNK";
        if (title.isEmpty())
            return "UNK";

        StringBuilder initials = new StringBuilder();

        Log.e("title", title);

        // Splitting on single spaces leaves empty parts between doubled spaces, and the loop skips
        // them. Only the first five parts can add a letter, so "New York City Hall" gives "NYCH".
        // A title made only of spaces splits into no parts and gives "".
        String[] parts = title.split(" ");
        if (parts.length == 1) {
            Log.e("split", "1 palabra");
            // A one-word title gives its first character with its case unchanged, so "Paris" gives
            // "P".
            initials.append(parts[0].charAt(0));
        } else {
            Log.e("split", ViewUtils.startMessage("cantidad de palabras: ").append(parts.length).toString());
            Log.e("split", "cantidad de palabras: "+parts.toString());

            for(int i = 0; i< parts.length; i++)
            {
                if(i < 5) {
                    ViewUtils.logMessage(ViewUtils.formatMessage("1 = ", i, " - palabra: "), parts[i], "split");
                    if (parts[i] != null && !parts[i].isEmpty() && !parts[i].trim().isEmpty()) {
                        initials.append(parts[i].charAt(0));
                    }
                }
            }
        }
        return initials.toString();
    }
}
