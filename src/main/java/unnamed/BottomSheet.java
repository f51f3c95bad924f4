package unnamed;

/** A bottom sheet dialog; dismiss(false) closes it without its animation. */
public abstract class BottomSheet {
    public abstract void dismiss(boolean animate);
}
