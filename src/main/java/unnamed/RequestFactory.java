/*
 * Single-method interface through which callers obtain a Request.
 */
package unnamed;

public interface RequestFactory {

    Request create();
}
