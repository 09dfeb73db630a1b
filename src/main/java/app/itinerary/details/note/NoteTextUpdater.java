/*
 * Runnable that, when run, writes the note's trip destination (converted with String.valueOf) into
 * the fragment's title view and the note's text into its edit view. It touches these views
 * directly, so run it on the thread that owns them.
 */
package app.itinerary.details.note;

import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemNote;
import com.belbeto.tracker.ui.cyrovia.trips.itinerary.details.view.OtherServicesDetailsFragment;

public class NoteTextUpdater implements Runnable {
    public final OtherServicesDetailsFragment fragment;
    public final ResponseItemNote note;

    public NoteTextUpdater(OtherServicesDetailsFragment fragment, ResponseItemNote note) {
        this.fragment = fragment;
        this.note = note;
    }

    @Override
    public void run() {
        fragment.tvTitleServices.setText(String.valueOf(note.getTripDestination()));
        fragment.tvEditNote.setText(note.getNotes());
    }
}
