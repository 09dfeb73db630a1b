/*
 * Declares what a mega screen host must offer: its Activity and Context, display of help images,
 * sections or a screen, empty and error states, hiding progress, the selected, tab and section
 * indices, and a title and subtitle location.
 */
package app.home.sections;

import android.app.Activity;
import android.content.Context;

import com.belbeto.tracker.model.home.HelpImages;
import com.belbeto.tracker.model.home.SectionMenu;
import com.belbeto.tracker.model.screen.Screen;

import app.base.mvp.MvpPresenter;

import java.util.ArrayList;

public interface MegaScreenHostView extends MvpPresenter {

	Activity getActivity();

	Context getContext();

    void showHelpImages(HelpImages helpImages);

    void showSections(ArrayList<SectionMenu> sections);

	void showScreen(Screen screen);

	void showEmptyState();

	void showError();

	void hideProgress();

	void setSelectedIndex(int i);

    void setTabPosition(int i);

    void setSectionIndex(int i);

    void setLocation(String title, String subtitle);

}
