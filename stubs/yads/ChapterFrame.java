// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads.
package yads;

public class ChapterFrame {
    public ChapterFrame(String p0) {
    }
    public Object chapterId;
    public long endOffset;
    public int endTime;
    public long startOffset;
    public int startTime;
    public yads.Id3Frame[] subFrames;
}
