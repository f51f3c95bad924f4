/*
 * Runs one of thirty small actions chosen by a one-byte selector, each parameterised by the single
 * string str. The actions bind str to a named statement parameter, test or match strings, write to
 * an ActionSignal, run a SQL delete or select through a DatabaseAccessHelper, release map entries,
 * parse JSON, or forward to a RecognitionCallback. The argument to invoke is cast to the type its
 * case expects, so selector and argument must agree. Actions with no result return Unit.INSTANCE;
 * the others return a Boolean, an entity, a list or null. Any throwable leaves invoke through
 * sneakyThrow.
 */
package unnamed;

import com.yandex.suggest.features.ButtonShowConditionScope;
import com.yandex.suggest.features.ButtonShowStrategy;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class DatabaseActionFunction implements Function1 {
    /**
     * Picks the case in invoke. Values 0 to 28 have their own case; every other byte runs the
     * default onText action.
     */
    public final byte classId;
    /**
     * The one string every case reads, copied into a local at the start of the case. It stays null
     * after the one-argument constructor unless assigned afterwards.
     */
    public String str;

    /**
     * Leaves str null. Case 13 then throws a NullPointerException whenever its query is non-null,
     * because it lower-cases str.
     */
    public DatabaseActionFunction(byte b) {
        this.classId = b;
    }

    public DatabaseActionFunction(byte b, String str2) {
        this.classId = b;
        this.str = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The try spans the whole switch, so a throwable from any case reaches sneakyThrow.
        try {
            switch (this.classId) {
                // Cases 0 and 3 both bind str to the parameter named selectedMode. The first bind
                // argument is the value and the second the name, as case 4 shows with the literal
                // qr.
                case 0: {
                    String str = this.str;
                    ((BindableStatement) obj).bind(str, "selectedMode");
                    return Unit.INSTANCE;
                }
                // Cases 1 and 2 both bind str as type.
                case 1: {
                    String str = this.str;
                    ((BindableStatement) obj).bind(str, "type");
                    return Unit.INSTANCE;
                }
                case 2: {
                    String str = this.str;
                    ((BindableStatement) obj).bind(str, "type");
                    return Unit.INSTANCE;
                }
                case 3: {
                    String str = this.str;
                    ((BindableStatement) obj).bind(str, "selectedMode");
                    return Unit.INSTANCE;
                }
                // Cases 4 and 5 both fix type to the literal qr and bind str as target.
                case 4: {
                    String str = this.str;
                    BindableStatement statement = (BindableStatement) obj;
                    statement.bind("qr", "type");
                    statement.bind(str, "target");
                    return Unit.INSTANCE;
                }
                case 5: {
                    String str = this.str;
                    BindableStatement statement = (BindableStatement) obj;
                    statement.bind("qr", "type");
                    statement.bind(str, "target");
                    return Unit.INSTANCE;
                }
                // The argument is the receiver of equals, so a null argument throws
                // NullPointerException, while a null str yields false.
                case 6: {
                    String str = this.str;
                    return ((String) obj).equals(str);
                }
                // Unlike cases 16 and 27, this case skips setValue when str is null and leaves the
                // signal unchanged.
                case 7: {
                    String str = this.str;
                    ActionSignal signal = (ActionSignal) obj;
                    if (str != null) {
                        ActionSignalHandler.setValue(signal, str);
                    }
                    return Unit.INSTANCE;
                }
                // Stores str on the signal first, then writes 0.0F under the scale key.
                case 8: {
                    String str = this.str;
                    ActionSignal signal = (ActionSignal) obj;
                    ActionSignalHandler.store(signal, str);
                    SignalKey scale = SignalKeys.scale;
                    PropertyDescriptor descriptor = ActionSignalHandler.descriptors[11];
                    signal.put(scale, 0.0F);
                    return Unit.INSTANCE;
                }
                // Cases 9, 10, 11 and 12 bind str under jsonStr, error, text and text
                // respectively.
                case 9: {
                    String str = this.str;
                    ((BindableStatement) obj).bind(str, "jsonStr");
                    return Unit.INSTANCE;
                }
                case 10: {
                    String str = this.str;
                    ((BindableStatement) obj).bind(str, "error");
                    return Unit.INSTANCE;
                }
                case 11: {
                    String str = this.str;
                    ((BindableStatement) obj).bind(str, "text");
                    return Unit.INSTANCE;
                }
                case 12: {
                    String str = this.str;
                    ((BindableStatement) obj).bind(str, "text");
                    return Unit.INSTANCE;
                }
                // A null query gives false without touching str. Otherwise only str is
                // lower-cased, with the default display locale, and the query is passed to
                // StringsKt.R as given, with false as the third argument. For example, str Hello
                // becomes hello before the call.
                case 13: {
                    String str = this.str;
                    String query = (String) obj;
                    boolean matches;
                    if (query == null) {
                        matches = false;
                    } else {
                        String lowerCase = str.toLowerCase(Locale.getDefault(Locale.Category.DISPLAY));
                        matches = lowerCase != null ? StringsKt.R(lowerCase, query, false) : false;
                    }
                    return matches;
                }
                // Deletes the note whose id equals str. The cursor is closed in finally, so it is
                // released even when binding or executing throws; cases 24 and 25 follow the same
                // pattern.
                case 14: {
                    String str = this.str;
                    DatabaseCursor cursor = ((DatabaseAccessHelper) obj).prepare("DELETE FROM notes WHERE id = ?");
                    try {
                        cursor.bindString(1, str);
                        cursor.execute();
                    } finally {
                        cursor.close();
                    }
                    return Unit.INSTANCE;
                }
                // Wraps str in a WithOmniboxMode and returns the negation of the scope's predicate
                // for it. The predicate result is cast to Boolean and unboxed, so a null result
                // throws.
                case 15: {
                    String str = this.str;
                    ConditionPredicate predicate = ((ButtonShowConditionScope) obj).a;
                    ButtonShowStrategy.WithOmniboxMode mode = new ButtonShowStrategy.WithOmniboxMode();
                    mode.a = str;
                    Logger8.init();
                    return !(Boolean) predicate.invoke(mode);
                }
                case 16: {
                    String str = this.str;
                    ActionSignalHandler.setValue((ActionSignal) obj, str);
                    return Unit.INSTANCE;
                }
                // Calls reset with 0 before str is written under the text key; case 18 uses the
                // opposite order and sets the value before resetting.
                case 17: {
                    String str = this.str;
                    ActionSignal signal = (ActionSignal) obj;
                    ActionSignalHandler.reset(signal, 0);
                    SignalKey text = SignalKeys.text;
                    PropertyDescriptor descriptor = ActionSignalHandler.descriptors[15];
                    signal.put(text, str);
                    return Unit.INSTANCE;
                }
                case 18: {
                    String str = this.str;
                    ActionSignal signal = (ActionSignal) obj;
                    ActionSignalHandler.setValue(signal, str);
                    ActionSignalHandler.reset(signal, 0);
                    return Unit.INSTANCE;
                }
                // Reads the playback speed row for album str. A true result from the first execute
                // is taken as a row being available, so the result is one PlaybackSpeedEntity, or
                // null when no row matches.
                case 19: {
                    String str = this.str;
                    DatabaseCursor cursor = ((DatabaseAccessHelper) obj).prepare("SELECT * FROM playbackSpeed WHERE albumId = ?");
                    PlaybackSpeedEntity entity;
                    try {
                        cursor.bindString(1, str);
                        // Column positions are resolved by name once, before any row is read.
                        int albumIdIndex = StatementUtils.getColumnIndex(cursor, "albumId");
                        int playbackSpeedIndex = StatementUtils.getColumnIndex(cursor, "playbackSpeed");
                        if (cursor.execute()) {
                            String albumId = cursor.getString(albumIdIndex);
                            // The stored long is narrowed to int; for example, 125 stays 125, but
                            // values outside the int range wrap.
                            int playbackSpeed = (int) cursor.getLong(playbackSpeedIndex);
                            entity = new PlaybackSpeedEntity(albumId, playbackSpeed);
                        } else {
                            entity = null;
                        }
                    } finally {
                        cursor.close();
                    }
                    return entity;
                }
                // Applied to a map entry. Every entry whose key differs from str has its handle
                // released with reason OTHER and yields true; the entry for str is kept and yields
                // false. Example: with str a, entries a and b give false and true, and only b's
                // handle is released. A null key throws.
                case 20: {
                    String str = this.str;
                    Map.Entry entry = (Map.Entry) obj;
                    String key = (String) entry.getKey();
                    Handle value = (Handle) entry.getValue();
                    boolean released;
                    if (!key.equals(str)) {
                        ReleaseReason reason = ReleaseReason.OTHER;
                        ((HandleImpl) value).release(reason);
                        released = true;
                    } else {
                        released = false;
                    }
                    return released;
                }
                // Loads every liked playlist whose uid is not str and whose sync value is neither
                // 2 nor 4, mapping each row to a PlaylistEntity.
                case 21: {
                    String str = this.str;
                    DatabaseCursor cursor = ((DatabaseAccessHelper) obj).prepare("SELECT * FROM playlist WHERE liked=1 AND uid!=? AND sync NOT IN (2, 4)");
                    ArrayList list;
                    try {
                        cursor.bindString(1, str);
                        int idIndex = StatementUtils.getColumnIndex(cursor, "_id");
                        int uuidIndex = StatementUtils.getColumnIndex(cursor, "uuid");
                        int originalIdIndex = StatementUtils.getColumnIndex(cursor, "original_id");
                        int uidIndex = StatementUtils.getColumnIndex(cursor, "uid");
                        int loginIndex = StatementUtils.getColumnIndex(cursor, "login");
                        int userFullNameIndex = StatementUtils.getColumnIndex(cursor, "user_full_name");
                        int nameIndex = StatementUtils.getColumnIndex(cursor, "name");
                        int nameSurrogateIndex = StatementUtils.getColumnIndex(cursor, "name_surrogate");
                        int descriptionIndex = StatementUtils.getColumnIndex(cursor, "description");
                        int revisionIndex = StatementUtils.getColumnIndex(cursor, "revision");
                        int snapshotIndex = StatementUtils.getColumnIndex(cursor, "snapshot");
                        int createdIndex = StatementUtils.getColumnIndex(cursor, "created");
                        int visibilityIndex = StatementUtils.getColumnIndex(cursor, "visibility");
                        int syncIndex = StatementUtils.getColumnIndex(cursor, "sync");
                        int coverInfoIndex = StatementUtils.getColumnIndex(cursor, "cover_info");
                        int positionIndex = StatementUtils.getColumnIndex(cursor, "position");
                        int tracksIndex = StatementUtils.getColumnIndex(cursor, "tracks");
                        int likedIndex = StatementUtils.getColumnIndex(cursor, "liked");
                        int likedTimestampIndex = StatementUtils.getColumnIndex(cursor, "liked_timestamp");
                        int likesCountIndex = StatementUtils.getColumnIndex(cursor, "likes_count");
                        int autoGeneratedTypeIndex = StatementUtils.getColumnIndex(cursor, "auto_generated_type");
                        int modifiedIndex = StatementUtils.getColumnIndex(cursor, "modified");
                        int madeForGenitiveIndex = StatementUtils.getColumnIndex(cursor, "made_for_genitive");
                        int madeForNominativeIndex = StatementUtils.getColumnIndex(cursor, "made_for_nominative");
                        int playlistForKidsIndex = StatementUtils.getColumnIndex(cursor, "playlist_for_kids");
                        int bgImageUrlIndex = StatementUtils.getColumnIndex(cursor, "bg_image_url");
                        int bgVideoUrlIndex = StatementUtils.getColumnIndex(cursor, "bg_video_url");
                        // The list is created before the loop, so a query with no matching rows
                        // returns an empty list rather than null.
                        list = new ArrayList<>();
                        while (cursor.execute()) {
                            long id = cursor.getLong(idIndex);
                            // Nullable columns are checked with isNull first; the rest are read
                            // directly.
                            String uuid = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                            String originalId = cursor.getString(originalIdIndex);
                            String uid = cursor.getString(uidIndex);
                            String login = cursor.getString(loginIndex);
                            String userFullName = cursor.isNull(userFullNameIndex) ? null : cursor.getString(userFullNameIndex);
                            String name = cursor.getString(nameIndex);
                            String nameSurrogate = cursor.getString(nameSurrogateIndex);
                            String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                            Integer revision;
                            if (cursor.isNull(revisionIndex)) {
                                revision = null;
                            } else {
                                // Integer columns come back as long and are narrowed with an int
                                // cast.
                                revision = (int) cursor.getLong(revisionIndex);
                            }
                            Integer snapshot = cursor.isNull(snapshotIndex) ? null : Integer.valueOf((int) cursor.getLong(snapshotIndex));
                            String created = cursor.getString(createdIndex);
                            String visibility = cursor.getString(visibilityIndex);
                            int sync = (int) cursor.getLong(syncIndex);
                            String coverInfo = cursor.isNull(coverInfoIndex) ? null : cursor.getString(coverInfoIndex);
                            Long position = cursor.isNull(positionIndex) ? null : Long.valueOf(cursor.getLong(positionIndex));
                            Integer tracks;
                            if (cursor.isNull(tracksIndex)) {
                                tracks = null;
                            } else {
                                tracks = (int) cursor.getLong(tracksIndex);
                            }
                            // liked and playlist_for_kids become booleans by comparison with zero:
                            // a stored 1 gives true and 0 gives false.
                            boolean liked = (int) cursor.getLong(likedIndex) != 0;
                            String likedTimestamp = cursor.isNull(likedTimestampIndex) ? null : cursor.getString(likedTimestampIndex);
                            Integer likesCount;
                            if (cursor.isNull(likesCountIndex)) {
                                likesCount = null;
                            } else {
                                likesCount = (int) cursor.getLong(likesCountIndex);
                            }
                            String autoGeneratedType = cursor.isNull(autoGeneratedTypeIndex) ? null : cursor.getString(autoGeneratedTypeIndex);
                            String modified = cursor.isNull(modifiedIndex) ? null : cursor.getString(modifiedIndex);
                            String madeForGenitive = cursor.isNull(madeForGenitiveIndex) ? null : cursor.getString(madeForGenitiveIndex);
                            String madeForNominative;
                            if (cursor.isNull(madeForNominativeIndex)) {
                                madeForNominative = null;
                            } else {
                                madeForNominative = cursor.getString(madeForNominativeIndex);
                            }
                            boolean playlistForKids = (int) cursor.getLong(playlistForKidsIndex) != 0;
                            String bgImageUrl = cursor.isNull(bgImageUrlIndex) ? null : cursor.getString(bgImageUrlIndex);
                            String bgVideoUrl = cursor.isNull(bgVideoUrlIndex) ? null : cursor.getString(bgVideoUrlIndex);
                            list.add(new PlaylistEntity(id, uuid, originalId, uid, login, userFullName, name, nameSurrogate, description, revision, snapshot, created,
                                    visibility, sync, coverInfo, position, tracks, liked, likedTimestamp, likesCount, autoGeneratedType, modified, madeForGenitive, madeForNominative, playlistForKids, bgImageUrl, bgVideoUrl));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
                // Uses the same filter as case 21 but selects only uid and original_id. These are
                // read by positions 0 and 1, in select order, into PlaylistKey objects.
                case 22: {
                    String str = this.str;
                    DatabaseCursor cursor = ((DatabaseAccessHelper) obj)
                            .prepare("SELECT uid, original_id FROM playlist WHERE liked=1 AND uid!=? AND sync NOT IN (2, 4)");
                    ArrayList list;
                    try {
                        cursor.bindString(1, str);
                        list = new ArrayList<>();
                        while (cursor.execute()) {
                            String uid = cursor.getString(0);
                            String originalId = cursor.getString(1);
                            PlaylistKey key = new PlaylistKey();
                            key.uid = uid;
                            key.originalId = originalId;
                            Logger8.init();
                            list.add(key);
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
                // Delegates to JsonParsers.parse with str and the JSON object and returns whatever
                // that yields.
                case 23:
                    return JsonParsers.parse(this.str, (JSONObject) obj);
                // Deletes the pre_saves rows whose original_id is str.
                case 24: {
                    String str = this.str;
                    DatabaseCursor cursor = ((DatabaseAccessHelper) obj).prepare("DELETE FROM pre_saves WHERE original_id = ?");
                    try {
                        cursor.bindString(1, str);
                        cursor.execute();
                    } finally {
                        cursor.close();
                    }
                    return Unit.INSTANCE;
                }
                // Deletes the pre_save_operation rows whose pre_save_id is str.
                case 25: {
                    String str = this.str;
                    DatabaseCursor cursor = ((DatabaseAccessHelper) obj).prepare("DELETE FROM pre_save_operation WHERE pre_save_id = ?");
                    try {
                        cursor.bindString(1, str);
                        cursor.execute();
                    } finally {
                        cursor.close();
                    }
                    return Unit.INSTANCE;
                }
                // Overwrites the holder's value with str, null included.
                case 26: {
                    String str = this.str;
                    ((StringHolder) obj).value = str;
                    return Unit.INSTANCE;
                }
                case 27: {
                    String str = this.str;
                    ActionSignalHandler.setValue((ActionSignal) obj, str);
                    return Unit.INSTANCE;
                }
                // Passes a new Error built from 0 and str to onError.
                case 28: {
                    String str = this.str;
                    ((RecognitionCallback) obj).onError(new ru.yandex.speechkit.Error(0, str));
                    return Unit.INSTANCE;
                }
                // Every selector outside 0 to 28 lands here and passes str to onText.
                default: {
                    String str = this.str;
                    ((RecognitionCallback) obj).onText(str);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns. The throw keyword in front only tells the compiler this
            // path ends, so invoke needs no return after the catch.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens. The original throwable
        // propagates with its own type and stack trace, even when it is a checked exception.
        throw (T) thrown;
    }
}
