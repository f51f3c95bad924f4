/*
 * Declares no members; a type implementing it only gains the Marker4 type.
 */
package unnamed;

public interface Marker4 {
}
