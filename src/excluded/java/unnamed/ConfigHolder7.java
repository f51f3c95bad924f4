/*
 * Builds one `ConfigNode` at construction time. It wires the given bridge into the node, links a
 * new `PanelBridge` whose target is that same node, and gives the node empty child and listener
 * lists.
 */
package unnamed;

import java.util.ArrayList;

public final class ConfigHolder7 {
    public final ConfigNode config;

    public ConfigHolder7(final ActionBridge bridge) {
        super();
        final ConfigNode config = new ConfigNode((byte)1);
        config.bridge = bridge;
        final PanelBridge panel = new PanelBridge();
        // The panel and the node refer to each other, so each can reach the other.
        panel.target = config;
        Logger6.mark();
        config.panel = panel;
        config.children = new ArrayList();
        config.listeners = new ArrayList();
        Logger6.mark();
        this.config = config;
    }
}
