/*
 * Binds and clears the single ViewPager field of FavoritesListActivity. The constructor requires
 * the container id to resolve to a ViewPager. unbind nulls the field and throws if it is called a
 * second time.
 */
package com.belbeto.tracker.ui.favorites;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class FavoritesListActivity_ViewBinding implements Unbinder
{
    public FavoritesListActivity target;

    public FavoritesListActivity_ViewBinding(FavoritesListActivity target, View source)
    {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind()
    {
        FavoritesListActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mViewPager = null;
    }
}
