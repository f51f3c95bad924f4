package unnamed;

/** The view that the keyboard accessory is anchored to; its click listener keeps it and reads nothing of it. */
public interface AccessoryAnchor {
}
