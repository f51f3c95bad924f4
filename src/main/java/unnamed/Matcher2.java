/*
 * Declares a yes-or-no acceptance test and an integer rank for any object.
 */
package unnamed;

public interface Matcher2 {
    boolean accepts(Object obj);

    int rankOf(Object obj);
}
