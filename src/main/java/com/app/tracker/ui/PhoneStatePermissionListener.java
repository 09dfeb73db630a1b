package com.app.tracker.ui;

import android.Manifest;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.belbeto.tracker.ui.PermissionsRequestActivity;

/**
 * Click listener of the permission gate that asks for the phone state and location with request code 1, which
 * PermissionsRequestActivity.onRequestPermissionsResult answers.
 */
public class PhoneStatePermissionListener implements View.OnClickListener {

  public final AppCompatActivity requester;

  public PhoneStatePermissionListener(PermissionsRequestActivity activity, AppCompatActivity requester) {
    this.requester = requester;
  }

  @Override
  public void onClick(View view) {
    ActivityCompat.requestPermissions(requester, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
  }
}
