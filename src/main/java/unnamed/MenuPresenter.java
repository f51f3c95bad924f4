package unnamed;

/**
 * Presents a menu; clicks on its items go to itemHandler while one is set.
 */
public class MenuPresenter {
    public MenuItemHandler itemHandler;
}
