/*
 * Rebuilds a SignInConfiguration from a SafeParcel stream, reading field headers until the end
 * position.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzx implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.a(parcel);
        String str = null;
        GoogleSignInOptions googleSignInOptions = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Field id 2 holds the String and id 5 the GoogleSignInOptions built with its CREATOR.
            // A header whose low 16 bits are 7 would go to the default branch, and absent fields
            // stay null.
            switch (65535 & readInt) {
                case 2:
                    str = SafeParcelReader.i(parcel, readInt);
                    break;
                case 5:
                    googleSignInOptions = SafeParcelReader.a(parcel, readInt, GoogleSignInOptions.CREATOR);
                    break;
                default:
                    SafeParcelReader.y(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.l(parcel, end);
        return new SignInConfiguration(str, googleSignInOptions);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns a SignInConfiguration array of the requested length with every element null.
        return new SignInConfiguration[i];
    }
}
