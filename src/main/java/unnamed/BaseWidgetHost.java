/*
 * Abstract subtype of HostBase that adds no members of its own.
 */
package unnamed;

public abstract class BaseWidgetHost extends HostBase {
}
