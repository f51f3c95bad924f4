package unnamed;

/** What going back does to a menu. */
public interface BackAction {
    void apply(MenuState menuState);
}
