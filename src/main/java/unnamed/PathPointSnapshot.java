package unnamed;

import java.util.List;

/**
 * A frozen pair of lists taken from a PathPointList: the original values and the updated ones,
 * each an immutable copy made when the snapshot is taken.
 */
public final class PathPointSnapshot {
    /** Guards the building of snapshots; PathPointList reads it before taking one. */
    public static final Object lock = new Object();

    public List original;
    public List updated;
}
