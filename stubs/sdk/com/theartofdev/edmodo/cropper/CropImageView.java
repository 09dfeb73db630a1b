/*
 * Stand-in for android-image-cropper's CropImageView (com.theartofdev.edmodo.cropper), written from
 * the app's callers: the library is not served. Shows a bitmap fitted to the view with a crop
 * rectangle over it: dragging inside the rectangle moves it, dragging near an edge or corner moves
 * that edge or corner. The rectangle is kept inside the image and no smaller than the minimum
 * size (image pixels). getCroppedImage() returns the part of the bitmap inside it.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Unlike the library's CropImageView, which is a FrameLayout stacking an image view under a
 * separate crop overlay view, this stub is a single View that draws the bitmap, the shade and the
 * crop window itself.
 */
public class CropImageView extends View {

    /**
     * The library's enum also has ON_TOUCH, which shows the guidelines only while the crop window
     * is being touched; this stub knows only OFF and ON.
     */
    public enum Guidelines { OFF, ON }

    private Bitmap bitmap;
    private Guidelines guidelines = Guidelines.OFF;
    private int minWidth = 1;
    private int minHeight = 1;
    /** the crop rectangle, in bitmap pixels */
    private final RectF crop = new RectF();
    private final Matrix toView = new Matrix();
    private final Matrix toBitmap = new Matrix();
    private final Paint shade = new Paint();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guide = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float touchRadius;
    private int dragEdges;
    private float lastX;
    private float lastY;

    private static final int LEFT = 1, TOP = 2, RIGHT = 4, BOTTOM = 8, MOVE = 16;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        shade.setColor(0xAA000000);
        border.setColor(Color.WHITE);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(2 * density);
        guide.setColor(0x99FFFFFF);
        guide.setStrokeWidth(density);
    }

    void setOptions(CropImageOptions options) {
        guidelines = options.guidelines;
        minWidth = Math.max(1, options.minCropResultWidth);
        minHeight = Math.max(1, options.minCropResultHeight);
    }

    /** Shows the bitmap with the crop rectangle over the whole of it. */
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        minWidth = Math.min(minWidth, bitmap.getWidth());
        minHeight = Math.min(minHeight, bitmap.getHeight());
        // The library starts the crop window inset from the image edges by its initial padding
        // ratio, while this stub starts it at the bitmap's full bounds.
        crop.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        updateMatrix();
        invalidate();
    }

    /** The crop rectangle in bitmap pixels. */
    public Rect getCropRect() {
        // With no bitmap set, this returns an empty rectangle at the origin, whereas the library
        // returns null.
        Rect r = new Rect();
        crop.round(r);
        return r;
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) return null;
        Rect r = getCropRect();
        return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
    }

    private void constrain() {
        float w = Math.max(minWidth, Math.min(crop.width(), bitmap.getWidth()));
        float h = Math.max(minHeight, Math.min(crop.height(), bitmap.getHeight()));
        float left = Math.max(0, Math.min(crop.left, bitmap.getWidth() - w));
        float top = Math.max(0, Math.min(crop.top, bitmap.getHeight() - h));
        crop.set(left, top, left + w, top + h);
    }

    private void updateMatrix() {
        toView.reset();
        if (bitmap != null && getWidth() > 0 && getHeight() > 0) {
            toView.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        toView.invert(toBitmap);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        canvas.drawBitmap(bitmap, toView, null);
        RectF r = new RectF();
        toView.mapRect(r, crop);
        canvas.drawRect(0, 0, getWidth(), r.top, shade);
        canvas.drawRect(0, r.bottom, getWidth(), getHeight(), shade);
        canvas.drawRect(0, r.top, r.left, r.bottom, shade);
        canvas.drawRect(r.right, r.top, getWidth(), r.bottom, shade);
        canvas.drawRect(r, border);
        if (guidelines == Guidelines.ON) {
            for (int i = 1; i < 3; i++) {
                float x = r.left + r.width() * i / 3f;
                float y = r.top + r.height() * i / 3f;
                canvas.drawLine(x, r.top, x, r.bottom, guide);
                canvas.drawLine(r.left, y, r.right, y, guide);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return false;
        float[] p = {event.getX(), event.getY()};
        toBitmap.mapPoints(p);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float radius = toBitmap.mapRadius(touchRadius);
                dragEdges = 0;
                if (Math.abs(p[0] - crop.left) < radius) dragEdges |= LEFT;
                else if (Math.abs(p[0] - crop.right) < radius) dragEdges |= RIGHT;
                if (Math.abs(p[1] - crop.top) < radius) dragEdges |= TOP;
                else if (Math.abs(p[1] - crop.bottom) < radius) dragEdges |= BOTTOM;
                if (dragEdges == 0 && crop.contains(p[0], p[1])) dragEdges = MOVE;
                lastX = p[0];
                lastY = p[1];
                return dragEdges != 0;
            case MotionEvent.ACTION_MOVE:
                float dx = p[0] - lastX;
                float dy = p[1] - lastY;
                lastX = p[0];
                lastY = p[1];
                if (dragEdges == MOVE) {
                    crop.offset(dx, dy);
                } else {
                    if ((dragEdges & LEFT) != 0) crop.left = Math.min(crop.left + dx, crop.right - minWidth);
                    if ((dragEdges & RIGHT) != 0) crop.right = Math.max(crop.right + dx, crop.left + minWidth);
                    if ((dragEdges & TOP) != 0) crop.top = Math.min(crop.top + dy, crop.bottom - minHeight);
                    if ((dragEdges & BOTTOM) != 0) crop.bottom = Math.max(crop.bottom + dy, crop.top + minHeight);
                    crop.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                }
                constrain();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragEdges = 0;
                return true;
        }
        return false;
    }

    /** The outcome of a crop: the cropped image's file, or the error that stopped it. */
    public static class CropResult {

        private final Uri originalUri;
        private final Uri uri;
        private final Exception error;
        private final Rect cropRect;

        CropResult(Uri originalUri, Uri uri, Exception error, Rect cropRect) {
            this.originalUri = originalUri;
            this.uri = uri;
            this.error = error;
            this.cropRect = cropRect;
        }

        public Uri getOriginalUri() {
            return originalUri;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        public Rect getCropRect() {
            return cropRect;
        }
    }
}
