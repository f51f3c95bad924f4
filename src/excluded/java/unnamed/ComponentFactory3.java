/*
 * Declares one factory call that builds a component from a context, a document and parameters.
 */
package unnamed;

public interface ComponentFactory3 {
    CreatedComponent createComponent(final ComponentContext context, final SafDocument document, final ComponentParams params);
}
