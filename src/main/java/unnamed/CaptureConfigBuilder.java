package unnamed;

/**
 * The fields of a CaptureConfig while it is being made.
 */
public final class CaptureConfigBuilder {
    public String mimeType;
    public String intentAction;
    public String captureName;
    public String filePrefix;
    public String fileExtension;
    public String directory;
    public int mode;
}
