package com.app.tracker.ui;

import android.Manifest;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.belbeto.tracker.ui.PermissionsRequestActivity;

/**
 * Click listener of the permission gate that asks for the fine and coarse location with request code 4, which
 * PermissionsRequestActivity.onRequestPermissionsResult answers.
 */
public class LocationPermissionListener implements View.OnClickListener {

  public final AppCompatActivity requester;

  public LocationPermissionListener(PermissionsRequestActivity activity, AppCompatActivity requester) {
    this.requester = requester;
  }

  @Override
  public void onClick(View view) {
    ActivityCompat.requestPermissions(requester, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 4);
  }
}
