/*
 * Holds one list of airports in static fields shared by the presenter and the scroll listener. The
 * list is served either as growing pages of ten or filtered by a case-insensitive search term.
 */
package app.home.airport;

import com.belbeto.tracker.model.home.pl.PlAirport;

import java.util.ArrayList;

public class AirportRepository {

    /**
     * Count of pages handed out. Only nextPage changes it, and setAirports does not reset it.
     */
    public static int pageIndex = 0;
    public static ArrayList<PlAirport> airports;
    private final static int PAGE_SIZE = 10;

    public static void setAirports(ArrayList<PlAirport> pAirports){
        airports = pAirports;
    }

    public static ArrayList<PlAirport> filterAirports(String pKey){
        ArrayList<PlAirport> result = new ArrayList<>();

        // Keeps an airport when its code, name or city contains the key, ignoring case; a null
        // field or key never matches. For example, the key "lon" matches a city named "London".
        for (PlAirport airport:airports) {
            if(containsIgnoreCase(airport.getmAirportCode(),pKey) ||
                    containsIgnoreCase(airport.getmAirportName(),pKey) ||
                    containsIgnoreCase(airport.getmCityName(),pKey)){
                result.add(airport);
            }
        }
        return result;
    }

    public static boolean containsIgnoreCase(String pFirst,String pSecond){
        return pFirst != null && pSecond != null && pFirst.toLowerCase().contains(pSecond.toLowerCase());
    }

    /**
     * Advances to the next page and returns all airports up to the end of that page.
     */
    public static ArrayList<PlAirport> nextPage(){
        // The index advances before the slice is read: call one gives items 1 to 10, call two
        // gives items 1 to 20, each in a new list. If reading fails, an empty list is returned
        // with the index already advanced.
        pageIndex++;
        ArrayList<PlAirport> chunck = null;
        try{
            int fromIndex = 1;
            int toIndex = PAGE_SIZE * pageIndex;

            chunck = new ArrayList<>();

            int count = 1;
            for (PlAirport airport:airports){
                if(count > toIndex){
                    break;
                }
                if(count >= fromIndex){
                    chunck.add(airport);
                }
                count++;
            }
        } catch (Exception e){
            chunck = new ArrayList<>();
        }

        return chunck;
    }
}
