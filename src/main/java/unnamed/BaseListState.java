package unnamed;

/** The base of list states; ListState2 adds its ListModel. */
public abstract class BaseListState {
}
