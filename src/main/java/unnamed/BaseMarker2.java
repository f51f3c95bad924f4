/*
 * Empty abstract base class with no members, usable only as a supertype.
 */
package unnamed;

public abstract class BaseMarker2 {
}
