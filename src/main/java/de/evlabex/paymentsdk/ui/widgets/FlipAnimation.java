/*
 * Call setViews before every run: it sets the two views and resets the swap flag. initialize
 * records the pivot, applyTransformation rotates a Camera each frame and swaps visibility once at
 * the halfway point, and finish cuts a run short.
 */
package de.evlabex.paymentsdk.ui.widgets;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns the animated parent round its vertical (or horizontal) axis: halfway through, the "from"
 * view is hidden and the "to" view shown.
 */
public class FlipAnimation extends Animation {

    public View fromView;
    public View toView;
    public boolean aroundVerticalAxis;
    public boolean swapped;
    public Camera camera = new Camera();
    public float centerX;
    public float centerY;

    public FlipAnimation(int durationMillis, boolean aroundVerticalAxis) {
        this.aroundVerticalAxis = aroundVerticalAxis;
        setDuration(durationMillis);
        // The transformation is not kept after the end, so the view returns to its untransformed
        // state.
        setFillAfter(false);
    }

    public void setViews(View fromView, View toView) {
        this.fromView = fromView;
        this.toView = toView;
        // Resetting the flag lets one instance be reused; without it swapViews would do nothing on
        // a second run.
        this.swapped = false;
    }

    public View getFromView() {
        return fromView;
    }

    /**
     * Jumps to the end: the "to" view is shown at once.
     */
    public void finish() {
        cancel();
        swapViews();
    }

    /**
     * applyTransformation calls this on every frame past halfway; the flag makes the visibility
     * change happen only once per run.
     */
    public final void swapViews() {
        if (!swapped) {
            swapped = true;
            fromView.setVisibility(View.GONE);
            toView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The pivot is in the animated view's own coordinates; a view 300 wide gives centerX 150.
        centerX = width / 2f;
        centerY = height / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float degrees = 180f * interpolatedTime;
        // At time 0.25 the angle is 45; at 0.75 it is 135 minus 180, that is -45, so the second
        // half turns from -90 back to 0 and the new view ends facing forward instead of mirrored.
        if (interpolatedTime >= 0.5f) {
            degrees -= 180f;
            swapViews();
        }
        Matrix matrix = t.getMatrix();
        camera.save();
        if (aroundVerticalAxis) {
            camera.rotateY(degrees);
        } else {
            camera.rotateX(degrees);
        }
        camera.getMatrix(matrix);
        // save and restore stop the rotation from building up across frames; the two translations
        // move the pivot from the top left corner to the centre.
        camera.restore();
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
