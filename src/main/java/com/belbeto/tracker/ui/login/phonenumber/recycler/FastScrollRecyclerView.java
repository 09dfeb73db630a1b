/*
 * Lays out and handles a letter index column on the country list. When a CountryAdapter is set,
 * its positionIndex keys become the letters. measureScroller recomputes the column geometry
 * whenever the adapter or the size changes. A touch inside the column, or any move while a letter
 * is active, maps the finger's height to a letter and scrolls that letter's first row to the top.
 * currentLetter and letterVisible are the state read when the view redraws.
 */
package com.belbeto.tracker.ui.login.phonenumber.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import app.country.list.CountryAdapter;

/**
 * Country list with a letter index along its right edge. The index holds the first letters of the
 * adapter's countries; touching or dragging over it scrolls to the first country of the letter
 * under the finger, which FastScrollDecoration draws large while the finger is down.
 */
public class FastScrollRecyclerView extends RecyclerView {

    public float scrollerWidth;
    public float scrollerX;
    public float scrollerY;
    public float itemHeight;
    /**
     * Empty until a CountryAdapter is set, and with no letters the index ignores touches.
     */
    public String[] sectionLetters = new String[0];
    public String currentLetter;
    public boolean letterVisible;

    public FastScrollRecyclerView(Context context) {
        super(context);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof CountryAdapter) {
            // The letters follow the iteration order of positionIndex's key set. Any other adapter
            // leaves the earlier letters in place.
            sectionLetters = ((CountryAdapter) adapter).positionIndex.keySet().toArray(new String[0]);
        }
        // Before layout the width and height may still be 0; onSizeChanged measures again with the
        // real size.
        measureScroller(getWidth(), getHeight());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        measureScroller(w, h);
    }

    /**
     * The index is a column of 1/12 of the width on the right, one row per letter.
     */
    public final void measureScroller(int width, int height) {
        scrollerWidth = width / 12f;
        scrollerX = width - scrollerWidth;
        scrollerY = 0;
        // For example, height 1200 with no padding and 24 letters gives 50 px per letter. With no
        // letters the height is 0, which avoids a divide by zero.
        itemHeight = sectionLetters.length == 0 ? 0 : (height - getPaddingTop() - getPaddingBottom()) / (float) sectionLetters.length;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Once a letter is active, touches anywhere keep driving the index until the finger lifts,
        // even after the finger leaves the column.
        if (sectionLetters.length > 0 && (letterVisible || event.getX() >= scrollerX)) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    letterVisible = true;
                    // With itemHeight 50 and no padding, y = 130 gives 130 / 50 = 2.6, cut to
                    // index 2.
                    int index = (int) ((event.getY() - scrollerY - getPaddingTop()) / itemHeight);
                    // Clamps drags above or below the view to the first or last letter.
                    index = Math.max(0, Math.min(sectionLetters.length - 1, index));
                    currentLetter = sectionLetters[index];
                    HashMap<String, Integer> positions = ((CountryAdapter) getAdapter()).positionIndex;
                    Integer position = positions.get(currentLetter);
                    // Scrolls only with a LinearLayoutManager. Offset 0 puts the letter's first
                    // country at the top.
                    if (position != null && getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    }
                    // Redraws so the big letter follows the finger.
                    invalidate();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    letterVisible = false;
                    // Clearing the letter on lift or cancel removes the big letter at the next
                    // redraw.
                    currentLetter = null;
                    invalidate();
                    return true;
            }
        }
        // Touches outside the column, or with no letters, scroll the list as usual.
        return super.onTouchEvent(event);
    }
}
