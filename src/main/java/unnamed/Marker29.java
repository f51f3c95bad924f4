/*
 * Declares no members, so implementing it adds only the type, no methods.
 */
package unnamed;

public interface Marker29 {}
