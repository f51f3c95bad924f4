// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads.
package yads;

public class ChapterTocFrame {
    public ChapterTocFrame(String p0) {
    }
    public String[] children;
    public Object elementId;
    public boolean isOrdered;
    public boolean isRoot;
    public yads.Id3Frame[] subFrames;
}
