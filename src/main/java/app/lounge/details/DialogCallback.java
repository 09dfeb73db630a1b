/*
 * Callback that shows a dialog with one button title and a message.
 */
package app.lounge.details;

public interface DialogCallback {

    void showDialog(String normalButtonTitle, final String message);
}
