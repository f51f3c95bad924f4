package unnamed;

/** The callback that a PassportHolder pairs with the passport facade. */
public interface PassportCallback {
}
