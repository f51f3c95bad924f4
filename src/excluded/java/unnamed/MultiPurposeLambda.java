/*
 * Wraps many unrelated single-argument callbacks in one Function1, choosing the action by a byte
 * mode fixed at construction. Each call to invoke casts its argument to the type that mode
 * expects, so a mismatched argument throws ClassCastException. The actions include testing an
 * event's type, configuring a serializer builder, styling an ActionSignal, parsing strings,
 * reading operation tables into lists, and cancelling or disposing a Cancellable. The mode is the
 * only state, so one instance gives the same behaviour on every call.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * One Function1 whose behaviour depends on mode; many modes ignore their argument and return Unit.
 */
public final class MultiPurposeLambda implements Function1 {
    /**
     * Because the switch works on a signed byte, a negative mode such as -1 also lands in the
     * default branch, like any mode of 29 or more.
     */
    public final byte mode;

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0: {
                // Mode 0 returns a boxed Boolean, so an EventRecord with type 2 gives true and one
                // with type 3 gives false, while a null value throws NullPointerException on the
                // field read.
                int type = ((EventRecord) value).type;
                EventKind kind = EventKind.TEXT;
                return type == 2;
            }

            case 1: {
                CreationExtras extras = (CreationExtras) value;
                // The extras are ignored; each call returns a new ExtrasHolder(0).
                return new ExtrasHolder(0);
            }

