package app.home.sections;

import app.base.mvp.BaseErrorView;

/**
 * Has no members of its own; it only gives the mega screen the BaseErrorView type.
 */
public interface MegaScreenBaseView extends BaseErrorView {

}
