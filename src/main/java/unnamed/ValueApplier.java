/*
 * A single-method callback interface that receives one value to apply.
 */
package unnamed;

public interface ValueApplier {
	void apply(Object value);
}
