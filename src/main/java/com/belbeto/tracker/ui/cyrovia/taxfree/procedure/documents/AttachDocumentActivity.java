/*
 * Lets the user attach documents to one tax-free procedure, identified by the ARG_TAX_PROCESS_ID
 * extra. onCreate places an AttachDocumentFragment form, creates an AttachDocumentsPresenter and
 * asks it to load the procedure's documents, showing progress until showDocuments or showError
 * arrives. A picked image (request 200) goes to a crop screen (request 203), whose result is
 * passed to the presenter. showCroppedImage writes the bitmap to a PNG file and uploads it as a
 * multipart request with the process id and the document type chosen in the fragment. showDocument
 * then puts the new document first in the shared documents list.
 */
package com.belbeto.tracker.ui.cyrovia.taxfree.procedure.documents;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeDocument;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.util.ViewUtils;
import app.codec.KeyboardUtils;
import e.i.a.a.a.taxfree.TaxFreeUploadRequest;
import app.api.client.TaxFreeClient;
import app.ui.base.BaseProgressActivity;
import app.taxfree.procedure.documents.AttachDocumentsPresenter;
import app.taxfree.procedure.documents.AttachDocumentsView;
import app.taxfree.procedure.documents.DocumentSubscriber;
import app.taxfree.procedure.documents.DocumentsContract;
import app.taxfree.procedure.documents.DocumentsPresenterContract;
import app.taxfree.procedure.documents2.DocumentsAdapter;
import app.base.mvp.MvpView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Activity used to attach documents to a procedure
 */
public class AttachDocumentActivity extends BaseProgressActivity implements AttachDocumentsView {
    /**
     * Holds an AttachDocumentFragment once onCreate has found the process id; several methods cast
     * it to reach its views and its selected document type.
     */
    public DocumentsContract fragment;
    public DocumentsPresenterContract presenter;
    /**
     * Set only from the intent extra; every upload sends it, so uploads depend on onCreate having
     * found it.
     */
    public String taxProcessId;
    /**
     * The list currently shown in the horizontal recycler; it is null until the first load, and
     * showDocument adds to it afterwards.
     */
    public List<TaxFreeDocument> documents;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;


    /**
     * Method used to set the available documents attached to the procedure
     *
     * @param taxFreeDocumentList list of taxfree documents
     */
    public final void showDocuments2(List<TaxFreeDocument> taxFreeDocumentList) {
        // A null or empty list hides both the recycler and the fragment's "update more" text.
        if (taxFreeDocumentList == null || taxFreeDocumentList.size() < 1) {
            ((AttachDocumentFragment) fragment).updateMore.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            return;
        }


        ((AttachDocumentFragment) fragment).updateMore.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.VISIBLE);
        // Every call installs a new adapter and a new horizontal layout manager, so the list is
        // rebuilt from the given list rather than updated in place.
        DocumentsAdapter adapter = new DocumentsAdapter(taxFreeDocumentList, provideContext());
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(provideContext(), LinearLayoutManager.HORIZONTAL, false);
        mLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void attachView(MvpView view) {
        presenter = (AttachDocumentsPresenter) view;
    }

    @Override
    public Context provideContext() {
        // Returns the application context rather than the activity; the adapter, toasts and file
        // directory in this class all use it.
        return getApplicationContext();
    }

