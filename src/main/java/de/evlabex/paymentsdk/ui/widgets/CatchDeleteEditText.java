/*
 * Routes every delete from the soft keyboard, whether it arrives as deleteSurroundingText or as a
 * DEL key-down, through handleDeletePressed before it reaches the real input connection. A delete
 * with text before the cursor is passed on and reported as non-empty. A delete at the start of the
 * field is swallowed and reported to deletePressedListener, throttled by lastDeletePressTime and
 * lastInputTime. A listener must be set through setOnCatchDeleteListener before the first delete.
 */
package de.evlabex.paymentsdk.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import de.evlabex.paymentsdk.helpers.DeletePressedListener;

/**
 * Custom {@link android.widget.EditText} that, at the moment of a delete key press, checks if the field
 * contains any characters before the cursor.
 */
public class CatchDeleteEditText extends DisabledSelectionEditText {
    public DeletePressedListener deletePressedListener;
    /**
     * Long.MAX_VALUE means there has been no delete at the field start since the last non-empty
     * delete. It makes the elapsed time negative, so that test alone never fires.
     */
    public long lastDeletePressTime = Long.MAX_VALUE;
    /**
     * Stays -1 until the input connection forwards its first event, and while it is -1 every
     * delete at the field start is reported.
     */
    public long lastInputTime = -1;

    public int previousCursorPosition;

    public CatchDeleteEditText(Context context) {
        super(context);
    }

    public CatchDeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CatchDeleteEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnCatchDeleteListener(DeletePressedListener listener) {
        deletePressedListener = listener;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return new DeleteAwareInputConnection(super.onCreateInputConnection(outAttrs), true);
    }

    public static boolean handleDeletePressed(CatchDeleteEditText editView) {
        boolean isNonBackspace = false;
        int cursorStartPos = editView.getSelectionEnd();

        // A delete counts as at the start when the field is empty or the selection end is 0.
        if ((editView.getText().length() == 0) || (cursorStartPos == 0)) {
            if (editView.lastInputTime == -1) {
                editView.deletePressedListener.onDeletePressed();
            } else {
                long now = System.currentTimeMillis();
                long timeDiff = now - editView.lastDeletePressTime;
                long timeSinceLastInput = now - editView.lastInputTime;

                // report only if either the last delete or the last input lies more than 150 ms back
                if ((timeDiff > 150) || (timeSinceLastInput > 150)) {
                    // For example, with input at 950 ms and deletes at 1000, 1100 and 1200 ms, the
                    // first two are dropped (50 and 150 ms since input, 100 ms between deletes).
                    // The third is reported because the input now lies 250 ms back.
                    editView.deletePressedListener.onDeletePressed();
                }
                editView.lastDeletePressTime = now;
            }
        } else {
            // there is still text before the cursor
            editView.lastDeletePressTime = Long.MAX_VALUE;
            editView.deletePressedListener.onDeletePressedNonEmpty();
            isNonBackspace = true;
        }
        // true tells the input connection to forward the delete, and false makes it swallow the
        // event.
        return isNonBackspace;
    }

    private class DeleteAwareInputConnection extends InputConnectionWrapper {

        public DeleteAwareInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            if (!handleDeletePressed(CatchDeleteEditText.this)) {
                return false;
            }

            // Only forwarded deletes update this, so a swallowed delete at the field start never
            // counts as input.
            lastInputTime = System.currentTimeMillis();

            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                    if (!handleDeletePressed(CatchDeleteEditText.this)) {
                        return false;
                    }
                }
            }

            // Every forwarded event counts as input here, key-ups and non-delete keys included,
            // and each one moves the 150 ms window used by handleDeletePressed.
            lastInputTime = System.currentTimeMillis();
            return super.sendKeyEvent(event);
        }
    }

    public int getPreviousCursorPosition() {
        return previousCursorPosition;
    }
}
