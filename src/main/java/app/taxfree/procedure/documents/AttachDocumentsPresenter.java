/*
 * Runs the attach-documents screen: it loads a procedure's document list from the API and turns a
 * cropped image into a Bitmap for the view. The presenter is also the BaseErrorView its
 * subscribers report to, and each failure type maps to a numeric code for view.showError. Only
 * failures tagged with the code-request or upload-request class reach the view. For cropping, it
 * resolves the result URI to a file path, splits that path into directory and file name, and
 * decodes the file.
 */
package app.taxfree.procedure.documents;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeDocument;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.api.base.ApiObserver;
import app.api.client.TaxFreeClient;
import e.i.a.a.a.taxfree.TaxFreeCodeRequest;
import e.i.a.a.a.taxfree.TaxFreeUploadRequest;
import app.session.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class AttachDocumentsPresenter implements DocumentsPresenterContract {

    /**
     * Replaced with a fresh DocumentListSubscriber on each loadProcedureDocuments call.
     */
    public ApiObserver<ResultSet<TaxFreeDocument>> documentsSubscriber;
    public ApiObserver<TaxFreeDocument> documentSubscriber;

    public TaxFreeClient apiClient;
    public AttachDocumentsView view;

    public AttachDocumentsPresenter(AttachDocumentsView view, TaxFreeClient apiClient) {
        this.view = view;
        this.apiClient = apiClient;
    }

    public void loadProcedureDocuments(String code) {
        // When AppUtils.isEmpty accepts the code, no request is made and the view gets code 1
        // instead.
        if(!AppUtils.isEmpty(code)){
            documentsSubscriber = new DocumentListSubscriber(this, this, TaxFreeCodeRequest.class);
            TaxFreeCodeRequest request = apiClient.getRefund(code, null);
            // Runs on the io scheduler and delivers on the main thread, where
            // DocumentListSubscriber passes the outcome to the view.
            request.api.getProcedureDocuments(request.code).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribeWith(documentsSubscriber);
        } else {
            view.showError(1);
        }
    }

    /**
     * Network errors map to 502, timeouts and server errors to 600, unknown errors to 1 and bad
     * requests to 404, with the same code for both request classes.
     */
    @Override
    public void onNetworkError(Class clasz) {
        // Errors tagged with any other class are dropped without updating the view.
        if(clasz.equals(TaxFreeCodeRequest.class)){
            view.showError(502);
        } else if(clasz.equals(TaxFreeUploadRequest.class)) {
            view.showError(502);
        }
    }

    @Override
    public void onTimeoutError(Class clasz) {
        if(clasz.equals(TaxFreeCodeRequest.class)){
            view.showError(600);
        } else if(clasz.equals(TaxFreeUploadRequest.class)) {
            view.showError(600);
        }
    }

    @Override
    public void onUnknownError(String errorMessage, Class clasz) {
        if(clasz.equals(TaxFreeCodeRequest.class)){
            view.showError(1);
        } else if(clasz.equals(TaxFreeUploadRequest.class)) {
            view.showError(1);
        }
    }

    @Override
    public void onBadRequestError(Class clasz, String errorMessage) {
        if(clasz.equals(TaxFreeCodeRequest.class)){
            view.showError(404);
        } else if(clasz.equals(TaxFreeUploadRequest.class)) {
            view.showError(404);
        }
    }

    @Override
    public void onServerError(Class clasz) {
        if(clasz.equals(TaxFreeCodeRequest.class)){
            view.showError(600);
        } else if(clasz.equals(TaxFreeUploadRequest.class)) {
            view.showError(600);
        }
    }

    /**
     * Does nothing when result.getError() is not null; the view is not told.
     */
    public void onImageCropped(CropImageView.CropResult result) {
        Uri uri = null;

        if (result.getError() == null) {
            uri = result.getUri();
            // A null URI skips the whole block and reaches the outer else, which shows 9999.
            if (uri != null) {
                String path = null;

                if(uri == null) {
                    view.showError(9999);

                } else {

                    String[] projection = { MediaStore.Images.Media.DATA };
                    // The view runs the content query; a cursor yields the path from its DATA
                    // column, and a null cursor falls back to the URI's own path.
                    Cursor cursor = view.queryDocumentColumns(uri, projection);
                    if(cursor != null) {
                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        // If the cursor has no rows, path stays null, so the split below throws
                        // and the catch shows 9999.
                        if (cursor.moveToFirst()) {
                            path = cursor.getString(column_index);
                        }
                    } else {
                        path = uri.getPath();
                    }
                }
                try {
                    // Example: /a/b/c.jpg splits into "", a, b and c.jpg, so fileName is c.jpg and
                    // the loop rebuilds dirName as /a/b/.
                    String [] segments = path.split("/");
                    String fileName = segments[segments.length-1];

                    StringBuilder pathBuilder = new StringBuilder();
                    for(int x=0; x!=segments.length-1; x++) {
                        pathBuilder.append(segments[x]).append("/");
                    }
                    String dirName = pathBuilder.toString();

                    File file = new File(dirName, fileName);
                    InputStream imageStream = new FileInputStream(file);
                    Bitmap selectedImage = BitmapFactoryInstrumentation.decodeStream(imageStream);

                    view.showCroppedImage(selectedImage);

                } catch (Exception e) {
                    // Any failure in splitting, opening or decoding ends here with code 9999.
                    view.showError(9999);
                    e.printStackTrace();
                }
            } else {
                view.showError(9999);
                Log.e("AIC", "Failed to crop image", result.getError());
            }
        }
    }

}
