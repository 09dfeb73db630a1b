/*
 * Stand-in for timelineview's TimelineView (com.github.vipulasri.timelineview), written from the
 * app's callers: the library is not served. A vertical timeline cell: the marker drawable centred,
 * a line above it (to the previous row) and a line below it (to the next row). The first row has
 * no line above, the last none below, a single row neither (see getTimeLineViewType / initLine).
 */
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {

    public static final int NORMAL = 0;
    public static final int START = 1;
    public static final int END = 2;
    public static final int ONLYONE = 3;

    private Drawable marker;
    private final int markerSize;
    private final Paint startLine = new Paint();
    private final Paint endLine = new Paint();
    private boolean showStartLine = true;
    private boolean showEndLine = true;

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        markerSize = Math.round(24 * density);
        for (Paint p : new Paint[]{startLine, endLine}) {
            p.setColor(Color.GRAY);
            p.setStrokeWidth(2 * density);
        }
    }

    /** The line type of the row at position in a list of totalSize rows. */
    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) {
            return ONLYONE;
        } else if (position == 0) {
            return START;
        } else if (position == totalSize - 1) {
            return END;
        }
        return NORMAL;
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    /** Shows or hides the two lines for a row of this line type. */
    public void initLine(int viewType) {
        showStartLine = viewType != START && viewType != ONLYONE;
        showEndLine = viewType != END && viewType != ONLYONE;
        invalidate();
    }

    public void setStartLineColor(int color, int viewType) {
        startLine.setColor(color);
        initLine(viewType);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = markerSize + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(size, widthMeasureSpec),
                resolveSize(markerSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float half = markerSize / 2f;
        if (showStartLine) {
            canvas.drawLine(cx, 0, cx, cy - half, startLine);
        }
        if (showEndLine) {
            canvas.drawLine(cx, cy + half, cx, getHeight(), endLine);
        }
        if (marker != null) {
            marker.setBounds(Math.round(cx - half), Math.round(cy - half), Math.round(cx + half), Math.round(cy + half));
            marker.draw(canvas);
        }
    }
}
