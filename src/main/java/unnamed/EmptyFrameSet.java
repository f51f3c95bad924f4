/*
 * Frame set that adds nothing to FrameSetBase; EMPTY is a shared instance with no entries.
 */
package unnamed;

public final class EmptyFrameSet extends FrameSetBase {
    public static final EmptyFrameSet EMPTY = new EmptyFrameSet(new FrameItem[0]);

    public EmptyFrameSet(FrameEntry[] entries) {
        super(entries);
    }
}
