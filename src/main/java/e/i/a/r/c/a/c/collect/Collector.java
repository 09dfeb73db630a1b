/*
 * Marker with no members. In each shown implementation, collect returns a value of its T.
 */
package e.i.a.r.c.a.c.collect;

public interface Collector<T> {

}
