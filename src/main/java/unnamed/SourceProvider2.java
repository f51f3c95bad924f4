/*
 * Supplies a ComponentRegistry7 through its single getter, getSource.
 */
package unnamed;

public interface SourceProvider2 {
   ComponentRegistry7 getSource();
}
