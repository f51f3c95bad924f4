/*
 * Limits a block's parent to other blocks: e stores only BlockNode arguments and reports anything
 * else, and c returns the stored parent.
 */
package unnamed;

public abstract class BlockNode extends c9b {
    @Override
    public final c9b c() {
        return (BlockNode) this.b;
    }

    @Override
    public final void e(c9b block) {
        if (block instanceof BlockNode) {
            this.b = block;
        } else {
            ErrorReporter3.fail("Parent of block must also be block (can not be inline)");
        }
    }
}
