package com.belbeto.tracker;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.UUID;

/**
 * Firebase's instance id, whose token comes from Play services, which are not here: as Play
 * services answers on a device, the app install gets one id and token, made on the first call and
 * kept in the app's data for the calls after. Registered in robolectric.properties.
 */
@Implements(FirebaseInstanceId.class)
public class ShadowFirebaseInstanceId {

    @Implementation
    protected Task<InstanceIdResult> getInstanceId() {
        SharedPreferences install = RuntimeEnvironment.getApplication().getSharedPreferences("instance-id", Context.MODE_PRIVATE);
        if (!install.contains("token")) {
            String id = UUID.randomUUID().toString();
            install.edit().putString("id", id).putString("token", id + ":" + UUID.randomUUID()).commit();
        }
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return install.getString("id", null);
            }

            @Override
            public String getToken() {
                return install.getString("token", null);
            }
        });
    }
}
