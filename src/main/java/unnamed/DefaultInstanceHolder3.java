/*
 * BaseRequest subclass with no members of its own, offered as one shared INSTANCE.
 */
package unnamed;

public final class DefaultInstanceHolder3 extends BaseRequest {

    public static final DefaultInstanceHolder3 INSTANCE = new DefaultInstanceHolder3();
}
