/*
 * Abstract extension of DimensionUtils that adds no members.
 */
package unnamed;

public abstract class BaseSpec extends DimensionUtils {}
