/*
 * Turns a tap on an offer row into one of five calls on the adapter's MegaScreenView listener,
 * chosen by the block's service type. A "mixed" block chooses by the tapped item's own service
 * type instead, with the same mapping. Hotels open with the adapter's section location, activities
 * open as web, lounges open the content, cars open a link, and web_view shows details.
 */
package app.home.offers.adapter;

import android.view.View;

import com.belbeto.tracker.model.home.BlockContent;

public class OfferClickListener implements View.OnClickListener {

    public final OfferAdapter adapter;
    public final BlockContent content;

    public OfferClickListener(OfferAdapter adapter, BlockContent content) {
        this.adapter = adapter;
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        // The block and listener are read from the adapter at tap time, not at bind time, so
        // changes to the adapter's fields reach rows already bound.
        switch (adapter.block.getServiceType()) {

            case "hotels":
                adapter.listener.openBlockContentAt(adapter.block, content, adapter.location);
                break;
            case "activities":
                adapter.listener.openBlockWeb(adapter.block, content);
                break;
            case "lounges":
                adapter.listener.openBlockContent(adapter.block, content);
                break;
            case "cars":
                adapter.listener.openBlockLink(adapter.block, content);
                break;
            case "web_view":
                adapter.listener.showBlockDetails(adapter.block, content);
                break;
            case "mixed":
                // mixed blocks dispatch on the item's own service type
                switch (content.mServiceType) {
                    case "hotels":
                        adapter.listener.openBlockContentAt(adapter.block, content, adapter.location);
                        break;
                    case "activities":
                        adapter.listener.openBlockWeb(adapter.block, content);
                        break;
                    case "lounges":
                        adapter.listener.openBlockContent(adapter.block, content);
                        break;
                    case "cars":
                        adapter.listener.openBlockLink(adapter.block, content);
                        break;
                    case "web_view":
                        adapter.listener.showBlockDetails(adapter.block, content);
                        break;
                }
                break;
        }
    }
}
