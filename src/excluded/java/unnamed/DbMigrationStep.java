/*
 * One Function1 whose kind chooses among unrelated steps: SQLite schema changes run on a
 * SqlConnection, pieces of a format definition applied to a ConfigurationInitializer, flags set on
 * a CommandBuilder, and reading a verification response. Each call casts its argument to the type
 * its kind expects, so the caller must pass the matching type. Every kind except the default
 * returns Unit, while the default returns a VerificationResult. Kinds 22 and 24 to 27 create
 * nested DbMigrationStep instances of other kinds, so the format kinds form a small tree of
 * optional sections.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DbMigrationStep implements Function1 {
    public final byte kind;

    public DbMigrationStep(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        // Values 0 to 28 select a case, and any other value reaches the default.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Kinds 0, 16 and 18 only cast their argument and run no statement.
            case 0:
                SqlConnection sQLiteConnection = (SqlConnection) o;
                return unit;
            // SQLite needs a non-null default when adding a NOT NULL column, so the DEFAULT ''
            // fills seeds for existing rows.
            case 1:
                ((SqlConnection) o).execSql("ALTER TABLE wave_feedback ADD COLUMN seeds TEXT NOT NULL DEFAULT ''");
                return unit;
            // The column must exist before the UPDATE copies quality into it. After this step
            // every row's realQuality equals its quality.
            case 2:
                SqlConnection sQLiteConnection2 = (SqlConnection) o;
                sQLiteConnection2.execSql("ALTER TABLE tracks_cache ADD COLUMN realQuality TEXT NOT NULL DEFAULT 'Normal'");
                sQLiteConnection2.execSql("UPDATE tracks_cache SET realQuality = quality");
                return unit;
            // IF NOT EXISTS makes this step a no-op when the table is already present.
            case 3:
                ((SqlConnection) o).execSql("CREATE TABLE IF NOT EXISTS `auto_tracks_cache_info` (`track_id` TEXT NOT NULL, `cache_info` TEXT NOT NULL, PRIMARY KEY(`track_id`))");
                return unit;
            // Passes the full target definition of tracks_cache, with cache_type, loudness, codec
            // and bitrate columns and a primary key over track_id, quality and storage, to
            // LayoutUtils.migrateTable.
            case 4:
                LayoutUtils.migrateTable((SqlConnection) o, "CREATE TABLE IF NOT EXISTS `tracks_cache` (`track_id` TEXT NOT NULL, `quality` TEXT NOT NULL, `storage` TEXT NOT NULL, `cache_type` TEXT NOT NULL DEFAULT 'Temp', `container` TEXT NOT NULL, `added_timestamp` INTEGER NOT NULL, `uri` TEXT NOT NULL, `gain` INTEGER, `truePeakDb` REAL, `integratedLoudnessDb` REAL, `codec` TEXT NOT NULL DEFAULT 'unknown', `bitrate` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`track_id`, `quality`, `storage`))");
                return unit;
            case 5:
                ((SqlConnection) o).execSql("CREATE TABLE IF NOT EXISTS `wave_feedback` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `type` TEXT NOT NULL, `rotor_session_id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `track_id` TEXT, `total_played_ms` INTEGER, `track_duration_ms` INTEGER, `playable_from` TEXT NOT NULL, `batch_id` TEXT)");
                return unit;
            // The defaults 'unknown' and 0 keep NOT NULL satisfiable for rows that already exist.
            case 6:
                SqlConnection sQLiteConnection3 = (SqlConnection) o;
                sQLiteConnection3.execSql("ALTER TABLE tracks_cache ADD COLUMN codec TEXT NOT NULL DEFAULT 'unknown'");
                sQLiteConnection3.execSql("ALTER TABLE tracks_cache ADD COLUMN bitrate INTEGER NOT NULL DEFAULT 0");
                return unit;
            // Rows with is_permanent 1 become 'Strong', and both download tables are emptied. This
            // needs cache_type and is_permanent to both exist in tracks_cache, as they do after
            // kind 9.
            case 7:
                SqlConnection sQLiteConnection4 = (SqlConnection) o;
                sQLiteConnection4.execSql("UPDATE tracks_cache SET cache_type = 'Strong' WHERE tracks_cache.is_permanent == 1");
                sQLiteConnection4.execSql("DELETE FROM downloadedAlbums");
                sQLiteConnection4.execSql("DELETE FROM downloadedPlaylists");
                return unit;
            // The UNIQUE index allows only one playlist row per (userUid, kind) pair, and albumId
            // is unique per album row.
            case 8:
                SqlConnection sQLiteConnection5 = (SqlConnection) o;
                sQLiteConnection5.execSql("CREATE TABLE downloadedAlbums (\nalbumId TEXT NOT NULL UNIQUE,\ndownloadedTimestamp INTEGER NOT NULL\n)");
                sQLiteConnection5.execSql("CREATE TABLE downloadedPlaylists (\nuserUid TEXT NOT NULL,\nuserLogin TEXT NOT NULL,\nuserName TEXT,\nkind TEXT NOT NULL,\ndownloadedTimestamp INTEGER NOT NULL\n)");
                sQLiteConnection5.execSql("CREATE UNIQUE INDEX downloadedPlaylists_ind_userUid_kind ON downloadedPlaylists (userUid, kind)");
                return unit;
            // Backfills cache_type from is_permanent. For example, a row with is_permanent 0 stays
            // 'Temp' and a row with 1 becomes 'Strong'.
            case 9:
                SqlConnection sQLiteConnection6 = (SqlConnection) o;
                sQLiteConnection6.execSql("ALTER TABLE tracks_cache ADD COLUMN cache_type TEXT NOT NULL DEFAULT 'Temp'");
                sQLiteConnection6.execSql("UPDATE tracks_cache SET cache_type = CASE WHEN is_permanent = 0 THEN 'Temp' ELSE 'Strong' END;");
                return unit;
            // These columns are nullable with no default, so existing rows get NULL for all three.
            case 10:
                SqlConnection sQLiteConnection7 = (SqlConnection) o;
                sQLiteConnection7.execSql("ALTER TABLE tracks_cache ADD COLUMN gain INTEGER");
                sQLiteConnection7.execSql("ALTER TABLE tracks_cache ADD COLUMN truePeakDb REAL");
                sQLiteConnection7.execSql("ALTER TABLE tracks_cache ADD COLUMN integratedLoudnessDb REAL");
                return unit;
            case 11:
                ((SqlConnection) o).execSql("DROP TABLE IF EXISTS prerolls");
                return unit;
            // Existing progress rows get totalLengthMills 0.
            case 12:
                ((SqlConnection) o).execSql("ALTER TABLE playbackProgress ADD COLUMN totalLengthMills INTEGER NOT NULL DEFAULT 0");
                return unit;
            // This is a plain CREATE TABLE with no IF NOT EXISTS, so it fails if tracks_cache
            // already exists. The extra index on track_id serves lookups by track alone.
            case 13:
                SqlConnection sQLiteConnection8 = (SqlConnection) o;
                sQLiteConnection8.execSql("CREATE TABLE tracks_cache (\ntrack_id TEXT NOT NULL,\nquality TEXT NOT NULL,\nstorage TEXT NOT NULL,\nis_permanent INTEGER NOT NULL,\ncontainer TEXT NOT NULL,\nadded_timestamp INTEGER NOT NULL,\nuri TEXT NOT NULL,\nUNIQUE (track_id, quality, storage)\n)");
                sQLiteConnection8.execSql("CREATE INDEX tracks_cache_ind_track_id ON tracks_cache (track_id)");
                return unit;
            case 14:
                SqlConnection sQLiteConnection9 = (SqlConnection) o;
                sQLiteConnection9.execSql("CREATE TABLE albumTrackOrder (\nalbumId TEXT NOT NULL UNIQUE,\ntrackOrder INTEGER NOT NULL\n)");
                sQLiteConnection9.execSql("CREATE UNIQUE INDEX albumTrackOrder_ind_albumId ON albumTrackOrder (albumId)");
                return unit;
            // Drops before recreating, so any stored playback speeds are discarded.
            case 15:
                SqlConnection sQLiteConnection10 = (SqlConnection) o;
                sQLiteConnection10.execSql("DROP TABLE IF EXISTS playbackSpeed");
                sQLiteConnection10.execSql("CREATE TABLE playbackSpeed (\nalbumId TEXT NOT NULL UNIQUE,\nplaybackSpeed INTEGER NOT NULL\n)");
                sQLiteConnection10.execSql("CREATE UNIQUE INDEX playbackSpeed_ind_albumId ON playbackSpeed (albumId)");
                return unit;
            case 16:
                SqlConnection sQLiteConnection11 = (SqlConnection) o;
                return unit;
            // Creates one progress row per track, with trackId made unique by both the column
            // constraint and the index.
            case 17:
                SqlConnection sQLiteConnection12 = (SqlConnection) o;
                sQLiteConnection12.execSql("CREATE TABLE playbackProgress (\ntrackId TEXT NOT NULL UNIQUE,\nprogress INTEGER NOT NULL,\ncomplete INTEGER NOT NULL,\nupdateTimeMills INTEGER NOT NULL\n)");
                sQLiteConnection12.execSql("CREATE UNIQUE INDEX playbackProgress_ind_trackId ON playbackProgress (trackId)");
                return unit;
            case 18:
                String str = (String) o;
                return unit;
            // Appends ':' and then the other format element. Kind 25 uses this as its optional
            // tail.
            case 19:
                ConfigurationInitializer configurationInitializer = (ConfigurationInitializer) o;
                FormatBuilderUtils.appendChar(configurationInitializer, ':');
                ConfigurationInitializer.addOtherFormat(configurationInitializer);
                return unit;
            // Appends the other format element with no separator. Kind 27 uses this as its
            // optional tail.
            case 20:
                ConfigurationInitializer.addOtherFormat((ConfigurationInitializer) o);
                return unit;
            // Kinds 21 and 23 both append the literal "z".
            case 21:
                ((ConfigurationInitializer) o).appendLiteral("z");
                return unit;
            // Gives optionalOr the literal "Z" and a kind-25 step. Kind 24 does the same with a
            // kind-26 step.
            case 22:
                FormatBuilderUtils.optionalOr((ConfigurationInitializer) o, "Z", new DbMigrationStep((byte) 25));
                return unit;
            case 23:
                ((ConfigurationInitializer) o).appendLiteral("z");
                return unit;
            case 24:
                FormatBuilderUtils.optionalOr((ConfigurationInitializer) o, "Z", new DbMigrationStep((byte) 26));
                return unit;
            // Builds signed ':' plain, then an optional kind-19 tail of ':' other.
            case 25:
                ConfigurationInitializer configurationInitializer2 = (ConfigurationInitializer) o;
                ConfigurationInitializer.addSignedFormat(configurationInitializer2);
                FormatBuilderUtils.appendChar(configurationInitializer2, ':');
                ConfigurationInitializer.addPlainFormat(configurationInitializer2);
                FormatBuilderUtils.optional(configurationInitializer2, new DbMigrationStep((byte) 19));
                return unit;
            // Builds signed, then optionally kind 27 (plain, then optionally kind 20's other),
            // with no separators between them.
            case 26:
                ConfigurationInitializer configurationInitializer3 = (ConfigurationInitializer) o;
                ConfigurationInitializer.addSignedFormat(configurationInitializer3);
                FormatBuilderUtils.optional(configurationInitializer3, new DbMigrationStep((byte) 27));
                return unit;
            case 27:
                ConfigurationInitializer configurationInitializer4 = (ConfigurationInitializer) o;
                ConfigurationInitializer.addPlainFormat(configurationInitializer4);
                FormatBuilderUtils.optional(configurationInitializer4, new DbMigrationStep((byte) 20));
                return unit;
            // Changes the builder in place and returns Unit.
            case 28:
                CommandBuilder commandBuilder = (CommandBuilder) o;
                commandBuilder.ignoreUnknownKeys = true;
                commandBuilder.coerceInputValues = true;
                commandBuilder.encodeDefaults = true;
                commandBuilder.explicitNulls = false;
                return unit;
            // Reads verification_id and binding_id with optString and status and message_code with
            // getString, copies all four into a new VerificationResult, then calls Logger6.trace
            // before returning it.
            default:
                ConfigValues2 configValues = ((ConfigSource3) o).getValues();
                String verificationId = configValues.optString("verification_id");
                String bindingId = configValues.optString("binding_id");
                String status = configValues.getString("status");
                String messageCode = configValues.getString("message_code");
                VerificationResult result = new VerificationResult();
                result.verificationId = verificationId;
                result.bindingId = bindingId;
                result.status = status;
                result.messageCode = messageCode;
                Logger6.trace();
                return result;
        }
    }
}
