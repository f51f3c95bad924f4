/*
 * Plain holder of three flags plus a callback target and callback, filled either directly or from
 * a bit mask.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposeConfig {
    public boolean isEnabled;
    public boolean isVisible;
    public boolean isExpanded;
    public Object callbackTarget;
    public Object callback;

    public ComposeConfig(boolean isEnabled, ChatSession callbackTarget, SessionCallback callback) {
        this.isEnabled = isEnabled;
        this.callbackTarget = callbackTarget;
        this.callback = callback;
    }

    // Bits of the mask choose which values fall back to their defaults.
    public ComposeConfig(ConfigTarget target, Function1 function1, int mask) {
        // Each flag is true exactly when its bit is set. For example, mask 5 gives enabled and
        // expanded true and visible false, and it keeps both target and callback because bits 16
        // and 32 are clear.
        boolean enabled = (mask & 1) != 0;
        boolean visible = (mask & 2) != 0;
        boolean expanded = (mask & 4) != 0;
        ConfigTarget resolvedTarget = (mask & 16) != 0 ? null : target;
        Function1 cb = (mask & 32) != 0 ? null : function1;
        this.isEnabled = enabled;
        this.isVisible = visible;
        this.isExpanded = expanded;
        this.callbackTarget = resolvedTarget;
        this.callback = cb;
    }

    public ComposeConfig() {}
}
