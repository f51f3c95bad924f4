/*
 * A single-method interface that maps a string to a ResolvedItem.
 */
package unnamed;

public interface Resolver3 {
    ResolvedItem resolve(String str);
}
