/*
 * Callbacks through which the dropdown presenter and its result handlers update the screen: the
 * group name, airport lists, the chosen home screen, and error messages given by string resource
 * id.
 */
package app.dropdown;

import app.base.mvp.MvpPresenter;

import com.belbeto.tracker.model.home.pl.PlAirport;
import com.belbeto.tracker.model.screen.Screen;

import java.util.ArrayList;

public interface DropdownView extends MvpPresenter
{
    public void showGroupName(String groupName);

    public void showScreen(Screen screen);

    public void showAirports(ArrayList<PlAirport> arrAirports);

    public void onSingleAirport();

    public void appendAirports(ArrayList<PlAirport> restulCities);

    public void showErrorMessage(int codeError);
}
