/*
 * Combines CloseableHandle and ResourceHandle into one type without adding members.
 */
package unnamed;

public interface FlagAccessor extends CloseableHandle, ResourceHandle {
}
