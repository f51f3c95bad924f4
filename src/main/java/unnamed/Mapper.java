/*
 * Single-method interface that turns a MapSource into any result object.
 */
package unnamed;

public interface Mapper {
    public Object map(MapSource source);
}
