/*
 * View contract that receives a list of strings to display.
 */
package app.home2;

import app.base.mvp.MvpPresenter;

import java.util.List;

public interface LateralMenuListView extends MvpPresenter
{
    void showStrings(List<String> items);
}
