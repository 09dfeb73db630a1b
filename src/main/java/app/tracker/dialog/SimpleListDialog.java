/*
 * Dialog fragment that shows a titled vertical list backed by a caller-supplied RecyclerView
 * adapter, with either a single close button or accept and cancel buttons. newInstance fills the
 * public fields. Callers may change showConfirm and callback before the dialog is built, because
 * onCreateDialog reads them only then. The button listeners read the callback through getCallback,
 * report true or false to it when one is set, and then dismiss.
 */
package app.tracker.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;

import app.ui.base.ListDialogCallback;

public class SimpleListDialog extends androidx.fragment.app.DialogFragment {
    //region Vars
    public String title;
    public RecyclerView.Adapter adapter;
    public boolean showConfirm;
    public ListDialogCallback callback;
    //endregion

    //region Public methods
    public static SimpleListDialog newInstance(final String _title, final RecyclerView.Adapter _adapter) {
        SimpleListDialog dialog = new SimpleListDialog();
        dialog.title = _title;
        dialog.adapter = _adapter;
        // By default the dialog has one button labelled close and no callback.
        dialog.showConfirm = false;
        dialog.callback = null;
        return dialog;
    }
    //endregion

    //region Overrides
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Activity activity = getActivity();
        final LayoutInflater inflater = activity.getLayoutInflater();
        final View view = inflater.inflate(R.layout.dialog_simple_list, null);
        final RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(view);
        // With showConfirm false this is the only button, so a callback, if one is set, can only
        // ever receive true.
        builder.setPositiveButton(showConfirm ? R.string.accept : R.string.close, new PositiveClickListener(this));
        if (showConfirm)
            builder.setNegativeButton(R.string.cancel, new NegativeClickListener(this));

        return builder.create();
    }
    //endregion

    //region Getters
    public static ListDialogCallback getCallback(final SimpleListDialog dialog) {
        return dialog.callback;
    }
    //endregion
}
