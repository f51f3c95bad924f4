/*
 * A holder whose Object target and int flags mean different things depending on its role, with the
 * byte state recording which constructor built it. Each method casts target to the type its role
 * expects: a list layout for visible-range queries, an event dispatcher for progress events, a
 * digester for key derivation, a ContextHolder for the disk cache, an expandable container for
 * child slots, and so on. Calling a method on an instance built for another role fails at that
 * cast. flags serves as an inset, a length, a threshold, a bit set, a padding, a tint or an
 * attempt count, and updateProgress and addExpandableChild change it.
 */
package unnamed;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.session.MediaSessionService;

import com.google.android.material.bottomsheet.BottomSheetBehaviorForked;
import com.google.android.material.bottomsheet.KbBottomSheetBehavior;

import java.io.File;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import org.chromium.url.GURL;

import ru.yandex.androidkeyboard.suggest.panel.SuggestButtonView;
import ru.yandex.mt.ui.MtUiBottomDialogBehavior;
import ru.yandex.searchlib.widget.ext.preferences.ExpandableViewContainer;

public final class TypedHolder6 implements RangeSource, ViewClickListener, ProgressSink, ButtonBehavior, WindowInsetsListener {
   public static volatile TypedHolder6 sharedInstance;
   public static final LockHolder lock = new LockHolder(0);
   public Object target;
   public int flags;
   public final byte state;

   /**
    * Sets all three fields directly, so the caller chooses the state tag.
    */
   public TypedHolder6(Object o, int outerClass, byte start) {
      this.state = start;
      this.target = o;
      this.flags = outerClass;
   }

   public TypedHolder6(byte initialValue) {
      this.state = initialValue;
   }

   /**
    * Role tagged 9. exposurePercent is not stored; only the URL and visibilityPercent are kept.
    */
   public TypedHolder6(GURL banner, long exposurePercent, int visibilityPercent) {
      this.state = 9;
      this.target = banner;
      this.flags = visibilityPercent;
   }

   public TypedHolder6(int scope, StorageDirs finder) {
      this.state = 24;
      this.flags = scope;
      this.target = finder;
   }

   /**
    * Role tagged 18. A null notification throws NullPointerException before any target is stored.
    */
   public TypedHolder6(int flags, Notification notification) {
      this.state = 18;
      this.flags = flags;
      if (notification != null) {
         this.target = notification;
      } else {
         throw new NullPointerException();
      }
   }

   public TypedHolder6(ExpandableViewContainer eventRecorder) {
      this.state = 8;
      this.target = eventRecorder;
      this.flags = 0;
   }

   /**
    * Role tagged 12, which buildDiskCache relies on. The context is wrapped in a ContextHolder,
    * and the byte count is narrowed to int by a cast into flags.
    */
   public TypedHolder6(Context context, long bytesCount) {
      this.state = 12;
      ContextHolder holder = new ContextHolder();
      holder.context = context;
      Checks.verify();
      this.flags = (int) bytesCount;
      this.target = holder;
   }

   /**
    * Scans the visible items in order for one whose index matches; Long.MIN_VALUE means the index
    * is not visible. Otherwise the start is the item's offset plus flags clamped to [0, length],
    * except that index 0 gets no inset. Example: offset 100, length 40, flags 10, index 3 gives
    * start 110 and end 140, returned as (110 << 32) | 140.
    */
   @Override
   public long rangeOfIndex(int index) {
      Iterator<RangeEntry> iterator = ((Objective) this.target).layoutInfo().visibleItems.iterator();
      RangeEntry entry;
      while (true) {
         if (!iterator.hasNext()) {
            entry = null;
            break;
         }

         entry = iterator.next();
         if (entry.getIndex() == index) {
            break;
         }
      }

      if (entry == null) {
         return Long.MIN_VALUE;
      } else {
         int offset = entry.getOffset();
         int border = index == 0 ? 0 : RangesKt.coerceIn(this.flags, 0, entry.getLength());
         int start = border + offset;
         // Start in the high 32 bits, end in the low 32 bits.
         return ((long) (entry.getLength() + entry.getOffset()) & 0xFFFFFFFFL) | ((long) start << 32);
      }
   }

