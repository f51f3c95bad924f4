/*
 * Declares one method, getResult, which hands back an IslandTab.
 */
package unnamed;

public interface ResultProvider2 {
    IslandTab getResult();
}
