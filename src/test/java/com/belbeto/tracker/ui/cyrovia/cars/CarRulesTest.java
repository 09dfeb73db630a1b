package com.belbeto.tracker.ui.cyrovia.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.belbeto.tracker.api2.definitions.CyroviaCarsRestApi;
import com.belbeto.tracker.model.cyrovia.car.Car;
import com.belbeto.tracker.ui.cyrovia.hotels.HotelTestBase;

import org.junit.Test;

import java.util.List;

import app.api.base.ApiClient;

/** The rules the car job rests on: cars at the pick-up place, priced per started day; drop-off after pick-up. */
public class CarRulesTest extends HotelTestBase {

    static List<Car> search(String pickUp, String from, int fromHour, String to, int toHour) {
        return ApiClient.create(CyroviaCarsRestApi.class).searchCars(pickUp, null, from, to, fromHour, toHour,
                null, null, null, "price", false, 20, 1, "en").blockingFirst().objects.get(0).cars;
    }

    @Test
    public void carsAtThePickUpPlaceArePricedPerStartedDay() {
        // 10:00 to 12:00 the next day starts a second day: two days of the Basic program at 30.00.
        List<Car> madrid = search("501", "2031-05-01", 10, "2031-05-02", 12);
        assertEquals(1, madrid.size());
        assertEquals("60.00", madrid.get(0).minPrice);
        assertEquals(2, search("MAD", "2031-05-01", 10, "2031-05-02", 10).size());
        assertTrue(search("BCN", "2031-05-01", 10, "2031-05-02", 10).isEmpty());
    }

    @Test
    public void dropOffBeforePickUpIsRefused() {
        assertThrows(RuntimeException.class, () -> search("MAD", "2031-05-02", 10, "2031-05-01", 10));
    }
}
