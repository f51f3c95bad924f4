package unnamed;

/** Shows the sign-in state; refresh redraws it from the current account. */
public interface SignInPresenter {
    void refresh();
}
