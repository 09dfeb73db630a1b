/*
 * Fills the eight view fields of a RoomDetailFragment from the fragment's inflated root and clears
 * them on unbind, after which the fragment's view fields are null.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.detail.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class RoomDetailFragment_ViewBinding implements Unbinder {
    public RoomDetailFragment target;

    public RoomDetailFragment_ViewBinding(RoomDetailFragment target, View source) {
        this.target = target;

        // content and cancelButton are used only as plain View, so they are found without a class
        // check. The others are cast to their declared types, and the lookup throws an exception
        // naming the field if the id is missing or the class differs.
        target.content = Utils.findRequiredView(source, R.id.content_hotel_room_detail, "field 'content'");
        target.cancelButton = Utils.findRequiredView(source, R.id.cancel, "field 'cancelButton'");
        target.roomName = Utils.findRequiredViewAsType(source, R.id.room_name, "field 'roomName'", TextView.class);
        target.roomPrice = Utils.findRequiredViewAsType(source, R.id.room_price, "field 'roomPrice'", TextView.class);
        target.roomDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.room_detail_list, "field 'roomDetailRecyclerView'", RecyclerView.class);
        target.cancellationInfo = Utils.findRequiredViewAsType(source, R.id.cancellation_information, "field 'cancellationInfo'", TextView.class);
        target.tv_remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'tv_remark'", TextView.class);
        target.contentRemark = Utils.findRequiredViewAsType(source, R.id.content_remark, "field 'contentRemark'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RoomDetailFragment target = this.target;
        // Calling unbind twice throws, because target is set to null before the fields are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
        target.cancelButton = null;
        target.roomName = null;
        target.roomPrice = null;
        target.roomDetailRecyclerView = null;
        target.cancellationInfo = null;
        target.tv_remark = null;
        target.contentRemark = null;
    }
}
