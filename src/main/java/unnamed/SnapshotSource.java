package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A named group of a drawing: its bounds and three more numbers, its items and its extras.
 */
public final class SnapshotSource {
    public String label;
    public float left;
    public float top;
    public float right;
    public float bottom;
    public float timestamp;
    public float index;
    public float selected;
    public List items;
    public ArrayList extras;
}
