/*
 * An empty interface that declares no methods of its own.
 */
package airport.list.adapter;

public interface AirportClickCallback {
}
