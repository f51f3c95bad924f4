package unnamed;

/** The model of the keyboard accessory; its click listener keeps it and reads nothing of it. */
public interface AccessoryViewModel {
}
