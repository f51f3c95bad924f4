package unnamed;

/** The bridge that the keyboard accessory's clicks go to (AutofillKeyboardAccessoryViewBridge). */
public interface AccessoryBridge {
}
