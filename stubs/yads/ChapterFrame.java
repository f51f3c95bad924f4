// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads; a chapter frame.
package yads;

public class ChapterFrame extends Id3Frame {
    public String chapterId;
    public long endOffset;
    public int endTime;
    public long startOffset;
    public int startTime;
    public Id3Frame[] subFrames;

    public ChapterFrame(String id) {
        super(id);
    }
}
