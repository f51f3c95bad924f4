/*
 * Builds id lists from downloaded-entity data, and variant picks the list. Variant 0 merges track
 * wrappers from the auto, smart and manual sources into string ids. Variant 1 maps album wrappers
 * to string ids, and any other variant maps playlist wrappers to PlaylistId values. sourceHolder
 * must be set before invoke, and each wrapper's value must already hold the matching type, or the
 * cast throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import ru.yandex.music.data.playlist.PlaylistId;

public final class IdListProducer implements Function0 {
    public DownloadedEntitiesLocalData sourceHolder;
    public final byte variant;

    public IdListProducer(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                DownloadedEntitiesLocalData data = this.sourceHolder;

                Collection autoTracks = (Collection) data.autoDownloadedTracks;
                // The three track sources are combined in two steps, each producing a new
                // ArrayList, so the source lists are read but not changed.
                ArrayList combinedTracks = CollectionsKt.n0((Iterable) data.smartDownloadedTracks, autoTracks);
                ArrayList allTracks = CollectionsKt.n0((Iterable) data.manualDownloadedTracks, combinedTracks);
                
                // The capacity comes from sizeOrDefault with 10 as its fallback argument; it only
                // affects allocation, not the contents.
                ArrayList<String> result = new ArrayList<>(CollectionsUtil.sizeOrDefault(allTracks, 10));
                for (Object item : allTracks) {
                    result.add((String) ((ValueWrapper2) item).value);
                }
                return result;
            }

            case 1: {
                DownloadedEntitiesLocalData data = this.sourceHolder;

                Iterable<ValueWrapper2> wrappers = (Iterable<ValueWrapper2>) data.downloadedAlbums;
                ArrayList<String> result = new ArrayList<>(CollectionsUtil.sizeOrDefault(wrappers, 10));
                for (ValueWrapper2 wrapper : wrappers) {
                    result.add((String) wrapper.value);
                }
                return result;
            }

            // Every variant other than 0 and 1 lands here, so any unexpected byte yields playlist
            // ids rather than an error.
            default: {
                DownloadedEntitiesLocalData data = this.sourceHolder;

                ArrayList<ValueWrapper2> wrappers = data.downloadedPlaylists;
                ArrayList<PlaylistId> result = new ArrayList<>(CollectionsUtil.sizeOrDefault(wrappers, 10));
                for (ValueWrapper2 wrapper : wrappers) {
                    result.add((PlaylistId) wrapper.value);
                }
                return result;
            }
        }
    }
}
