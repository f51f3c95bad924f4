/*
 * Holder that adds one mutable config field to BaseHolder.
 */
package unnamed;

public final class ConfigHolder3 extends BaseHolder {
    public HolderConfig config;
}
