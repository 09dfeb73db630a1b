/*
 * Encodes text as a QR code in a Runnable meant for a background thread, then posts the bitmap to
 * an image view. encode turns ZXing's bit matrix into black and white pixels. run stores the
 * result in the first slot of the caller's array so the caller can read it later, then hands the
 * view update to the activity's main thread.
 */
package app.session;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * Draws the QR code of a text off the main thread, keeps the bitmap in the given holder and
 * shows it in the image view on the main thread.
 */
public class QrCodeGenerator implements Runnable {

    private static final int SIZE = 512;

    public final ImageView imageView;
    public final String text;
    public final Bitmap[] result;
    public final Activity activity;

    public QrCodeGenerator(ImageView imageView, String text, Bitmap[] result, Activity activity) {
        this.imageView = imageView;
        this.text = text;
        this.result = result;
        this.activity = activity;
    }

    public static Bitmap encode(String text, int size) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        // Sizes come from the matrix, not from the request, and the pixel array is filled row by
        // row at index y * width + x.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    @Override
    public void run() {
        try {
            result[0] = encode(text, SIZE);
            // Views may only be touched on the main thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    imageView.setImageBitmap(result[0]);
                }
            });
        } catch (WriterException | IllegalArgumentException e) {
            // On failure nothing is posted and result[0] keeps its old value.
            Log.e("QrCodeGenerator", "could not encode the QR code", e);
        }
    }
}
