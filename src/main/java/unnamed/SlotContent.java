package unnamed;

/** The content of a Slot. */
public interface SlotContent {
}
