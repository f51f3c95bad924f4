/*
 * Single-method interface whose createResult produces a Tag3.
 */
package unnamed;

public interface ResultProvider5 {
    Tag3 createResult();
}
