package unnamed;

/**
 * A screen's error state that tells whether the failing tab was incognito (IncognitoErrorState).
 */
public interface ErrorState4 {
    boolean isIncognito();
}
