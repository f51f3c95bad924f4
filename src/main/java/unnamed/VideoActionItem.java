/*
 * Value type for a video id and action pair, with equality, hash and string form built from both
 * fields.
 */
package unnamed;

public final class VideoActionItem extends CoroutineLauncher {
    public String id;
    public String action;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VideoActionItem) {
                VideoActionItem videoActionItem = (VideoActionItem) obj;
                // Equal only when both id and action match; neither field may be null.
                if (this.id.equals(videoActionItem.id) && this.action.equals(videoActionItem.action)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id's hash times 31 plus action's hash, which stays consistent with equals.
        return this.action.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringFormat.concat("Video(id=", this.id, ", action=", this.action, ")");
    }
}
