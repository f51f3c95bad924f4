package unnamed;

/**
 * The payload of a finished result (ResultCallback, ResultListener3, ResultHolder3); no member of it is called yet.
 */
public class ResultPayload {
}
