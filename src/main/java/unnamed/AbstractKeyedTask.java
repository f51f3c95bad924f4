/*
 * Adds nothing to BaseKeyedTask and only gives subclasses an abstract type.
 */
package unnamed;

public abstract class AbstractKeyedTask extends BaseKeyedTask {
}