   /**
    * Requires data to be exactly flags bytes long and keys to be exactly 32 bytes. Otherwise it
    * warns and returns null without touching the digester. Valid input goes to deriveCipher with
    * byteLimit 3.
    */
   public byte[] digestWithKeys(byte[] data, byte[] keys) {
      if (data.length != this.flags) {
         ErrorReporter3.warn("wrong key length");
         return null;
      } else if (keys.length != 32) {
         ErrorReporter3.warn("wrong address length");
         return null;
      } else {
         byte[] dec = this.deriveCipher(3, data, keys);
         return dec;
      }
   }

   /**
    * Returns null when the app has no cache dir, or when the subdirectory is neither an existing
    * directory nor can be created. Otherwise the config gets that directory, flags as its max
    * size, a memory part holding an empty HashMap and a holder with an empty queue, and an
    * exporter that pairs an LRU weight cache of 1000 with an executor config of 10, a runtime host
    * and the shared view pool.
    */
   public DiskCacheConfig buildDiskCache() {
      ContextHolder holder = (ContextHolder) this.target;
      File base = holder.context.getCacheDir();
      File diskCacheDir;
      if (base == null) {
         diskCacheDir = null;
      } else {
         diskCacheDir = new File(base, "image_manager_disk_cache");
      }

      if (diskCacheDir != null && (diskCacheDir.isDirectory() || diskCacheDir.mkdirs())) {
         long maxSize = (long) this.flags;
         DiskCacheConfig conf = new DiskCacheConfig((byte) 2);
         final MultiTypeHolder4 memCacheConfig = new MultiTypeHolder4((byte) 1);
         memCacheConfig.value = new HashMap();
         TaggedCallbackHolder pending = new TaggedCallbackHolder((byte) 20);
         pending.queue = new ArrayDeque();
         Checks.verify();
         memCacheConfig.extra = pending;
         Checks.verify();
         conf.memory = memCacheConfig;
         conf.directory = diskCacheDir;
         conf.maxSize = (int) maxSize;
         ThemeExporter cacheController2 = new ThemeExporter(0);
         cacheController2.primary = new LruWeightCache(1000L);
         AdsRuntimeHost runtimeHost = new AdsRuntimeHost(0);
         ExecutorConfig executorConfig = new ExecutorConfig(10);
         PoolHandle pool = ComposeUiKt.viewPool;
         CacheConfig cacheConfig = new CacheConfig();
         cacheConfig.executorConfig = executorConfig;
         cacheConfig.runtimeHost = runtimeHost;
         cacheConfig.pool = pool;
         Checks.verify();
         cacheController2.secondary = cacheConfig;
         Checks.verify();
         conf.exporter = cacheController2;
         Checks.verify();
         return conf;
      } else {
         return null;
      }
   }

   /**
    * True only if every bit of mask is set in flags, so a zero mask is always true.
    */
   public boolean hasFlag(int mask) {
      return (this.flags & mask) == mask;
   }

   @Override
   public boolean isSingleState() {
      return this.flags == 1;
   }

   @Override
   public void dispatchUpdate(ProgressState eventType) {
      ProgressEvent event = new ProgressEvent(eventType, 0);
      ((EventDispatcher) this.target).post(event);
   }

