// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads; a chapters' table-of-contents frame.
package yads;

public class ChapterTocFrame extends Id3Frame {
    public String[] children;
    public String elementId;
    public boolean isOrdered;
    public boolean isRoot;
    public Id3Frame[] subFrames;

    public ChapterTocFrame(String id) {
        super(id);
    }
}
