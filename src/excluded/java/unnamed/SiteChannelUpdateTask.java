/*
 * Runnable that pushes an update for one notification site channel into the owner's channelStore.
 * The channel is wrapped in a ChannelSyncRequest, and that request in a ChannelTask, with the
 * channel's a value passed alongside. Mode 0 uses an empty string as the request's last argument
 * and any other mode uses "5"; that is the only difference between the branches.
 */
package unnamed;

import org.chromium.chrome.browser.notifications.NotificationSettingsBridge;

public final class SiteChannelUpdateTask implements Runnable {
    public final NotificationSettingsBridge.SiteChannel channel;
    /**
     * Fixed at construction; selects which of the two argument strings run uses.
     */
    public final byte mode;
    public final ChannelFilter owner;

    public SiteChannelUpdateTask(final ChannelFilter owner, final NotificationSettingsBridge.SiteChannel channel, final byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.channel = channel;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                final NotificationSettingsBridge.SiteChannel channel = this.channel;
                final String a = channel.a;
                final ChannelSyncRequest syncResult = new ChannelSyncRequest((byte) 3, channel, "5");
                this.owner.channelStore.update(new ChannelTask((byte) 18, syncResult), a);
                return;
            }
            case 0: {
                final NotificationSettingsBridge.SiteChannel channel2 = this.channel;
                final String a2 = channel2.a;
                final ChannelSyncRequest syncResult2 = new ChannelSyncRequest((byte) 3, channel2, "");
                this.owner.channelStore.update(new ChannelTask((byte) 18, syncResult2), a2);
                return;
            }
        }
    }
}
