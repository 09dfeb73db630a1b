/*
 * Lets the user delete a contact by swiping its row to the left, and draws a delete background and
 * icon behind the row as it moves. On a left swipe, the contact is marked deleted, removed from
 * favorites and saved. It is then removed from the presenter's list, and the view is told which
 * row went away and whether to show the empty message. The listener must be a SwipeDeleteListener,
 * because it is cast to one to reach the activity's presenter and adapter.
 */
package app.contacts.list;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.contacts.Contact;
import com.belbeto.tracker.ui.contacts.ContactListActivity;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

/**
 * This final class will work as the swipe to delete callback
 */
public final class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    public final ContactSwipeListener listener;

    /**
     * Decoded once in the constructor and reused on every draw.
     */
    public final Bitmap deleteIcon;

    /**
     * Fills the background rectangle and is also passed when drawing the icon.
     */
    public final Paint backgroundPaint;

    public SwipeToDeleteCallback(Resources resources, ContactSwipeListener listener) {
        // No drag directions, swipe to the left (4)
        super(0, 4);
        this.listener = listener;

        deleteIcon = BitmapFactoryInstrumentation.decodeResource(
                resources,
                R.drawable.ic_delete_white_24dp
        );

        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor("#D32F2F"));
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDirection) {
        // Read before removal. It indexes the rows shown, which a search may have filtered, so the
        // contact is taken from those rows and removed from the presenter's list as itself.
        int adapterPosition = viewHolder.getAdapterPosition();

        // 4: swiped to the left
        if (4 == swipeDirection) {
            // With a null listener, the swipe changes no data.
            if (listener != null) {
                ContactListPresenter presenter =
                        ContactListActivity.getPresenter(((SwipeDeleteListener) listener).activity);

                Contact contact = ContactListActivity.getAdapter(((SwipeDeleteListener) listener).activity)
                        .filteredContacts.get(adapterPosition);
                // A soft delete: flags are set and saved instead of the record being removed.
                contact.deleted = true;
                contact.isFavorite = false;
                contact.save();

                // List.remove(Object) leaves the list unchanged if the contact is not in it.
                presenter.contacts.remove(contact);
                // The view receives the shown-list position, the same one used to pick the
                // contact.
                presenter.view.onContactRemoved(adapterPosition);
                // The empty check uses the presenter's full list, so during a search the message
                // reflects all contacts, not only the shown rows.
                presenter.view.showEmptyMessage(
                        presenter.getEmptyMessageRes(),
                        presenter.contacts.isEmpty()
                );
            }
        }
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // 1: the item is being swiped
        if (actionState == 1) {
            View itemView = viewHolder.itemView;
            // The icon's side is a third of the row height; for example, a 96 px row gives a 32 px
            // icon.
            float iconWidth = (itemView.getBottom() - itemView.getTop()) / 3.0f;

            // Only leftward or zero offsets draw the background, which matches the single allowed
            // swipe direction.
            if (dX <= 0) {
                //Draw the red delete background
                RectF background = new RectF(
                        itemView.getRight() + dX,
                        (float) itemView.getTop(),
                        (float) itemView.getRight(),
                        (float) itemView.getBottom()
                );

                // The icon sits one icon-width in from the right edge and is centred vertically.
                // For a 96 px row with top 0 and right 1080, it spans x 1016 to 1048 and y 32 to
                // 64.
                RectF destination = new RectF(
                        (float) itemView.getRight() - 2 * iconWidth,
                        (float) itemView.getTop() + iconWidth,
                        (float) itemView.getRight() - iconWidth,
                        (float) itemView.getBottom() - iconWidth
                );

                // The background is drawn first so the icon appears on top of it.
                canvas.drawRect(background, backgroundPaint);
                canvas.drawBitmap(deleteIcon, null, destination, backgroundPaint);
            }
        }

        // Runs in every action state after any background drawing, so the row itself is offset by
        // dX over what was drawn.
        getDefaultUIUtil().onDraw(
                canvas,
                recyclerView,
                viewHolder.itemView,
                dX,
                dY,
                actionState,
                isCurrentlyActive
        );
    }

    /**
     * Declares no methods; onSwiped requires implementations to be SwipeDeleteListener.
     */
    public interface ContactSwipeListener {
    }
}
