package unnamed;

/** Going back with nothing earlier to return to closes the menu. */
public final class DefaultBackAction implements BackAction {
    @Override
    public final void apply(MenuState menuState) {
        menuState.close();
    }
}
