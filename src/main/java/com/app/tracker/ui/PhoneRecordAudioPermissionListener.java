package com.app.tracker.ui;

import android.Manifest;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.belbeto.tracker.ui.PermissionsRequestActivity;

/**
 * Click listener of the permission gate that asks for the microphone with request code 2, which
 * PermissionsRequestActivity.onRequestPermissionsResult answers.
 */
public class PhoneRecordAudioPermissionListener implements View.OnClickListener {

  public final AppCompatActivity requester;

  public PhoneRecordAudioPermissionListener(PermissionsRequestActivity activity, AppCompatActivity requester) {
    this.requester = requester;
  }

  @Override
  public void onClick(View view) {
    ActivityCompat.requestPermissions(requester, new String[]{Manifest.permission.RECORD_AUDIO}, 2);
  }
}
