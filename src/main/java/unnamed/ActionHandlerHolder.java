/*
 * A HandlerBase subclass that adds one mutable handler configuration field.
 */
package unnamed;

public final class ActionHandlerHolder extends HandlerBase {
    public HandlerConfig config;
}
