/*
 * Holds a LateralMenuListView and a Screen for the home blocks and fills the screen with a fixed
 * list of five blocks. It also receives airport service lists from the application's EventBus.
 * registerBus must be called before any AirportServicesEvent reaches handleAirportServicesEvent.
 * detach clears the view and unregisters from the bus, so after detach no further events arrive.
 */
package app.home2;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.events.ancillaires.airport.AirportServicesEvent;
import com.belbeto.tracker.model.home.Block;
import com.belbeto.tracker.model.screen.Screen;

import app.util.ViewUtils;
import app.base.mvp.MvpView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeBlocksPresenter implements MvpView {

    /**
     * Set to null by detach; handleAirportServicesEvent uses it without a null check, so it relies
     * on the bus being unregistered first.
     */
    public LateralMenuListView view;

    public Screen screen;

    public HomeBlocksPresenter(LateralMenuListView view, Screen screen) {
        this.view = view;
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }

    public void detach() {
        // The view is cleared before unregistering; both run on the caller's thread, and event
        // delivery uses the main thread.
        this.view = null;
        unregisterBus();
    }

    public void populateBlocks() {
        // A new Screen replaces the one passed to the constructor, so callers holding the old
        // instance from getScreen do not see these blocks.
        screen = new Screen();

        ArrayList<Block> blocks = new ArrayList<>();

        // Each block gets a code, an image URL, a type string and a title; the codes run A1 to A5
        // in the order the blocks are built.
        Block mblock1 = new Block();
        mblock1.setCode("A1");
        mblock1.setBlockImage("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcRSDYaEmli0hEpzPYUUPH6jpQmb1-Tfs5wyWWv-S5mF7xss5qI0");
        mblock1.setBlockType("activity");
        mblock1.setTitle("Actividades");

        Block mblock2 = new Block();
        mblock2.setCode("A2");
        mblock2.setBlockImage("https://images.trvl-media.com/hotels/1000000/30000/28100/28022/28022_20_z.jpg");
        mblock2.setBlockType("hotels");
        mblock2.setTitle("Hotels");

        Block mblock3 = new Block();
        mblock3.setCode("A3");
        mblock3.setBlockImage("https://i.pinimg.com/736x/21/3d/75/213d75496bed1624f121498aebd95107--woody-luxury-suv.jpg");
        mblock3.setBlockType("car");
        mblock3.setTitle("Cars");

        Block mblock4 = new Block();
        mblock4.setCode("A4");
        mblock4.setBlockImage("http://www.idayvueltabrasil.com/wp-content/uploads/2015/11/Buzios_002.jpg");
        mblock4.setBlockType("transfer");
        mblock4.setTitle("Traslados");

        Block mblock5 = new Block();
        mblock5.setCode("A5");
        mblock5.setBlockImage("https://t-ec.bstatic.com/images/hotel/max1024x768/378/37894564.jpg");
        mblock5.setBlockType("lounges");
        mblock5.setTitle("Hot Deals");

        // Four blocks go through ViewUtils.addAll and the fifth is appended with add, so the
        // screen gets five blocks in all.
        ViewUtils.addAll(blocks, mblock1, mblock2, mblock3, mblock4);
        blocks.add(mblock5);

        screen.setBlocks(blocks);
    }

    public void registerBus() {
        // Subscribing through the application-wide bus means handleAirportServicesEvent is called
        // for every AirportServicesEvent posted while this is registered.
        Application.getEventBus().register(this);
    }

    public void unregisterBus() {
        // Registering twice or unregistering an unregistered subscriber is handled by the bus
        // library; detach always takes this path.
        Application.getEventBus().unregister(this);
    }

    /**
     * ThreadMode.MAIN makes the bus deliver on the main thread, so the view can be updated
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAirportServicesEvent(AirportServicesEvent event) {
        // Only a responseType of 200 passes the services list on. For any other value, such as
        // 404, the event is dropped and the view is left as it is.
        if (event.responseType == 200) {
            List<String> strings = event.services;
            view.showStrings(strings);
        }
    }
}
