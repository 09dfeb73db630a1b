/*
 * Stand-in for Places' PlacesClient (com.google.android.libraries.places.api.net), written from
 * the app's callers: the Places versions served need Compose. Answers come from the small list of
 * cities kept in this file: autocomplete keeps the cities whose name, region or country starts
 * with a word of the typed text (case and accents aside); details are looked up by place id.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Unlike the library's PlacesClient, which is an interface answered by Google's service, this
 * class answers at once from the table below and ignores the type filter, session token and
 * requested fields: a fetched place always carries id, name and coordinates. Matching is by word
 * prefix, so "mex" gives Mexico City and Puebla, and "bogota" finds Bogotá.
 */
public class PlacesClient {

    /** id, city, region and country, latitude, longitude */
    private static final Object[][] CITIES = {
            {"stub-place-madrid", "Madrid", "Community of Madrid, Spain", 40.4168, -3.7038},
            {"stub-place-barcelona", "Barcelona", "Catalonia, Spain", 41.3874, 2.1686},
            {"stub-place-paris", "Paris", "Île-de-France, France", 48.8566, 2.3522},
            {"stub-place-london", "London", "England, United Kingdom", 51.5072, -0.1276},
            {"stub-place-new-york", "New York", "NY, USA", 40.7128, -74.0060},
            {"stub-place-mexico-city", "Mexico City", "CDMX, Mexico", 19.4326, -99.1332},
            {"stub-place-puebla", "Puebla", "Puebla, Mexico", 19.0414, -98.2063},
            {"stub-place-bogota", "Bogotá", "Bogota, Colombia", 4.7110, -74.0721},
            {"stub-place-lima", "Lima", "Lima Province, Peru", -12.0464, -77.0428},
            {"stub-place-buenos-aires", "Buenos Aires", "CABA, Argentina", -34.6037, -58.3816},
            {"stub-place-santiago", "Santiago", "Santiago Metropolitan Region, Chile", -33.4489, -70.6693},
            {"stub-place-miami", "Miami", "FL, USA", 25.7617, -80.1918},
            {"stub-place-rome", "Rome", "Lazio, Italy", 41.9028, 12.4964},
    };

    public PlacesClient() {
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String query = fold(request.getQuery() == null ? "" : request.getQuery()).trim();
        List<AutocompletePrediction> predictions = new ArrayList<>();
        if (!query.isEmpty()) {
            for (Object[] city : CITIES) {
                if (matches(fold(city[1] + ", " + city[2]), query)) {
                    predictions.add(new AutocompletePrediction((String) city[0], (String) city[1], (String) city[2]));
                }
            }
        }
        return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (Object[] city : CITIES) {
            if (city[0].equals(request.getPlaceId())) {
                return Tasks.forResult(new FetchPlaceResponse(new Place((String) city[0], (String) city[1],
                        new LatLng((Double) city[3], (Double) city[4]))));
            }
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR,
                "NOT_FOUND: no place with id " + request.getPlaceId())));
    }

    /** Every word of the query must start a word of the text. */
    private static boolean matches(String text, String query) {
        String[] words = text.split("[^\\p{L}\\p{N}]+");
        for (String q : query.split("[^\\p{L}\\p{N}]+")) {
            if (q.isEmpty()) continue;
            boolean found = false;
            for (String w : words) {
                if (w.startsWith(q)) {
                    found = true;
                    break;
                }
            }
            if (!found) return false;
        }
        return true;
    }

    private static String fold(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }
}
