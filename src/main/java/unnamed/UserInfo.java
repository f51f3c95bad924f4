package unnamed;

/**
 * The signed-in user as the user provider holds it; error reports are tagged with its uid.
 */
public final class UserInfo {
    public String uid;
}
