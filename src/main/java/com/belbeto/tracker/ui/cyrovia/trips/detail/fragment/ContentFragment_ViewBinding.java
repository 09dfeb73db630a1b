/*
 * Binds the required travel_tittle TextView into mPrincipalTextView of a ContentFragment and
 * clears it on unbind. The lookup throws if the id is missing or is not a TextView, and a second
 * unbind throws IllegalStateException.
 */
package com.belbeto.tracker.ui.cyrovia.trips.detail.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ContentFragment_ViewBinding implements Unbinder {
    public ContentFragment fragment;

    public ContentFragment_ViewBinding(ContentFragment fragment, View source) {
        this.fragment = fragment;
        fragment.mPrincipalTextView = Utils.findRequiredViewAsType(source, R.id.travel_tittle, "field 'mPrincipalTextView'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ContentFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        fragment.mPrincipalTextView = null;
    }
}
