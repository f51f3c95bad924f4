/*
 * Sign-in observer that refreshes the presenter when the signed-in user is cleared or a user signs
 * in, ignoring the user string.
 */
package unnamed;

public final class SignInListener implements SignInObserver {
    public SignInPresenter presenter;

    @Override
    public final void onClearSignedInUser() {
        this.presenter.refresh();
    }

    @Override
    public final void onUserSignedIn(String str) {
        this.presenter.refresh();
    }
}
