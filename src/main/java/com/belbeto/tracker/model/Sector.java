/*
 * Describes a location by terminal, nivel and sector text plus a phone number, contact id and
 * image map reference, filled by Gson from snake_case keys. It formats one or many of them as
 * display text.
 */
package com.belbeto.tracker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Sector {

    @Expose
    @SerializedName("terminal")
    public String terminal;
    @Expose
    @SerializedName("nivel")
    public String nivel;
    @Expose
    @SerializedName("sector")
    public String sector;
    @Expose
    @SerializedName("phone_number")
    public String phoneNumber;
    /**
     * Defaults to -1, which the three-argument and no-argument constructors leave in place.
     */
    @Expose
    @SerializedName("contact_id")
    public long contactId = -1;
    @Expose
    @SerializedName("image_map")
    public String imageMap;

    public Sector(String terminal, String nivel, String sector, String phoneNumber, String imageMap,
                  long contactId) {
        this.terminal = terminal;
        this.nivel = nivel;
        this.sector = sector;
        this.phoneNumber = phoneNumber;
        this.imageMap = imageMap;
        this.contactId = contactId;
    }

    public Sector(String terminal, String nivel, String sector) {
        this.terminal = terminal;
        this.nivel = nivel;
        this.sector = sector;
    }

    public Sector() {
    }

    /**
     * Joins the non-empty parts among terminal, nivel and sector with ", ", skipping null or empty
     * ones. For example "T1", "", "B" gives "T1, B", and all three empty gives "".
     */
    public String getFormattedSector() {
        String txt = "";

        if (terminal != null && !terminal.isEmpty()) {
            txt += terminal;
        }

        if (nivel != null && !nivel.isEmpty()) {
            txt += txt.isEmpty() ? nivel : ", " + nivel;
        }

        if (sector != null && !sector.isEmpty()) {
            txt += txt.isEmpty() ? sector : ", " + sector;
        }

        return txt;
    }

    /**
     * Puts each Sector's formatted text on its own line with no trailing newline, so two sectors
     * give "A\nB". A null or empty list returns ""; with an empty list count is -1 and the loop
     * never runs.
     */
    public static String getFormattedSectors(List<Sector> sectors) {
        String txt = "";

        if(sectors != null) {
            int count = sectors.size() - 1;
            for (int i = 0; i < sectors.size(); i++) {
                Sector sector = sectors.get(i);

                txt += sector.getFormattedSector();

                if (i != count) {
                    txt += "\n";
                }
            }
        }
        return txt;
    }

    @Override
    public String toString() {
        return "Sector{" +
                "terminal='" + terminal + '\'' +
                ", nivel='" + nivel + '\'' +
                ", sector='" + sector + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", contactId='" + contactId + '\'' +
                ", imageMap='" + imageMap + '\'' +
                '}';
    }
}
