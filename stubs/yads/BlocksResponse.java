// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads; the ad server's answer of ad blocks:
// a group of blocks, each with its id and its items, and the time of the answer.
package yads;

import java.util.List;

public class BlocksResponse {
    public final Group group;

    public BlocksResponse(Group group) {
        this.group = group;
    }

    public static class Group {
        public final List<Block> blocks;
        public final long timestamp;

        public Group(List<Block> blocks, long timestamp) {
            this.blocks = blocks;
            this.timestamp = timestamp;
        }
    }

    public static class Block {
        public final String id;
        public final List<?> items;

        public Block(String id, List<?> items) {
            this.id = id;
            this.items = items;
        }
    }
}
