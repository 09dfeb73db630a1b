package app.home.sections;

import app.base.mvp.BaseView2;

/**
 * Has no members of its own; it only gives the mega screen the BaseView2 type.
 */
public interface MegaScreenBaseView extends BaseView2 {

}
