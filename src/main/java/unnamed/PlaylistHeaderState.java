/*
 * Suspension state for PlaylistHeaderLoader.load. It keeps the loader, a pending value, the loaded
 * PlaylistHeader and the last result between resumes.
 */
package unnamed;

import ru.yandex.music.data.playlist.PlaylistHeader;

public final class PlaylistHeaderState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PlaylistHeaderState(PlaylistHeaderLoader owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    public final PlaylistHeaderLoader owner;
    public Object pending;
    public PlaylistHeader header;
    public Object result;
    public int resumeFlags;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume. load is then called again with this object, whose fields
        // carry the saved progress.
        this.resumeFlags |= 0x80000000;
        return this.owner.load(null, null, this);
    }
}
