/*
 * Holds airports as an ActiveAndroid model filled from JSON by Gson. Only remote_id, code, name
 * and city are table columns; the other fields live in memory and are carried by
 * Airport$$Parcelable. The static helpers query the table to search by text (as a Cursor or a
 * List), look up a row by remote id or code, and page through airports. getPageAsync runs a page
 * query in an AsyncTask and hands the result to a callback.
 */
package com.belbeto.tracker.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import com.activeandroid.Cache;
import com.activeandroid.Model;
import com.activeandroid.TableInfo;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Table(name = "airports", id = "_id")
public class Airport extends Model {

    public static final int MIN_LENGTH_TO_FILTER = -1;

    @Column(name = "remote_id", unique = true)
    @Expose
    @SerializedName("id")
    public long remote_id;

    @Expose
    @SerializedName("time")
    public long time;

    @Expose
    @SerializedName(value = "code", alternate = "airport_code")
    @com.activeandroid.annotation.Column(name = "code", index = true, length = 3, unique = true)
    public String code;

    @Column(name = "name", index = true, length = 100)
    @Expose
    public String name;
    @Expose
    @SerializedName("rawScore")
    public Float raw_score;
    @Expose
    public int flights;
    @Expose
    @SerializedName("normalizedScore")
    public Float normalized_score;
    @Column(name = "city", index = true, length = 100)
    @Expose
    public String city;

    @Expose
    public String country_code;
    @Expose
    public String postal_code;
    @Expose
    public String street1;
    @Expose
    public String street2;
    @Expose
    public String state_code;
    @Expose
    public String city_code;
    @Expose
    public String country_name;
    @Expose
    @SerializedName("nivel")
    public String airportLevel;
    @Expose
    @SerializedName("terminal")
    public String airportTerminal;
    @Expose
    @SerializedName("sector")
    public String airportSector;
    @Expose
    @SerializedName("affiliate_id")
    public String affiliate_id;

    @Expose
    @SerializedName("image")
    public String airportImageUrl;

    @Expose
    @SerializedName("dateEnd")
    public Date date_end;
    @Expose
    @SerializedName("dateStart")
    public Date date_start;
    @Expose
    public boolean active;
    @Expose
    public int classification;
    @Expose
    public String longitude;
    @Expose
    public String latitude;
    @Expose
    public String utc_offset;
    @Expose
    public String time_zone;
    @Expose
    public String district;
    @Expose
    public String country;

    @Expose()
    @SerializedName("onTime")
    public int on_time;
    @Expose()
    public int delayed15;
    @Expose()
    public int delayed30;
    @Expose()
    public int delayed45;
    @Expose()
    public int canceled;
    @Expose()
    public int delta;
    @Expose
    public int observations;
    @Expose
    @SerializedName("phonebook_contact_id")
    public String phonebookContactId;
    /**
     * These two flags carry no annotations, so they are not table columns and are not marked for
     * Gson.
     */
    public boolean isNearAirport = false;

    public boolean isTrackedAirport = false;
    @Expose
    public ArrayList<Timelog> timelog;
    @Expose
    @SerializedName("sectors")
    public List<Sector> sectors;

    public static Cursor fetchResultCursor(final CharSequence constraint) {
        Cursor cursor = null;

        TableInfo tableInfo = Cache.getTableInfo(Airport.class);
        String table = tableInfo.getTableName();

        String append = "code";
        // The condition "1 = 2" never matches and stays in place until a constraint replaces it.
        String conditions = "1 = 2";


        if(constraint != null) {
            // quotes are doubled so the search text stays inside the SQL string literals
            String filter = constraint.toString().replace("'", "''");
            // Text shorter than four characters matches only the code. Longer text also matches
            // name and city, and the results are sorted by name.
            if (constraint.length() < 4) {
                conditions = "code like '%"+filter+"%'";
            } else {
                append = "name";
                conditions = "code like '%"+filter+"%' or name like '%"+ filter +"%' " +
                        "or city like '%"+ filter +"%'";
            }
        }

        // Only text of three or more characters runs a query; otherwise the cursor is null. For
        // example, "MA" gives null, "MAD" searches codes, and "Madr" searches code, name and city.
        if (constraint != null && constraint.length() > 2) {

            String querySql = new Select(table + ".*").from(Airport.class)
                    .where(conditions)
                    .orderBy(append).toSql();

            SQLiteDatabase db = Cache.openDatabase();

            if(db instanceof SQLiteDatabase) {
                cursor = SQLiteInstrumentation.rawQuery(db, querySql, null);
            } else {
                cursor = db.rawQuery(querySql, null);
            }
        }

        return cursor;
    }