            case 2: {
                // Mode 2 changes the passed builder in place and returns Unit, so unknown keys are
                // ignored, default values are not encoded and "type" names the class
                // discriminator.
                CommandBuilder builder = (CommandBuilder) value;
                builder.ignoreUnknownKeys = true;
                builder.encodeDefaults = false;
                builder.classDiscriminator = "type";
                // The serializers module registers a contextual serializer for long values.
                RequestBuilder2 moduleBuilder = new RequestBuilder2();
                moduleBuilder.contextual(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class), LongFieldSerializer.INSTANCE);
                // The module is built only after the contextual serializer is registered, so
                // anything registered after this build would not be in the module.
                builder.serializersModule = moduleBuilder.build();
                return Unit.INSTANCE;
            }

            case 3:
                // Modes 3 and 4 do the same thing and both apply the primary style, while modes 9
                // and 11 apply the secondary style.
                ActionSignalHandler.applyPrimaryStyle((ActionSignal) value);
                return Unit.INSTANCE;

            case 4:
                ActionSignalHandler.applyPrimaryStyle((ActionSignal) value);
                return Unit.INSTANCE;

            case 5: {
                String str = (String) value;
                // Modes 5 and 6: null stays null, "12" gives 12, while "1e3" and "3000000000" give
                // null.
                return str != null ? StringsKt.toIntOrNull(str) : null;
            }

            case 6: {
                String str = (String) value;
                return str != null ? StringsKt.toIntOrNull(str) : null;
            }

            case 7:
                // Mode 7 never touches its argument, so any object, including null, is accepted.
                return Unit.INSTANCE;

            case 8:
                // Mode 8 passes the value on without a cast and returns whatever the factory gives
                // back.
                return FailureFactory.create(value);

            case 9:
                ActionSignalHandler.applySecondaryStyle((ActionSignal) value);
                return Unit.INSTANCE;

            case 10: {
                // Modes 10, 12, 15, 16, 18, 19, 20 and 27 only cast and return Unit, so a wrong
                // type still throws ClassCastException while null passes through.
                ActionSignal it = (ActionSignal) value;
                return Unit.INSTANCE;
            }

            case 11:
                ActionSignalHandler.applySecondaryStyle((ActionSignal) value);
                return Unit.INSTANCE;

            case 12: {
                ActionSignal it = (ActionSignal) value;
                return Unit.INSTANCE;
            }

            case 13: {
                String str = (String) value;
                // Mode 13 returns true for null or "", but false for " ".
                return str == null || str.length() == 0;
            }

            // Mode 14 only unboxes the Long, so a null value throws NullPointerException.
            case 14:
                ((Long) value).longValue();
                return Unit.INSTANCE;

            case 15: {
                TimeOption it = (TimeOption) value;
                return Unit.INSTANCE;
            }

            case 16: {
                Event3 it = (Event3) value;
                return Unit.INSTANCE;
            }

            case 17: {
                List xs = (List) value;
                // The list must hold at least two int arrays, otherwise get throws
                // IndexOutOfBoundsException.
                return new IntRangePair((int[]) xs.get(0), (int[]) xs.get(1));
            }

            case 18: {
                EditorValue it = (EditorValue) value;
                return Unit.INSTANCE;
            }

            case 19: {
                List it = (List) value;
                return Unit.INSTANCE;
            }

            case 20: {
                IntHolder2 it = (IntHolder2) value;
                return Unit.INSTANCE;
            }

            case 21: {
                // Modes 21 to 24 read every row of one table into a new list. The statement is
                // closed even if a read throws.
                ConnectionConfig statement = ((DbConnection) value).prepare("SELECT * FROM artist_operation");

                ArrayList result;
                try {
                    // Column indexes are looked up once, before the first row, and then reused for
                    // every row of the result.
                    int idColumn = StatementUtils.columnIndex(statement, "artist_id");
                    int operationColumn = StatementUtils.columnIndex(statement, "operation");
                    result = new ArrayList();

                    // Each step moves to the next row and returns false after the last one, so an
                    // empty table gives an empty list.
                    while (statement.step()) {
                        String id = statement.getText(idColumn);
                        // A NULL operation becomes null. Other values keep only their low 32 bits,
                        // so 4294967297 becomes 1.
                        Integer operation = statement.isNull(operationColumn) ? null : Integer.valueOf((int) statement.getLong(operationColumn));
                        ArtistOperation item = new ArtistOperation();
                        item.artistId = id;
                        item.operation = operation;
                        // The hook runs after both fields of the item are set and before the item
                        // is added to the list.
                        ObjectHooks.onConstructed();
                        result.add(item);
                    }
                } finally {
                    statement.close();
                }

                // The list is returned only if every read succeeded. If a read throws, the
                // statement is still closed and the exception propagates without a partial list.
                return result;
            }

            case 22: {
                ConnectionConfig statement = ((DbConnection) value).prepare("SELECT * FROM album_operation");

                ArrayList result;
                try {
                    // Mode 22 works like mode 21 but reads album_operation into AlbumOperation
                    // items.
                    int idColumn = StatementUtils.columnIndex(statement, "album_id");
                    int operationColumn = StatementUtils.columnIndex(statement, "operation");
                    result = new ArrayList();

                    while (statement.step()) {
                        String id = statement.getText(idColumn);
                        Integer operation = statement.isNull(operationColumn) ? null : Integer.valueOf((int) statement.getLong(operationColumn));
                        AlbumOperation item = new AlbumOperation();
                        item.albumId = id;
                        item.operation = operation;
                        ObjectHooks.onConstructed();
                        result.add(item);
                    }
                } finally {
                    statement.close();
                }

                return result;
            }

            case 23: {
                ConnectionConfig statement = ((DbConnection) value).prepare("SELECT * FROM video_clip_operation");

                ArrayList result;
                try {
                    int idColumn = StatementUtils.columnIndex(statement, "video_clip_id");
                    int operationColumn = StatementUtils.columnIndex(statement, "operation");
                    // Mode 23 looks up a third column, timestamp, and stores operation and
                    // timestamp in primitive int and long fields.
                    int timestampColumn = StatementUtils.columnIndex(statement, "timestamp");
                    result = new ArrayList();

                    while (statement.step()) {
                        String id = statement.getText(idColumn);
                        // In mode 23, operation and timestamp are read without a null check.
                        int operation = (int) statement.getLong(operationColumn);
                        long timestamp = statement.getLong(timestampColumn);
                        VideoClipOperation item = new VideoClipOperation();
                        item.videoClipId = id;
                        item.operation = operation;
                        item.timestamp = timestamp;
                        ObjectHooks.onConstructed();
                        result.add(item);
                    }
                } finally {
                    statement.close();
                }

                return result;
            }

            case 24: {
                ConnectionConfig statement = ((DbConnection) value).prepare("SELECT * FROM playlist_operation");

                ArrayList result;
                try {
                    // Mode 24 works like mode 21 but reads playlist_operation into
                    // PlaylistOperation items.
                    int idColumn = StatementUtils.columnIndex(statement, "playlist_id");
                    int operationColumn = StatementUtils.columnIndex(statement, "operation");
                    result = new ArrayList();

                    while (statement.step()) {
                        String id = statement.getText(idColumn);
                        Integer operation = statement.isNull(operationColumn) ? null : Integer.valueOf((int) statement.getLong(operationColumn));
                        PlaylistOperation item = new PlaylistOperation();
                        item.playlistId = id;
                        item.operation = operation;
                        ObjectHooks.onConstructed();
                        result.add(item);
                    }
                } finally {
                    statement.close();
                }

                return result;
            }

            case 25: {
                Long l = (Long) value;
                // Mode 25: null stays null and 42 becomes "42".
                return l != null ? String.valueOf(l.longValue()) : null;
            }

            case 26:
                // Mode 26 returns the helper's answer for the cast TranslatorInfo without changing
                // it.
                return UiHelper2.isSpecialTranslator((TranslatorInfo) value);

            case 27: {
                ActionSignal s = (ActionSignal) value;
                return Unit.INSTANCE;
            }

            // Mode 28 cancels, unlike the default branch, which disposes, and a null value throws
            // NullPointerException here.
            case 28:
                ((Cancellable) value).cancel();
                return Unit.INSTANCE;

            // Every mode from 29 up falls through to dispose.
            default:
                ((Cancellable) value).dispose();
                return Unit.INSTANCE;
        }
    }

    /**
     * Both arguments are ignored and the mode is always 15, which returns Unit.
     */
    public MultiPurposeLambda(int rowCount, ConstructorMarker marker) {
        this.mode = 15;
    }

    public MultiPurposeLambda(byte mode) {
        // The byte is stored without a range check, so the chosen value alone decides the branch
        // taken by every later call to invoke.
        this.mode = mode;
    }
}
