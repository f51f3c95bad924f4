package unnamed;

/**
 * What a RequestConverter makes of launch settings; no member of it is called yet.
 */
public interface ConvertedRequest {
}
