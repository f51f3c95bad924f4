// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads.
package yads;

public class MotionPhotoInfo {
    public long photoPresentationTimestampUs;
    public long photoSize;
    public long photoStartPosition;
    public long videoSize;
    public long videoStartPosition;
}
