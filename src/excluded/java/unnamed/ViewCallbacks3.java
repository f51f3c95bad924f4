/*
 * Contract for a view provider: the visibility, attach and detach hooks default to no-ops, while
 * withStyle and createView must be implemented.
 */
package unnamed;

public interface ViewCallbacks3 {
	
	default void onVisibilityChanged(boolean visible) {
		
	}

	default void onAttach(ViewListener listener) {
		
	}
	
	default void onDetach() {
		
	}

	ViewCallbacks3 withStyle(ViewStyle style);

	CreatedView createView(MediaSourceItem mediaSourceItem);
}
