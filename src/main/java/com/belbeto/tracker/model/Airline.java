/*
 * Stores airlines as an ActiveAndroid table model that can also travel in a Parcel.
 * fetchResultCursor builds raw SQL over the table, and the length of the search text picks both
 * the matched columns and the sort order; it returns a Cursor or null. getAirlineCode picks one
 * code for display. writeToParcel and the Parcel constructor handle the same four strings in the
 * same order.
 */
package com.belbeto.tracker.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.os.Parcelable;

import com.activeandroid.Cache;
import com.activeandroid.Model;
import com.activeandroid.TableInfo;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.google.gson.annotations.Expose;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Table(name = "airlines", id = "_id")
public class Airline extends Model implements Parcelable {

    @Column(name = "name", index = true, length = 100)
    @Expose
    public String name;

    @Column(name = "code", index = true, length = 5, unique = true)
    @Expose
    public String code;

    @Column(name = "icao")
    @Expose
    public String icao;

    @Column(name = "iata")
    @Expose
    public String iata;

    public Airline() {
        super();
    }

    public static Cursor fetchResultCursor(CharSequence constraint) {
        Cursor cursor = null;

        TableInfo tableInfo = Cache.getTableInfo(Airline.class);
        String table = tableInfo.getTableName();

        // Default sort expression: use icao when iata is NULL or empty, otherwise iata.
        String append = " case when iata IS NULL OR iata = '' then icao ELSE iata END";
        // The condition "1 = 2" never matches and stays in place until a constraint replaces it.
        String conditions = "1 = 2";

        if(constraint != null) {
            // quotes are doubled so the search text stays inside the SQL string literals
            String filter = constraint.toString().replace("'", "''");
            // Two characters match only the icao or iata codes, so "BA" finds codes containing BA.
            if (constraint.length() == 2) {
                conditions = "icao like '%"+filter+"%' or iata like '%"+ filter +"%'";
            } else if (constraint.length() == 3) {
                conditions = "icao like '%"+filter+"%' or iata like '%"+ filter +"%' or " +
                        "name like '%"+ filter +"%'";
            } else if (constraint.length() > 3) {
                // Four or more characters search only the name and sort by it.
                append = "name";
                conditions = "name like '%"+filter+"%'";
            } else {
                // Only lengths 0 and 1 reach here; they get no query below.
                append = "code";
            }
        } else {
            append = "code";
        }

        // A null or one-character constraint returns a null cursor, so "B" gives null and "BA"
        // runs the query.
        if (constraint != null && constraint.length() > 1) {

            String querySql = new Select(table + ".*").from(Airline.class)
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

    public Airline(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getAirlineCode() {
        // Only null is skipped, so an empty iata of "" is returned as is. For example, with iata
        // null and icao "IBE", the result is "IBE".
        return iata != null ? iata :  (icao != null ? icao : code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor below, or the values land in the
        // wrong fields.
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.icao);
        dest.writeString(this.iata);
    }

    public Airline(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.icao = in.readString();
        this.iata = in.readString();
    }

    public static final Creator<Airline> CREATOR = new Creator<Airline>() {
        @Override
        public Airline createFromParcel(Parcel source) {
            return new Airline(source);
        }

        @Override
        public Airline[] newArray(int size) {
            return new Airline[size];
        }
    };
}
