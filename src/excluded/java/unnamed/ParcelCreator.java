/*
 * Rebuilds many unrelated model objects from an Android Parcel through one shared
 * Parcelable.Creator, whose byte code selects the wire layout. createFromParcel switches on that
 * code and reads each layout field by field, in a fixed order that must match how the object was
 * written, because a Parcel carries no field names or tags. Nested values are handed to their own
 * CREATORs or to readParcelable with a class loader. Codes 15 to 17 use a size-prefixed layout
 * that copes with records shorter or longer than expected. newArray switches on the same codes,
 * and any code missing from both switches falls through to the InfoModel layout, so the two
 * methods must keep the same code-to-type mapping.
 */
package unnamed;

import android.graphics.Point;
import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.pdf.annotation.models.ImagePdfObject;

import com.yandex.music.sdk.api.landing.common.AlbumDomainItem;
import com.yandex.music.sdk.api.landing.common.ArtistDomainItem;
import com.yandex.music.sdk.api.landing.common.EntityCover;
import com.yandex.music.sdk.api.landing.data.BlockAnalyticsData;
import com.yandex.music.sdk.api.landing.data.InStyleBlockEntity;
import com.yandex.music.sdk.api.landing.data.InStyleBlockItem;
import com.yandex.music.sdk.api.landing.data.InStyleEntities;
import com.yandex.music.sdk.api.landing.structure.ImportMusicBannerBlock;
import com.yandex.music.sdk.api.landing.structure.InStyleBlock;
import com.yandex.music.sdk.api.landing.structure.LazyBlockMeta;
import com.yandex.music.sdk.api.landing.structure.SkeletonBlockSource;
import com.yandex.music.sdk.api.media.data.ContentWarning;
import com.yandex.music.sdk.api.media.data.Major;
import com.yandex.music.sdk.api.media.data.QueueItem;
import com.yandex.music.sdk.api.media.data.RecommendationType;
import com.yandex.music.sdk.api.media.data.Track;
import com.yandex.music.sdk.api.media.data.TrackParameters;
import com.yandex.music.sdk.api.media.data.VideoClip;
import com.yandex.music.sdk.api.user.AnotherUser;
import com.yandex.music.sdk.engine.frontend.core.HostCrossfadeConfig;
import com.yandex.music.sdk.engine.frontend.core.HostDownloadServiceConfig;
import com.yandex.music.sdk.engine.frontend.core.HostLongPlayThresholdConfig;
import com.yandex.music.sdk.engine.frontend.core.HostMusicSdkConfig;
import com.yandex.music.sdk.engine.frontend.core.HostQueueSyncConfig;
import com.yandex.music.sdk.engine.frontend.core.HostRadioStationConfig;
import com.yandex.music.sdk.engine.frontend.core.HostYnisonConfig;
import com.yandex.music.sdk.engine.frontend.data.HostAlbum;
import com.yandex.music.sdk.engine.frontend.data.HostArtist;
import com.yandex.music.sdk.engine.frontend.data.HostPlaylist;
import com.yandex.music.sdk.engine.frontend.data.HostQueueItemContainer;
import com.yandex.music.sdk.engine.frontend.data.HostSyncLyrics;
import com.yandex.music.sdk.engine.frontend.data.HostSyncLyricsLine;
import com.yandex.music.sdk.engine.frontend.data.HostTrack;
import com.yandex.music.sdk.engine.frontend.data.HostTrackAvailabilityInfo;
import com.yandex.music.sdk.engine.frontend.data.HostTrackParameters;
import com.yandex.music.sdk.engine.frontend.data.HostTracksAvailability;
import com.yandex.music.sdk.engine.frontend.data.HostTracksPage;
import com.yandex.music.sdk.engine.frontend.data.HostVideoClip;
import com.yandex.music.sdk.engine.frontend.data.playable.HostTrackPlayable;
import com.yandex.music.sdk.engine.frontend.data.playable.HostVideoClipPlayable;
import com.yandex.music.sdk.mediadata.DisclaimersContainer;
import com.yandex.oem.callerid.ICallStats;
import com.yandex.oem.callerid.ICallStatsResult;
import com.yandex.oem.callerid.ICallerIdInfo;
import com.yandex.payment.divkit.select.IncomingChallengeEvent$OpenCvv$Challenge;
import com.yandex.smartcamera.docscanner.dewarper.base.ImageDewarperPoints;
import com.yandex.smartcamera.docscanner.dewarper.base.ImageDewarperResultDTO;
import com.yandex.xplat.payment.sdk.IconURLs;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.yandex.aon.library.common.domain.models.BusinessInfo;
import ru.yandex.aon.library.common.domain.models.PhoneNumber;
import ru.yandex.aon.library.search.domain.models.info.InfoModel;
import ru.yandex.aon.library.search.domain.models.questionary.BinaryQuestionDialog;
import ru.yandex.music.data.CoverInfo;
import ru.yandex.music.data.playlist.ImageMeta;
import ru.yandex.music.data.stores.CoverPath;

