/*
 * Checks the models under ActiveAndroid's Application, without the app test base. One test writes
 * an Airport through Parceler's generated wrapper into a Parcel and reads it back, field by field.
 * The other saves Cards through ActiveAndroid and checks how favourites are ordered, lookups by
 * remote id, and that saving a loaded card again updates its row.
 */
package com.belbeto.tracker.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.belbeto.tracker.model.phonebook.Card;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The models' generated Parcel wrappers and their SQLite queries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.activeandroid.app.Application.class)
public class ModelsTest {

    @Test
    public void airportKeepsEveryFieldThroughParcelsWrapAndUnwrap() {
        Airport airport = new Airport();
        airport.code = "LIM";
        airport.name = "Jorge Chavez";
        airport.raw_score = 4.5f;
        airport.remote_id = 77L;
        airport.isTrackedAirport = true;
        airport.date_start = new Date(1500000000000L);
        // One Sector instance is placed twice, first and last, to check that shared references
        // survive; the middle one uses the short constructor.
        Sector shared = new Sector("T1", "2", "B", "555", "map.png", 9L);
        airport.sectors = new ArrayList<>(Arrays.asList(shared, new Sector("T2", "1", "C"), shared));
        airport.timelog = new ArrayList<>();

        // Write, rewind to position 0, then read back through the generated CREATOR; the parcel is
        // recycled once read.
        Parcelable wrapped = Parcels.wrap(airport);
        Parcel parcel = Parcel.obtain();
        wrapped.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Airport copy = Parcels.unwrap(Airport$$Parcelable.CREATOR.createFromParcel(parcel));
        parcel.recycle();

        assertNotSame(airport, copy);
        assertEquals("LIM", copy.code);
        assertEquals("Jorge Chavez", copy.name);
        assertEquals(4.5f, copy.raw_score, 0f);
        // Fields left unset, such as normalized_score and date_end, come back null.
        assertNull(copy.normalized_score);
        assertEquals(77L, copy.remote_id);
        assertTrue(copy.isTrackedAirport);
        assertEquals(airport.date_start, copy.date_start);
        assertNull(copy.date_end);
        assertEquals(3, copy.sectors.size());
        assertEquals("555", copy.sectors.get(0).phoneNumber);
        assertEquals("C", copy.sectors.get(1).sector);
        // one instance written twice comes back as one instance
        assertSame(copy.sectors.get(0), copy.sectors.get(2));
        assertTrue(copy.timelog.isEmpty());
    }

    @Test
    public void cardsAreStoredAndFavoritesComeImportantFirstThenByName() {
        // Expected order: Police (important) first, then the non-important favourites by name,
        // Bank before Taxi; Shop is not a favourite and is left out.
        save(1, "Taxi", false, true);
        save(2, "Bank", false, true);
        save(3, "Police", true, true);
        save(4, "Shop", true, false);

        List<Card> favorites = Card.getFavorites();
        assertEquals(3, favorites.size());
        assertEquals("Police", favorites.get(0).name);
        assertEquals("Bank", favorites.get(1).name);
        assertEquals("Taxi", favorites.get(2).name);
        // checkIfExistById takes a remote id and returns the local row id, or null when no card
        // has it.
        assertEquals(favorites.get(1).getId(), Card.checkIfExistById(2));
        assertNull(Card.checkIfExistById(5));

        // Marking Shop a favourite and saving it updates the row: four favourites and still four
        // cards in all.
        Card shop = Card.getById(4);
        shop.favorite = true;
        shop.save();
        assertEquals(4, Card.getFavorites().size());
        assertEquals(4, Card.getAll().size());
    }

    /**
     * Saves one card with the given remote id, name and flags.
     */
    private static void save(int remoteId, String name, boolean important, boolean favorite) {
        Card card = new Card();
        card.remote_id = remoteId;
        card.name = name;
        card.important = important;
        card.favorite = favorite;
        card.save();
    }
}
