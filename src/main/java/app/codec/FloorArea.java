/*
 * Tests whether a location lies inside a polygon on one floor, or on any floor when floor is null.
 * containsPoint checks the floor first, then rejects points outside the polygon's bounding box,
 * whose edges count as inside. It then runs a winding-number test over consecutive point pairs.
 * equals and hashCode both use the polygon points and the floor.
 */
package app.codec;

import java.util.Iterator;
import java.util.List;

/**
 * An area defined by a polygon, optionally restricted to one floor.
 */
public final class FloorArea {
  public final PointList polygon;
  /**
   * Null for an area valid on all floors.
   */
  public final Integer floor;


  public FloorArea(List<double[]> polygon, Integer floor) {
    this.polygon = new PointList(polygon);
    this.floor = floor;
  }

  public final boolean containsPoint(LocationFix2 location) {
    // floor matches?
    boolean floorMatches;
    // An area restricted to a floor never matches a location whose floor is null.
    floorMatches = floor == null || location.floor != null && location.floor.equals(floor);
    if (!floorMatches) {
      return false;
    }

    // point in polygon?
    PointList shape = polygon;
    double x = location.x;
    double y = location.y;
    BoundingBox bounds;
    boolean inside;
    if ((bounds = shape.bounds).minY <= y
      && y <= bounds.maxY
      && bounds.minX <= x
      && x <= bounds.maxX) {
      int winding = 0;

      // Points are [x, y]. Only edges between consecutive points are tested, so a closed shape
      // needs its first point repeated at the end. Example: for the square
      // (0,0),(2,0),(2,2),(0,2),(0,0) and the point (1,1), only the edge (2,2)->(0,2) counts.
      // There cross = (1-2)*0 - (0-2)*(1-2) = -2, so winding becomes -1 and the point is inside.
      for (int i = 0; i < shape.points.size() - 1; ++i) {
        double startY = ((double[]) shape.points.get(i))[1];
        double startX = ((double[]) shape.points.get(i))[0];
        double cross = (x - startX)
          * (((double[]) shape.points.get(i + 1))[1] - startY)
          - (((double[]) shape.points.get(i + 1))[0] - startX)
          * (y - startY);
        // An edge counts only when it spans the point's x. The sign of cross tells which side the
        // point lies on, so crossings in opposite directions cancel out.
        if (((double[]) shape.points.get(i))[0] <= x) {
          if (((double[]) shape.points.get(i + 1))[0] > x && cross > 0.0D) {
            ++winding;
          }
        } else if (((double[]) shape.points.get(i + 1))[0] <= x
          && cross < 0.0D) {
          --winding;
        }
      }
      inside = winding != 0;
    } else {
      inside = false;
    }


    if (inside) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (other != null && other instanceof FloorArea) {
      FloorArea area = (FloorArea)other;
      if (this.polygon.equals(area.polygon)) {
        boolean sameFloor;
        sameFloor = this.floor == null ? area.floor == null : this.floor.equals(area.floor);
        return sameFloor;
      }
    }

    return false;
  }
  @Override
  public final int hashCode() {
    int hash = 1;

    double[] point;
    // Each point adds its x and then its y, each folded from 64 bits to an int as a multiply-by-37
    // step. The floor is added last, as 0 when null.
    for (Iterator iterator = this.polygon.points.iterator(); iterator.hasNext(); hash = hash * 37 + (int)(Double.doubleToLongBits(point[1]) ^ Double.doubleToLongBits(point[1]) >>> 32)) {
      point = (double[])iterator.next();
      hash = hash * 37 + (int)(Double.doubleToLongBits(point[0]) ^ Double.doubleToLongBits(point[0]) >>> 32);
    }

    return hash * 37 + (this.floor != null ? this.floor.intValue() : 0);
  }
  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("FloorArea");
    builder.append("{polygon=");
    builder.append(this.polygon);
    builder.append(",floor=");
    builder.append(this.floor == null ? "null" : this.floor);
    builder.append("}");
    return builder.toString();
  }
}
