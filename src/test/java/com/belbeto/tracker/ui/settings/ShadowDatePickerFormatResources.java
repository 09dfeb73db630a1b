package com.belbeto.tracker.ui.settings;

import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.belbeto.tracker.ui.settings.profile.SettingsProfileActivity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import app.profile.ui.DatePickerFormatResources;

/**
 * Resources built with the (assets, metrics, configuration) constructor load drawable classes
 * through the system class loader, which under Robolectric is not the one that loaded the
 * framework the app runs on; the profile screen's Resources wrapper gets the app's loader instead,
 * as it has on a device.
 */
@Implements(DatePickerFormatResources.class)
public class ShadowDatePickerFormatResources extends ShadowResources {

    @RealObject
    DatePickerFormatResources real;

    @Implementation
    protected void __constructor__(SettingsProfileActivity activity, AssetManager assets, DisplayMetrics metrics, Configuration config) {
        Shadow.invokeConstructor(DatePickerFormatResources.class, real,
                ClassParameter.from(SettingsProfileActivity.class, activity),
                ClassParameter.from(AssetManager.class, assets),
                ClassParameter.from(DisplayMetrics.class, metrics),
                ClassParameter.from(Configuration.class, config));
        ReflectionHelpers.setField(Resources.class, real, "mClassLoader", DatePickerFormatResources.class.getClassLoader());
    }
}
