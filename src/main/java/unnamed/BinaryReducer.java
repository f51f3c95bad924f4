/*
 * Folds a previous state with an iterator argument into a new state.
 */
package unnamed;

public interface BinaryReducer {
	Object reduce(Object previousState, Object iterator);
}
