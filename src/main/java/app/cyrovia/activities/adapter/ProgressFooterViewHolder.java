package app.cyrovia.activities.adapter;

import android.view.View;

import app.core.main.adapters.ExpandableAdapter;

/**
 * Clase modelo que almacena la entidad representativa para el
 * view holder correspondiente a un footer con progreso...
 */
public class ProgressFooterViewHolder extends ExpandableAdapter.GroupViewHolder {
    /**
     * Constructor de la clase
     *
     * @param itemView vista de tipo footer correspondiente a la entidad que tendrá
     *                 el view holder
     */
    public ProgressFooterViewHolder(View itemView) {
        // Holds no bound data. The adapter builds it for section type 1 and for any type it does
        // not handle otherwise.
        super(itemView);
    }
}
