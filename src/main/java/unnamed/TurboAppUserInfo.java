package unnamed;

/** The user info of a turbo app that the passport facade answers for an account or a session. */
public interface TurboAppUserInfo {
}
