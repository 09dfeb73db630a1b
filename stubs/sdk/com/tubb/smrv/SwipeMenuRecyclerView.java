/*
 * Stand-in for swipemenu-recyclerview's SwipeMenuRecyclerView (com.tubb.smrv), written from the
 * app's callers: the library is not served. A RecyclerView whose rows are
 * SwipeHorizontalMenuLayouts; the rows handle their own swiping.
 */
package com.tubb.smrv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuRecyclerView extends RecyclerView {

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
