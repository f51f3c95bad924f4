package unnamed;

/** Whether the browser is in incognito mode now; BottomBarTracker then reports "incognito" instead of the URL. */
public interface IncognitoState {
    boolean isIncognito();
}
