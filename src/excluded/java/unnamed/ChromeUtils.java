/*
 * Gathers static helpers: a quote-aware parser and writer for flag strings such as
 * "+name?key=value", bounds math for layout nodes using packed float pairs, view-tree utilities,
 * app-op permission checks, and builders for request, session and store objects.
 * parseFlagsAndParams relies on splitOn for every nested split and on TypefaceLoader to unquote,
 * while serializeOptions writes the same format back with TypefaceLoader.quote.
 * computeClippedBounds first finds the root through findRoot and then maps corners through it, and
 * findTopmostDirtyView relies on hasNonZeroSize. canDrawOverlays and isPipAllowed fall back to the
 * reflective checkAppOp when the direct platform method is missing.
 */
package unnamed;

import J.N;

import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Binder;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import androidx.collection.ArrayMap;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

import okhttp3.OkHttpClient;

import org.chromium.components.prefs.PrefService;
import org.chromium.content_public.browser.BrowserContextHandle;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ChromeUtils {
   public static ExtrasKey2 actionMessage;

   public ChromeUtils() {
      TypefaceLoader.createDefaultHolder();
      TypefaceLoader.createDefaultHolder();
   }

   // Parses entries like "+name?key=value&other=value-name2"; quoted parts and backslash escapes are not split.
   public static void parseFlagsAndParams(String spec, HashMap flags, HashMap params) {
      ArrayList entries = new ArrayList();
      int backslashes = 0;
      int inQuotes = 0;
      int start = -1;

      for(int index = 0; index < spec.length(); ++index) {
         char ch = spec.charAt(index);
         if (ch == '"') {
            // A quote toggles quoted mode only after an even number of backslashes, so \" stays
            // literal while \\" still toggles.
            if (backslashes % 2 == 0) {
               inQuotes ^= 1;
            }
         } else {
            if (ch == '\\') {
               // The continue skips the reset at the loop end, so the count carries over to the
               // next non-backslash character.
               ++backslashes;
               continue;
            }

            if (inQuotes == 0 && (ch == '-' || ch == '+')) {
               if (start != -1) {
                  String entry = spec.substring(start, index);
                  // A bare sign with nothing after it is too short to form an entry.
                  if (entry.length() >= 2) {
                     entries.add(entry);
                  }
               }

               backslashes = 0;
               start = index;
               continue;
            }
         }

         // Any other character ends a run of backslashes.
         backslashes = 0;
      }

      // The last entry runs to the end of the string.
      if (start != -1) {
         String entry = spec.substring(start);
         if (entry.length() >= 2) {
            entries.add(entry);
         }
      }

      Iterator entryIterator = entries.iterator();

      while(entryIterator.hasNext()) {
         String entry = (String)entryIterator.next();
         char sign = entry.charAt(0);
         // Only the first unquoted '?' separates the name from its parameters; any later '?' stays
         // in the parameter text.
         ArrayList parts = splitOn('?', 2, entry.substring(1));
         String name = TypefaceLoader.unquote((String)parts.get(0));
         // A name that appears twice keeps the sign of its last occurrence.
         flags.put(name, sign == '+');
         if (parts.size() > 1) {
            Map values = (Map)params.get(name);
            if (values == null) {
               values = new HashMap();
               params.put(name, values);
            }

            // A limit of -1 splits on every unquoted '&'.
            Iterator pairIterator = splitOn('&', -1, (String)parts.get(1)).iterator();

            while(pairIterator.hasNext()) {
               String pair = (String)pairIterator.next();
               ArrayList keyValue = splitOn('=', 2, pair);
               String value;
               if (keyValue.size() == 2) {
                  value = TypefaceLoader.unquote((String)keyValue.get(1));
               } else {
                  // A pair that came back as one part is kept with an empty value only when its
                  // first '=' is its last character; any other such pair is skipped.
                  if (keyValue.size() != 1 || pair.indexOf(61) != pair.length() - 1) {
                     continue;
                  }

                  value = "";
               }

               values.put(TypefaceLoader.unquote((String)keyValue.get(0)), value);
            }
         }
      }

   }

   /**
    * The loop is needed because one read may return fewer bytes than asked. The method returns the
    * count actually filled, which is below length only if the stream ended first. buffer must hold
    * at least length bytes from index 0.
    */
   public static int readFully(InputStream stream, byte[] buffer, int length) throws IOException {
      int total = 0;

      int read;
      while(total < length) {
         read = stream.read(buffer, total, length - total);
         if (read < 0) {
            break;
         }

         total += read;
      }

      return total;
   }

   public static void checkNotNull(Object value, String message) {
      if (value == null) {
         ErrorReporter3.reportNull(message);
      }

   }

   // Splits on the separator outside of quotes; a positive limit caps the number of parts.
   public static ArrayList splitOn(char separator, int limit, String text) {
      ArrayList parts = new ArrayList();
      int backslashes = 0;
      int start = 0;
      int inQuotes = 0;

      for(int index = 0; index < text.length(); ++index) {
         char ch = text.charAt(index);
         if (ch == '"') {
            if (backslashes % 2 == 0) {
               inQuotes ^= 1;
            }
         } else {
            if (ch == '\\') {
               ++backslashes;
               continue;
            }

            // A limit of zero or below means no cap; otherwise splitting stops once limit-1 parts
            // are collected, and the rest goes into the final part.
            if (inQuotes == 0 && ch == separator && (limit <= 0 || parts.size() < limit - 1)) {
               parts.add(text.substring(start, index));
               start = index + 1;
            }
         }

         backslashes = 0;
      }

      parts.add(text.substring(start));
      return parts;
   }

   public static final PrefEntry toSettings(LayoutInfo info) {
      // A null enabled flag is treated as false.
      Boolean enabledValue = info.enabled;
      boolean enabled;
      if (enabledValue != null) {
         enabled = enabledValue;
      } else {
         enabled = false;
      }

      return new PrefEntry(info.key, info.value, enabled);
   }

   /**
    * The default sentinel and the off, sub and current-account states get the disable labels. The
    * empty sentinel, the cache singleton and signed-in states get the enable labels. Any other
    * state is reported as unexpected and yields null.
    */
   public static final ButtonState2 syncButtonState(SyncState2 state) {
      if (!state.equals(SentinelHolder.DEFAULT) && !(state instanceof SyncStateOff) && !(state instanceof SyncStateSub) && !(state instanceof SyncCurrentAccount)) {
         if (!state.equals(SentinelHolder.EMPTY) && !state.equals(SyncStateCache.INSTANCE) && !(state instanceof SyncStateSignedIn)) {
            ErrorReporter3.reportUnexpected();
            return null;
         } else {
            return new ButtonState2("sync_button_enable", "sync_status_enable");
         }
      } else {
         return new ButtonState2("sync_button_disable", "sync_status_disable");
      }
   }

   /**
    * The frame clock is looked up in the continuation's context, and the call fails through
    * getMonotonicFrameClock when that context holds no clock.
    */
   public static final Object withMonotonicFrame(Function1 function, SuspendLambdaWithArity continuation) {
      return getMonotonicFrameClock(continuation.getContext()).awaitFrame(continuation, new FrameCallback(function, (byte)1));
   }

   /**
    * Produces an object with "name", a nested "data" object and "time"; every data key and value
    * is cast to String.
    */
   public static String toJson(AnalyticsEvent3 event) throws JSONException {
      JSONObject json = new JSONObject();
      json.put("name", event.name);
      JSONObject data = new JSONObject();
      Iterator iterator = event.data.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         data.put((String)entry.getKey(), (String)entry.getValue());
      }

      json.put("data", data);
      json.put("time", event.time);
      return json.toString(0);
   }

   /**
    * With a parent, the parent measures the node with clipping on. Without one, the node's packed
    * size becomes a box from the origin. Example: the size (100L << 32) | 50 gives (0, 0, 100,
    * 50).
    */
   public static final Bounds boundsOf(LayoutNode node) {
      LayoutNode parent = node.getParent();
      Bounds bounds;
      if (parent != null) {
         bounds = parent.localBoundsOf(node, true);
      } else {
         int width = (int)(node.getSize() >> 32);
         int height = (int)(node.getSize() & 4294967295L);
         bounds = new Bounds(0.0F, 0.0F, (float)width, (float)height);
      }

      return bounds;
   }

   // Sizes and offsets are packed into a long: x (or width) in the high 32 bits, y (or height) in the low 32 bits.
   public static final Bounds computeClippedBounds(LayoutNode node, boolean clip) {
      LayoutNode root = findRoot(node);
      float rootWidth = (float)((int)(root.getSize() >> 32));
      float rootHeight = (float)((int)(root.getSize() & 4294967295L));
      Bounds bounds = root.localBoundsOf(node, clip);
      float left = bounds.left;
      if (clip) {
         if (left < 0.0F) {
            left = 0.0F;
         }

         if (left > rootWidth) {
            left = rootWidth;
         }
      }

      float top = bounds.top;
      if (clip) {
         if (top < 0.0F) {
            top = 0.0F;
         }

         if (top > rootHeight) {
            top = rootHeight;
         }
      }

      float right = bounds.right;
      if (clip) {
         if (right < 0.0F) {
            right = 0.0F;
         }

         if (right > rootWidth) {
            right = rootWidth;
         }
      }

      float bottom = bounds.bottom;
      if (clip) {
         if (bottom < 0.0F) {
            bottom = 0.0F;
         }

         if (bottom > rootHeight) {
            bottom = rootHeight;
         }
      }

      // A box that collapsed to zero width or height, such as a child wholly off one side after
      // clamping, returns the shared ZERO bounds without any mapping.
      if (left == right || top == bottom) {
         return Bounds.ZERO;
      } else {
         // Each corner is packed as raw float bits, x in the high word and y in the low word. The
         // low word is masked so that sign extension from a negative y cannot overwrite x.
         long topLeft = root.localToWindow((long)Float.floatToRawIntBits(left) << 32 | (long)Float.floatToRawIntBits(top) & 4294967295L);
         long topRight = root.localToWindow((long)Float.floatToRawIntBits(right) << 32 | (long)Float.floatToRawIntBits(top) & 4294967295L);
         long bottomRight = root.localToWindow((long)Float.floatToRawIntBits(right) << 32 | (long)Float.floatToRawIntBits(bottom) & 4294967295L);
         long bottomLeft = (long)Float.floatToRawIntBits(left) << 32 | (long)Float.floatToRawIntBits(bottom) & 4294967295L;
         bottomLeft = root.localToWindow(bottomLeft);
         float topLeftX = Float.intBitsToFloat((int)(topLeft >> 32));
         float topRightX = Float.intBitsToFloat((int)(topRight >> 32));
         float bottomLeftX = Float.intBitsToFloat((int)(bottomLeft >> 32));
         float bottomRightX = Float.intBitsToFloat((int)(bottomRight >> 32));
         float minX = Math.min(topLeftX, Math.min(topRightX, Math.min(bottomLeftX, bottomRightX)));
         float maxX = Math.max(topLeftX, Math.max(topRightX, Math.max(bottomLeftX, bottomRightX)));
         float topLeftY = Float.intBitsToFloat((int)(topLeft & 4294967295L));
         float topRightY = Float.intBitsToFloat((int)(topRight & 4294967295L));
         float bottomLeftY = Float.intBitsToFloat((int)(bottomLeft & 4294967295L));
         float bottomRightY = Float.intBitsToFloat((int)(bottomRight & 4294967295L));
         float minY = Math.min(topLeftY, Math.min(topRightY, Math.min(bottomLeftY, bottomRightY)));
         float maxY = Math.max(topLeftY, Math.max(topRightY, Math.max(bottomLeftY, bottomRightY)));
         return new Bounds(minX, minY, maxX, maxY);
      }
   }

   /**
    * Writes the format that parseFlagsAndParams reads: a '+' or '-' for each flag, then the quoted
    * name, then '?' before the first parameter and '&' before each later one. Flags with a null
    * value are skipped together with their parameters. Parameters for names missing from flags are
    * never written, and the order follows HashMap iteration.
    */
   public static String serializeOptions(HashMap flags, HashMap params) {
      StringBuilder builder = new StringBuilder();
      Iterator iterator = flags.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         String key = (String)entry.getKey();
         Boolean enabled = (Boolean)entry.getValue();
         if (enabled != null) {
            char sign;
            if (enabled) {
               sign = '+';
            } else {
               sign = '-';
            }

            builder.appendCodePoint(sign);
            builder.append(TypefaceLoader.quote(key));
            Map values = (Map)params.get(key);
            if (values != null) {
               boolean first = true;
               Iterator valueIterator = values.entrySet().iterator();

               while(valueIterator.hasNext()) {
                  Map.Entry valueEntry = (Map.Entry)valueIterator.next();
                  String name = (String)valueEntry.getKey();
                  String value = (String)valueEntry.getValue();
                  char separator;
                  if (first) {
                     separator = '?';
                  } else {
                     separator = '&';
                  }

                  builder.appendCodePoint(separator);
                  builder.append(TypefaceLoader.quote(name));
                  builder.append('=');
                  builder.append(TypefaceLoader.quote(value));
                  first = false;
               }
            }
         }
      }

      String text = builder.toString();
      String result;
      // An empty result becomes null, so callers get null when no flag was written.
      if (TextUtils.isEmpty(text)) {
         result = null;
      } else {
         result = text;
      }

      return result;
   }

   /**
    * Calls AppOpsManager.checkOp(int, int, String) by reflection with the calling uid and the
    * app's package. Only mode 0 (allowed) counts as granted, and any exception, including a
    * missing method, gives false.
    */
   public static boolean checkAppOp(Context context, int op) {
      try {
         AppOpsManager manager = (AppOpsManager)context.getSystemService("appops");
         Class intType = Integer.TYPE;
         int mode = (Integer)AppOpsManager.class.getMethod("checkOp", intType, intType, String.class)
               .invoke(manager, op, Binder.getCallingUid(), context.getApplicationContext().getPackageName());
         if (mode == 0) {
            return true;
         }
      } catch (Exception e) {
         return false;
      }

      return false;
   }

   public static final void checkParallelism(int parallelism) {
      // Only values below 1 are reported; any other value returns without effect.
      if (parallelism < 1) {
         Logger3.invalidArgument(HashUtils.concat(parallelism, "Expected positive parallelism level, but got "));
      }

   }

   /**
    * The view's own animation is cleared first, then every descendant is visited depth first.
    */
   public static final void clearAnimationsRecursive(View view) {
      view.clearAnimation();
      if (view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup)view;
         int childCount = group.getChildCount();

         for(int index = 0; index < childCount; ++index) {
            View child = group.getChildAt(index);
            clearAnimationsRecursive(child);
         }
      }

   }

   /**
    * The accessor keeps config as its source. Its target comes from LazyFactory7.create over a
    * CaseDispatchFunction whose payload is the accessor itself, so the function can reach the
    * source through it.
    */
   public static final RowAccessor createSession(ConnectionConfig config) {
      RowAccessor accessor = new RowAccessor((byte)5);
      accessor.source = config;
      CaseDispatchFunction function = new CaseDispatchFunction((byte)0);
      function.payload = accessor;
      Logger6.log();
      accessor.target = LazyFactory7.create(function);
      Logger6.log();
      return accessor;
   }

   /**
    * Each call builds new backoff and jitter instances, so returned loaders never share retry
    * state.
    */
   public static final JsonConfigLoader wrapWithRetry(ParseLogger logger) {
      return new JsonConfigLoader(logger, new SharedStateHolder(new ExponentialBackoff(), new JitterConfig((byte)14)));
   }

   /**
    * Translates an OkHttp request and client settings into a RequestConfig. The method becomes a
    * numeric code, the headers are copied into an unmodifiable map, and any body is serialized
    * into a direct ByteBuffer. An unsupported method is reported and yields null.
    */
   public static final RequestConfig buildRequest(String url, Request2 request, OkHttpClient client) {
      EventHolder headers = request.headers;
      HashMap headerMap = new HashMap();
      boolean highPriority = client.C;
      String method = request.method;
      int methodCode;
      // GET maps to 0, POST to 1, HEAD to 2, DELETE to 3 and PUT to 4; any other method, such as
      // PATCH, falls to the default branch.
      switch(method) {
      case "GET":
         methodCode = 0;
         break;
      case "PUT":
         methodCode = 4;
         break;
      case "HEAD":
         methodCode = 2;
         break;
      case "POST":
         methodCode = 1;
         break;
      case "DELETE":
         methodCode = 3;
         break;
      default:
         StringBuilder message = new StringBuilder();
         message.append("Unsupported method ");
         message.append(method);
         Logger3.unsupported(message.toString());
         return null;
      }

      int loadFlags;
      if (client.H) {
         // loadFlags is 16 when client.H is set and 0 otherwise.
         loadFlags = 16;
      } else {
         loadFlags = 0;
      }

      // Headers are copied by index, so a repeated name keeps only its last value.
      ArrayMap headerCopy = new ArrayMap(headers.size());
      int headerCount = headers.size();

      for(int index = 0; index < headerCount; ++index) {
         headerCopy.put(headers.name(index), headers.value(index));
      }

      headerMap.putAll(headerCopy);
      // The timeout is the sum of client.y and client.z.
      int timeoutMillis = client.y + client.z;
      boolean followRedirects = client.h;
      int sslRedirectBlocked;
      // Redirects end up disabled only when client.h is false and the URL is not both secure and
      // paired with client.i.
      if (request.url.secure && client.i) {
         sslRedirectBlocked = 0;
      } else {
         sslRedirectBlocked = 1;
      }

      boolean disableRedirects = !followRedirects && sslRedirectBlocked != 0;
      boolean cacheDisabled = client.G;
      boolean trafficStats = client.E;
      boolean connectionMigration = client.F;
      AbstractFrameSource body = request.body;
      String contentType = "application/octet-stream";
      byte[] bodyBytes;
      // A body is read only for methods that permit one; otherwise it is dropped and the
      // octet-stream default stays.
      if (ResourceUtils2.permitsBody(method) && body != null) {
         String headerValue = headers.get("Content-Type");
         MediaType headerType;
         if (headerValue != null) {
            Pattern pattern = MediaType.PATTERN;
            headerType = MediaType.parse(headerValue);
         } else {
            headerType = null;
         }

         MediaType bodyType = body.contentType();
         MediaType resolvedType = headerType;
         // When both the header and the body carry a Content-Type, their type, subtype and any
         // charsets present on both must agree. The header type wins unless it lacks a charset, in
         // which case the body type is used. Without a header, the body type is used.
         if (headerType != null) {
            if (bodyType != null) {
               IntentHelper.require("Header and body Content-Type types do not match", headerType.type.equals(bodyType.type));
               IntentHelper.require("Header and body Content-Type subtypes do not match", headerType.subtype.equals(bodyType.subtype));
               Charset headerCharset = headerType.charset((Charset)null);
               Charset bodyCharset = bodyType.charset((Charset)null);
               if (headerCharset != null && bodyCharset != null) {
                  IntentHelper.require("Header and body Content-Type charsets do not match", headerCharset.equals(bodyCharset));
               }

               if (headerCharset == null) {
                  resolvedType = bodyType;
               }
            }
         } else {
            resolvedType = bodyType;
         }

         // A missing type is accepted only for an empty body, and no bytes are then sent.
         IntentHelper.requireNot("Content type is null", resolvedType == null && body.contentLength() != 0L);
         if (resolvedType != null) {
            contentType = resolvedType.value;
            BufferStream sink = new BufferStream();
            body.writeTo(sink);
            bodyBytes = sink.readBytes(sink.size);
         } else {
            bodyBytes = null;
         }
      } else {
         bodyBytes = null;
      }

      Map headersCopy = Collections.unmodifiableMap(new HashMap(headerMap));
      ByteBuffer uploadBody;
      if (bodyBytes != null) {
         // After the put, flip sets the limit to the written length and the position to zero, so
         // the buffer reads from the start.
         uploadBody = ByteBuffer.allocateDirect(bodyBytes.length);
         uploadBody.put(bodyBytes);
         ((Buffer)uploadBody).flip();
      } else {
         uploadBody = null;
      }

      RequestConfig config = new RequestConfig();
      config.url = url;
      config.method = methodCode;
      config.loadFlags = loadFlags;
      config.headers = headersCopy;
      config.contentType = contentType;
      config.body = uploadBody;
      config.disableRedirects = disableRedirects;
      config.directExecutorAllowed = false;
      config.cacheDisabled = cacheDisabled;
      config.enabled = true;
      config.trafficStats = trafficStats;
      config.connectionMigration = connectionMigration;
      config.timeoutMillis = timeoutMillis;
      config.highPriority = highPriority;
      config.callback = null;
      Logger6.log();
      return config;
   }

   /**
    * Walks from view up through every View ancestor. It returns the highest one whose width and
    * height are both zero or below, or that has a pending layout request, and null if none
    * qualifies.
    */
   public static final View findTopmostDirtyView(View view) {
      View result = null;

      while(view != null) {
         if (!hasNonZeroSize(view) || view.isLayoutRequested()) {
            result = view;
         }

         ViewParent parent = view.getParent();
         if (parent instanceof View) {
            view = (View)parent;
         } else {
            view = null;
         }
      }

      return result;
   }

   /**
    * Climbs getParent to the top node. If that node is a NodeCoordinator, it then follows outer
    * links to the outermost coordinator.
    */
   public static final LayoutNode findRoot(LayoutNode node) {
      LayoutNode top = node;
      LayoutNode parent = node.getParent();

      while(parent != null) {
         top = parent;
         parent = parent.getParent();
      }

      NodeCoordinator coordinator;
      if (top instanceof NodeCoordinator) {
         coordinator = (NodeCoordinator)top;
      } else {
         coordinator = null;
      }

      if (coordinator == null) {
         return top;
      } else {
         NodeCoordinator outer = coordinator.outer;

         while(outer != null) {
            coordinator = outer;
            outer = coordinator.outer;
         }

         return coordinator;
      }
   }

   public static PrefService getPrefService(BrowserContextHandle handle) {
      return (PrefService)N.OO(100, handle);
   }

   /**
    * Gives the indices start to start+length-1, ascending for left-to-right views and descending
    * for right-to-left ones. Example: start 2 and length 3 give 2,3,4 or 4,3,2. A length of 0
    * gives an empty range either way.
    */
   public static final kotlin.ranges.IntProgression getLayoutRange(View view, int start, int length) {
      boolean rtl = isRtl(view);
      int end = length + start;
      kotlin.ranges.IntProgression range;
      if (rtl) {
         range = RangesKt.downTo(end - 1, start);
      } else {
         range = RangesKt.until(start, end);
      }

      return range;
   }

   /**
    * Without a clock under FrameClockKey.KEY, it reports an illegal state and returns null.
    */
   public static final FrameClock getMonotonicFrameClock(CoroutineContext context) {
      FrameClock clock = (FrameClock)context.get(FrameClockKey.KEY);
      if (clock != null) {
         return clock;
      } else {
         Logger3.illegalState("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
         return null;
      }
   }

   public static SpannableString buildTypefaceSpan(CharSequence text, Typeface typeface) {
      TypefaceSpan2 span = new TypefaceSpan2();
      span.typeface = typeface;
      SpannableString spannable = new SpannableString(text);
      // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end is not styled, and the
      // span covers the whole text.
      spannable.setSpan(span, 0, spannable.length(), 33);
      return spannable;
   }

   /**
    * Returns null when the flags are disabled. A non-empty custom_color is parsed with a '#' added
    * if missing, so "ff0000" becomes "#ff0000", and an unparsable value falls through to the named
    * color. An unknown color name gives null, and only fill_9 depends on alternate.
    */
   public static Integer getThemeColor(Context context, boolean alternate) {
      if (!FlagsHolder2.flags.isEnabled()) {
         return null;
      } else {
         String customColor = FlagsHolder2.flags.findString("custom_color");
         Integer color = null;
         if (customColor != null && !customColor.isEmpty()) {
            try {
               String colorText;
               if (!customColor.startsWith("#")) {
                  StringBuilder builder = new StringBuilder();
                  builder.append("#");
                  builder.append(customColor);
                  colorText = builder.toString();
               } else {
                  colorText = customColor;
               }

               color = Color.parseColor(colorText);
            } catch (IllegalArgumentException e) {
               color = null;
            }
         }

         if (color != null) {
            return color;
         }

         String colorName = FlagsHolder2.flags.getString("color");
         switch(colorName) {
         case "neuropink":
            return context.getColor(2131103189);
         case "fill_9":
            if (alternate) {
               return context.getColor(2131101184);
            }

            return context.getColor(2131101185);
         case "graphite_light":
            return context.getColor(2131103184);
         case "fill_24":
            return context.getColor(2131103183);
         case "accent_neuro_pink_alpha_40":
            return context.getColor(2131104953);
         default:
            return null;
         }
      }
   }

   public static final WindowRoot wrapWindow(Window window) {
      // Pairs the window with the root view of its decor view.
      return new WindowRoot(window, window.getDecorView().getRootView());
   }

   /**
    * Returns false only when both width and height are zero or below, so a view 0 wide but 10 tall
    * counts as sized.
    */
   public static final boolean hasNonZeroSize(View view) {
      boolean result;
      if (view.getWidth() <= 0 && view.getHeight() <= 0) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public static final boolean isRtl(View view) {
      WeakHashMap cache = ViewCompatCache.cache;
      boolean result;
      // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
      if (view.getLayoutDirection() == 1) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public void init() {
   }

   public abstract Map toMap();

   public ChromeUtils(int ignored) {
   }

   /**
    * Settings.canDrawOverlays is tried first; if the platform lacks that method, the reflective
    * app-op check decides.
    */
   public static boolean canDrawOverlays(Context context) {
      try {
         return Settings.canDrawOverlays(context);
      } catch (NoSuchMethodError e) {
         return checkAppOp(context, 24);
      }
   }

   /**
    * Checks with the app's own uid and package, where mode 0 means allowed; if the method is
    * missing, it falls back to the reflective checkAppOp.
    */
   public static boolean isPipAllowed(Context context) {
      int mode;
      try {
         mode = ((AppOpsManager)context.getSystemService("appops")).checkOpNoThrow("android:picture_in_picture", context.getApplicationInfo().uid, context.getPackageName());
      } catch (NoSuchMethodError e) {
         return checkAppOp(context, 67);
      }

      return mode == 0;
   }

   // Flattens the map into key, value pairs and sorts the pairs by key.
   public static List toSortedList(ArrayMap map) {
      ArrayList list = new ArrayList(map.c * 2);

      for(int index = 0; index < map.c; ++index) {
         list.add((String)map.keyAt(index));
         list.add((String)map.valueAt(index));
      }

      int size = list.size();

      int next;
      for(int position = 0; position < size - 2; position = next) {
         String smallest = (String)list.get(position);
         next = position + 2;
         int smallestIndex = position;

         for(int candidate = next; candidate < size; candidate += 2) {
            if (smallest.compareTo((String)list.get(candidate)) > 0) {
               smallest = (String)list.get(candidate);
               smallestIndex = candidate;
            }
         }

         if (smallestIndex != position) {
            int keyIndex = position;
            Object saved = list.get(keyIndex);
            list.set(keyIndex, list.get(smallestIndex));
            list.set(smallestIndex, saved);
            ++keyIndex;
            ++smallestIndex;
            saved = list.get(keyIndex);
            list.set(keyIndex, list.get(smallestIndex));
            list.set(smallestIndex, saved);
         }
      }

      return Collections.unmodifiableList(list);
   }

   /**
    * Bit 4 of defaults replaces config with DefaultReducer.INSTANCE. Bit 8 replaces scope with a
    * new scope on the IO dispatcher with its own Job. Other bits are ignored.
    */
   public static AliceComponent createStore(String context, FlingAnimationBridge dependencies, Function1 config, CoroutineScope5 scope, int defaults) {
      Function1 reducer = config;
      if ((defaults & 4) != 0) {
         reducer = DefaultReducer.INSTANCE;
      }

      CoroutineScope5 storeScope = scope;
      if ((defaults & 8) != 0) {
         Dispatchers dispatchers = Dispatchers.INSTANCE;
         storeScope = CoroutineScopeKt.CoroutineScope(IoDispatcher.dispatcher.plus(JobKt.Job(null)));
      }

      AliceComponent component = new AliceComponent();
      component.context = context;
      component.dependencies = dependencies;
      component.config = reducer;
      component.sessionProvider = storeScope;
      component.registry = new Object();
      Logger6.log();
      return component;
   }
}
