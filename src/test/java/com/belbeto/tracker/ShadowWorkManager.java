package com.belbeto.tracker;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric creates an Application per test in one JVM: each Application.onCreate gets a
 * WorkManager of its own (the previous test's one is dropped) instead of "already initialized".
 * Registered in robolectric.properties.
 */
@Implements(WorkManager.class)
public class ShadowWorkManager {

    @Implementation
    protected static void initialize(Context context, Configuration configuration) {
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        WorkManagerImpl.initialize(context, configuration);
    }
}
