package unnamed;

/** A request that a TimedRequestFactory creates from its parameters. */
public class TimedRequest {
}