    public Airport() {
        super();
    }

    public interface AirportsLoadCallback {

        void onAirportsLoaded(List<Airport> airports);
    }

    @Override
    public String toString() {
        // Returns the name, which may be null for rows without one.
        return name;
    }

    /**
     * Returns the local row id of the airport with this remote id, or null if there is none.
     */
    public static Long checkIfExistById(long remote_id) {
        Airport airport = new Select().from(Airport.class).where("remote_id = ?", remote_id).executeSingle();
        if(airport != null) {
            return airport.getId();
        } else {
            return null;
        }
    }

    /**
     * Returns null when no row has this code.
     */
    public static Airport getAirport(String airportCode){
        Airport airport = new Select().from(Airport.class).where("code = ?",
                airportCode).executeSingle();
        return airport;
    }

    /**
     * Pages start at 0, so page 2 with 20 per page uses offset 40 and returns rows 41 to 60. Rows
     * missing a name, code or city are left out.
     */
    public static List<Airport> getPage(int page, int itemsPerPage) {
        return new Select()
                .from(Airport.class)
                .where("name IS NOT NULL AND code IS NOT NULL AND city IS NOT NULL")
                .orderBy("name")
                .limit(itemsPerPage).offset((page * itemsPerPage))
                .execute();
    }

    public static List<Airport> getAll() {
        return new Select()
                .from(Airport.class)
                .where("name IS NOT NULL AND code IS NOT NULL AND city IS NOT NULL")
                .orderBy("name")
                .execute();
    }

    public static void getPageAsync(final int page, final int itemsPerPage, final
                                    AirportsLoadCallback callback) {
        // getPage runs on a background thread, and onPostExecute hands the list to the callback on
        // the main thread.
        AsyncTaskInstrumentation.execute(new AsyncTask<Void, Void, List<Airport>>() {
            @Override
            protected List<Airport> doInBackground(Void... voids) {
                return getPage(page, itemsPerPage);
            }

            @Override
            protected void onPostExecute(List<Airport> airports) {
                callback.onAirportsLoaded(airports);
            }
        });
    }

    public static String[] getNameAirport(String airportCode){
        final String AIRPORT_NAME_NOT_AVAILABLE = "Not available";
        final String AIRPORT_CITY_NOT_AVAILABLE = "Not available";
        Airport airport = new Select().from(Airport.class).where("code = ?",
                airportCode).executeSingle();

        // Both slots hold "Not available" unless a row with a non-empty name is found. The city is
        // then copied even when it is null.
        String[] result = new String[]{AIRPORT_NAME_NOT_AVAILABLE, AIRPORT_CITY_NOT_AVAILABLE};
        if(airport != null && airport.name != null && !airport.name.isEmpty()) {
            result[0] = airport.name;
            result[1] = airport.city;
        }
        return result;
    }

    public static List<Airport> getAllAirport(){
        // The pattern reduces to "code like '%%'", which matches every non-null code, so rows with
        // a NULL code are left out.
        String conditions ="code like '%"+""+"%'";
        List<Airport> airport = new Select()
                .from(Airport.class)
                .orderBy("code").where(conditions)
                .execute();
        Log.d("TAG", Integer.toString(Log.d("TAG", "")));
        return airport;
    }

    /**
     * Uses the same length rules as fetchResultCursor but returns a list. A null filter or one
     * shorter than 3 characters gives an empty list, not null.
     */
    public static List<Airport> getFiltered(String filter) {
        String conditions = "1 = 2";
        List<Airport> airports = new ArrayList<>();
        String orderBy = "code";
        if (filter != null) {
            // quotes are doubled so the search text stays inside the SQL string literals
            String escaped = filter.replace("'", "''");
            if (filter.length() < 4) {
                conditions = "code like '%" + escaped + "%'";
            } else {
                orderBy = "name";
                conditions = "code like '%" + escaped + "%'"
                        + " or name like '%" + escaped + "%' "
                        + "or city like '%" + escaped + "%'";
            }

        }
        if (filter != null && filter.length() > 2) {
            airports = new Select()
                    .from(Airport.class)
                    .orderBy(orderBy).where(conditions)
                    .execute();
        }
        Log.d("TAG", Integer.toString(Log.d("TAG", "")));

        return airports;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAirportImageUrl(){
        return airportImageUrl;
    }
}
