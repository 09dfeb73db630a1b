package app.ui.base;

/**
 * Answer of a yes/no dialog. Dialogs report it as onConfirm or onPassengerChanged; listeners
 * receive it under the name that fits them, so each name hands the answer on to the next.
 */
public interface ListDialogCallback {

    default void onConfirm(boolean result) {
        onPassengerChanged(result);
    }

    default void onPassengerChanged(boolean result) {
        onSubscriptionResult(result);
    }

    default void onSubscriptionResult(boolean result) {
    }
}
