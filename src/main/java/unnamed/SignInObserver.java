package unnamed;

/** Told when a user signs in and when the signed-in user is cleared. */
public interface SignInObserver {
    void onClearSignedInUser();

    void onUserSignedIn(String name);
}
