package unnamed;

/**
 * The outcome of a file operation (Succeeded), with its diagnostic text.
 */
public interface FileResult {
    String getDiagnostic();
}
