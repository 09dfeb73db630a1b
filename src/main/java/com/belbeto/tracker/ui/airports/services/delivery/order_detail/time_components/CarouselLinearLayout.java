package com.belbeto.tracker.ui.airports.services.delivery.order_detail.time_components;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The card of one day in the delivery-time carousel. setScaleBoth shrinks or grows what it draws
 * around its centre (1 is full size), so the card in focus can be drawn larger than its
 * neighbours.
 */
public class CarouselLinearLayout extends LinearLayout {

    public float scale = 1.0f;

    public CarouselLinearLayout(Context context) {
        super(context);
    }

    public CarouselLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScaleBoth(float scale) {
        this.scale = scale;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.scale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
