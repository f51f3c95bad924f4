package unnamed;

/** The backend that the account works against. */
public enum BackendEnvironment {
    TESTING,
    TEAM_TESTING,
    RC,
    PRODUCTION,
    TEAM_PRODUCTION,
}