   /**
    * Feeds the digester, in order, flags encoded with byteLimit, then data1, then data2, and the
    * result is flags bytes long. A ShakeDigest is padded only if it has not started, is then
    * squeezed with flags * 8 into the result, and is reset so the next call begins fresh. Any
    * other digester writes its output through finish.
    */
   public byte[] deriveCipher(int byteLimit, byte[] data1, byte[] data2) {
      int bitLength = this.flags;
      byte[] limitBytes = IntCodec.encodeInt(bitLength, byteLimit);
      Digester mac = (Digester) this.target;
      mac.update(0, limitBytes.length, limitBytes);
      mac.update(0, data1.length, data1);
      mac.update(0, data2.length, data2);
      byte[] result = new byte[bitLength];
      if (mac instanceof ShakeDigest) {
         ShakeDigest keccak = (ShakeDigest) mac;
         if (!keccak.started) {
            keccak.pad(15, 4);
         }

         keccak.squeeze((long) bitLength * 8L, 0, result);
         keccak.reset();
      } else {
         mac.finish(0, result);
      }

      return result;
   }

   /**
    * Registers callback over the range that starts at flags and runs up to the pool's current end
    * value.
    */
   public void addListener(TypedText callback) {
      KeyboardPool confStr = (KeyboardPool) this.target;
      IntRange rng = new IntRange(this.flags, confStr.end);
      confStr.ranges.add(new ListenerEntry(rng, callback));
   }

   /**
    * Builds a media-button intent addressed to the target service's own class, carrying the
    * session's uri as data. It holds a key-down KeyEvent whose key code is callbackType.
    */
   public Intent buildMediaButtonIntent(KeyAction action, int callbackType) {
      Intent keyIntent = new Intent("android.intent.action.MEDIA_BUTTON");
      keyIntent.setData(action.session.uri);
      Intent buttonIntent = keyIntent.setComponent(
            new ComponentName((MediaSessionService) this.target, ((MediaSessionService) this.target).getClass())
         )
         .putExtra(
            "android.intent.extra.KEY_EVENT",
            new KeyEvent(0, callbackType)
         );
      return buttonIntent;
   }

   /**
    * Posts an event only when progress, rounded down to a multiple of 10, exceeds the last stored
    * value, and the stored value is always updated. Example: with 25 stored, 31.5 gives 30 > 25,
    * so 31 is posted and stored. A following 38 gives 30, which is not above 31, so nothing is
    * posted, but 38 is stored.
    */
   @Override
   public void updateProgress(ProgressState eventType, float progressPercentage) {
      if ((int) (progressPercentage / 10.0F) * 10 > this.flags) {
         ProgressChangeEvent event = new ProgressChangeEvent(eventType, (int) progressPercentage);
         ((EventDispatcher) this.target).post(event);
      }
      this.flags = (int) progressPercentage;
   }

   @Override
   public void notifyDone(ProgressState eventType) {
      ProgressDoneEvent event = new ProgressDoneEvent(eventType, 100);
      ((EventDispatcher) this.target).post(event);
   }

   @Override
   public int getFirstIndex() {
      List<RangeEntry> entries = ((Objective) this.target).layoutInfo().visibleItems;
      // An empty visible list yields -1 here, whereas getLastIndex yields 0.
      return entries.isEmpty() ? -1 : ((RangeEntry) CollectionsKt.b0(entries)).getIndex();
   }

   /**
    * True once all three child slots filled by addExpandableChild are taken.
    */
   public boolean hasAllExpandFlags() {
      return this.hasFlag(1) && this.hasFlag(2) && this.hasFlag(4);
   }

   @Override
   public int getLastIndex() {
      List<RangeEntry> entries = ((Objective) this.target).layoutInfo().visibleItems;
      return entries.isEmpty() ? 0 : ((RangeEntry) CollectionsKt.S(entries)).getIndex();
   }

