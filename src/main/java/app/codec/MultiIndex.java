/*
 * Spatial index that maps both keys and grid cells to entries, each pairing a FloorArea with a
 * value. put stores one entry under its key and under each cell that cellsCovering picks for the
 * area. query checks the location's cell at every level and keeps the values whose area contains
 * the point. remove drops a key's entries from both maps and relies on cellsCovering returning the
 * same cells it did at put.
 */
package app.codec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public final class MultiIndex<K, V> {
  public HashMap<K, Collection<IndexEntry<V>>> keyIndex = new HashMap<>();
  public HashMap<GridCell, Collection<IndexEntry<V>>> cellIndex = new HashMap<>();


  public final Collection<V> query(LocationFix2 location) {
    Collection<V> result = new ArrayList<>();

    // Entries sit at the single level chosen by cellsCovering, so every level from 2 to 19 is
    // checked to reach them.
    for(int level = 2; level <= 19; ++level) {
      GridCell cell = GridCell.of(location.x, location.y, level);
      Collection<IndexEntry<V>> entries = this.cellIndex.get(cell);
      if (entries != null) {
        Iterator<IndexEntry<V>> iterator = entries.iterator();

        while(iterator.hasNext()) {
          IndexEntry<V> entry = iterator.next();
          if (entry.area.containsPoint(location)) {
            result.add((V)entry.value);
          }
        }
      }
    }

    return result;
  }

  public final void put(K key, FloorArea area, V value) {
    IndexEntry<V> entry = new IndexEntry<>(area, value);
    Iterator<GridCell> cellsCovering = cellsCovering(area).iterator();

    while(cellsCovering.hasNext()) {
      GridCell cell = cellsCovering.next();
      Collection<IndexEntry<V>> entries = this.cellIndex.get(cell);
      if (entries == null) {
        entries = new ArrayList<>();
        this.cellIndex.put(cell, entries);
      }

      entries.add(entry);
    }

    // A key can hold several entries; putting the same key again adds to its list rather than
    // replacing it.
    Collection<IndexEntry<V>> entries = this.keyIndex.get(key);
    if (entries == null) {
      entries = new ArrayList<>();
      this.keyIndex.put(key, entries);
    }

    entries.add(entry);
  }

  public final boolean remove(K key) {
    Collection<IndexEntry<V>> removed;
    if ((removed = this.keyIndex.remove(key)) == null) {
      return false;
    } else {
      Iterator<IndexEntry<V>> entryIterator = removed.iterator();

      while(entryIterator.hasNext()) {
        IndexEntry<V> entry = entryIterator.next();
        Iterator<GridCell> cellIterator = cellsCovering(entry.area).iterator();

        while(cellIterator.hasNext()) {
          GridCell cell = cellIterator.next();
          Collection<IndexEntry<V>> entries = this.cellIndex.get(cell);
          entries.remove(entry);
          // Emptied cell lists are removed, so cellIndex keeps only occupied cells.
          if (entries.isEmpty()) {
            this.cellIndex.remove(cell);
          }
        }
      }

      return true;
    }
  }
  public static Collection<GridCell> cellsCovering(FloorArea area) {
    BoundingBox bounds = area.polygon.bounds;
    GridIterator grid = null;

    // Use the finest level whose grid covers the bounds with at most four cells.
    for (int level = 19; level >= 2; --level) {
      grid = new GridIterator(bounds, level);
      // Example: bounds spanning 2 by 2 cells at level 19 stop the loop there, while 3 by 2 cells
      // move on to level 18. The product is computed as a long so it cannot overflow an int. If no
      // level qualifies, the loop ends on level 2.
      if ((long)(grid.maxX - grid.minX + 1) * (long)(grid.maxY - grid.minY + 1) <= 4L) {
        break;
      }
    }

    ArrayList<GridCell> cells = new ArrayList<>();

    for(int x = grid.minX; x < grid.maxX + 1; ++x) {
      for(int y = grid.minY; y < grid.maxY + 1; ++y) {
        GridCell cell;
        // x indices are folded by adding wrap and taking the remainder. contains drops any cell
        // that is reached twice after folding.
        if (!cells.contains(cell = new GridCell((x + grid.wrap) % grid.wrap, y, grid.level))) {
          cells.add(cell);
        }
      }
    }

    return cells;
  }


  /**
   * Entries use identity equality, which remove relies on to take out exactly the object that put
   * stored.
   */
  public static final class IndexEntry<V> {
    public final FloorArea area;
    public final V value;

    public IndexEntry(FloorArea area, V value) {
      this.area = area;
      this.value = value;
    }
  }
}
