package unnamed;

/** A section of a text: top is where it starts in the content. */
public final class SectionInfo {
    public int top;
}
