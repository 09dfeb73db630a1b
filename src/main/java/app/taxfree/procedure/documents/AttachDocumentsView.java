/*
 * Callbacks the attach-documents presenter and its subscribers use to show one document, a list of
 * documents, the cropped image and numeric error codes, plus a context and a content query the
 * presenter hands off to the screen.
 */
package app.taxfree.procedure.documents;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;

import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeDocument;

import app.base.mvp.MvpPresenter;

import java.util.List;

public interface AttachDocumentsView extends MvpPresenter {

    void showDocument(TaxFreeDocument document);

    void showDocuments(List<TaxFreeDocument> documents);

    Context provideContext();

    void showCroppedImage(Bitmap selectedImage);

    Cursor queryDocumentColumns(Uri uri, String [] projection);

    void showError(int errorCode);

}
