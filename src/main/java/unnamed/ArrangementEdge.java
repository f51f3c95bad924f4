/*
 * Vertical arrangement that places children against the bottom or the top edge. Edge 0 means
 * bottom and any other byte means top, and toString reports the same choice.
 */
package unnamed;

public final class ArrangementEdge implements VerticalArrangement {
    public final byte edgeOrdinal;

    public ArrangementEdge(byte edgeOrdinal) {
        this.edgeOrdinal = edgeOrdinal;
    }

    @Override
    public final void arrange(SyncSource syncSource, int totalSize, int[] sizes, int[] outPositions) {
        switch (edgeOrdinal) {
            case 0:
                // Bottom placement needs the total size to compute offsets from the far edge,
                // while top placement needs only the child sizes.
                BlendModeMapper.arrangeBottom(totalSize, sizes, outPositions, false);
                break;
            default:
                BlendModeMapper.arrangeTop(sizes, outPositions, false);
                break;
        }
    }

    @Override
    public final String toString() {
        switch (edgeOrdinal) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }
}
