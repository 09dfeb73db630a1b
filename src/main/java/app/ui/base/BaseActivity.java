package app.ui.base;

/**
 * Base of the older screens; it shares the progress handling of {@link BaseActivity2}.
 */
public abstract class BaseActivity extends BaseActivity2 {
}
