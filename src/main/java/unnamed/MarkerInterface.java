/*
 * Empty interface declaring no methods or constants of its own.
 */
package unnamed;

public interface MarkerInterface {

}
