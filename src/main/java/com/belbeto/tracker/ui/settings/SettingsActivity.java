/*
 * Hosts SettingsFragment under a toolbar whose up arrow acts as the back button.
 */
package com.belbeto.tracker.ui.settings;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.belbeto.tracker.R;

import settings.listeners.SettingsFragment;

/**
 * Settings screen: profile, password, notifications, tracker list size, cache, logout and account
 * deletion, shown by SettingsFragment.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The fragment is added only on a fresh start. After recreation the framework restores the
        // fragment already in settings_content, and replacing it would discard that restored
        // instance.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(R.id.settings_content, new SettingsFragment()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
