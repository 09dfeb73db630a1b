package com.belbeto.tracker.ui.cyrovia.activities;

import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.belbeto.tracker.ui.cyrovia.activities.search.ActivitiesSearchActivity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import app.search.adapter.DatePickerResources;

/**
 * Resources built with the (assets, metrics, configuration) constructor load view classes through
 * the system class loader, which under Robolectric is not the one that loaded the framework the
 * app runs on; the activities search's Resources wrapper gets the app's loader instead, as it has
 * on a device.
 */
@Implements(DatePickerResources.class)
public class ShadowDatePickerResources extends ShadowResources {

    @RealObject
    DatePickerResources real;

    @Implementation
    protected void __constructor__(ActivitiesSearchActivity activity, AssetManager assets, DisplayMetrics metrics, Configuration config) {
        Shadow.invokeConstructor(DatePickerResources.class, real,
                ClassParameter.from(ActivitiesSearchActivity.class, activity),
                ClassParameter.from(AssetManager.class, assets),
                ClassParameter.from(DisplayMetrics.class, metrics),
                ClassParameter.from(Configuration.class, config));
        ReflectionHelpers.setField(Resources.class, real, "mClassLoader", DatePickerResources.class.getClassLoader());
    }
}
