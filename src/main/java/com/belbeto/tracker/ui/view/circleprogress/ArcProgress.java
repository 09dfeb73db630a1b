package com.belbeto.tracker.ui.view.circleprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The arc gauge of the airport delay indices. Only its type is used (the bindings look it up by
 * id), so it is a plain view.
 */
public class ArcProgress extends View {

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
