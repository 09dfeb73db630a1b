/*
 * An empty type; TripAdapter hands one out, and ActiveTripClickListener casts it to
 * TripListFragment.
 */
package trips.presenter.listener;

public interface TripActionListener {

}
