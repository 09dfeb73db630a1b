/*
 * Stand-in for Twitter Kit's User model (com.twitter.sdk.android.core.models), written from the
 * app's callers: the library is not served. The fields of /1.1/users/show.json the app reads.
 */
package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

public class User {

    public final long id;
    public final String name;
    @SerializedName("screen_name")
    public final String screenName;
    public final String email;

    public User(long id, String name, String screenName, String email) {
        this.id = id;
        this.name = name;
        this.screenName = screenName;
        this.email = email;
    }
}
