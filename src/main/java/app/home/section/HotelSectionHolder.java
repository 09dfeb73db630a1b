/*
 * Holds a hotel tile's views, block, click handler and location; SectionBinder's hotels case binds
 * from these fields, and HotelsClickListener reads them on tap.
 */
package app.home.section;

import com.belbeto.tracker.model.home.Block;
import com.belbeto.tracker.model.home.SectionLocation;

import app.home.sections.MegaScreenView;

public class HotelSectionHolder {
    public MegaScreenView clickHandler;
    public SectionViewHolder views;
    public Block block;
    public SectionLocation location;

    public HotelSectionHolder(SectionViewHolder views, Block block, MegaScreenView homeActivity, SectionLocation location) {
        this.block = block;
        this.views = views;
        this.clickHandler = homeActivity;
        this.location =location;
    }
}
