package app.hotels.search.presenter;

import com.belbeto.tracker.model.cyrovia.hotels.ContainerFilterSort;

/**
 * Turns the checked filter boxes into the codes the hotel search sends: star categories and meal
 * plans as "categories", services as "facilities".
 */
public class HotelFilters {

    /** The checked star categories and meal plans, comma separated ("3,4,BB"); "" when none. */
    public static String getRegimeFilter(ContainerFilterSort filter) {
        StringBuilder codes = new StringBuilder();
        boolean[] stars = {filter.oneStar, filter.twoStar, filter.theeeStar, filter.fourStar, filter.fiveStar};
        for (int i = 0; i < stars.length; i++) {
            if (stars[i]) append(codes, String.valueOf(i + 1));
        }
        if (filter.onlyLodging) append(codes, "RO");
        if (filter.breakFast) append(codes, "BB");
        if (filter.halfPension) append(codes, "HB");
        if (filter.fullBoard) append(codes, "FB");
        if (filter.allInclusive) append(codes, "AI");
        return codes.toString();
    }

    /** The checked services, comma separated ("wifi,pool"); "" when none. */
    public static String getServiceFilter(ContainerFilterSort filter) {
        StringBuilder codes = new StringBuilder();
        if (filter.ariConditioning) append(codes, "air_conditioning");
        if (filter.airportShufle) append(codes, "airport_shuttle");
        if (filter.indoorPool) append(codes, "pool");
        if (filter.pets) append(codes, "pets");
        if (filter.PAFitness) append(codes, "fitness");
        if (filter.wiFI) append(codes, "wifi");
        return codes.toString();
    }

    /** The rooms-and-guests expression the search is made with. */
    public static String buildSearchExpression(ContainerFilterSort filter) {
        return filter.searchExpression;
    }

    private static void append(StringBuilder codes, String code) {
        if (codes.length() > 0) codes.append(',');
        codes.append(code);
    }
}
