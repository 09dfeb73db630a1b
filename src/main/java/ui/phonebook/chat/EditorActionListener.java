/*
 * Editor action listener that ignores every action: returning false leaves the default handling in
 * place, and the helper argument is not kept.
 */
package ui.phonebook.chat;

import android.view.KeyEvent;
import android.widget.TextView;

public class EditorActionListener implements TextView.OnEditorActionListener {

    public EditorActionListener(ChatHelper chatHelper) {}

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return false;
    }
}
