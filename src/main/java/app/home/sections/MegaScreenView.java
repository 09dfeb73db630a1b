/*
 * Lists what a mega screen exposes to the code that drives it: toolbar, title and options-menu
 * access, section data and selection, and lateral-menu handling. It also offers several ways to
 * act on a block with its content: open it, open it as a link or web page, show its details, or
 * open it at a SectionLocation.
 */
package app.home.sections;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.belbeto.tracker.model.cyrovia.Trips.MegaScreenSections;
import com.belbeto.tracker.model.home.Block;
import com.belbeto.tracker.model.home.BlockContent;
import com.belbeto.tracker.model.home.LateralMenuItem;
import com.belbeto.tracker.model.home.SectionLocation;
import com.belbeto.tracker.model.home.SectionMenu;

import java.util.ArrayList;

public interface MegaScreenView {

	MenuItem getOptionsMenuItem();
	void setTitle(String title);
	void openBlockContent(Block block, BlockContent content);
	void setSelectedSection(int sectionIndex);
	void setToolbar(Toolbar toolbar);
	ArrayList<MegaScreenSections> getMegaScreenSections();
	ArrayList<SectionMenu> getSections();
    void onLateralMenuItemSelected(LateralMenuItem menuItem);
    void openBlockLink(Block block, BlockContent content);
    void openBlockWeb(Block block, BlockContent content);
    void showBlockDetails(Block block, BlockContent content);
    void openBlockContentAt(Block block, BlockContent content, SectionLocation position);
}