/**
 * A single creator instance handles exactly one layout, fixed by the final type field, so each
 * target type needs its own instance built with its own code.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Layout selector: 0 to 28 each have a case, and every other byte value, negatives included,
     * reaches the InfoModel layout after the switch in both methods.
     */
    public final byte type;

    public ParcelCreator(byte type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel source) {

        // Every case returns, so control only reaches the code after this switch when type is
        // outside 0 to 28.
        switch (type) {
            case 0: {
                // The statement order here is the wire order, so adding or moving a field means
                // changing the writer in the same way.
                String id = source.readString();
                String versionName = source.readString();
                String versionCode = source.readString();
                // Read with no presence flag, so the writer must always have written a value here;
                // compare the next line, where a leading int of 0 means null and nothing else is
                // consumed.
                HostYnisonConfig ynison = HostYnisonConfig.CREATOR.createFromParcel(source);
                // Presence-flag pattern: one int is read first, and only a non-zero flag makes the
                // nested creator read the object; for example, flag 0 yields null with just four
                // bytes consumed.
                HostDownloadServiceConfig downloadService = source.readInt() == 0 ? null : HostDownloadServiceConfig.CREATOR.createFromParcel(source);
                HostQueueSyncConfig queueSync = HostQueueSyncConfig.CREATOR.createFromParcel(source);
                // Booleans travel as ints, where any non-zero value is true.
                boolean supportFrontendPlaylists = source.readInt() != 0;
                boolean supportFrontendImplicitPlaylists = source.readInt() != 0;
                boolean trackListenTracking = source.readInt() != 0;
                boolean trackGenreSearchEnabled = source.readInt() != 0;
                boolean supportLocalDownloadedTracks = source.readInt() != 0;
                boolean supportFrontendNowPlayingFeed = source.readInt() != 0;
                boolean supportInMemoryTracksCache = source.readInt() != 0;
                boolean supportDownloadedTracks = source.readInt() != 0;
                String metaUploadToken = source.readString();
                boolean enableMetrics = source.readInt() != 0;
                String clidFilterList = source.readString();
                // Reads a length-prefixed list of strings as one unit.
                ArrayList<String> hiddenSearchCards = source.createStringArrayList();
                boolean consumeCarWaves = source.readInt() != 0;
                boolean collectListeningHistory = source.readInt() != 0;
                HostCrossfadeConfig crossfade = HostCrossfadeConfig.CREATOR.createFromParcel(source);
                HostLongPlayThresholdConfig thresholdConfig = source.readInt() == 0 ? null : HostLongPlayThresholdConfig.CREATOR.createFromParcel(source);
                boolean showRadioStationChip = source.readInt() != 0;
                boolean enableLongPlayTracking = source.readInt() != 0;
                boolean showQueueHint = source.readInt() != 0;
                HostRadioStationConfig stationConfig = HostRadioStationConfig.CREATOR.createFromParcel(source);
                boolean supportAutoRefreshAudioSession = source.readInt() != 0;
                String deviceType = source.readString();
                // The trailing int is read last and passed as the final constructor argument,
                // matching its place in the stream.
                int i = source.readInt();
                return new HostMusicSdkConfig(id, versionName, versionCode, ynison, downloadService, queueSync, supportFrontendPlaylists, supportFrontendImplicitPlaylists, trackListenTracking, trackGenreSearchEnabled, supportLocalDownloadedTracks, supportFrontendNowPlayingFeed, supportInMemoryTracksCache, supportDownloadedTracks, metaUploadToken, enableMetrics, clidFilterList, hiddenSearchCards, consumeCarWaves, collectListeningHistory, crossfade, thresholdConfig, showRadioStationChip, enableLongPlayTracking, showQueueHint, stationConfig, supportAutoRefreshAudioSession, deviceType, i);
            }
            case 1: {
                String kind = source.readString();
                // readParcelable itself records which class was written, so only the class loader
                // used to resolve it has to be supplied.
                AnotherUser owner = (AnotherUser) source.readParcelable(HostPlaylist.class.getClassLoader());
                String revision = source.readString();
                String title = source.readString();
                String tracksPager = source.readString();
                String description = source.readString();
                String buttonTitle = source.readString();
                String descriptionFormatted = source.readString();
                // Nullable Integer: a flag int, then the value int only when the flag is non-zero,
                // so a present value costs eight bytes and an absent one four.
                Integer customWave = source.readInt() == 0 ? null : source.readInt();
                // readSerializable yields Object, hence the cast; a stream holding a different
                // type fails here with ClassCastException.
                Date created = (Date) source.readSerializable();
                ArrayList tracks;
                // List with a presence flag followed by a count; flag 0 leaves tracks null instead
                // of empty.
                if (source.readInt() == 0) {
                    tracks = null;
                } else {
                    int size = source.readInt();
                    tracks = new ArrayList(size);
                    // The loop body is empty because all work sits in the update clause: i is
                    // replaced by the value readInto returns, and the loop stops once that value
                    // equals size, so size 0 reads no elements.
                    for (int i = 0; i != size; i = ParcelLists.readInto(HostTrack.CREATOR, source, tracks, i, 1)) {
                    }
                }
                Integer trackCount = source.readInt() == 0 ? null : source.readInt();
                // Enum sent as its constant name after a presence flag; valueOf throws
                // IllegalArgumentException for a name this build lacks.
                PlaylistVisibility visibility = source.readInt() == 0 ? null : PlaylistVisibility.valueOf(source.readString());

                // The fields are filled one by one after a no-argument construction, in the same
                // order they were read.
                HostPlaylist host = new HostPlaylist();
                host.a = kind;
                host.b = owner;
                host.c = revision;
                host.d = title;
                host.e = tracksPager;
                host.f = description;
                host.g = buttonTitle;
                host.h = descriptionFormatted;
                host.i = customWave;
                host.j = created;
                host.k = tracks;
                host.l = trackCount;
                host.m = visibility;
                Logger6.log();
                return host;
            }
            case 2: {
                // A single nested parcelable is the whole record.
                QueueItem queueItem = (QueueItem) source.readParcelable(HostQueueItemContainer.class.getClassLoader());
                return new HostQueueItemContainer(queueItem);
            }
            case 3: {
                // Three flags in fixed order, four bytes each.
                boolean enabled = source.readInt() != 0;
                boolean startOnFirst = source.readInt() != 0;
                boolean syncWaveOrigin = source.readInt() != 0;
                return new HostQueueSyncConfig(enabled, startOnFirst, syncWaveOrigin);
            }
            case 4: {
                boolean enableChuguryCreateStation = source.readInt() != 0;
                boolean enableQueueCreateStation = source.readInt() != 0;
                return new HostRadioStationConfig(enableChuguryCreateStation, enableQueueCreateStation);
            }
            case 5: {
                int id = source.readInt();
                String clientId = source.readString();
                String responseId = source.readString();
                int trackId = source.readInt();
                String format = source.readString();
                // No presence flag before this enum name, so a null string makes Enum.valueOf
                // throw NullPointerException.
                LyricsSyncType rawTextType = LyricsSyncType.valueOf(source.readString());
                Major rawText = (Major) source.readParcelable(HostSyncLyrics.class.getClassLoader());
                List writers = source.createStringArrayList();
                // Count-prefixed list without a presence flag, so an empty list arrives as count 0
                // and never as null; each element carries its own class information through
                // readParcelable.
                int size = source.readInt();
                ArrayList lines = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    lines.add(source.readParcelable(HostSyncLyrics.class.getClassLoader()));
                }
                HostSyncLyrics host = new HostSyncLyrics();
                host.a = id;
                host.b = clientId;
                host.c = responseId;
                host.d = trackId;
                host.e = format;
                host.f = rawTextType;
                host.g = rawText;
                host.h = writers;
                host.i = lines;
                Logger6.log();
                return host;
            }
            case 6: {
                // The long is read before the string; swapping the two would misalign every
                // following read.
                long startTimeMs = source.readLong();
                String text = source.readString();
                HostSyncLyricsLine host = new HostSyncLyricsLine();
                host.a = startTimeMs;
                host.b = text;
                Logger6.log();
                return host;
            }
            case 7: {
                int id = source.readInt();
                String kind = source.readString();
                String title = source.readString();
                // Two longs follow the first int and two strings, eight bytes each.
                long durationMs = source.readLong();
                long realId = source.readLong();
                String derivedTitle = source.readString();
                String derivedYear = source.readString();
                ArrayList artists;
                // The artists and albums lists each have their own presence flag and count, so one
                // can be null while the other is empty or filled.
                if (source.readInt() == 0) {
                    artists = null;
                } else {
                    int size = source.readInt();
                    artists = new ArrayList(size);
                    for (int i = 0; i != size; i = ParcelLists.readInto(HostArtist.CREATOR, source, artists, i, 1)) {
                    }
                }
                ArrayList albums;
                if (source.readInt() == 0) {
                    albums = null;
                } else {
                    int size = source.readInt();
                    albums = new ArrayList(size);
                    for (int i = 0; i != size; i = ParcelLists.readInto(HostAlbum.CREATOR, source, albums, i, 1)) {
                    }
                }
                // Nullable Boolean takes two ints: for example, flag 1 then 0 gives FALSE, flag 1
                // then 5 gives TRUE, and flag 0 gives null without reading a second int.
                Boolean major = source.readInt() == 0 ? null : source.readInt() != 0;
                Boolean available = source.readInt() == 0 ? null : source.readInt() != 0;
                Boolean availableForSmartLimited = source.readInt() == 0 ? null : source.readInt() != 0;
                Boolean regionalRestrictions = source.readInt() == 0 ? null : source.readInt() != 0;
                ContentWarning rawWarningContent = (ContentWarning) source.readParcelable(HostTrack.class.getClassLoader());
                String label = source.readString();
                Integer coverUri = source.readInt() == 0 ? null : source.readInt();
                String previewUrl = source.readString();
                // Built by its own creator with no presence flag, so it is always non-null here,
                // unlike the video clip layout, which reads the same type through readParcelable.
                DisclaimersContainer disclaimers = DisclaimersContainer.CREATOR.createFromParcel(source);
                // The last field is an enum name with no presence flag, so the writer must never
                // send null here.
                TrackSourceType derivedOrigin = TrackSourceType.valueOf(source.readString());
                return new HostTrack(id, kind, title, durationMs, realId, derivedTitle, derivedYear, artists, albums, major, available, availableForSmartLimited, regionalRestrictions, rawWarningContent, label, coverUri, previewUrl, disclaimers, derivedOrigin);
            }
            case 8: {
                String action = source.readString();
                // Same flag-then-value Boolean encoding as in the track layout.
                Boolean pro = source.readInt() == 0 ? null : source.readInt() != 0;
                HostTrackAvailabilityInfo host = new HostTrackAvailabilityInfo();
                host.a = action;
                host.b = pro;
                Logger6.log();
                return host;
            }
            case 9: {
                // Three floats, read in the order the constructor takes them.
                float derivedPitchIntegerSemitones = source.readFloat();
                float derivedPitchSemitones = source.readFloat();
                float rate = source.readFloat();
                return new HostTrackParameters(derivedPitchIntegerSemitones, derivedPitchSemitones, rate);
            }
            case 10: {
                // Both nested objects are resolved with this class's loader, and either can be
                // null if null was written, since readParcelable accepts a null marker.
                Track track = (Track) source.readParcelable(HostTrackPlayable.class.getClassLoader());
                TrackParameters parameters = (TrackParameters) source.readParcelable(HostTrackPlayable.class.getClassLoader());
                boolean isExplicitContentAllowed = source.readInt() != 0;
                return new HostTrackPlayable(track, parameters, isExplicitContentAllowed);
            }
            case 11: {
                int size = source.readInt();
                // The list is sized to the count up front; each readParcelable call reads one
                // element with its own type header.
                ArrayList missing = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    missing.add(source.readParcelable(HostTracksAvailability.class.getClassLoader()));
                }
                HostTracksAvailability host = new HostTracksAvailability();
                host.a = missing;
                Logger6.log();
                return host;
            }
            case 12: {
                int size = source.readInt();
                ArrayList tracks = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    tracks.add(source.readParcelable(HostTracksPage.class.getClassLoader()));
                }
                // Paging numbers are each optional and use the flag-then-int encoding, so any of
                // them can be null on its own.
                Integer page = source.readInt() == 0 ? null : source.readInt();
                Integer perPage = source.readInt() == 0 ? null : source.readInt();
                Integer total = source.readInt() == 0 ? null : source.readInt();
                HostTracksPage host = new HostTracksPage();
                host.a = tracks;
                host.b = page;
                host.c = perPage;
                host.d = total;
                Logger6.log();
                return host;
            }
            case 13: {
                int id = source.readInt();
                String kind = source.readString();
                String videoId = source.readString();
                long fileDurationMs = source.readLong();
                String coverUri = source.readString();
                // The presence flag alone decides whether a list exists; the element count comes
                // only after a non-zero flag, so a null list consumes four bytes and an empty one
                // eight.
                List artists = source.readInt() == 0 ? null : new ArrayList();
                if (artists != null) {
                    int artistsCount = source.readInt();
                    for (int i = 0; i != artistsCount; i++) {
                        artists.add(source.readParcelable(HostVideoClip.class.getClassLoader()));
                    }
                }
                String embedCode = source.readString();
                String derivedPlayerId = source.readString();
                String fullVideoUri = source.readString();
                // Only a count, not a presence flag, precedes these strings.
                List availableQualities = source.createStringArrayList();
                boolean limitFreeAudioDevice = source.readInt() != 0;
                DisclaimersContainer disclaimers = (DisclaimersContainer) source.readParcelable(HostVideoClip.class.getClassLoader());

                return new HostVideoClip(id, kind, videoId, fileDurationMs, coverUri, artists, embedCode, derivedPlayerId, fullVideoUri, availableQualities, limitFreeAudioDevice, disclaimers);
            }
            case 14: {
                // The recommendation type is a parcelable object here, not an enum name, so it
                // carries its own class information.
                VideoClip videoClip = (VideoClip) source.readParcelable(HostVideoClipPlayable.class.getClassLoader());
                RecommendationType recommendationType = (RecommendationType) source.readParcelable(HostVideoClipPlayable.class.getClassLoader());
                boolean limitFreeAudioDevice = source.readInt() != 0;
                return new HostVideoClipPlayable(videoClip, recommendationType, limitFreeAudioDevice);
            }
            case 15: {
                // Long and boolean fields are preset to zero and false so that a record cut short
                // by its size keeps these values for whatever it did not contain.
                ICallStats result = new ICallStats();
                result.c = 0L;
                result.d = 0L;
                result.e = 0L;
                result.f = false;
                result.g = false;
                result.h = false;
                // Start of the record, saved so both the bounds checks and the final jump can be
                // measured from it.
                int dataPosition = source.dataPosition();
                // The size counts the four-byte size int itself, which is why anything under 4 is
                // rejected.
                int size = source.readInt();
                try {
                    if (size < 4) {
                        throw new BadParcelableException("Parcelable too small");
                    }
                    // Each field is read only while it still lies within the declared size
                    fields:
                    {
                        // Worked case: with the record starting at 100 and size 20, the header
                        // ends at 104; each check compares the bytes consumed so far with 20 and
                        // stops reading once the limit is reached, leaving the remaining fields at
                        // their preset values.
                        if (source.dataPosition() - dataPosition >= size) {
                            break fields;
                        }
                        result.a = source.readString();
                        if (source.dataPosition() - dataPosition >= size) {
                            break fields;
                        }
                        Parcelable.Creator infoCreator = ICallerIdInfo.CREATOR;
                        // Nested record behind a presence flag; when the flag is non-zero, the
                        // nested creator applies its own size-prefixed reading inside this one.
                        result.b = (ICallerIdInfo) (source.readInt() != 0 ? infoCreator.createFromParcel(source) : null);
                        if (source.dataPosition() - dataPosition >= size) {
                            break fields;
                        }
                        result.c = source.readLong();
                        if (source.dataPosition() - dataPosition >= size) {
                            break fields;
                        }
                        result.d = source.readLong();
                        if (source.dataPosition() - dataPosition >= size) {
                            break fields;
                        }
                        result.e = source.readLong();
                        if (source.dataPosition() - dataPosition >= size) {
                            break fields;
                        }
                        result.f = source.readInt() != 0;
                        if (source.dataPosition() - dataPosition >= size) {
                            break fields;
                        }
                        result.g = source.readInt() != 0;
                        if (source.dataPosition() - dataPosition >= size) {
                            break fields;
                        }
                        result.h = source.readInt() != 0;
                    }
                } catch (Throwable e) {
                    // On failure, the position is moved past the whole declared record before
                    // rethrowing, so a caller that catches the error sees the parcel aligned on
                    // the next record. For a negative size such as -1, MAX_VALUE minus size wraps
                    // to a negative number, this test fails, and the null path is taken instead of
                    // the rethrow.
                    if (dataPosition <= Integer.MAX_VALUE - size) {
                        source.setDataPosition(dataPosition + size);
                        throw e;
                    }
                    ParcelReadFailure.onSizeOverflow();
                    return null;
                }
                // Guards the sum below: with dataPosition 100 and size Integer.MAX_VALUE, the sum
                // would wrap negative, so the overflow handler runs and null is returned instead.
                if (dataPosition > Integer.MAX_VALUE - size) {
                    ParcelReadFailure.onSizeOverflow();
                    return null;
                }
                // Jumping to the declared end skips trailing fields this reader does not know, so
                // a record from a writer with extra fields still leaves the parcel correctly
                // aligned.
                source.setDataPosition(dataPosition + size);
                return result;
            }
            case 16: {
                // Same size-prefixed scheme with two strings, and no presets, because strings left
                // unread simply stay at their default.
                ICallStatsResult result = new ICallStatsResult();
                int dataPosition = source.dataPosition();
                int size = source.readInt();
                try {
                    if (size < 4) {
                        throw new BadParcelableException("Parcelable too small");
                    }
                    fields:
                    {
                        // A record of size 4 holds only its header, so this first check already
                        // stops and both strings are left unset.
                        if (source.dataPosition() - dataPosition >= size) {
                            break fields;
                        }
                        result.a = source.readString();
                        if (source.dataPosition() - dataPosition >= size) {
                            break fields;
                        }
                        result.b = source.readString();
                    }
                } catch (Throwable e) {
                    // Same recovery as the previous layout: realign past the record and rethrow,
                    // or report the size overflow and return null.
                    if (dataPosition <= Integer.MAX_VALUE - size) {
                        source.setDataPosition(dataPosition + size);
                        throw e;
                    }
                    ParcelReadFailure.onSizeOverflow();
                    return null;
                }
                // The end position is checked for int overflow before it is used.
                if (dataPosition > Integer.MAX_VALUE - size) {
                    ParcelReadFailure.onSizeOverflow();
                    return null;
                }
                source.setDataPosition(dataPosition + size);
                return result;
            }
            case 17: {
                // Five strings in the size-prefixed scheme; a shorter record leaves the later ones
                // unset, in order from the last.
                ICallerIdInfo result = new ICallerIdInfo();
                int dataPosition = source.dataPosition();
                int size = source.readInt();
                try {
                    if (size < 4) {
                        throw new BadParcelableException("Parcelable too small");
                    }
                    fields:
                    {
                        // Each field is read only while the consumed byte count is still below the
                        // declared size.
                        if (source.dataPosition() - dataPosition >= size) {
                            break fields;
                        }
                        result.a = source.readString();
                        if (source.dataPosition() - dataPosition >= size) {
                            break fields;
                        }
                        result.b = source.readString();
                        if (source.dataPosition() - dataPosition >= size) {
                            break fields;
                        }
                        result.c = source.readString();
                        if (source.dataPosition() - dataPosition >= size) {
                            break fields;
                        }
                        result.d = source.readString();
                        if (source.dataPosition() - dataPosition >= size) {
                            break fields;
                        }
                        result.e = source.readString();
                    }
                } catch (Throwable e) {
                    // Failure handling matches the two layouts above, so all three size-prefixed
                    // readers leave the parcel in the same state on error.
                    if (dataPosition <= Integer.MAX_VALUE - size) {
                        source.setDataPosition(dataPosition + size);
                        throw e;
                    }
                    ParcelReadFailure.onSizeOverflow();
                    return null;
                }
                // Returns null rather than moving to a wrapped position.
                if (dataPosition > Integer.MAX_VALUE - size) {
                    ParcelReadFailure.onSizeOverflow();
                    return null;
                }
                // The position moves to the declared end even when every field has already been
                // read, so any padding or newer trailing fields are skipped.
                source.setDataPosition(dataPosition + size);
                return result;
            }
            case 18: {

                // Two strings in order; the first read becomes the first constructor argument.
                String light = source.readString();
                String dark = source.readString();

                return new IconURLs(light, dark);
            }
            case 19: {
                // Four Points in a fixed order, each resolved through readParcelable, so any of
                // them can be null if null was written.
                Point point0 = source.readParcelable(ImageDewarperPoints.class.getClassLoader());
                Point point1 = source.readParcelable(ImageDewarperPoints.class.getClassLoader());
                Point point2 = source.readParcelable(ImageDewarperPoints.class.getClassLoader());
                Point point3 = source.readParcelable(ImageDewarperPoints.class.getClassLoader());

                return new ImageDewarperPoints(point0, point1, point2, point3);
            }
            case 20: {

                String imageString = source.readString();
                String imagePath = source.readString();
                // The read order is string, string, int, int, string, while the constructor takes
                // width first and height last, so the arguments are regrouped on purpose; the
                // values come from the stream order, not the parameter order.
                int width = source.readInt();
                int height = source.readInt();
                String detail = source.readString();

                return new ImageDewarperResultDTO(width, imageString, imagePath, detail, height);
            }
            case 21: {
                CoverInfo coverInfo = source.readParcelable(ImageMeta.class.getClassLoader());
                // Enum name with no presence flag, followed by a flag-then-int Integer.
                CoverSourceType coverSourceType = CoverSourceType.valueOf(source.readString());
                Integer value = source.readInt() == 0 ? null : source.readInt();

                // The cover info, enum and optional integer are assigned in read order after
                // construction.
                ImageMeta imageMeta = new ImageMeta();

                imageMeta.a = coverInfo;
                imageMeta.b = coverSourceType;
                imageMeta.c = value;

                // Both null checks are needed: the cover info can be null from readParcelable, and
                // its path list can be null as well.
                if (coverInfo != null) {
                    LinkedList paths = coverInfo.b;
                    if (paths != null) {
                        CoverPath coverPath = (CoverPath) CollectionsKt.firstOrNull(paths);
                    }
                }

                Logger6.log();
                return imageMeta;
            }
            case 22: {
                // One leading int is consumed and dropped before the constructor receives the
                // parcel, so the constructor starts reading just after it.
                source.readInt();
                return new ImagePdfObject(source);
            }
            case 23: {
                // Two nested objects through their own creators, with no presence flags, then two
                // strings.
                LazyBlockMeta meta = LazyBlockMeta.CREATOR.createFromParcel(source);
                SkeletonBlockSource skeletonBlockSource = SkeletonBlockSource.CREATOR.createFromParcel(source);
                String importId = source.readString();
                String title = source.readString();
                ImportMusicBannerBlock banner = new ImportMusicBannerBlock();
                banner.a = meta;
                banner.b = skeletonBlockSource;
                banner.c = importId;
                banner.d = title;
                Logger6.log();
                return banner;
            }
            case 24: {
                // Shares its first two fields with the banner layout above, then reads three
                // strings instead of two.
                LazyBlockMeta meta = LazyBlockMeta.CREATOR.createFromParcel(source);
                SkeletonBlockSource skeletonBlockSource = SkeletonBlockSource.CREATOR.createFromParcel(source);
                String itemsId = source.readString();
                String layoutStyle = source.readString();
                String layoutHeader = source.readString();
                InStyleBlock inStyleBlock = new InStyleBlock();
                inStyleBlock.a = meta;
                inStyleBlock.b = skeletonBlockSource;
                inStyleBlock.c = itemsId;
                inStyleBlock.d = layoutStyle;
                inStyleBlock.e = layoutHeader;
                Logger6.log();
                return inStyleBlock;
            }
            case 25: {
                String id = source.readString();
                String title = source.readString();
                // Optional cover under a presence flag, then a list with a bare count and no flag,
                // so the tracks list is never null.
                EntityCover cover = source.readInt() != 0 ? EntityCover.CREATOR.createFromParcel(source) : null;
                int size = source.readInt();
                ArrayList tracks = new ArrayList(size);
                // Same empty-bodied loop as the other readInto lists: the returned index drives
                // progress, and reading stops when it reaches size.
                for (int i = 0; i != size; i = ParcelLists.readInto(InStyleBlockItem.CREATOR, source, tracks, i, 1)) {
                }
                InStyleBlockEntity host = new InStyleBlockEntity();
                host.a = id;
                host.b = title;
                host.c = cover;
                host.d = tracks;
                Logger6.log();
                return host;
            }
            case 26: {
                // The album is read through its creator without a flag, so it must always be
                // present.
                AlbumDomainItem album = AlbumDomainItem.CREATOR.createFromParcel(source);
                int size = source.readInt();
                ArrayList<ArtistDomainItem> artists = new ArrayList(size);
                // Artist elements are read through their creator into a list sized from the count
                // before them.
                for (int i = 0; i != size; i = ParcelLists.readInto(ArtistDomainItem.CREATOR, source, artists, i, 1)) {
                }
                // The explicit flag comes after the list, so the list must be read in full before
                // it.
                boolean explicit = source.readInt() != 0;
                InStyleBlockItem item = new InStyleBlockItem();
                item.a = album;
                item.b = artists;
                item.c = explicit;
                Logger6.log();
                return item;
            }
            case 27: {
                int size = source.readInt();
                ArrayList<InStyleBlockEntity> inStyleBlockEntities = new ArrayList(size);
                // Each entity element is itself read by the layout for code 25.
                for (int i = 0; i != size; i = ParcelLists.readInto(InStyleBlockEntity.CREATOR, source, inStyleBlockEntities, i, 1)) {
                }
                final BlockAnalyticsData analyticsData;
                // Analytics data follows the list under its own presence flag.
                if (source.readInt() != 0) {
                    analyticsData = BlockAnalyticsData.CREATOR.createFromParcel(source);
                } else {
                    analyticsData = null;
                }
                InStyleEntities entities = new InStyleEntities();
                entities.a = inStyleBlockEntities;
                entities.b = analyticsData;
                Logger6.log();
                return entities;
            }
            case 28: {
                // The first int and string are read into locals first.
                final int id = source.readInt();
                final String uuid = source.readString();

                // Java evaluates arguments left to right, so the inline readString here is the
                // third field, read after id and uuid.
                return new IncomingChallengeEvent$OpenCvv$Challenge(id, uuid, source.readString());
            }
        }
        // Fallback layout for any type code outside 0 to 28.
        PhoneNumber number = (PhoneNumber) source.readParcelable(InfoModel.class.getClassLoader());
        String checksum = source.readString();
        String cacheKey = source.readString();
        String descriptionText = source.readString();
        List tagsList = source.createStringArrayList();
        String actualCategory = source.readString();
        // Two enum names in a row, neither with a presence flag, so both must be non-null in the
        // stream.
        CallerCategory identificationType = CallerCategory.valueOf(source.readString());
        ContactCategory contactCategory = ContactCategory.valueOf(source.readString());
        boolean isFilledInfo = source.readInt() != 0;
        long relevance = source.readLong();
        // The optional questionary and Boolean use the presence-flag encoding, while the closing
        // business info relies on readParcelable's own null marker.
        BinaryQuestionDialog questionary = source.readInt() == 0 ? null : BinaryQuestionDialog.CREATOR.createFromParcel(source);
        Boolean monetizeFlag = source.readInt() == 0 ? null : source.readInt() != 0;
        BusinessInfo businessInfo = (BusinessInfo) source.readParcelable(InfoModel.class.getClassLoader());
        return new InfoModel(number, checksum, cacheKey, descriptionText, tagsList, actualCategory, identificationType, contactCategory, isFilledInfo, relevance, questionary, monetizeFlag, businessInfo);
    }

    @Override
    public final Object[] newArray(int size) {

        // The case codes here must match createFromParcel one for one, or array types and element
        // types would disagree.
        switch (type) {
            case 0: {
                return new HostMusicSdkConfig[size];
            }
            case 1: {
                return new HostPlaylist[size];
            }
            case 2: {
                return new HostQueueItemContainer[size];
            }
            case 3: {
                return new HostQueueSyncConfig[size];
            }
            case 4: {
                return new HostRadioStationConfig[size];
            }
            case 5: {
                return new HostSyncLyrics[size];
            }
            case 6: {
                return new HostSyncLyricsLine[size];
            }
            case 7: {
                return new HostTrack[size];
            }
            case 8: {
                return new HostTrackAvailabilityInfo[size];
            }
            case 9: {
                return new HostTrackParameters[size];
            }
            case 10: {
                return new HostTrackPlayable[size];
            }
            case 11: {
                return new HostTracksAvailability[size];
            }
            case 12: {
                return new HostTracksPage[size];
            }
            case 13: {
                return new HostVideoClip[size];
            }
            case 14: {
                return new HostVideoClipPlayable[size];
            }
            case 15: {
                return new ICallStats[size];
            }
            case 16: {
                return new ICallStatsResult[size];
            }
            case 17: {
                return new ICallerIdInfo[size];
            }
            case 18: {
                return new IconURLs[size];
            }
            case 19: {
                return new ImageDewarperPoints[size];
            }
            case 20: {
                return new ImageDewarperResultDTO[size];
            }
            case 21: {
                return new ImageMeta[size];
            }
            case 22: {
                return new ImagePdfObject[size];
            }
            case 23: {
                return new ImportMusicBannerBlock[size];
            }
            case 24: {
                return new InStyleBlock[size];
            }
            case 25: {
                return new InStyleBlockEntity[size];
            }
            case 26: {
                return new InStyleBlockItem[size];
            }
            case 27: {
                return new InStyleEntities[size];
            }
            case 28: {
                return new IncomingChallengeEvent$OpenCvv$Challenge[size];
            }
        }
        // Reached for every code outside 0 to 28, matching the fallback layout in
        // createFromParcel.
        return new InfoModel[size];
    }
}
