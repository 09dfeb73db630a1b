/*
 * Callbacks that the lateral menu and home blocks use to drive the home screen. They set the
 * toolbar and title, show the airport pair and blocks, and run menu actions by type, web view or
 * call. getScreen exposes the current screen.
 */
package app.home2;

import androidx.appcompat.widget.Toolbar;

import com.belbeto.tracker.model.home.Block;
import com.belbeto.tracker.model.home.LateralMenuItem;
import com.belbeto.tracker.model.screen.Screen;

public interface HomeMenuView
{
    public void setToolbar(Toolbar toolBar);
    public void setTitle2(String title);
    public void displayPair(String airportName, String airportCode);
    public void showBlock(Block block);

    public void showBlockTitled(String title, Block block);

    public void openMenuType(String menuType);

    public void openWebView(LateralMenuItem menuItem);

    public void callItem(LateralMenuItem menuItem);

    public Screen getScreen();
}