    /**
     * Callback for the selected photo.
     * Used to crop the photo and send it to upload
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param resultData  data
     */
    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent resultData) {
        try {
            // Request 200 is the image pick; only a successful pick goes on to the crop step.
            if (requestCode == 200 &&
                    resultCode == RESULT_OK) {
                Uri uri = KeyboardUtils.getPickedImageUri(getApplicationContext(), resultData);
                if (!KeyboardUtils.isReadable(getApplicationContext(), uri)) {
                    // Open the cropper for the picked image
                    CropImageOptions options = new CropImageOptions();
                    options.guidelines = CropImageView.Guidelines.ON;
                    // The crop screen requires a result of at least 300 by 300 pixels, draws
                    // guidelines, and answers under request code 203.
                    options.minCropResultWidth = 300;
                    options.minCropResultHeight = 300;
                    options.validate();
                    options.validate();
                    Intent cropIntent = new Intent();
                    cropIntent.setClass(this, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                    cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    startActivityForResult(cropIntent, 203);
                }
            }
            // resultCode is not checked for the crop answer; when there is no result data, the
            // presenter receives null.
            if (requestCode == 203) {
                CropImage.ActivityResult result;
                if (resultData == null) {
                    result = null;

                } else {
                    result = (CropImage.ActivityResult) resultData.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
                }
                ((AttachDocumentsPresenter) presenter).onImageCropped(result);
            }

        } catch (Exception e) {
            // A failure while handling a result is only printed, so the screen keeps its current
            // state.
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attach_document);
        ButterKnife.bind(this);
        TaxFreeClient taxFreeClient = new TaxFreeClient();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }


        // Without the process id, the activity reports error 999 and closes itself.
        if (getIntent().hasExtra("ARG_TAX_PROCESS_ID")) {
            taxProcessId = getIntent().getStringExtra("ARG_TAX_PROCESS_ID");

            // Create a new Fragment to be placed in the activity layout
            AttachDocumentFragment savedDocumentListFragment = new AttachDocumentFragment();
            fragment = savedDocumentListFragment;
            savedDocumentListFragment.setArguments(new Bundle());


            // Add the fragment to the document container
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.document_fragment, savedDocumentListFragment);
            fragmentTransaction.commit();


            // loadProcedureDocuments answers through showDocuments or showError, and both of these
            // hide the progress shown right after this call.
            attachView(new AttachDocumentsPresenter(this, taxFreeClient));
            ((AttachDocumentsPresenter) presenter).loadProcedureDocuments(taxProcessId);
            showProgress(getResources().getString(R.string.searching));
        } else {
            // Error 999 also shows the server-access toast, because of the fall-through in
            // showError.
            showError(999);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showDocuments(List<TaxFreeDocument> documentList) {
        // Keeps the loaded list, so later attachments are added to it rather than replacing it.
        documents = documentList;
        showDocuments2(documentList);

        hideProgress();
    }

    /**
     * Called with a newly attached document; it empties the search text and clears the selected
     * type, so the next upload needs a fresh choice.
     */
    @Override
    public void showDocument(TaxFreeDocument documentItem) {
        ((AttachDocumentFragment) fragment).autocompleteDocuments.setText("");
        ((AttachDocumentFragment) fragment).selectedDocumentId = null;
        ViewUtils.showToast(this, R.string.document_attached_correctly, this, 0);
        // Example: with [A, B] shown, attaching C gives [C, A, B]; with nothing loaded, a new list
        // [C] is created.
        if (documents == null || documents.isEmpty()) {
            documents = new ArrayList<>();
            documents.add(documentItem);
            showDocuments2(documents);
        } else {
            documents.add(0, documentItem);
            showDocuments2(documents);
        }
        hideProgress();
    }

    /**
     * Show on screen the error for the given status
     *
     * @param status status
     */
    @Override
    public void showError(int status) {
        // Progress is hidden first for every status, including the ones that show no message.
        hideProgress();

        switch (status) {
            // 9999 marks a cropped image that could not be written to a file.
            case 9999:
                ViewUtils.showToast(this, R.string.we_could_not_read_the_file, provideContext(), 0);
                break;
            case 999:
                ViewUtils.showToast(this, R.string.error_getting_process_id, provideContext(), 1);
                // no break: the server error is shown as well
            case 404:
                Toast.makeText(AttachDocumentActivity.this, R.string.error_accessing_server, Toast.LENGTH_SHORT).show();
                break;
            // 502 shows a generic error, 404 and 600 both show the server-access text, and any
            // other code shows nothing.
            case 502:
                Toast.makeText(AttachDocumentActivity.this, R.string.error_ocurred, Toast.LENGTH_SHORT).show();
                break;
            case 600:
                Toast.makeText(AttachDocumentActivity.this, R.string.error_accessing_server, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    /**
     * Needs a document type to have been selected in the fragment, since that id becomes the
     * upload's document type field; a null selection throws on toString.
     */
    @Override
    public void showCroppedImage(Bitmap bitmap) {
        String documentType = ((AttachDocumentFragment) fragment).selectedDocumentId.toString();
        AttachDocumentsPresenter documentsPresenter = (AttachDocumentsPresenter) presenter;
        // Write the cropped image to a file before uploading it
        File filesDir = documentsPresenter.view.provideContext().getFilesDir();
        // The file is created in the app's private files directory, with a name built by
        // ViewUtils.buildFileName.
        File file = new File(filesDir, ViewUtils.buildFileName("name", ".png"));
        try {
            FileOutputStream stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 60, stream);
            stream.flush();
            stream.close();
        } catch (Exception e) {
            // If the file cannot be written, error 9999 is reported and no request is sent.
            Log.e(AttachDocumentsPresenter.class.getSimpleName(), "Error writing bitmap", e);
            documentsPresenter.view.showError(9999);
            showProgress(getResources().getString(R.string.uploading_file));
            return;
        }
        // The request carries three parts: the PNG under "_file", the process id, and the document
        // type, each sent as form data.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("_file", file.getName(), fileBody);
        RequestBody processIdBody = RequestBody.create(MultipartBody.FORM, taxProcessId);
        RequestBody documentTypeBody = RequestBody.create(MultipartBody.FORM, documentType);
        // Each upload stores a new DocumentSubscriber on the presenter, and that subscriber
        // receives this request's response.
        documentsPresenter.documentSubscriber = new DocumentSubscriber(documentsPresenter, documentsPresenter, TaxFreeUploadRequest.class);
        TaxFreeUploadRequest request = documentsPresenter.apiClient.createDocumentRequest(filePart, processIdBody, documentTypeBody);
        // The network call runs on the io scheduler and delivers its result on the main thread, so
        // the subscriber's callbacks can touch views.
        request.api.createDocument(request.file, request.description, request.metadata)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(documentsPresenter.documentSubscriber);
        // The uploading progress stays visible until showDocument or showError hides it.
        showProgress(getResources().getString(R.string.uploading_file));
    }

    @Override
    public Cursor queryDocumentColumns(Uri uri, String[] arrayOfString) {
        // Runs the given projection through the activity's managed query, with no selection,
        // arguments or sort order.
        return managedQuery(uri, arrayOfString, null, null, null);
    }

}
