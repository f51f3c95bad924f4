package unnamed;

/**
 * Provides access to an associated model.
 */
public interface HasModel {
	/**
	 * Returns the associated model.
	 *
	 * @return the model object
	 */
	Object getModel();
}
