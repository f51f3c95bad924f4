/*
 * A single Kotlin one-argument function whose behaviour is picked by the id byte fixed at
 * construction. invoke casts its argument to the type that id expects, then either returns a
 * derived value or performs a side effect and returns Unit. The ids cover menu and view checks,
 * reading and clearing the account table, conversion into ad data types, a cached-ad string format
 * and its age check, signal classification and session lookups. An argument of the wrong type for
 * the id ends in a ClassCastException.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import java.lang.ref.WeakReference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import ru.yandex.video.m3.data.Ad;
import ru.yandex.video.m3.data.AdConfig;
import ru.yandex.video.m3.data.AdParameters;

public final class ByteDispatchFunction implements Function1 {
   public final byte id;

   public ByteDispatchFunction(byte id) {
      this.id = id;
   }

   @Override
   public final Object invoke(Object input) {
      switch(this.id) {
      case 0:
         // True when the menu item has no action view attached.
         return ((MenuItem)input).getActionView() == null;
      case 1:
         return ((View)input).isImportantForAccessibility();
      case 2: {
         String text = (String)input;
         return Unit.INSTANCE;
      }
      case 3:
         ActionSignalHandler.process((ActionSignal)input, 0);
         return Unit.INSTANCE;
      case 4:
         ActionSignalHandler.reset((ActionSignal)input);
         return Unit.INSTANCE;
      case 5: {
         // The delete runs through query. The cursor is stepped once and closed in finally, so it
         // is released even if stepping throws.
         DbCursor statement = ((DbConnection)input).query("DELETE FROM account");

         try {
            statement.moveToNext();
         } finally {
            statement.close();
         }

         return Unit.INSTANCE;
      }
      case 6: {
         DbCursor cursor = ((DbConnection)input).query("SELECT * FROM account LIMIT 1");
         // Stays null when the table has no rows, so callers get null rather than an empty record.
         AccountRecord account = null;

         try {
            // Column indexes are looked up before moving, and only the first row is read because
            // of LIMIT 1.
            int tokenIndex = CursorUtils.columnIndex(cursor, "token");
            int uidIndex = CursorUtils.columnIndex(cursor, "uid");
            int displayNameIndex = CursorUtils.columnIndex(cursor, "display_name");
            if(cursor.moveToNext()) {
               String token = cursor.getString(tokenIndex);
               long uid = cursor.getLong(uidIndex);
               String displayName = cursor.getString(displayNameIndex);
               account = new AccountRecord(token, uid, displayName);
            }
         } finally {
            cursor.close();
         }

         return account;
      }
      case 7: {
         Long number = (Long)input;
         // Null passes through as null; otherwise the result is the decimal text, e.g. 42L gives
         // "42".
         return number != null ? String.valueOf(number.longValue()) : null;
      }
      case 8:
         ((Boolean)input).booleanValue();
         return Unit.INSTANCE;
      case 9: {
         AttachmentRegistry registry = (AttachmentRegistry)input;
         return Unit.INSTANCE;
      }
      case 10: {
         AttachmentRegistry registry = (AttachmentRegistry)input;
         ValueHolder holder = new ValueHolder();
         DivSource.Companion.serializer();
         holder.value = Defaults.DEFAULT;
         LogFlusher.flush();
         // The holder is registered under the Kotlin class of StreamRequest, after its value has
         // been set to Defaults.DEFAULT.
         registry.attach(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StreamRequest.class), holder);
         return Unit.INSTANCE;
      }
      case 11:
         ((CommandBuilder)input).enabled = true;
         return Unit.INSTANCE;
      case 12:
         ((Button)input).setVisibility(0);
         return Unit.INSTANCE;
      case 13:
         ((Button)input).setVisibility(8);
         return Unit.INSTANCE;
      case 14:
         ((Button)input).setVisibility(8);
         return Unit.INSTANCE;
      case 15:
         ((Button)input).setVisibility(8);
         return Unit.INSTANCE;
      case 16:
         // Yields null once the referent has been collected.
         return (SuspendRunnable)((WeakReference)input).get();
      case 17:
         return Ad.from((AdDescriptor)input);
      case 18:
         return AdConfig.from((AdConfigInput)input);
      case 19:
         return AdParameters.from((AdParamInput)input);
      case 20: {
         RangeSink sink = (RangeSink)input;
         Float start = 0.0F;
         Float end = 1.0F;
         // Ids 20 and 21 push the same two floats in opposite order: (0, 1) here and (1, 0) below.
         sink.accept(new Pair<>(start, end));
         return Unit.INSTANCE;
      }
      case 21: {
         RangeSink sink = (RangeSink)input;
         Float start = 1.0F;
         Float end = 0.0F;
         sink.accept(new Pair<>(start, end));
         return Unit.INSTANCE;
      }
      case 22: {
         String text = (String)input;
         return Unit.INSTANCE;
      }
      case 23: {
         String text = (String)input;
         // For "123#abc" the separator index is 3, which lies between 1 and length minus 2, so an
         // entry is built; for "a#" the index 1 equals length minus 1, so null is returned.
         int separatorIndex = StringsKt.X(text, '#', 0, false, 6);
         // the separator needs text on both of its sides
         if(1 > separatorIndex || separatorIndex >= text.length() - 1) {
            return null;
         }

         Long parsed = StringsKt.B0(10, TextSlices.slice(separatorIndex, text));
         // A prefix that does not parse leaves the timestamp at 0, which case 24 then treats as
         // far older than its limit.
         long timestamp = parsed != null ? parsed.longValue() : 0L;
         // The CachedAd keeps the text after the separator together with the whole original
         // string.
         return new CachedAd(timestamp, text.substring(separatorIndex + 1), text);
      }
      case 24: {
         CachedAd cachedAd = (CachedAd)input;
         // a cached entry stays valid for 22 hours
         return System.currentTimeMillis() - cachedAd.timestamp <= 79200000L;
      }
      case 25: {
         Signal signal = (Signal)input;
         // True only for retry or skip signals; null is neither, so it gives false.
         return signal instanceof RetrySignal || signal instanceof SkipSignal;
      }
      case 26:
         // Any non-null payload maps to 200, and null maps to 0.
         return (Payload)input != null ? 200L : 0L;
      case 27: {
         ResetEvent event = ((SessionHolder)input).resetEvent();
         // With no reset event, the fixed fallback key is returned.
         return event != null ? Tokens.toKey(event) : "alice_chat";
      }
      case 28:
         return ((SessionHolder)input).session;
      default: {
         // Any other id, negative ones included, applies the same retry-or-skip test as id 25.
         Signal signal = (Signal)input;
         return signal instanceof RetrySignal || signal instanceof SkipSignal;
      }
      }
   }
}