   /**
    * Nothing is reported unless flags, the attempt count, is above 1. Each report increments the
    * shared session counter and tags the event with the id prefix plus the new counter value, so
    * concurrent reporters share one sequence.
    */
   public void reportRetryRequest(String result) {
      int attemptsCount = this.flags;
      if (attemptsCount > 1) {
         String prefix = MessageText.withCount(attemptsCount, "Был сделан повторный запрос в мобильный апи: количество попыток - ");
         String message = new StringBuilder(prefix)
            .append(", результат - ")
            .append(result)
            .toString()
            .concat(", request = check_payment_v2");
         LinkedHashMap params = new LinkedHashMap<>();
         ParamType integer = ParamType.integer;
         params.put("request", new StringParam("check_payment_v2"));
         params.put("attempts", new IntParam(attemptsCount, false));
         params.put("result", new StringParam(result));
         EventBuilder builder = EventFactory.create(message, params, "description", params);
         Counter counter = SessionCounters.counter;
         counter.value = EventFactory.increment(1, counter.value);
         builder.addField(KeyboardTheme.idPrefix() + counter.value, "eventus_id");
         builder.setType("retry_mobile_request");
         ((EventReporter) this.target).reportEvent(new ServiceLocator3("retry_mobile_request", builder));
      }
   }

   @Override
   public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
      // The bottom padding becomes flags plus the bottom of the type-2 insets, while the other
      // three paddings stay unchanged. The insets are returned as received.
      InsetValues systemInsets = insets.impl.getInsets(2);
      ViewGroup listener = (ViewGroup) this.target;
      listener.setPadding(
         listener.getPaddingLeft(), listener.getPaddingTop(), listener.getPaddingRight(), this.flags + systemInsets.bottom
      );
      return insets;
   }

   @Override
   public boolean forwardToBehavior(View view) {
      // The state tag picks the behavior type: 3 and 13 have their own types, and every other tag
      // is treated as MtUiBottomDialogBehavior. flags is passed in each case, and the result is
      // always true.
      switch (this.state) {
         case 3:
            ((BottomSheetBehaviorForked) this.target).N(this.flags);
            return true;
         case 13:
            ((KbBottomSheetBehavior) this.target).L(this.flags);
            return true;
         default:
            ((MtUiBottomDialogBehavior) this.target).O(this.flags);
            return true;
      }
   }

   /**
    * Bits 1, 2 and 4 of flags record which slots are filled: type 0 is the expandable view, type 1
    * the content view, and any other type the expand button. A second child for a filled slot is
    * refused with a warning and nothing is replaced. Once all three slots are filled, the expand
    * button is brought to the front.
    */
   public void addExpandableChild(View child, ChildParams params) {
      ExpandableViewContainer confStr = (ExpandableViewContainer) this.target;
      switch (params.type) {
         default:
            if (this.hasFlag(4)) {
               ErrorReporter3.warn("Only one expand button can be added");
               return;
            }

            confStr.expandButton = child;
            this.flags |= 4;
            break;
         case 1:
            if (this.hasFlag(2)) {
               ErrorReporter3.warn("Only one content view can be added");
               return;
            }

            confStr.contentView = child;
            this.flags |= 2;
            break;
         case 0:
            if (this.hasFlag(1)) {
               ErrorReporter3.warn("Only one expandable view can be added");
               return;
            }

            confStr.expandableView = child;
            this.flags |= 1;
      }

      if (this.hasAllExpandFlags()) {
         confStr.bringChildToFront(confStr.expandButton);
      }
   }

   public void setButtonState(TypedHolder5 buttonState) {
      SuggestButtonView confStr = (SuggestButtonView) this.target;
      // Ordinals 0 to 2 each set their own icon, tinted with flags, and a matching description.
      // Any other ordinal goes to ErrorReporter3.unreachable.
      switch (buttonState.ordinal()) {
         case 0:
            confStr.setBackgroundIcon(DrawableTint.tint(confStr.getContext(), 2131235097, this.flags));
            confStr.setContentDescription(confStr.getContext().getString(2132088714));
            break;
         case 1:
            confStr.setBackgroundIcon(DrawableTint.tint(confStr.getContext(), 2131235102, this.flags));
            confStr.setContentDescription(confStr.getContext().getString(2132088720));
            break;
         case 2:
            confStr.setBackgroundIcon(DrawableTint.tint(confStr.getContext(), 2131235104, this.flags));
            confStr.setContentDescription(confStr.getContext().getString(2132088721));
            break;
         default:
            ErrorReporter3.unreachable();
      }
   }
}
