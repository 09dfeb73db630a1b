/*
 * Rebuilds a GoogleSignInOptionsExtensionParcelable from a SafeParcel stream. It reads field
 * headers until the end position, keeps two int values and a Bundle chosen by field id, and passes
 * them to the constructor in the order first, second, bundle.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zaa implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.a(parcel);
        int second = 0;
        Bundle bundle = null;
        int first = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header pick the field; for instance, a header whose low bits
            // are 3 fills the Bundle, and fields that never appear keep 0, 0 and null.
            switch (65535 & readInt) {
                case 1:
                    first = SafeParcelReader.t(parcel, readInt);
                    break;
                case 2:
                    second = SafeParcelReader.t(parcel, readInt);
                    break;
                case 3:
                    bundle = SafeParcelReader.c(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.y(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.l(parcel, end);
        return new GoogleSignInOptionsExtensionParcelable(first, second, bundle);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new GoogleSignInOptionsExtensionParcelable[i];
    }
}
