/*
 * Describes each card brand the form knows: the number ranges that identify it, the allowed number
 * lengths, the security code length, the digit grouping, and its icon and hint resources. matches
 * compares a typed number against a brand's ranges and separates a full prefix match from a
 * partial one. This lets a caller either pick a brand or wait for more digits. VISA and VISA_LONG
 * share their name and range and differ only in maximum length and grouping.
 */
package de.evlabex.paymentsdk.helpers.card;

import de.evlabex.paymentsdk.R;

/**
 * Card brands the form recognises by their number ranges (IIN prefixes), with the number lengths,
 * security code length, digit grouping and icons of each. INCOMPLETE is a number that may still
 * become a known brand; UNKNOWN one that cannot.
 */
public enum CardType {
    /**
     * Blocks hold cumulative digit positions. For example, 4, 8 and 12 split sixteen digits into
     * four groups of four.
     */
    VISA("visa", new String[][]{{"4", "4"}}, 16, 16, 3, new int[]{4, 8, 12}, R.drawable.paymentsdk_ic_visa, R.string.paymentsdk_cvv),
    VISA_LONG("visa", new String[][]{{"4", "4"}}, 16, 19, 3, new int[]{4, 8, 12, 16}, R.drawable.paymentsdk_ic_visa, R.string.paymentsdk_cvv),
    MASTERCARD("mastercard", new String[][]{{"51", "55"}, {"2221", "2720"}}, 16, 16, 3, new int[]{4, 8, 12}, R.drawable.paymentsdk_ic_mastercard, R.string.paymentsdk_cvv),
    /**
     * AMEX alone has a four-digit security code and the cid hint. Its blocks of 4 and 10 split
     * fifteen digits into groups of 4, 6 and 5.
     */
    AMEX("amex", new String[][]{{"34", "34"}, {"37", "37"}}, 15, 15, 4, new int[]{4, 10}, R.drawable.paymentsdk_ic_amex, R.string.paymentsdk_cid),
    DINERS("diners", new String[][]{{"300", "305"}, {"36", "36"}, {"38", "39"}}, 14, 14, 3, new int[]{4, 10}, R.drawable.paymentsdk_ic_diners, R.string.paymentsdk_cvv),
    DISCOVER("discover", new String[][]{{"6011", "6011"}, {"644", "649"}, {"65", "65"}}, 16, 16, 3, new int[]{4, 8, 12}, R.drawable.paymentsdk_ic_discover, R.string.paymentsdk_cvv),
    JCB("jcb", new String[][]{{"3528", "3589"}}, 16, 16, 3, new int[]{4, 8, 12}, R.drawable.paymentsdk_ic_jcb, R.string.paymentsdk_cvv),
    /**
     * MAESTRO's minimum length of 12 is the lowest of any brand that has ranges.
     */
    MAESTRO("maestro", new String[][]{{"50", "50"}, {"56", "58"}, {"6304", "6304"}, {"6759", "6759"}, {"6761", "6763"}}, 12, 19, 3, new int[]{4, 8, 12, 16}, R.drawable.paymentsdk_ic_maestro, R.string.paymentsdk_cvv),
    UPI("upi", new String[][]{{"62", "62"}}, 16, 19, 3, new int[]{4, 8, 12, 16}, R.drawable.paymentsdk_ic_upi, R.string.paymentsdk_cvv),
    /**
     * Neither INCOMPLETE nor UNKNOWN has ranges, so matches always returns 0 for them.
     */
    INCOMPLETE("", new String[0][], 0, 19, 3, new int[]{4, 8, 12, 16}, R.drawable.paymentsdk_ic_unknown_card, R.string.paymentsdk_cvv),
    UNKNOWN("unknown", new String[0][], 0, 19, 3, new int[]{4, 8, 12, 16}, R.drawable.paymentsdk_ic_unknown_card, R.string.paymentsdk_cvv);

    public final String name;
    /**
     * Each entry is an inclusive {low, high} pair whose two ends have the same length.
     */
    public final String[][] ranges;
    public final int minLength;
    public final int maxLength;
    public final int securityCodeLength;
    public final int[] blocks;
    public final int iconId;
    public final int securityCodeHintId;

    CardType(String name, String[][] ranges, int minLength, int maxLength, int securityCodeLength, int[] blocks, int iconId, int securityCodeHintId) {
        this.name = name;
        this.ranges = ranges;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.securityCodeLength = securityCodeLength;
        this.blocks = blocks;
        this.iconId = iconId;
        this.securityCodeHintId = securityCodeHintId;
    }

    public String getName() {
        return name;
    }

    public int getMinLength() {
        return minLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public int getSecurityCodeLength() {
        return securityCodeLength;
    }

    public int[] getBlocks() {
        return blocks;
    }

    public int getIconId() {
        return iconId;
    }

    /**
     * Returns the same icon as getIconId.
     */
    public int getIconForAnimatedCardId() {
        return iconId;
    }

    public int getSecurityCodeHintId() {
        return securityCodeHintId;
    }

    /**
     * 2 when the number has a range prefix of this brand, 1 when it is a shorter start of one, 0
     * otherwise. "5" starts MASTERCARD's 51-55; "52" has it.
     */
    public int matches(String number) {
        // For example, on MASTERCARD the number "5" yields 1, "52" yields 2, and "6" yields 0.
        int best = 0;
        for (String[] range : ranges) {
            // k trims the number and both range ends to the shorter length, so a short number is
            // compared only against the start of each range.
            int k = Math.min(number.length(), range[0].length());
            String start = number.substring(0, k);
            // A plain string comparison works because both sides have k digits. "2230" lies
            // between "2221" and "2720". An empty number has k of 0 and passes every range.
            if (start.compareTo(range[0].substring(0, k)) >= 0 && start.compareTo(range[1].substring(0, k)) <= 0) {
                // The result is 2 only when the number is at least as long as the range ends.
                // "4111111111111111" is cut to "4" and gives 2 for VISA.
                best = Math.max(best, number.length() >= range[0].length() ? 2 : 1);
            }
        }
        // The best result over all ranges wins, so a full match in any range beats a partial one
        // in another. An empty number gives 1 for every brand that has ranges.
        return best;
    }
}
