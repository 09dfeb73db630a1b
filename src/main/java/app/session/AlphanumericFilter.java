package app.session;

import android.text.InputFilter;
import android.text.Spanned;

/** An input filter that keeps letters and digits. */
public class AlphanumericFilter implements InputFilter {
    /**
     * Returning null accepts the change unaltered; otherwise only the kept characters replace the
     * typed range, so "a-1" becomes "a1".
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            if (Character.isLetterOrDigit(source.charAt(i))) kept.append(source.charAt(i));
        }
        return kept.length() == end - start ? null : kept;
    }
}
