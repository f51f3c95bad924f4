/*
 * Supplies a DelegateHandle to whoever holds the implementing object.
 */
package unnamed;

public interface DelegateProvider {
    DelegateHandle getDelegate();
}
