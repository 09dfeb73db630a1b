package com.belbeto.tracker.ui.dynamicnavdrawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belbeto.tracker.AppTestBase;
import com.belbeto.tracker.model.home.LateralMenuItem;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.base.mvp.MvpView;
import app.navdrawer.LateralMenuPresenter;
import app.navdrawer.MenuView;
import app.session.AppUtils;

/**
 * Job 4, the drawer's lateral menu from the back end, as NavDrawerActivity loads it (the drawer
 * screen itself waits on the login and tracker-list screens of other parts to compile).
 */
public class LateralMenuTest extends AppTestBase {

    static class Drawer implements MenuView {
        List<String> shown;
        boolean empty;

        @Override
        public void attachView(MvpView mvp) {
        }

        @Override
        public void showLateralMenu(List<LateralMenuItem> menuItems, boolean menuLoaded) {
            shown = new ArrayList<>();
            for (LateralMenuItem item : menuItems) {
                shown.add(item.name);
            }
        }

        @Override
        public void showEmptyState() {
            empty = true;
        }
    }

    @Test
    public void theDrawerListsTheMenuTheServerSendsInItsOrder() throws Exception {
        Drawer drawer = new Drawer();
        new LateralMenuPresenter(drawer, AppUtils.getLanguage()).loadLateralMenu();
        waitFor(() -> drawer.shown != null);
        assertEquals(2, drawer.shown.size());
        assertEquals("Wi-Fi access code", drawer.shown.get(0));
        assertEquals("Airport guide", drawer.shown.get(1));
        assertTrue(server.log.contains("GET /menu"));
    }

    @Test
    public void anEmptyMenuShowsTheEmptyState() throws Exception {
        JsonElement seeded = server.store.seed.remove("lateral_menu");
        server.store.seed.add("lateral_menu", new JsonArray());
        try {
            Drawer drawer = new Drawer();
            new LateralMenuPresenter(drawer, AppUtils.getLanguage()).loadLateralMenu();
            waitFor(() -> drawer.empty);
        } finally {
            server.store.seed.add("lateral_menu", seeded);
        }
    }
}
