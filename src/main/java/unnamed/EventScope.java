package unnamed;

/** Where an event is reported: everywhere by default, or within a survey. */
public enum EventScope {
    DEFAULT,
    SURVEY
}
