package unnamed;

/**
 * The id of the button last checked in a radio group.
 */
public final class RadioSelectionState {
    public int checkedId = -1;
}
