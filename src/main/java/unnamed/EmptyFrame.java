/*
 * BaseFrame subclass that adds nothing and behaves exactly as its base.
 */
package unnamed;

public final class EmptyFrame extends BaseFrame {}
