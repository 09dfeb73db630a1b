package app.home.destination;

import com.belbeto.tracker.model.home.pl.PlDestiny;

import java.util.ArrayList;

import app.ui.base.BaseView2;

/**
 * View type for the destination screen: the last searched destinations are shown or hidden.
 */
public interface DestinationView extends BaseView2 {
    void showLastDestinies(ArrayList<PlDestiny> list);
    void hideLastDestinies();
}
