package unnamed;

/** The original size of an attached image, kept as the path that AttachImageOrigSizeSerializer reads and writes. */
public final class AttachImageOrigSize {
    public String path;
}
