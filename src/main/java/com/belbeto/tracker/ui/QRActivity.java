/*
 * Scans barcodes from the camera preview and hands each decoded value to the main thread. onCreate
 * builds a detector for all formats with this activity as its processor, then a 1024x768 autofocus
 * camera source fed by that detector, and registers a surface callback on the preview. onPause
 * stops and discards the camera source. onResume rebuilds it and starts it right away if the
 * preview surface is still valid. receiveDetections posts one QrResultRunnable for each non-empty
 * raw value.
 */
package com.belbeto.tracker.ui;

import java.io.IOException;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.SurfaceView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.base.CameraSurfaceCallback;
import app.ui.base.QrResultRunnable;
import com.belbeto.tracker.R;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

public class QRActivity extends AppCompatActivity implements Detector.Processor<Barcode> {

  @BindView(R.id.surfaceView) public SurfaceView mSurfaceView;

  public CameraSource cameraSource;
  public BarcodeDetector barcodeDetector;

  /**
   * Static accessors for the camera source field, which is null between onPause and the next
   * onResume.
   */
  public static CameraSource getCameraSource(QRActivity activity) {
    return activity.cameraSource;
  }

  public static void setCameraSource(QRActivity activity, CameraSource cameraSource) {
    activity.cameraSource = cameraSource;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_qr);
    ButterKnife.bind(this);

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    barcodeDetector = new BarcodeDetector.Builder(this)
        .setBarcodeFormats(Barcode.ALL_FORMATS)
        .build();

    // Registering this activity as the processor routes every detection batch to
    // receiveDetections.
    barcodeDetector.setProcessor(this);

    cameraSource = new CameraSource.Builder(getApplicationContext(), barcodeDetector)
        .setRequestedPreviewSize(1024, 768)
        .setAutoFocusEnabled(true)
        .build();

    mSurfaceView.getHolder().addCallback(new CameraSurfaceCallback(this));
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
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
    // A pause sets cameraSource to null; onResume builds a new one for this
    // instance.
    if (cameraSource != null) {
      try{
        cameraSource.stop();
      }catch (NullPointerException exception){
        // ignored
      }
      // The field is cleared even if stop threw, so onResume always builds a new source after a
      // pause.
      cameraSource = null;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (cameraSource == null) {
      cameraSource = new CameraSource.Builder(getApplicationContext(), barcodeDetector)
          .setRequestedPreviewSize(1024, 768)
          .setAutoFocusEnabled(true)
          .build();
      // If the preview surface survived the pause, no surface callback will start the camera.
      if (mSurfaceView.getHolder().getSurface().isValid()) {
        try {
          cameraSource.start(mSurfaceView.getHolder());
        } catch (IOException | SecurityException exception) {
          Log.e("QRActivity", "camera start", exception);
        }
      }
    }
  }

  @Override
  public void release() {
    Log.e("entro", "release");
  }

  @Override
  public void receiveDetections(Detector.Detections<Barcode> detections) {
    Log.e("receiveDetections", "entro");
    SparseArray<Barcode> barcodes = detections.getDetectedItems();
    // Each barcode with a non-empty value posts its own runnable, so two codes in one frame post
    // two results. The main-looper Handler moves each result onto the UI thread.
    if (barcodes.size() != 0) {
      StringBuilder children = new StringBuilder();
      for(int i = 0; i < barcodes.size(); i++){
        if(!barcodes.valueAt(i).rawValue.isEmpty()){
          Log.e("entro", "finish");
          new Handler(Looper.getMainLooper())
              .post(new QrResultRunnable(this,barcodes.valueAt(i).rawValue));
        }
        // The log line grows with every value in the batch, empty ones included.
        children.append(barcodes.valueAt(i).rawValue).append("\n");
        Log.e("receiveDetections", children.toString());
      }
    }
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
  }
}
