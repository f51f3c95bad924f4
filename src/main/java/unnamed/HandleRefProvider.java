/*
 * Declares a supplier that returns a HandleRef each time get is called.
 */
package unnamed;

public interface HandleRefProvider
{
	HandleRef get();
}
