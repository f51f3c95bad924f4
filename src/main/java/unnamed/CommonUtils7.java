package unnamed;

/**
 * The function "itself" of CommonUtils2 that IdentityFunction refers to: it gives back its
 * argument unchanged.
 */
public final class CommonUtils7 {

    private CommonUtils7() {
    }

    public static Object itself(Object value) {
        return value;
    }
}
