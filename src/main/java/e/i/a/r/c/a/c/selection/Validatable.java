/*
 * View holders that can be reset and checked. Both collectors read only holders that implement
 * this.
 */
package e.i.a.r.c.a.c.selection;

public interface Validatable<T> {

    void reset();

    boolean isValid();

}
