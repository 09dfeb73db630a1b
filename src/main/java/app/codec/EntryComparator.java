/*
 * Orders EntryRanking.SortableEntry objects by ascending count, computing first.count minus
 * second.count; any other argument type fails the casts.
 */
package app.codec;

import java.util.Comparator;

public final class EntryComparator implements Comparator {
    public EntryComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        EntryRanking.SortableEntry entry1 = (EntryRanking.SortableEntry) first;
        EntryRanking.SortableEntry entry2 = (EntryRanking.SortableEntry) second;
        return entry1.count - entry2.count;
    }
}
