/*
 * Declares no methods; implementing it only tags a type as Marker22.
 */
package unnamed;

public interface Marker22 {}
