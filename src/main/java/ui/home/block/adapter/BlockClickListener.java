/*
 * Forwards a tap on an offer card to the adapter's HomeMenuView listener, passing the proposal
 * block captured when the row was bound.
 */
package ui.home.block.adapter;

import android.view.View;

import com.belbeto.tracker.model.home.Block;

public class BlockClickListener implements View.OnClickListener {
	public final Block block;
	public final BlockAdapter adapter;

	public BlockClickListener(BlockAdapter adapter, Block block) {
		this.adapter = adapter;
		this.block = block;
	}

	@Override
	public void onClick(View v) {
		adapter.listener.showBlock(block);
	}

}
