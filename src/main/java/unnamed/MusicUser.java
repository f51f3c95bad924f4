package unnamed;

/** The signed-in music user whose uid and login a new playlist row is stored under. */
public final class MusicUser {
    public final String uid;
    public final String login;

    public MusicUser(String uid, String login) {
        this.uid = uid;
        this.login = login;
    }
}
