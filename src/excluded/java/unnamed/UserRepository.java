/*
 * Converts stored track rows into TrackEntity objects, and looks up the tracks DAO of a user's
 * database. convert is static and works without the databases field.
 */
package unnamed;

import com.yandex.music.databases.user.UserDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UserRepository {
    public UserDatabaseProvider databases;

    public static ArrayList convert(List list) {
        // The capacity comes from CollectionUtils.collectionSizeOrDefault with 10 as the fallback.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            TrackRow trackRow = (TrackRow) it.next();
            TrackId trackId = trackRow.track;
            AlbumRef albumRef = trackRow.album;
            SourceRef sourceRef = trackRow.source;
            QualityInfo qualityInfo = trackRow.quality;
            EntryOwner owner = trackRow.owner;
            String str = trackRow.key;
            long j = trackRow.timestamp;
            Boolean bool = trackRow.flag;
            Float f = trackRow.loudness;
            // Loudness info exists only when both loudness and peak are non-null, and peak is
            // passed first. Example: loudness -7.5 with peak 0.9 gives LoudnessInfo(0.9, -7.5); if
            // either is null the value stays null.
            LoudnessInfo loudnessInfo = null;
            if (f != null) {
                float floatValue = f.floatValue();
                Float f2 = trackRow.peak;
                if (f2 != null) {
                    loudnessInfo = new LoudnessInfo(f2.floatValue(), floatValue);
                }
            }
            // The constructor takes owner before key and quality after key, which differs from the
            // order the row fields are read. PlaybackInfo and ExtraInfo are built even when every
            // value inside them is null.
            arrayList.add(new TrackEntity(trackId, albumRef, sourceRef, owner, str, qualityInfo, j, new PlaybackInfo(bool, loudnessInfo), new ExtraInfo(trackRow.tag, trackRow.label, trackRow.note)));
        }
        return arrayList;
    }

    public final TracksCacheDao getDao(String user) {
        // The provider's result is cast to UserDatabase, so it must return that type for every
        // user name.
        return ((UserDatabase) this.databases.get(user)).getUserDao();
    }
}
