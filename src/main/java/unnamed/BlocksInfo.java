/*
 * Value holder for local and remote block lists, with field-wise equality, hashing and a readable
 * string. Both lists must be non-null for equals and hashCode.
 */
package unnamed;

import java.util.List;

public final class BlocksInfo {
    public List localBlocks;
    public List remoteBlocks;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlocksInfo)) {
            return false;
        }
        BlocksInfo blocksInfo = (BlocksInfo) obj;
        return this.localBlocks.equals(blocksInfo.localBlocks) && this.remoteBlocks.equals(blocksInfo.remoteBlocks);
    }

    @Override
    public final int hashCode() {
        // Example: a local hash of 2 and a remote hash of 5 give 5 + 2 * 31 = 67.
        return this.remoteBlocks.hashCode() + (this.localBlocks.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BlocksInfo(local=" + this.localBlocks + ", remote=" + this.remoteBlocks + ")";
    }
}
