package unnamed;

/**
 * Where a result came from (ResultHolder3); no member of it is called yet.
 */
public interface ResultSource {
}
