package unnamed;

/**
 * Hands the signed-in user's Alice phones and speaker ids on, and takes them back at sign-out.
 */
public interface UserAccountInfoProvider {
    void provideUserAccountInfo(String alicePhones, String speakerIds);

    void revokeUserAccountInfo();
}
