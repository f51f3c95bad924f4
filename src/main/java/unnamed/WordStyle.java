package unnamed;

/**
 * The style of a word that ItemMetrics reports.
 */
public interface WordStyle {
}
