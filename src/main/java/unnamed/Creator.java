/*
 * Declares a single-method contract that turns a `CreationRequest` into a `CreationResult`.
 */
package unnamed;

public interface Creator {
    CreationResult create(CreationRequest input);
}
