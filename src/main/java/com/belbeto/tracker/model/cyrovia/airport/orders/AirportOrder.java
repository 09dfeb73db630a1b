/*
 * Holds one airport entry, its code and its sectors, and builds display labels from the first
 * sector alone, joining the parts with " - ".
 */
package com.belbeto.tracker.model.cyrovia.airport.orders;

import com.belbeto.tracker.model.cyrovia.airport.AirportSector;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AirportOrder
{
    @SerializedName("airport_code")
    @Expose
    public String airportCode;

    @SerializedName("sectors")
    @Expose
    public List<AirportSector> sector;


    /**
     * A null or empty sector list yields "". For example, terminal "T1", level "2" and sector "B"
     * give "T1 - 2 - B", while a null terminal with level "2" gives "2 - B".
     */
    public String generateFullLocation() {
        String text = "";

        if (sector != null && !sector.isEmpty()) {
            AirportSector sector = this.sector.get(0);
            String terminal = sector.terminal != null ? sector.terminal : "";
            String level = terminal.equalsIgnoreCase("") ? sector.level : terminal + " - " + sector.level;
            text = (level == null || level.equalsIgnoreCase("")) ? sector.sector : level + " - " + sector.sector;
        }

        return text;
    }

    /**
     * Leaves out the terminal. A null or empty level gives just the sector name, and level "2"
     * with sector "B" gives "2 - B".
     */
    public String generatelHalfLocation() {
        String text = "";

        if (sector != null && !sector.isEmpty()) {
            AirportSector sector = this.sector.get(0);
            String level = sector.level != null ? sector.level : "";
            text = level.equalsIgnoreCase("") ? sector.sector : level + " - " + sector.sector;
        }

        return text;
    }
}
