/*
 * Declares no members, so implementing it only adds a type that instanceof checks can test.
 */
package unnamed;

public interface MarkerInterface2 {
}
