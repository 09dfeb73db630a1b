package app.popup.ui;

/**
 * A Pay by Bank app popup whose retry button starts the payment over (see RetryClickListener).
 */
public abstract class PbbaPopupFragment extends BasePopupFragment {
}
