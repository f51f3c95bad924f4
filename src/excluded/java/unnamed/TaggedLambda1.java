/*
 * Packs many unrelated one-argument actions into one Function1: the byte type picks a branch, and
 * the long arg is that branch's only parameter. Each branch casts the receiver to its own type.
 * The branches draw paths, tinted content and dashed rectangles, run SQL statements on the
 * playlist, playlist_track and become_contact_requests tables, set values on holders, filter PDF
 * page objects, check auth records and compare item times. Branches with no result return
 * Unit.INSTANCE. Any throwable leaves through rethrow unchanged, so checked exceptions reach the
 * caller without being wrapped.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.pdf.component.PdfPageImageObject;
import android.graphics.pdf.component.PdfPageObject;
import android.graphics.pdf.component.PdfPagePathObject;
import android.os.Build;
import android.util.Pair;

import androidx.pdf.annotation.models.KeyedPdfObject;
import androidx.pdf.annotation.models.PdfObject;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaggedLambda1 implements Function1 {
   public final byte type;
   public long arg;
   /**
    * Sets both the branch and its parameter, for branches that read arg.
    */
   public TaggedLambda1(byte type, long arg) {
      this.type = type;
      this.arg = arg;
   }

   /**
    * Leaves arg at its default of 0, so a branch chosen through this constructor sees 0 unless the
    * non-final field is assigned later.
    */
   public TaggedLambda1(byte type) {
      this.type = type;
   }

   @Override
   public final Object invoke(Object receiver) {
      try {
         switch (this.type) {
            case 0: {
               long pathColor = arg;
               yui drawScope = (yui)receiver;
               // The high 32 bits of h()'s long result are read as a float, and the path spans 32%
               // to 72% of it horizontally. With a value of 200, left is 64 and step is (144 − 64)
               // / 93.42, about 0.856.
               float left = Float.intBitsToFloat((int)(drawScope.h() >> 32)) * 0.32f;
               float step = (Float.intBitsToFloat((int)(drawScope.h() >> 32)) * 0.72f - left) / 93.42f;
               // The low 32 bits give a float that is split into 82 units, and each y factor is
               // multiplied by it. With a value of 164 each unit is 2, so the last point's y is
               // 83.5 × 2 = 167.
               float unitHeight = Float.intBitsToFloat((int)(drawScope.h() & 4294967295L)) / 82.0f;
               oo2 pathBuilder = PathUtils2.createPathWrapper();
               pathBuilder.h(TokenTypes.stepValue(left, step, 94.92f), 1.5f * unitHeight);
               pathBuilder.e(TokenTypes.stepValue(left, step, 99.83f), 11.79f * unitHeight, TokenTypes.stepValue(left, step, 101.38f), 28.62f * unitHeight, TokenTypes.stepValue(left, step, 96.64f), 39.11f * unitHeight);
               pathBuilder.e(TokenTypes.stepValue(left, step, 81.49f), 72.59f * unitHeight, TokenTypes.stepValue(left, step, 19.14f), 45.9f * unitHeight, TokenTypes.stepValue(left, step, 1.5f), 83.5f * unitHeight);
               float strokeWidth = drawScope.O0(3.0f);
               // The path is stroked with a StrokeStyle of the width computed above, in the color
               // taken from arg.
               yui.V0(drawScope, pathBuilder, pathColor, 0.0f, new StrokeStyle(strokeWidth, 0.0f, 1, 0, null, 26), 52);
               return Unit.INSTANCE;
            }
            case 1: {
               long tint = arg;
               ContentScope contentScope = (ContentScope)receiver;
               // radius is half the high float of the draw scope's h() result. The same value
               // feeds both ShaderFactory.create and the drawing lambda.
               float radius = Float.intBitsToFloat((int)(contentScope.drawScope.h() >> 32)) / 2.0f;
               sm2 brush = ShaderFactory.create(contentScope, radius);
               ColorFilter colorFilter;
               // From API 29 the filter is built from the blend-mode mapping of code 5. Older
               // versions use a PorterDuffColorFilter with the mode mapped from the same code, so
               // the tint applies on both paths.
               if (Build.VERSION.SDK_INT >= 29) {
                  ColorFilterFactory.prepare();
                  colorFilter = ColorFilterFactory.createBlendModeFilter(ColorUtils.toArgb(tint), BlendModeMapper.toBlendMode(5));
               }
               else {
                  int argb = ColorUtils.toArgb(tint);
                  PorterDuff.Mode mode = BlendModeMapper.toPorterDuffMode(5);
                  colorFilter = new PorterDuffColorFilter(argb, mode);
               }
               // The holder keeps the built filter together with the raw tint and the blend code 5
               // it came from.
               ColorFilterHolder colorFilterHolder = new ColorFilterHolder();
               colorFilterHolder.filter = colorFilter;
               colorFilterHolder.color = tint;
               colorFilterHolder.blendMode = 5;
               CreationHook.notifyCreated();
               // DrawingLambda kind 0 receives the radius, the brush and the filter holder, and
               // contentScope.drawWith's result is returned directly.
               DrawingLambda lk = new DrawingLambda(((byte)0));
               lk.scale = radius;
               lk.first = brush;
               lk.second = colorFilterHolder;
               CreationHook.notifyCreated();
               return contentScope.drawWith(lk);
            }
            case 2: {
               long expiresBefore = arg;
               // Deletes every request whose expiresAt is at or before arg. The finally block
               // closes the statement even when binding or stepping throws, and every later
               // database branch follows the same pattern.
               ConnectionConfig statement = ((DbConnection)receiver).prepare("DELETE FROM become_contact_requests WHERE expiresAt <= ?");
               try {
                  statement.bindLong(1, expiresBefore);
                  statement.step();
                  return Unit.INSTANCE;
               }
               finally {
                  statement.close();
               }
            }
            case 3: {
               long position = arg;
               ((MediaPlayer2)receiver).seekTo(position);
               return Unit.INSTANCE;
            }
            case 4: {
               long value = arg;
               ((ProbeLookupHolder)receiver).setPrimaryValue(value);
               return Unit.INSTANCE;
            }
            case 5: {
               long value = arg;
               ((ProbeLookupHolder)receiver).setSecondaryValue(value);
               return Unit.INSTANCE;
            }
            case 6: {
               long handlePosition = arg;
               ((ActionSignal)receiver).set(SelectionHandles.selectionHandleInfo, new u190(ConnectionState2.Cursor, handlePosition, HandlePosition.Middle, true));
               return Unit.INSTANCE;
            }
            case 7: {
               long color = arg;
               v7s drawContext = (v7s)receiver;
               drawContext.a();
               float insetX = drawContext.O0(5.0f);
               float insetY = drawContext.O0(5.0f);
               // Two floats are packed into one long, the first in the high 32 bits and the second
               // in the low 32. Masking the low part with 4294967295L keeps a negative bit pattern
               // from sign-extending over the high word.
               long inset = (long)Float.floatToRawIntBits(insetX) << 32 | Float.floatToRawIntBits(insetY) & 4294967295L;
               float strokeWidth = drawContext.O0(1.0f);
               // The dash's on and off lengths both come from O0(3.0f), and the dash holder is
               // placed in the stroke style.
               DashPathEffect pathEffect = new DashPathEffect(new float[]{drawContext.O0(3.0f), drawContext.O0(3.0f)}, 0.0f);
               DashHolder dashHolder = new DashHolder();
               dashHolder.effect = pathEffect;
               CreationHook.notifyCreated();
               StrokeStyle strokeStyle = new StrokeStyle(strokeWidth, 0.0f, 0, 0, dashHolder, 14);
               float cornerX = drawContext.O0(6.0f);
               float cornerY = drawContext.O0(6.0f);
               // The corner radius is packed in the same high/low layout as inset.
               long cornerRadius = (long)Float.floatToRawIntBits(cornerX) << 32 | Float.floatToRawIntBits(cornerY) & 4294967295L;
               yui scope = drawContext.a;
               // The rectangle size is the scope's size minus the inset on both sides: a 100 by 60
               // area with an inset of 5 gives 90 by 50.
               float width = Float.intBitsToFloat((int)(scope.h() >> 32)) - Float.intBitsToFloat((int)(inset >> 32)) * 2.0f;
               float height = Float.intBitsToFloat((int)(scope.h() & 4294967295L)) - Float.intBitsToFloat((int)(inset & 4294967295L)) * 2.0f;
               yui.H0(drawContext, color, inset, (long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L, cornerRadius, strokeStyle, 0.0f, 224);
               return Unit.INSTANCE;
            }
            case 8: {
               long now = arg;
               // The receiver is a map entry, and only its value, the AuthRecord, is read; the key
               // is ignored.
               AuthRecord record = (AuthRecord)((Map.Entry)receiver).getValue();
               SinkHolder account = record.account;
               boolean z = false;
               if(account instanceof TimedAccount) {
                  // A timed account counts when its age in seconds is greater than threshold. For
                  // example, now − createdAt of 90000 ms is 90.0 s, which passes a threshold of
                  // 60. Otherwise the result follows state.active.
                  if(((double)(now - record.createdAt.getTime())) / 1000.0 > ((TimedAccount)record.account).threshold) {
                     z = true;
                  }
                  else if(record.state.active) {
                     z = true;
                  }
               }
               else if(!(account instanceof PlainAccount)) {
                  ErrorReporter3.unreachable();
                  return null;
               }
               else {
                  if(record.state.active) {
                     z = true;
                  }
               }
               // refresh runs only when the record counts but is inactive. That can happen only
               // for an expired timed account, because every other route to true requires active.
               if(z && !record.state.active) {
                  record.state.refresh();
               }
               return z;
            }
            case 9: {
               long color = arg;
               // Cases 9 and 10 make the same call with the color from arg and mask 0x7E. Case 14
               // calls yui.C with the same color and mask instead.
               yui.C0(((yui)receiver), color, 0L, 0L, 0.0f, null, 0, 0x7E);
               return Unit.INSTANCE;
            }
            case 10: {
               long color = arg;
               yui.C0(((yui)receiver), color, 0L, 0L, 0.0f, null, 0, 0x7E);
               return Unit.INSTANCE;
            }
            case 11: {
               long duration = arg;
               ((DurationHolder)receiver).value = DurationUtils.toDuration(duration);
               return Unit.INSTANCE;
            }
            case 12: {
               long time = arg;
               ((TimeSink)receiver).setTime(time);
               return Unit.INSTANCE;
            }
            case 13: {
               long value = arg;
               ((LongHolder)receiver).value = value;
               return Unit.INSTANCE;
            }
            case 14: {
               long color = arg;
               yui.C(((yui)receiver), color, 0.0f, 0L, 0.0f, null, 0x7E);
               return Unit.INSTANCE;
            }
            case 15: {
               long value = arg;
               // Cases 15, 16 and 27 all return ResultFactory.of(arg).
               return ResultFactory.of(value);
            }
            case 16: {
               long value = arg;
               return ResultFactory.of(value);
            }
            case 17: {
               long typeMask = arg;
               Iterable iterable = (Iterable)((PdfDocumentSession)receiver).getImageObjects();
               ArrayList arrayList = new ArrayList();
               for(Object entry: iterable) {
                   Integer index = (Integer)((Pair)entry).first;
                   PdfPageObject pageObject = (PdfPageObject)((Pair)entry).second;
                   KeyedPdfObject keyedObject = null;
                   // Bit 0 of typeMask keeps image objects and bit 1 keeps path objects, and all
                   // other objects are dropped. A mask of 2 passes only paths, and a mask of 3
                   // passes both kinds.
                   if(!(pageObject instanceof PdfPageImageObject) ? pageObject instanceof PdfPagePathObject && (2L & typeMask) != 0L : (typeMask & 1L) != 0L) {
                       PdfObject pdfObject = ComposingUtils.toPdfObject(pageObject);
                       // Objects that toPdfObject turns into null are skipped rather than added.
                       if(pdfObject != null) {
                           // The key is the object's index from the pair, written as a decimal
                           // string.
                           keyedObject = new KeyedPdfObject(String.valueOf(index), pdfObject);
                       }
                   }
                   if(keyedObject != null) {
                       arrayList.add(keyedObject);
                   }
               }
               return arrayList;
            }
            case 18: {
               long playlistId = arg;
               ConnectionConfig statement = ((DbConnection)receiver).prepare("SELECT * FROM playlist_track WHERE playlist_id = ? ");
               try {
                  statement.bindLong(1, playlistId);
                  // Column indices are resolved once, before any step, and reused for every row.
                  int idColumn = CursorUtils.columnIndexOrThrow(statement, "_id");
                  int playlistIdColumn = CursorUtils.columnIndexOrThrow(statement, "playlist_id");
                  int trackIdColumn = CursorUtils.columnIndexOrThrow(statement, "track_id");
                  int albumIdColumn = CursorUtils.columnIndexOrThrow(statement, "album_id");
                  int timestampColumn = CursorUtils.columnIndexOrThrow(statement, "timestamp");
                  int positionColumn = CursorUtils.columnIndexOrThrow(statement, "position");
                  ArrayList rows = new ArrayList();
                  while(true) {
                     // Each step that yields a row appends one PlaylistTrackDbRow. The first false
                     // step returns the list, which is empty when the playlist has no tracks.
                     if(!statement.step()) {
                        return rows;
                     }
                     // position is read as a long and narrowed to int.
                     rows.add(new PlaylistTrackDbRow(statement.getLong(idColumn), statement.getLong(playlistIdColumn), statement.getText(trackIdColumn), statement.getText(albumIdColumn), statement.getText(timestampColumn), (int)statement.getLong(positionColumn)));
                  }
               }
               finally {
                  statement.close();
               }
            }
            case 19: {
               long playlistId = arg;
               ConnectionConfig statement = ((DbConnection)receiver).prepare("SELECT COALESCE(MAX(position), 0) FROM playlist_track WHERE playlist_id = ?");
               try {
                  statement.bindLong(1, playlistId);
                  // COALESCE turns an empty playlist's NULL maximum into 0, and a step that yields
                  // no row also gives 0, so the result is never null.
                  int maxPosition = statement.step() ? ((int)statement.getLong(0)) : 0;
                  return maxPosition;
               }
               finally {
                  statement.close();
               }
            }
            case 20: {
               long rowId = arg;
               ConnectionConfig statement = ((DbConnection)receiver).prepare("DELETE FROM playlist_track WHERE _id = ?");
               try {
                  statement.bindLong(1, rowId);
                  statement.step();
                  return Unit.INSTANCE;
               }
               finally {
                  statement.close();
               }
            }
            case 21: {
               long rowId = arg;
               ConnectionConfig statement = ((DbConnection)receiver).prepare("SELECT * FROM playlist_track WHERE _id = ? ");
               try {
                  statement.bindLong(1, rowId);
                  int idColumn = CursorUtils.columnIndexOrThrow(statement, "_id");
                  int playlistIdColumn = CursorUtils.columnIndexOrThrow(statement, "playlist_id");
                  int trackIdColumn = CursorUtils.columnIndexOrThrow(statement, "track_id");
                  int albumIdColumn = CursorUtils.columnIndexOrThrow(statement, "album_id");
                  int timestampColumn = CursorUtils.columnIndexOrThrow(statement, "timestamp");
                  int positionColumn = CursorUtils.columnIndexOrThrow(statement, "position");
                  // Only the first matching row is read, and the result is null when no row
                  // matches.
                  PlaylistTrackDbRow playlistTrackDbRow = statement.step() ? new PlaylistTrackDbRow(statement.getLong(idColumn), statement.getLong(playlistIdColumn), statement.getText(trackIdColumn), statement.getText(albumIdColumn), statement.getText(timestampColumn), ((int)statement.getLong(positionColumn))) : null;
                  return playlistTrackDbRow;
               }
               finally {
                  statement.close();
               }
            }
            case 22: {
               long playlistId = arg;
               // Rows come with the latest timestamp first, and rows that share a timestamp follow
               // in ascending position.
               ConnectionConfig statement = ((DbConnection)receiver).prepare("SELECT * FROM playlist_track WHERE playlist_id = ? ORDER BY timestamp DESC, position");
               try {
                  statement.bindLong(1, playlistId);
                  int idColumn = CursorUtils.columnIndexOrThrow(statement, "_id");
                  int playlistIdColumn = CursorUtils.columnIndexOrThrow(statement, "playlist_id");
                  int trackIdColumn = CursorUtils.columnIndexOrThrow(statement, "track_id");
                  int albumIdColumn = CursorUtils.columnIndexOrThrow(statement, "album_id");
                  int timestampColumn = CursorUtils.columnIndexOrThrow(statement, "timestamp");
                  int positionColumn = CursorUtils.columnIndexOrThrow(statement, "position");
                  ArrayList rows = new ArrayList();
                  while(true) {
                     if(!statement.step()) {
                        return rows;
                     }
                     rows.add(new PlaylistTrackDbRow(statement.getLong(idColumn), statement.getLong(playlistIdColumn), statement.getText(trackIdColumn), statement.getText(albumIdColumn), statement.getText(timestampColumn), ((int)statement.getLong(positionColumn))));
                  }
               }
               finally {
                  statement.close();
               }
            }
            case 23: {
               long playlistId = arg;
               // Removes every track row of the playlist, while case 24 deletes only the playlist
               // row with that _id.
               ConnectionConfig statement = ((DbConnection)receiver).prepare("DELETE FROM playlist_track WHERE playlist_id = ?");
               try {
                  statement.bindLong(1, playlistId);
                  statement.step();
                  return Unit.INSTANCE;
               }
               finally {
                  statement.close();
               }
            }
            case 24: {
               long playlistId = arg;
               ConnectionConfig statement = ((DbConnection)receiver).prepare("DELETE FROM playlist WHERE _id=?");
               try {
                  statement.bindLong(1, playlistId);
                  statement.step();
                  return Unit.INSTANCE;
               }
               finally {
                  statement.close();
               }
            }
            case 25: {
               long playlistId = arg;
               ConnectionConfig statement = ((DbConnection)receiver).prepare("SELECT * FROM playlist WHERE _id=?");
               try {
                  statement.bindLong(1, playlistId);
                  int idColumn = CursorUtils.columnIndexOrThrow(statement, "_id");
                  int uuidColumn = CursorUtils.columnIndexOrThrow(statement, "uuid");
                  int originalIdColumn = CursorUtils.columnIndexOrThrow(statement, "original_id");
                  int uidColumn = CursorUtils.columnIndexOrThrow(statement, "uid");
                  int loginColumn = CursorUtils.columnIndexOrThrow(statement, "login");
                  int userFullNameColumn = CursorUtils.columnIndexOrThrow(statement, "user_full_name");
                  int nameColumn = CursorUtils.columnIndexOrThrow(statement, "name");
                  int nameSurrogateColumn = CursorUtils.columnIndexOrThrow(statement, "name_surrogate");
                  int descriptionColumn = CursorUtils.columnIndexOrThrow(statement, "description");
                  int revisionColumn = CursorUtils.columnIndexOrThrow(statement, "revision");
                  int snapshotColumn = CursorUtils.columnIndexOrThrow(statement, "snapshot");
                  int createdColumn = CursorUtils.columnIndexOrThrow(statement, "created");
                  int visibilityColumn = CursorUtils.columnIndexOrThrow(statement, "visibility");
                  int syncColumn = CursorUtils.columnIndexOrThrow(statement, "sync");
                  int coverInfoColumn = CursorUtils.columnIndexOrThrow(statement, "cover_info");
                  int positionColumn = CursorUtils.columnIndexOrThrow(statement, "position");
                  int tracksColumn = CursorUtils.columnIndexOrThrow(statement, "tracks");
                  int likedColumn = CursorUtils.columnIndexOrThrow(statement, "liked");
                  int likedTimestampColumn = CursorUtils.columnIndexOrThrow(statement, "liked_timestamp");
                  int likesCountColumn = CursorUtils.columnIndexOrThrow(statement, "likes_count");
                  int autoGeneratedTypeColumn = CursorUtils.columnIndexOrThrow(statement, "auto_generated_type");
                  int modifiedColumn = CursorUtils.columnIndexOrThrow(statement, "modified");
                  int madeForGenitiveColumn = CursorUtils.columnIndexOrThrow(statement, "made_for_genitive");
                  int madeForNominativeColumn = CursorUtils.columnIndexOrThrow(statement, "made_for_nominative");
                  int playlistForKidsColumn = CursorUtils.columnIndexOrThrow(statement, "playlist_for_kids");
                  int bgImageUrlColumn = CursorUtils.columnIndexOrThrow(statement, "bg_image_url");
                  int bgVideoUrlColumn = CursorUtils.columnIndexOrThrow(statement, "bg_video_url");
                  // Nullable columns are checked with isNull and become null. liked and
                  // playlist_for_kids become booleans by a nonzero test, position stays a long and
                  // the other integer columns are narrowed to int. The result is null when no row
                  // matches.
                  PlaylistRow playlistRow = statement.step() ? new PlaylistRow(statement.getLong(idColumn), statement.isNull(uuidColumn) ? null : statement.getText(uuidColumn), statement.getText(originalIdColumn), statement.getText(uidColumn), statement.getText(loginColumn), statement.isNull(userFullNameColumn) ? null : statement.getText(userFullNameColumn), statement.getText(nameColumn), statement.getText(nameSurrogateColumn), statement.isNull(descriptionColumn) ? null : statement.getText(descriptionColumn), statement.isNull(revisionColumn) ? null : ((int)statement.getLong(revisionColumn)), statement.isNull(snapshotColumn) ? null : ((int)statement.getLong(snapshotColumn)), statement.getText(createdColumn), statement.getText(visibilityColumn), ((int)statement.getLong(syncColumn)), statement.isNull(coverInfoColumn) ? null : statement.getText(coverInfoColumn), statement.isNull(positionColumn) ? null : statement.getLong(positionColumn), statement.isNull(tracksColumn) ? null : ((int)statement.getLong(tracksColumn)), ((int)statement.getLong(likedColumn)) != 0, statement.isNull(likedTimestampColumn) ? null : statement.getText(likedTimestampColumn), statement.isNull(likesCountColumn) ? null : ((int)statement.getLong(likesCountColumn)), statement.isNull(autoGeneratedTypeColumn) ? null : statement.getText(autoGeneratedTypeColumn), statement.isNull(modifiedColumn) ? null : statement.getText(modifiedColumn), statement.isNull(madeForGenitiveColumn) ? null : statement.getText(madeForGenitiveColumn), statement.isNull(madeForNominativeColumn) ? null : statement.getText(madeForNominativeColumn), ((int)statement.getLong(playlistForKidsColumn)) != 0, statement.isNull(bgImageUrlColumn) ? null : statement.getText(bgImageUrlColumn), statement.isNull(bgVideoUrlColumn) ? null : statement.getText(bgVideoUrlColumn)) : null;
                  return playlistRow;
               }
               finally {
                  statement.close();
               }
            }
            case 26: {
               long value = arg;
               ConfigRequest request = (ConfigRequest)receiver;
               ConfigBase messageBuilder = ConfigMessage.newBuilder();
               // copyOnWrite runs on each builder before its instance is changed. The inner
               // message is fully built before it is stored as the request's config.
               messageBuilder.copyOnWrite();
               ((ConfigMessage)messageBuilder.instance).setValue(value);
               ConfigMessage message = (ConfigMessage)messageBuilder.build();
               ConfigBase requestBuilder = request.builder;
               requestBuilder.copyOnWrite();
               ((ConfigRequestProto)requestBuilder.instance).setConfig(message);
               return Unit.INSTANCE;
            }
            case 27: {
               long value = arg;
               return ResultFactory.of(value);
            }
            case 28: {
               long minTime = arg;
               // Case 28 and the default case both return whether the item's time is at or after
               // arg, boxed as a Boolean.
               return ((DialogItem)receiver).time >= minTime;
            }
            default: {
               long minTime = arg;
               return ((DialogItem)receiver).time >= minTime;
            }
         }
      }
      catch(Throwable thrown) {
         // rethrow never returns, and the throw keyword lets the compiler treat this path as
         // ending here.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable unchanged, checked ones included.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // At the call T is inferred as RuntimeException, and the cast is erased, so a checked
      // throwable passes through without being declared.
      throw (T) thrown;
   }
}
