package unnamed;

/** One experiment as the server sends it: its parent's id and its payload. */
public final class ExperimentResponse {
    public String parentId;
    public ExperimentPayload payload;
}
