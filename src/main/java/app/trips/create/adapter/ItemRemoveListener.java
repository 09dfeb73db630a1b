package app.trips.create.adapter;

/**
 * clase utilizada para elminar el item
 */
public interface ItemRemoveListener {

    /**
     * Implementers remove the destination at this position from their list.
     */
    void removeItem(int position);
}
