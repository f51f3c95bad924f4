/*
 * Maps stop, isPlaying and play onto the browser components in the owning PlayerHolder's component
 * set. When that set is null, every method does nothing or reports false.
 */
package unnamed;

public final class PlayerControls implements PlaybackControls {
    public PlayerHolder this$0;

    @Override
    public final void stop() {
        TabComponentSet mTabComponentSet = this.this$0.components;
        if (mTabComponentSet != null) {
            // stop is sent to the browser components even when there is no active tab. play and
            // isPlaying need one.
            mTabComponentSet.browser.stop();
        }
    }

    @Override
    public final boolean isPlaying() {
        TabComponentSet mTabComponentSet = this.this$0.components;
        if (mTabComponentSet != null) {
            BrowserComponents activeTabComponentHolderProxy = mTabComponentSet.browser;
            // Reports true only when a component set exists, an active tab exists, and that tab's
            // player is playing.
            if (activeTabComponentHolderProxy.getActiveTab() != null && activeTabComponentHolderProxy.getActiveTab().getPlayer().isPlaying()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void play() {
        TabComponentSet mTabComponentSet = this.this$0.components;
        if (mTabComponentSet != null) {
            BrowserComponents activeTabComponentHolderProxy = mTabComponentSet.browser;
            if (activeTabComponentHolderProxy.getActiveTab() != null) {
                activeTabComponentHolderProxy.getActiveTab().getPlayer().play();
            }
        }
    }
}
