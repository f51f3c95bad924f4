/*
 * Value type for toolbar visibility: two visibility flags, a presentation and a channel. equals,
 * hashCode and toString all cover these four fields.
 */
package unnamed;

public final class ToolbarVisibilityState {

    public boolean linkLibraryVisible;

    public boolean tabListVisible;

    public Presentation presentation;

    public Channel channel;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ToolbarVisibilityState) {
                ToolbarVisibilityState otherObject = (ToolbarVisibilityState) other;
                boolean link = this.linkLibraryVisible;
                // presentation and channel are compared with ==, so they match only when they are
                // the same instance.
                if ((link == otherObject.linkLibraryVisible) &&
                        (this.tabListVisible == otherObject.tabListVisible) &&
                        (this.presentation == otherObject.presentation) &&
                        (this.channel == otherObject.channel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Chains a multiply-by-31 hash over the two flags, then adds the presentation's hash and
        // multiplies by 31 again.
        int hashcode = HashUtils.combine(Boolean.hashCode(this.linkLibraryVisible) * 31,
                31, this.tabListVisible);
        int hashcode2 = (hashcode + this.presentation.hashCode()) * 31;
        Channel channel = this.channel;
        // A null channel contributes 0 to the hash.
        return hashcode2 + (channel == null ? 0 : channel.hashCode());
    }

    public String toString() {
        boolean link = this.linkLibraryVisible;
        boolean tab = this.tabListVisible;
        Presentation presentation = this.presentation;
        Channel channel = this.channel;
        // describe builds the prefix with both flags; presentation and channel are appended after
        // it and the text is closed with a parenthesis.
        return HashUtils.describe("ToolbarVisibilityState(linkLibraryVisible=",
                        ", tabListVisible=", ", presentation=", link, tab)
                .append(presentation)
                .append(", channel=")
                .append(channel)
                .append(")")
                .toString();
    }

}
