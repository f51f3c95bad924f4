package unnamed;

/** A builder of an HTTP client, kept by StateHolder28. */
public interface HttpClientBuilder {
}
