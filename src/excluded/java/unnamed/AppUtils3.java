package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Parcel;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.Base64;
import android.util.Xml;

import androidx.compose.ui.Modifier;
import androidx.core.app.ActivityCompat;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Subclasses supply the diffing and view hooks declared abstract here. The concrete instance
 * methods form a pre-order tree walk that subclasses can customise by overriding visitNode,
 * visitList, visitGroup or visitTable, and every static member is usable without an instance.
 */
public abstract class AppUtils3 {
   public static final ElementKey emptyBuffer = new ElementKey((byte)11);
   /**
    * Monitor held by getFileUri while it reads appInstance and appContext, so the two are read as
    * one consistent pair.
    */
   public static final Object lock = new Object();
   /**
    * Starts at -1, which lies below every valid list index.
    */
   public static int selectedIndex = -1;
   public static final String[] aliceTargets = new String[]{"send-to-alice"};
   public static final ActionDispatcher defaultOptions = new ActionDispatcher((byte)27);
   /**
    * Stays null until assigned elsewhere; while it is null, getFileUri returns null instead of
    * building a URI.
    */
   public static FlexFeedActions appInstance;
   /**
    * Supplies the package name and the context that getFileUri passes to FileProviderBase; it is
    * read together with appInstance under lock.
    */
   public static Context appContext;

   public abstract void setPinned(boolean pinned);

   public abstract InputFilter[] applyFilters(InputFilter[] filters);

   /**
    * Returns null unless overridden, so by default callers get no change payload for an item.
    */
   public Object getChangePayload(Object oldItem, Object newItem) {
      return null;
   }

   public abstract boolean isSameItem(Object oldItem, Object newItem);

   public abstract boolean isSameContent(Object oldItem, Object newItem);

   public abstract boolean isAvailable();

   public abstract void setLoading(boolean loading);

   public abstract TransformationMethod wrapTransformation(TransformationMethod method);

   public abstract String getTag();

   /**
    * Shared fallback handler for every node kind. It does nothing and returns Unit, so
    * visitChildren always has a non-null result to hand back; subclasses override it to act on
    * nodes.
    */
   public Unit visitNode(FormEvent node) {
      return Unit.INSTANCE;
   }

   /**
    * Chooses a handler by runtime type, testing the classes in this fixed order, and the first
    * match wins. If one event class ever extends another, the subclass test must stay above its
    * parent's. Container types build their child list first and pass it to visitChildren. An
    * unknown type is reported through ErrorReporter3 and yields null.
    */
   public Object dispatchNode(FormEvent node) {
      if (node instanceof LiteralEvent) {
         return this.visitNode((LiteralEvent)node);
      } else if (node instanceof BreakEvent) {
         return this.visitNode((BreakEvent)node);
      } else if (node instanceof ValueEvent) {
         return this.visitNode((ValueEvent)node);
      } else if (node instanceof GroupEvent) {
         return this.visitNode((GroupEvent)node);
      } else if (node instanceof ListEvent) {
         // List, chart and shape events all follow one pattern: their data holds items and keys,
         // and these go to BlendModeMapper.mapItems together with the event's first and second
         // values to produce the children to walk.
         ListEvent listEvent = (ListEvent)node;
         ListEventData listData = listEvent.data;
         return this.visitChildren(listEvent, BlendModeMapper.mapItems(listData.items, listData.keys, listEvent.first, listEvent.second));
      } else if (node instanceof TableEvent) {
         // Table and map events hand the whole event to BlendModeMapper, which derives the
         // children from it.
         TableEvent tableEvent = (TableEvent)node;
         return this.visitChildren(tableEvent, BlendModeMapper.mapAll(tableEvent));
      } else if (node instanceof ChartEvent) {
         ChartEvent chartEvent = (ChartEvent)node;
         ChartEventData chartData = chartEvent.data;
         return this.visitChildren(chartEvent, BlendModeMapper.mapItems(chartData.items, chartData.keys, chartEvent.first, chartEvent.second));
      } else if (node instanceof ShapeEvent) {
         ShapeEvent shapeEvent = (ShapeEvent)node;
         ShapeEventData shapeData = shapeEvent.data;
         return this.visitChildren(shapeEvent, BlendModeMapper.mapItems(shapeData.items, shapeData.keys, shapeEvent.first, shapeEvent.second));
      } else if (node instanceof MapEvent) {
         MapEvent mapEvent = (MapEvent)node;
         return this.visitChildren(mapEvent, BlendModeMapper.mapAllItems(mapEvent));
      } else if (node instanceof RangeEvent) {
         // Range and array events take their own routes, so a subclass can override visitGroup or
         // visitList to change how their children are built.
         return this.visitGroup((RangeEvent)node);
      } else if (node instanceof ArrayEvent) {
         return this.visitList((ArrayEvent)node);
      } else if (node instanceof CardEvent) {
         return this.visitNode((CardEvent)node);
      } else if (node instanceof HeaderEvent) {
         return this.visitNode((HeaderEvent)node);
      } else if (node instanceof DividerEvent) {
         return this.visitNode((DividerEvent)node);
      } else if (node instanceof FooterEvent) {
         return this.visitNode((FooterEvent)node);
      } else if (node instanceof MarkerEvent) {
         // Marker events go through visitTable, which by default only forwards to visitNode.
         return this.visitTable((MarkerEvent)node);
      } else if (node instanceof SpacerEvent) {
         return this.visitNode((SpacerEvent)node);
      } else {
         ErrorReporter3.reportUnexpected();
         return null;
      }
   }

   /**
    * Pre-order walk. The parent is visited before any child, each child is dispatched in list
    * order, and child results are discarded, so only the parent's result is returned. A null child
    * list marks a leaf. Because dispatchNode calls back here for nested containers, the recursion
    * depth equals the tree depth, and a very deep tree can overflow the stack.
    */
   public Object visitChildren(FormEvent node, List children) {
      Unit result = this.visitNode(node);
      if (children != null) {
         for (FormEvent child : (List<FormEvent>)children) {
            this.dispatchNode(child);
         }
      }

      return result;
   }

   /**
    * Handles each block in list order. It derives a display title, builds a one-element navigation
    * path from the block id and title, and resolves an expression scope for that path when one
    * exists. It then builds a descriptor and dispatches it into the tree walk. Scope resolution
    * runs separately for each block, and the caller's context is never replaced between blocks.
    */
   public void processItems(CardBlockList state, ExpressionContext context) {
      for (CardBlock block : (List<CardBlock>)state.blocks) {
         long id = block.id;
         NodeType node = block.node;
         NodeData data = node.getData();
         String title;
         // Titled data prefers titleText and falls back to fallbackTitle when titleText is null;
         // any other data uses its id. The title can still be null after this.
         if (data instanceof TitledNodeData) {
            TitledNodeData titled = (TitledNodeData)data;
            title = titled.titleText;
            if (title == null) {
               title = titled.fallbackTitle;
            }
         } else {
            title = data.getId();
         }

         // The path segment is the id, followed by a colon and the title when there is one. For
         // example, id 42 with title Header gives 42:Header, and with no title it gives just 42.
         List path = Collections.singletonList(id + (title != null ? ":".concat(title) : ""));
         NavigationPath navigationPath = new NavigationPath(id, EmptyList.items, path, 8);
         EvalScope scope = SearchUrlUtils.findScope(context);
         ResolvedScope resolved;
         ExpressionContext targetContext;
         // The resolver is asked only when findScope returns a scope. If there is no scope, or the
         // resolver returns null, the block keeps the caller's context.
         if (scope != null && (resolved = scope.resolver.resolve(navigationPath.getDisplayString(), node, context)) != null) {
            targetContext = resolved.scope;
         } else {
            targetContext = context;
         }

         this.dispatchNode(ContinuationChecks.buildDescriptor(node, targetContext, navigationPath));
      }
   }

   /**
    * A null item list is replaced by an empty one, so visitChildren still visits the array node
    * itself. Otherwise the items are normalised by BlendModeMapper with the node's first and
    * second values and a fresh ItemMapper.
    */
   public Object visitList(ArrayEvent node) {
      List items = node.data.items;
      return this.visitChildren(node, items != null
              ? BlendModeMapper.normalizeItems(items, node.first, node.second, new ItemMapper((byte)15))
              : EmptyList.items);
   }

   /**
    * The range node's data and its first and second values go to BlendModeMapper.mapItemsAt to
    * produce the children.
    */
   public Object visitGroup(RangeEvent node) {
      return this.visitChildren(node, BlendModeMapper.mapItemsAt(node.data, node.first, node.second));
   }

   public Object visitTable(MarkerEvent node) {
      return this.visitNode(node);
   }

   /**
    * Hashes the encoded form of the certificate's public key with SHA-256 and wraps the 32-byte
    * digest in an okio ByteString. The bounds check uses offset 0 and byteCount equal to the
    * length, so it passes for any array. The key bytes are hashed from the range copy, not from
    * the array returned by getEncoded. NoSuchAlgorithmException from MessageDigest propagates to
    * the caller.
    */
   public static okio.ByteString computePublicKeyHash(X509Certificate cert) throws NoSuchAlgorithmException {
      byte[] encoded = cert.getPublicKey().getEncoded();
      int length = encoded.length;
      checkBounds(encoded.length, 0L, length);
      byte[] keyBytes = ByteArrays.copyRange(0, length, encoded);
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      digest.update(keyBytes, 0, keyBytes.length);
      byte[] hash = digest.digest();
      return okio.ByteString.of(hash);
   }

   /**
    * Builds a content URI for file through FileProviderBase, using the package name plus
    * .FileProvider as the authority. For example, package a.b gives authority a.b.FileProvider.
    * Returns null when appInstance has not been set. Both static fields are read while lock is
    * held.
    */
   public static Uri getFileUri(File file) {
      Uri uri;
      synchronized (lock) {
         FlexFeedActions instance = appInstance;
         if (instance == null) {
            return null;
         }

         instance.getClass();
         Context context = appContext;
         String authority = context.getPackageName() + ".FileProvider";
         uri = FileProviderBase.getUriForFile(context, authority, file);
      }

      return uri;
   }

   /**
    * Writes the element count and then each string in iteration order. A null collection is
    * written as count 0, so a reader cannot tell null from empty. A reader must read one int and
    * then exactly that many strings, in the same order.
    */
   public static void writeStringCollection(Parcel parcel, Collection collection) {
      int size;
      if (collection == null) {
         size = 0;
      } else {
         size = collection.size();
      }

      parcel.writeInt(size);
      if (size != 0) {
         for (String value : (Collection<String>)collection) {
            parcel.writeString(value);
         }
      }
   }

   /**
    * IF EXISTS lets the statement run even when the table is absent. The name is appended exactly
    * as given, with no quoting, so it must already be a valid SQL identifier.
    */
   public static final void dropTable(DbConnection db, String tableName) {
      PainterRes.execute(db, "DROP TABLE IF EXISTS ".concat(tableName));
   }

   /**
    * Identical references are equal at once, and null is treated like an empty collection, so null
    * compared with an empty list gives true. Otherwise the two are equal when they have the same
    * size and collection1 contains every element of collection2; element order is not compared.
    * For example, [a, b] and [b, a] are equal, while [a] and [a, b] differ by size.
    */
   public static boolean areCollectionsEqual(Collection collection1, Collection collection2) {
      if (collection1 == collection2) {
         return true;
      }

      boolean secondEmpty = isNullOrEmpty(collection2);
      if (isNullOrEmpty(collection1)) {
         return secondEmpty;
      } else if (secondEmpty) {
         return false;
      } else {
         return collection1.size() == collection2.size() && collection1.containsAll(collection2);
      }
   }

   public static boolean isNullOrEmpty(Collection collection) {
      return collection == null || collection.isEmpty();
   }

   public static boolean isNotEmpty(Collection collection) {
      return collection != null && !collection.isEmpty();
   }

   /**
    * Appends each item followed by separator, then cuts the trailing separator by shortening the
    * builder. For example, [a, b] with a comma-space separator builds a, b, and is trimmed to a,
    * b. Null or empty input returns null, not an empty string. Items go through
    * StringBuilder.append, so a null item is rendered as the text null.
    */
   public static String joinWithSeparator(String separator, Collection items) {
      if (isNullOrEmpty(items)) {
         return null;
      } else {
         StringBuilder builder = new StringBuilder();

         for (Object item : items) {
            builder.append(item);
            builder.append(separator);
         }

         builder.setLength(builder.length() - separator.length());
         return builder.toString();
      }
   }

   /**
    * Walks the ContextWrapper chain through getBaseContext until an Activity appears. Activity is
    * itself a ContextWrapper, so the check sits inside the loop. A chain that ends in a plain
    * Context returns null.
    */
   public static Activity findActivity(Context context) {
      while (context instanceof ContextWrapper) {
         if (context instanceof Activity) {
            return (Activity) context;
         }

         context = ((ContextWrapper) context).getBaseContext();
      }

      return null;
   }

   /**
    * Bit 2 of params marks holder as not supplied; when that bit is set, the shared default holder
    * replaces the argument. For example, params 2 uses the default and params 0 keeps holder. The
    * frame modifier gets 0L, the given shape and mode 1, and is appended after modifier with then.
    */
   public static Modifier applyDefaultModifier(Modifier modifier, FrameProcessor shape, BackgroundShape holder, int params) {
      BackgroundShape resolvedHolder;
      if ((params & 2) != 0) {
         resolvedHolder = AliceUtils.defaultHolder;
      } else {
         resolvedHolder = holder;
      }

      return modifier.then(new FrameModifier(0L, shape, resolvedHolder, 1));
   }

   /**
    * Builds the same frame modifier with the caller's long value, no FrameProcessor and mode 2,
    * chained after modifier.
    */
   public static final Modifier applyBackground(Modifier modifier, long j, BackgroundShape shape) {
      return modifier.then(new FrameModifier(j, (FrameProcessor)null, shape, 2));
   }

   /**
    * Asks AnnotationUtils for the combined self-permission result over the storage permission
    * list. When that result is 3, the first two permissions are checked for a rationale, and if
    * either has no rationale to show, 4 is returned instead. The loop reads indices 0 and 1, so
    * the list needs at least two entries. Any other result is returned unchanged.
    */
   public static int checkStoragePermission(Activity activity) {
      String[] permissions = PermissionNames.storagePermissions;
      int permResult = AnnotationUtils.checkSelfPermission(activity, permissions);
      if (permResult == 3) {
         for (int i = 0; i < 2; i++) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
               return 4;
            }
         }
      }

      return permResult;
   }

   /**
    * Copies the arguments into a new ModifierParams, calls ObjectHooks.onCreate, then appends the
    * params after modifier. The parameter names don't match the fields they fill:
    * backgroundEnabled fills style, backgroundPressed fills selected and backgroundUseDefault
    * fills enabled.
    */
   public static final Modifier applyTabModifier(Modifier modifier, LazyValueSource state, ItemMetrics metrics, TabStyle backgroundEnabled, boolean backgroundPressed, boolean backgroundUseDefault) {
      ModifierParams modifierParams = new ModifierParams();
      modifierParams.source = state;
      modifierParams.metrics = metrics;
      modifierParams.style = backgroundEnabled;
      modifierParams.selected = backgroundPressed;
      modifierParams.enabled = backgroundUseDefault;
      ObjectHooks.onCreate();
      return modifier.then(modifierParams);
   }

   /**
    * Returns true when the IS_NEW property is present, whatever its value, and the status is
    * absent or has a code other than 4. Otherwise it returns true only if a badge type is set. For
    * example, IS_NEW present with status code 4 and no badge gives false.
    */
   public static final boolean hasBadgeState(PromoContext context) {
      PromoData data = context.data;
      PromoKey badgeKey = PromoKeys.BADGE_TYPE;
      BadgeType badgeType = (BadgeType)data.properties.get(badgeKey);
      ObjectMap properties = context.data.properties;
      PromoStatus status = (PromoStatus)properties.get(PromoKeys.STATUS);
      boolean hasBadge = badgeType != null;
      Object isNew = properties.get(PromoKeys.IS_NEW);
      if ((Boolean)isNew != null && (status == null || status.code != 4)) {
         return true;
      }

      return hasBadge;
   }

   /**
    * Picks at most one subtitle, taking sources in priority order: badge-specific text, then the
    * new flag, then ruler progress. Each stage fills subtitle only while it is still null, so a
    * TITLE property or an earlier stage wins. If the DETAILS key is present, the result is
    * replaced at the end by either the empty-details string or null, whatever was chosen before.
    */
   public static final String getSubtitleText(PromoContext promo, Resources resources) {
      PromoData data = promo.data;
      PromoData sameData = promo.data;
      PromoKey titleKey = PromoKeys.TITLE;
      Object subtitle = data.properties.get(titleKey);
      String emptyText = null;
      ObjectMap properties = sameData.properties;
      BadgeType badgeType = (BadgeType)properties.get(PromoKeys.BADGE_TYPE);
      PromoStatus status = (PromoStatus)properties.get(PromoKeys.STATUS);
      // Badge ordinals 0 and 1 add text only when the status code is 2 and no subtitle exists yet.
      // Ordinal 2 adds text whatever the status. Any higher ordinal is reported, and the method
      // returns null at once without running the later stages.
      if (badgeType != null) {
         int ordinal = badgeType.ordinal();
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  ErrorReporter3.reportUnexpected();
                  return null;
               }

               if (subtitle == null) {
                  subtitle = resources.getString(2132088445);
               }
            } else if (status != null && status.code == 2 && subtitle == null) {
               subtitle = resources.getString(2132095151);
            }
         } else if (status != null && status.code == 2 && subtitle == null) {
            subtitle = resources.getString(2132095152);
         }
      }

      Boolean isNew = (Boolean)properties.get(PromoKeys.IS_NEW);
      // Only a present IS_NEW value counts, and not when the status code is 4; true and false
      // select different strings.
      if (isNew != null) {
         boolean newValue = isNew;
         if ((status == null || status.code != 4) && subtitle == null) {
            if (newValue) {
               subtitle = resources.getString(2132092930);
            } else {
               subtitle = resources.getString(2132090893);
            }
         }
      }

      ProgressBarRangeInfo rangeInfo = (ProgressBarRangeInfo)properties.get(PromoKeys.RULER);
      // A ruler identical to the RangeDefaults default instance gets one fixed string. Any other
      // ruler is turned into a percentage.
      if (rangeInfo != null) {
         if (rangeInfo != RangeDefaults.getDefaultInstance()) {
            if (subtitle == null) {
               FloatRange range = (FloatRange)rangeInfo.getRange();
               float fraction;
               // The fraction is (current - end) / (start - end), so progress is measured from the
               // end value toward the start value. A zero-width range gives 0 instead of dividing
               // by zero. For example, start 0, end 10 and current 7.5 give -2.5 / -10 = 0.25.
               if (((Number)range.getStart()).floatValue() - ((Number)range.getEndInclusive()).floatValue() == 0.0F) {
                  fraction = 0.0F;
               } else {
                  fraction = (rangeInfo.getCurrent() - ((Number)range.getEndInclusive()).floatValue())
                          / (((Number)range.getStart()).floatValue() - ((Number)range.getEndInclusive()).floatValue());
               }

               // Values outside the range are clamped into 0..1 before being turned into a
               // percentage.
               if (fraction < 0.0F) {
                  fraction = 0.0F;
               }

               if (fraction > 1.0F) {
                  fraction = 1.0F;
               }

               // Exactly 0 and 1 map to 0 and 100. Anything in between is rounded and forced into
               // 1..99, so 0.004 shows 1 rather than 0 and 0.996 shows 99 rather than 100. For
               // example, 0.25 gives 25.
               int percent = fraction == 0.0F ? 0 : fraction == 1.0F ? 100 : RangesKt.coerceIn(Math.round(fraction * 100.0F), 1, 99);
               subtitle = resources.getString(2132095505, Integer.valueOf(percent));
            }
         } else if (subtitle == null) {
            subtitle = resources.getString(2132088437);
         }
      }

      PromoKey detailsKey = PromoKeys.DETAILS;
      // When DETAILS exists, a second PromoContext, built with true, supplies the details map. The
      // empty-details string is used only when sources, promos and the details text are all
      // missing or empty. Otherwise subtitle becomes null, which drops any text chosen above.
      if (properties.has(detailsKey)) {
         ObjectMap details = new PromoContext(promo.context, true, promo.flagValue, sameData).getDetails().properties;
         Collection sources = (Collection)details.get(PromoKeys.SOURCES);
         if (sources == null || sources.isEmpty()) {
            Collection promos = (Collection)details.get(PromoKeys.PROMOS);
            if (promos == null || promos.isEmpty()) {
               CharSequence detailsText = (CharSequence)details.get(detailsKey);
               if (detailsText == null || detailsText.length() == 0) {
                  emptyText = resources.getString(2132095150);
               }
            }
         }

         subtitle = emptyText;
      }

      return (String)subtitle;
   }

   /**
    * hasContent is true when any one of these holds: the first source string is non-null,
    * getFirstPromo finds an item, getSubtitleText gives text, or hasBadgeState is true. The chain
    * short-circuits, so later checks run only while the earlier ones found nothing. The banner
    * shows when CoroutineLauncher2 does not block the promo and either the data is fresh, or the
    * promo is detailed and has content.
    */
   public static final boolean shouldShowBanner(PromoContext promo, Resources resources) {
      PromoData data = promo.data;
      PromoKey sourcesKey = PromoKeys.SOURCES;
      List sources = (List)data.properties.get(sourcesKey);
      boolean hasContent = !((sources != null ? (String)CollectionsKt.firstOrNull(sources) : null) == null
              && getFirstPromo(promo) == null
              && getSubtitleText(promo, resources) == null
              && !hasBadgeState(promo));
      return !CoroutineLauncher2.isBlocked(promo) && (promo.data.isFresh || promo.isDetailed() && hasContent);
   }

   /**
    * The DETAILS item takes priority, and the first entry of PROMOS is the fallback. Returns null
    * when neither exists or when the list is empty.
    */
   public static final PromoItem getFirstPromo(PromoContext promo) {
      PromoData data = promo.data;
      PromoKey detailsKey = PromoKeys.DETAILS;
      PromoItem details = (PromoItem)data.properties.get(detailsKey);
      PromoItem firstPromo = null;
      PromoData sameData = promo.data;
      PromoKey promosKey = PromoKeys.PROMOS;
      List promos = (List)sameData.properties.get(promosKey);
      if (promos != null) {
         firstPromo = (PromoItem)CollectionsKt.firstOrNull(promos);
      }

      if (details == null) {
         return firstPromo;
      }

      return details;
   }

   /**
    * The promo counts as visible unless the details properties contain the HIDDEN key; the key's
    * value is never examined.
    */
   public static final boolean isShown(PromoContext promo) {
      PromoData details = promo.getDetails();
      PromoKey hiddenKey = PromoKeys.HIDDEN;
      return !details.properties.has(hiddenKey);
   }

   /**
    * When cause is non-null, closing goes through Closer.closeSafely, and any failure is attached
    * to cause as a suppressed exception, so the original error is not replaced. Without a cause
    * the closeable is closed directly, and a failure is rethrown unchecked through sneakyThrow. A
    * null closeable does nothing.
    */
   public static final void closeQuietly(AutoCloseable closeable, Throwable cause) {
      try {
         if (closeable != null) {
            if (cause != null) {
               try {
                  Closer.closeSafely(closeable);
                  return;
               } catch (Throwable closeError) {
                  ThrowableHelper.addSuppressed(cause, closeError);
                  return;
               }
            }

            if (closeable instanceof AutoCloseable) {
               closeable.close();
            } else if (closeable instanceof ExecutorService) {
               // The common ForkJoinPool is never shut down. Any other service is shut down and
               // then waited on in one-day steps until it terminates. The first interrupt
               // escalates to shutdownNow, later interrupts are swallowed, and the thread's
               // interrupt flag is set again once waiting ends.
               ExecutorService service = (ExecutorService)closeable;
               if (service != ForkJoinPool.commonPool()) {
                  boolean terminated = service.isTerminated();
                  if (!terminated) {
                     service.shutdown();
                     boolean interrupted = false;
                     while (!terminated) {
                        try {
                           terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                           if (!interrupted) {
                              service.shutdownNow();
                              interrupted = true;
                           }
                        }
                     }

                     if (interrupted) {
                        Thread.currentThread().interrupt();
                     }
                  }
               }
            } else if (closeable instanceof TypedArray) {
               ((TypedArray)closeable).recycle();
            } else {
               // Types outside the handled set are reported through ErrorReporter3 and left open.
               if (!(closeable instanceof MediaMetadataRetriever)) {
                  ErrorReporter3.reportUnknown();
                  return;
               }

               ((MediaMetadataRetriever)closeable).release();
            }
         }
      } catch (Throwable thrown) {
         // Rethrows the Throwable unchanged, checked exceptions included, without wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Throws in three cases: offset or byteCount is negative, offset exceeds size, or fewer than
    * byteCount bytes remain after offset. The first case works because the OR of two longs is
    * negative if either sign bit is set. Subtracting offset from size, instead of adding offset to
    * byteCount, avoids overflow. For example, size 10 with offset 4 fails for byteCount 7 because
    * 10 - 4 = 6 < 7, and passes for byteCount 6.
    */
   public static final void checkBounds(long size, long offset, long byteCount) {
      if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
         StringBuilder message = TextBuilders.format(size, "size=", " offset=");
         message.append(offset);
         message.append(" byteCount=");
         message.append(byteCount);
         throw new ArrayIndexOutOfBoundsException(message.toString());
      }
   }

   /**
    * Null matches only null, and a null-node matches only another null-node. Resolved nodes match
    * when their resolved values are equal under Objects.equals. Any other type of el1 is reported
    * and counts as different, and a non-null el1 against a null el2 is always different.
    */
   public static final boolean areSameConditions(ExpressionNode el1, ExpressionNode el2) {
      if (el1 == null) {
         if (el2 != null) {
            return false;
         }
      } else {
         if (el1 instanceof ExpressionNullNode) {
            return el2 instanceof ExpressionNullNode;
         }

         if (!(el1 instanceof ResolvedExpressionNode)) {
            ErrorReporter3.reportUnexpected();
            return false;
         }

         if (!(el2 instanceof ResolvedExpressionNode)
                 || !Objects.equals(((ResolvedExpressionNode)el1).getResolved().value, ((ResolvedExpressionNode)el2).getResolved().value)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Structural equality for filter nodes: both nodes must be the same subtype, and that subtype's
    * fields must match; null equals only null. Each branch falls through to false on a mismatch,
    * and an unknown type of state1 is reported.
    */
   public static final boolean areSameStates(FilterNode state1, FilterNode state2) {
      if (state1 != null) {
         if (state1 instanceof LeafFilter) {
            if (state2 instanceof LeafFilter && Objects.equals(((LeafFilter)state1).data.first, ((LeafFilter)state2).data.first)) {
               return true;
            }
         } else {
            boolean isComposite = state1 instanceof CompositeFilter;
            ValueExtractor2 missing = null;
            if (isComposite) {
               CompositeData2 data1 = ((CompositeFilter)state1).data;
               List children1 = data1.children;
               // A missing child list is treated as empty, so null and an empty list compare as
               // equal.
               if (children1 == null) {
                  children1 = EmptyList.items;
               }

               if (state2 instanceof CompositeFilter) {
                  ValueExtractor2 first1 = data1.first;
                  CompositeData2 data2 = ((CompositeFilter)state2).data;
                  if (Objects.equals(first1, data2.first) && Objects.equals(data1.second, data2.second)
                          && Objects.equals(data1.third, data2.third)) {
                     List children2 = data2.children;
                     if (children2 == null) {
                        children2 = EmptyList.items;
                     }

                     // After the sizes match, children are compared pairwise by position with
                     // areSameConditions, and the first mismatch returns false. The counter is
                     // guarded against int overflow. The last three fields are checked only after
                     // every child agrees.
                     if (children1.size() == children2.size()) {
                        int index = 0;
                        for (Object child : children1) {
                           int nextIndex = index + 1;
                           if (index < 0) {
                              CollectionUtils.throwOverflow();
                              throw null;
                           }

                           ExpressionNode other = (ExpressionNode)children2.get(index);
                           if (!areSameConditions((ExpressionNode)child, other)) {
                              return false;
                           }

                           index = nextIndex;
                        }

                        return Objects.equals(data1.fourth, data2.fourth) && Objects.equals(data1.fifth, data2.fifth)
                                && Objects.equals(data1.sixth, data2.sixth);
                     }
                  }
               }
            } else if (state1 instanceof SourceWrapper6) {
               if (state2 instanceof SourceWrapper6) {
                  // Gradient sources need equal colors and a positive result from
                  // ComposeHelpers2.areGradientsEqual.
                  GradientSource source1 = ((SourceWrapper6)state1).source;
                  ValueExtractor2 color1 = source1.color;
                  GradientSource source2 = ((SourceWrapper6)state2).source;
                  if (Objects.equals(color1, source2.color) && ComposeHelpers2.areGradientsEqual(source1, source2)) {
                     return true;
                  }
               }
            } else if (state1 instanceof GradientFilter) {
               if (state2 instanceof GradientFilter) {
                  // Raw gradients need both backgrounds, the shape and the remaining gradient data
                  // to match through the ComposeHelpers2 comparisons, evaluated in that order.
                  RawGradientSource data1 = ((GradientFilter)state1).data;
                  BackgroundSpec start1 = data1.startBackground;
                  RawGradientSource data2 = ((GradientFilter)state2).data;
                  if (ComposeHelpers2.areBackgroundsEqual(start1, data2.startBackground)
                          && ComposeHelpers2.areBackgroundsEqual(data1.endBackground, data2.endBackground)
                          && ComposeHelpers2.areBackgroundShapesEqual(data1.shape, data2.shape)
                          && ComposeHelpers2.areRawGradientsEqual(data1, data2)) {
                     return true;
                  }
               }
            } else {
               if (!(state1 instanceof StateWrapper2)) {
                  ErrorReporter3.reportUnexpected();
                  return false;
               }

               if (state2 instanceof StateWrapper2) {
                  // The expressions must be equal. Style data matches when both styles are null,
                  // or when their four fields agree, with a missing style read as all-null fields.
                  // A null style therefore equals a style whose four fields are all null.
                  StateWrapper2 wrapper1 = (StateWrapper2)state1;
                  ValueExtractor2 expression1 = wrapper1.getState().expression;
                  StateWrapper2 wrapper2 = (StateWrapper2)state2;
                  if (Objects.equals(expression1, wrapper2.getState().expression)) {
                     StateData style1 = wrapper1.getState().styleData;
                     StateData style2 = wrapper2.getState().styleData;
                     if (style1 == null && style2 == null
                             || Objects.equals(style1 != null ? style1.second : null, style2 != null ? style2.second : null)
                             && Objects.equals(style1 != null ? style1.fourth : null, style2 != null ? style2.fourth : null)
                             && Objects.equals(style1 != null ? style1.third : null, style2 != null ? style2.third : null)
                             && Objects.equals(style1 != null ? style1.first : null, style2 != null ? style2.first : missing)) {
                        return true;
                     }
                  }
               }
            }
         }

         return false;
      }

      return state2 == null;
   }

   /**
    * Null equals only null. A FieldExpression matches when both values of its pair are equal, and
    * a ValueWrapper4 when the first values of the wrapped data are equal. Any other type of f1 is
    * reported and counts as different.
    */
   public static final boolean areSameFilters(Expression f1, Expression f2) {
      if (f1 != null) {
         if (f1 instanceof FieldExpression) {
            if (f2 instanceof FieldExpression) {
               FieldExpression field1 = (FieldExpression)f1;
               ValueExtractor2 second1 = field1.getPair().second;
               FieldExpression field2 = (FieldExpression)f2;
               if (Objects.equals(second1, field2.getPair().second)
                       && Objects.equals(field1.getPair().first, field2.getPair().first)) {
                  return true;
               }
            }
         } else {
            if (!(f1 instanceof ValueWrapper4)) {
               ErrorReporter3.reportUnexpected();
               return false;
            }

            if (f2 instanceof ValueWrapper4
                    && Objects.equals(((ValueWrapper4)f1).getWrapped().first, ((ValueWrapper4)f2).getWrapped().first)) {
               return true;
            }
         }

         return false;
      }

      return f2 == null;
   }

   /**
    * Compares left, scale and top with Objects.equals, reading a null record as all-null fields.
    * So null equals a record whose three fields are all null, and differs from a record with any
    * field set.
    */
   public static final boolean areSameFlags(ValueKey2 f1, ValueKey2 f2) {
      if (f1 == null && f2 == null) {
         return true;
      }

      return Objects.equals(f1 != null ? f1.left : null, f2 != null ? f2.left : null)
              && Objects.equals(f1 != null ? f1.scale : null, f2 != null ? f2.scale : null)
              && Objects.equals(f1 != null ? f1.top : null, f2 != null ? f2.top : null);
   }

   /**
    * Uses the same null-as-empty rule as areSameFlags, over second and then first.
    */
   public static final boolean areSameSpans(LengthPair el1, LengthPair el2) {
      if (el1 == null && el2 == null) {
         return true;
      }

      return Objects.equals(el1 != null ? el1.second : null, el2 != null ? el2.second : null)
              && Objects.equals(el1 != null ? el1.first : null, el2 != null ? el2.first : null);
   }

   /**
    * Layouts match when both are null, or when the base values, the variant kind and contents, and
    * the outer flags all agree. A FullStyle compares its base, flags and three spans; a
    * PartialStyle compares its base, flags and one span. A null variant matches only null, and any
    * other variant class is reported and counts as different.
    */
   public static final boolean areSameLayouts(SelectorKey el1, SelectorKey el2) {
      if (el1 != null) {
         if (el2 != null && Objects.equals(el1.getSpec().base, el2.getSpec().base)) {
            StyleVariant variant1 = el1.getSpec().variant;
            StyleVariant variant2 = el2.getSpec().variant;
            if (variant1 == null) {
               if (variant2 != null) {
                  return false;
               }
            } else if (variant1 instanceof FullStyle) {
               if (!(variant2 instanceof FullStyle)) {
                  return false;
               }

               FullStyle full1 = (FullStyle)variant1;
               ValueExtractor2 base1 = full1.getSpec().base;
               FullStyle full2 = (FullStyle)variant2;
               if (!Objects.equals(base1, full2.getSpec().base)
                       || !areSameFlags(full1.getSpec().flags, full2.getSpec().flags)
                       || !areSameSpans(full1.getSpec().tertiarySpan, full2.getSpec().tertiarySpan)
                       || !areSameSpans(full1.getSpec().secondarySpan, full2.getSpec().secondarySpan)
                       || !areSameSpans(full1.getSpec().primarySpan, full2.getSpec().primarySpan)) {
                  return false;
               }
            } else {
               if (!(variant1 instanceof PartialStyle)) {
                  ErrorReporter3.reportUnexpected();
                  return false;
               }

               if (!(variant2 instanceof PartialStyle)) {
                  return false;
               }

               PartialStyle partial1 = (PartialStyle)variant1;
               ValueExtractor2 base1 = partial1.getSpec().base;
               PartialStyle partial2 = (PartialStyle)variant2;
               if (!Objects.equals(base1, partial2.getSpec().base)
                       || !areSameFlags(partial1.getSpec().flags, partial2.getSpec().flags)
                       || !areSameSpans(partial1.getSpec().span, partial2.getSpec().span)) {
                  return false;
               }
            }

            if (areSameFlags(el1.getSpec().flags, el2.getSpec().flags)) {
               return true;
            }
         }

         return false;
      }

      return el2 == null;
   }

   /**
    * Uses the same null-as-empty rule as areSameFlags, over first and second.
    */
   public static final boolean areSameFeatures(FeaturePair el1, FeaturePair el2) {
      if (el1 == null && el2 == null) {
         return true;
      }

      return Objects.equals(el1 != null ? el1.first : null, el2 != null ? el2.first : null)
              && Objects.equals(el1 != null ? el1.second : null, el2 != null ? el2.second : null);
   }

   /**
    * Compares all six inset fields with the null-as-empty rule; the first difference
    * short-circuits the rest.
    */
   public static final boolean areSameExtras(InsetsData el1, InsetsData el2) {
      if (el1 == null && el2 == null) {
         return true;
      }

      return Objects.equals(el1 != null ? el1.top : null, el2 != null ? el2.top : null)
              && Objects.equals(el1 != null ? el1.bottom : null, el2 != null ? el2.bottom : null)
              && Objects.equals(el1 != null ? el1.right : null, el2 != null ? el2.right : null)
              && Objects.equals(el1 != null ? el1.left : null, el2 != null ? el2.left : null)
              && Objects.equals(el1 != null ? el1.end : null, el2 != null ? el2.end : null)
              && Objects.equals(el1 != null ? el1.start : null, el2 != null ? el2.start : null);
   }

   /**
    * Null equals only null. A single-length size compares both values of its pair. Shadows and
    * text indents compare the color and both values of each offset, with a null offset read as
    * null values. An unknown type of el1 is reported.
    */
   public static final boolean areSameShapes(SizeData el1, SizeData el2) {
      if (el1 != null) {
         if (el1 instanceof SingleLengthSize) {
            if (el2 instanceof SingleLengthSize) {
               LengthPair pair1 = ((SingleLengthSize)el1).lengthPair;
               ValueExtractor2 second1 = pair1.second;
               LengthPair pair2 = ((SingleLengthSize)el2).lengthPair;
               if (Objects.equals(second1, pair2.second) && Objects.equals(pair1.first, pair2.first)) {
                  return true;
               }
            }
         } else {
            boolean isShadow = el1 instanceof ShadowHolder;
            ValueExtractor2 missing = null;
            if (isShadow) {
               if (el2 instanceof ShadowHolder) {
                  ShadowData shadow1 = ((ShadowHolder)el1).shadow;
                  LengthPairAlt offsetX1 = shadow1.offsetX;
                  LengthPairAlt offsetY1 = shadow1.offsetY;
                  ValueExtractor2 color1 = shadow1.color;
                  ShadowData shadow2 = ((ShadowHolder)el2).shadow;
                  LengthPairAlt offsetX2 = shadow2.offsetX;
                  LengthPairAlt offsetY2 = shadow2.offsetY;
                  if (Objects.equals(color1, shadow2.color)
                          && Objects.equals(offsetY1 != null ? offsetY1.second : null, offsetY2 != null ? offsetY2.second : null)
                          && Objects.equals(offsetY1 != null ? offsetY1.first : null, offsetY2 != null ? offsetY2.first : null)
                          && Objects.equals(offsetX1 != null ? offsetX1.second : null, offsetX2 != null ? offsetX2.second : null)
                          && Objects.equals(offsetX1 != null ? offsetX1.first : null, offsetX2 != null ? offsetX2.first : missing)) {
                     return true;
                  }
               }
            } else {
               if (!(el1 instanceof TextIndentHolder)) {
                  ErrorReporter3.reportUnexpected();
                  return false;
               }

               if (el2 instanceof TextIndentHolder) {
                  TextIndentData indent1 = ((TextIndentHolder)el1).indent;
                  LengthPairAlt offsetX1 = indent1.offsetX;
                  LengthPairAlt offsetY1 = indent1.offsetY;
                  ValueExtractor2 color1 = indent1.color;
                  TextIndentData indent2 = ((TextIndentHolder)el2).indent;
                  LengthPairAlt offsetX2 = indent2.offsetX;
                  LengthPairAlt offsetY2 = indent2.offsetY;
                  if (Objects.equals(color1, indent2.color)
                          && Objects.equals(offsetY1 != null ? offsetY1.second : null, offsetY2 != null ? offsetY2.second : null)
                          && Objects.equals(offsetY1 != null ? offsetY1.first : null, offsetY2 != null ? offsetY2.first : null)
                          && Objects.equals(offsetX1 != null ? offsetX1.second : null, offsetX2 != null ? offsetX2.second : null)
                          && Objects.equals(offsetX1 != null ? offsetX1.first : null, offsetX2 != null ? offsetX2.first : missing)) {
                     return true;
                  }
               }
            }
         }

         return false;
      }

      return el2 == null;
   }

   /**
    * Checks whether every value inside the node is a DpValue. A null node counts as resolved, and
    * an unknown subtype is reported and counts as unresolved.
    */
   public static final boolean isFullyResolved(FilterNode n1) {
      if (n1 != null) {
         if (n1 instanceof LeafFilter) {
            return ((LeafFilter)n1).data.first instanceof DpValue;
         }

         if (n1 instanceof CompositeFilter) {
            CompositeData2 data = ((CompositeFilter)n1).data;
            if (data.first instanceof DpValue && data.second instanceof DpValue && data.third instanceof DpValue) {
               List children = data.children;
               // Children are checked only when the list is non-null and not empty. A null child
               // or a null-node passes, and a resolved child passes when its value is a DpValue.
               // The first failing child ends the do-while and returns false, and an unknown child
               // type is reported and also returns false.
               checkChildren: {
                  if (children != null) {
                     Iterable iterable = (Iterable)children;
                     if (!(iterable instanceof Collection) || !((Collection)iterable).isEmpty()) {
                        Iterator iterator = iterable.iterator();
                        boolean resolved;
                        do {
                           if (!iterator.hasNext()) {
                              break checkChildren;
                           }

                           ExpressionNode child = (ExpressionNode)iterator.next();
                           if (child == null || child instanceof ExpressionNullNode) {
                              resolved = true;
                           } else {
                              if (!(child instanceof ResolvedExpressionNode)) {
                                 ErrorReporter3.reportUnexpected();
                                 return false;
                              }

                              resolved = ((ResolvedExpressionNode)child).getResolved().value instanceof DpValue;
                           }
                        } while (resolved);

                        return false;
                     }
                  }
               }

               // The last three fields are checked only after the children pass, and all three
               // must be DpValue.
               if (data.fourth instanceof DpValue && data.fifth instanceof DpValue && data.sixth instanceof DpValue) {
                  return true;
               }
            }
         } else if (n1 instanceof SourceWrapper6) {
            GradientSource source = ((SourceWrapper6)n1).source;
            List stops = source.stops;
            // Stop checking is delegated to ComposeHelpers2. The radius matters only when there
            // are no stops: then a non-null radius that is not a DefaultRadius makes the source
            // unresolved. For example, empty stops with a custom radius give false, while any
            // non-empty stop list skips the radius test.
            boolean stopsResolved = ComposeHelpers2.hasNoNonNullPairs(stops);
            Collection stopCollection = (Collection)stops;
            boolean radiusResolved;
            GradientRadius radius;
            if ((stopCollection == null || stopCollection.isEmpty()) && (radius = source.radius) != null && !(radius instanceof DefaultRadius)) {
               radiusResolved = false;
            } else {
               radiusResolved = true;
            }

            if (source.color instanceof DpValue && radiusResolved && stopsResolved) {
               return true;
            }
         } else if (n1 instanceof GradientFilter) {
            // Same shape as the branch above, but the stops are checked with allPairsNull, and the
            // two backgrounds and the shape must pass the solid checks of ComposeHelpers2.
            RawGradientSource gradient = ((GradientFilter)n1).data;
            List stops = gradient.stops;
            boolean stopsResolved = ComposeHelpers2.allPairsNull(stops);
            Collection stopCollection = (Collection)stops;
            boolean radiusResolved;
            GradientRadius radius;
            if ((stopCollection == null || stopCollection.isEmpty()) && (radius = gradient.radius) != null && !(radius instanceof DefaultRadius)) {
               radiusResolved = false;
            } else {
               radiusResolved = true;
            }

            if (ComposeHelpers2.isSolidBackground(gradient.startBackground) && ComposeHelpers2.isSolidBackground(gradient.endBackground)
                    && ComposeHelpers2.isSolidBackgroundShape(gradient.shape) && radiusResolved && stopsResolved) {
               return true;
            }
         } else {
            if (!(n1 instanceof StateWrapper2)) {
               ErrorReporter3.reportUnexpected();
               return false;
            }

            // The expression must be a DpValue; style data is optional, but when present all four
            // of its fields must be DpValue.
            StateWrapper2 wrapper = (StateWrapper2)n1;
            if (wrapper.getState().expression instanceof DpValue) {
               StateData styleData = wrapper.getState().styleData;
               if (styleData == null
                       || styleData.second instanceof DpValue && styleData.fourth instanceof DpValue
                       && styleData.third instanceof DpValue && styleData.first instanceof DpValue) {
                  return true;
               }
            }
         }

         return false;
      }

      return true;
   }

   /**
    * Null counts as resolved. A FieldExpression needs both values of its pair to be DpValue, and a
    * ValueWrapper4 needs the first wrapped value to be one. Any other type is reported and returns
    * false.
    */
   public static final boolean isResolvedFilter(Expression filter) {
      if (filter != null) {
         if (!(filter instanceof FieldExpression)) {
            if (filter instanceof ValueWrapper4) {
               return ((ValueWrapper4)filter).getWrapped().first instanceof DpValue;
            }

            ErrorReporter3.reportUnexpected();
            return false;
         }

         FieldExpression field = (FieldExpression)filter;
         if (!(field.getPair().second instanceof DpValue) || !(field.getPair().first instanceof DpValue)) {
            return false;
         }
      }

      return true;
   }

   /**
    * The experiment flag is read only when isTabManagerEnabled returns true, because of
    * short-circuit evaluation.
    */
   public static final boolean isGridEnabled() {
      return isTabManagerEnabled() && ExperimentFlags.instance.isEnabled();
   }

   /**
    * With the search flag on, the result comes from the stored boolean preference
    * tab_manager_grid_enabled, whose default is the state of TabManagerFlags.flag. With the search
    * flag off, the flag itself decides. In both paths a disabled flag is logged through
    * FlagLogger.logMissing.
    */
   public static final boolean isTabManagerEnabled() {
      boolean searchEnabled = SearchFlags.instance.isEnabled();
      boolean fallback = true;
      BooleanFlag flag = TabManagerFlags.flag;
      if (searchEnabled) {
         if (!flag.isEnabled()) {
            FlagLogger.logMissing();
            fallback = false;
         }

         return ApplicationUtils.getBoolPref("tab_manager_grid_enabled", fallback);
      }

      if (!flag.isEnabled()) {
         FlagLogger.logMissing();
         return false;
      }

      return true;
   }

   /**
    * Null counts as resolved. A single-length size needs both values of its pair to be DpValue.
    * Shadows and text indents need the color and all four offset values to pass
    * AudioLogger.isResolved, with a missing offset passing null. An unknown type is reported and
    * returns false.
    */
   public static final boolean isResolvedShape(SizeData shape) {
      if (shape != null) {
         if (shape instanceof SingleLengthSize) {
            LengthPair pair = ((SingleLengthSize)shape).lengthPair;
            if (pair.second instanceof DpValue && pair.first instanceof DpValue) {
               return true;
            }
         } else {
            boolean isShadow = shape instanceof ShadowHolder;
            ValueExtractor2 missing = null;
            if (isShadow) {
               ShadowData shadow = ((ShadowHolder)shape).shadow;
               LengthPairAlt offsetX = shadow.offsetX;
               LengthPairAlt offsetY = shadow.offsetY;
               if (AudioLogger.isResolved(shadow.color) && AudioLogger.isResolved(offsetY != null ? offsetY.second : null)
                       && AudioLogger.isResolved(offsetY != null ? offsetY.first : null)
                       && AudioLogger.isResolved(offsetX != null ? offsetX.second : null)
                       && AudioLogger.isResolved(offsetX != null ? offsetX.first : missing)) {
                  return true;
               }
            } else {
               if (!(shape instanceof TextIndentHolder)) {
                  ErrorReporter3.reportUnexpected();
                  return false;
               }

               TextIndentData indent = ((TextIndentHolder)shape).indent;
               LengthPairAlt offsetX = indent.offsetX;
               LengthPairAlt offsetY = indent.offsetY;
               if (AudioLogger.isResolved(indent.color) && AudioLogger.isResolved(offsetY != null ? offsetY.second : null)
                       && AudioLogger.isResolved(offsetY != null ? offsetY.first : null)
                       && AudioLogger.isResolved(offsetX != null ? offsetX.second : null)
                       && AudioLogger.isResolved(offsetX != null ? offsetX.first : missing)) {
                  return true;
               }
            }
         }

         return false;
      }

      return true;
   }

   /**
    * Null counts as resolved. Otherwise the base must pass AudioLogger.isResolved, the variant (if
    * any) must pass its own checks, and the outer flags must pass isResolvedFlag.
    */
   public static final boolean isResolvedLayout(SelectorKey layout) {
      if (layout != null) {
         if (AudioLogger.isResolved(layout.getSpec().base)) {
            StyleVariant variant = layout.getSpec().variant;
            if (variant != null) {
               if (variant instanceof FullStyle) {
                  FullStyle full = (FullStyle)variant;
                  if (!AudioLogger.isResolved(full.getSpec().base) || !isResolvedFlag(full.getSpec().flags)
                          || !isResolvedSpan(full.getSpec().tertiarySpan) || !isResolvedSpan(full.getSpec().secondarySpan)
                          || !isResolvedSpan(full.getSpec().primarySpan)) {
                     return false;
                  }
               } else {
                  if (!(variant instanceof PartialStyle)) {
                     ErrorReporter3.reportUnexpected();
                     return false;
                  }

                  PartialStyle partial = (PartialStyle)variant;
                  if (!AudioLogger.isResolved(partial.getSpec().base)) {
                     return false;
                  }

                  // Here a null flags record is accepted outright, a non-null one must pass
                  // isResolvedFlag, and the single span must also be resolved.
                  ValueKey2 flags = partial.getSpec().flags;
                  if (flags != null && !isResolvedFlag(flags) || !isResolvedSpan(partial.getSpec().span)) {
                     return false;
                  }
               }
            }

            if (isResolvedFlag(layout.getSpec().flags)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   /**
    * A null record counts as resolved; otherwise left, scale and top must all be DpValue.
    */
   public static final boolean isResolvedFlag(ValueKey2 flag) {
      if (flag == null) {
         return true;
      } else {
         return flag.left instanceof DpValue && flag.scale instanceof DpValue && flag.top instanceof DpValue;
      }
   }

   /**
    * A null record counts as resolved. top, bottom, right and left must be DpValue, while end and
    * start go through AudioLogger.isResolved instead.
    */
   public static final boolean isResolvedInsets(InsetsData insets) {
      if (insets == null) {
         return true;
      }

      return insets.top instanceof DpValue && insets.bottom instanceof DpValue && insets.right instanceof DpValue
              && insets.left instanceof DpValue && AudioLogger.isResolved(insets.end) && AudioLogger.isResolved(insets.start);
   }

   /**
    * A null pair counts as resolved; otherwise both values must be DpValue.
    */
   public static final boolean isResolvedSpan(LengthPair exp) {
      if (exp == null) {
         return true;
      } else {
         return exp.second instanceof DpValue && exp.first instanceof DpValue;
      }
   }

   /**
    * Creates ItemExtras with the byte argument 2, stores initialValue, calls ObjectHooks.onCreate
    * and returns the holder.
    */
   public static final ItemExtras createSharedValue(Object initialValue) {
      ItemExtras extras = new ItemExtras((byte)2);
      extras.value = initialValue;
      ObjectHooks.onCreate();
      return extras;
   }

   /**
    * Stores the given block on a fresh ExceptionTransparentFlow and calls ObjectHooks.onCreate
    * before returning it.
    */
   public static final ExceptionTransparentFlow createStateFlow(Function2 scope) {
      ExceptionTransparentFlow flow = new ExceptionTransparentFlow();
      flow.block = scope;
      ObjectHooks.onCreate();
      return flow;
   }

   /**
    * Passes an empty coroutine context, a capacity argument of -2 and BufferOverflow.SUSPEND.
    */
   public static final SuspendingFlow createSharedFlow(Function2 builderAction) {
      return new SuspendingFlow(builderAction, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
   }

   /**
    * Uses the same context, capacity and overflow arguments as createSharedFlow, plus a trailing
    * byte 0.
    */
   public static final BlockOrMergeFlow createFunctionFlow(Function2 block) {
      return new BlockOrMergeFlow(block, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND, (byte)0);
   }

   /**
    * The buffer is created through AnnotationUtils with the arguments 0, 16,
    * BufferOverflow.DROP_OLDEST and 1, then ObjectHooks.onCreate runs.
    */
   public static final BufferHolder createChannel() {
      BufferHolder holder = new BufferHolder();
      holder.buffer = AnnotationUtils.createBuffer(0, 16, BufferOverflow.DROP_OLDEST, 1);
      ObjectHooks.onCreate();
      return holder;
   }

   /**
    * The holder is constructed with null, and the initial value is then applied through setValue.
    */
   public static final MutableStateHolder createWithValue(Object initialValue) {
      MutableStateHolder holder = new MutableStateHolder(null);
      holder.setValue(initialValue);
      return holder;
   }

   /**
    * Returns a holder built with null and no setValue call, unlike createWithValue.
    */
   public static MutableStateHolder createDefaultHolder() {
      return new MutableStateHolder(null);
   }

   /**
    * Compares byteCount bytes from bytes[offset] against other[otherOffset] onward, stopping at
    * the first difference. There are no bounds checks, so a range running past either array throws
    * ArrayIndexOutOfBoundsException. A byteCount of 0 or less returns true.
    */
   public static final boolean regionMatches(int offset, byte[] bytes, int otherOffset, int byteCount, byte[] other) {
      for (int i = 0; i < byteCount; ++i) {
         if (bytes[i + offset] != other[i + otherOffset]) {
            return false;
         }
      }

      return true;
   }

   /**
    * Parses a font-family resource. After moving to the root start tag it reads the family
    * attributes. When both the authority and the provider package are present, it builds a
    * ProviderFontFamily from fallback children or from the query attributes; otherwise it collects
    * font children into a FontFileFamily. Returns null when no usable entry is found.
    */
   public static FontFamilyEntry parseFontFamily(XmlResourceParser parser, Resources resources) throws IOException, XmlPullParserException {
      int next;
      // In XmlPullParser, event 2 is START_TAG and 1 is END_DOCUMENT. Stopping on either means a
      // document without elements ends in the exception below.
      do {
         next = parser.next();
      } while (next != 2 && next != 1);

      if (next != 2) {
         throw new XmlPullParserException("No start tag found");
      }

      parser.require(2, null, "font-family");
      if (parser.getName().equals("font-family")) {
         // The indices refer to positions in FontStyleables.fontFamily. Strategy defaults to 1 and
         // timeout to 500 when unset. The array is recycled before any child is read, so every
         // value is copied out first.
         TypedArray attributes = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.fontFamily);
         String authority = attributes.getString(0);
         String providerPackage = attributes.getString(5);
         String query = attributes.getString(6);
         String extraQuery = attributes.getString(2);
         int certificatesResId = attributes.getResourceId(1, 0);
         int strategy = attributes.getInteger(3, 1);
         int timeout = attributes.getInteger(4, 500);
         String familyName = attributes.getString(7);
         attributes.recycle();
         if (authority != null && providerPackage != null) {
            List certificates = readCertificates(resources, certificatesResId);
            ArrayList requests = new ArrayList<>();
            // Reads children until the END_TAG (3) that closes font-family. Non-start events are
            // skipped, and elements other than fallback are skipped whole with skipElement.
            while (parser.next() != 3) {
               if (parser.getEventType() != 2) {
                  continue;
               }

               if (parser.getName().equals("fallback")) {
                  TypedArray fallbackAttributes = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.fontFamilyFallback);
                  ProviderFontRequest request;
                  try {
                     String fallbackQuery = fallbackAttributes.getString(0);
                     String fallbackFamily = fallbackAttributes.getString(1);
                     String fallbackVariant = fallbackAttributes.getString(2);
                     // A fallback without a query is a hard error; the finally block still
                     // recycles its attributes.
                     if (fallbackQuery == null) {
                        throw new XmlPullParserException("query attribute must be set in fallback element");
                     }

                     // Consumes the fallback element's content up to its closing tag, so the outer
                     // loop resumes at the next sibling.
                     while (parser.next() != 3) {
                        skipElement(parser);
                     }

                     request = new ProviderFontRequest(authority, providerPackage, fallbackQuery, certificates, fallbackFamily, fallbackVariant);
                  } finally {
                     fallbackAttributes.recycle();
                  }

                  requests.add(request);
               } else {
                  skipElement(parser);
               }
            }

            // Fallback children take priority over the family's own query attributes. Only when
            // there are none are the query and the optional second query used, in that order.
            if (!requests.isEmpty()) {
               return new ProviderFontFamily(requests, strategy, timeout, familyName);
            }

            if (query != null) {
               requests.add(new ProviderFontRequest(authority, providerPackage, query, certificates, null, null));
               if (extraQuery != null) {
                  requests.add(new ProviderFontRequest(authority, providerPackage, extraQuery, certificates, null, null));
               }

               return new ProviderFontFamily(requests, strategy, timeout, familyName);
            }

            // Neither fallback children nor a query leaves nothing to request, so the problem is
            // reported and null returned.
            ErrorReporter3.reportError("The provider font XML requires query attribute or fallback children.");
            return null;
         }

         ArrayList fonts = new ArrayList<>();
         while (parser.next() != 3) {
            if (parser.getEventType() != 2) {
               continue;
            }

            if (parser.getName().equals("font")) {
               TypedArray fontAttributes = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.fontFamilyFont);
               // Each value is read from a higher attribute index when present, else from a lower
               // twin: weight 8 or 1 (default 400), italic 6 or 2 (italic only when the value is
               // 1), index 9 or 3 (default 0), variation settings 7 or 4, and the font file 5 or
               // 0.
               int weightIndex = 8;
               if (!fontAttributes.hasValue(8)) {
                  weightIndex = 1;
               }

               int weight = fontAttributes.getInt(weightIndex, 400);
               boolean italic = 1 == fontAttributes.getInt(fontAttributes.hasValue(6) ? 6 : 2, 0);
               int indexIndex = 9;
               if (!fontAttributes.hasValue(9)) {
                  indexIndex = 3;
               }

               String variationSettings = fontAttributes.getString(fontAttributes.hasValue(7) ? 7 : 4);
               int fontIndex = fontAttributes.getInt(indexIndex, 0);
               int fontAttributeIndex;
               if (fontAttributes.hasValue(5)) {
                  fontAttributeIndex = 5;
               } else {
                  fontAttributeIndex = 0;
               }

               // Both a resource id (0 when absent) and a string path are read from the same
               // attribute slot.
               int fontResId = fontAttributes.getResourceId(fontAttributeIndex, 0);
               String fontPath = fontAttributes.getString(fontAttributeIndex);
               fontAttributes.recycle();
               while (parser.next() != 3) {
                  skipElement(parser);
               }

               fonts.add(new FontFileEntry(fontPath, italic, variationSettings, weight, fontIndex, fontResId));
               continue;
            }

            skipElement(parser);
         }

         // A family with no font children yields null rather than an empty family.
         if (fonts.isEmpty()) {
            return null;
         }

         return new FontFileFamily((FontFileEntry[])fonts.toArray(new FontFileEntry[0]));
      }

      skipElement(parser);
      return null;
   }

   /**
    * Returns a list of certificate sets, each a list of Base64-decoded byte arrays. A resId of 0,
    * or an empty array, gives an empty list. In the reference case, entries whose id is 0 are
    * skipped; otherwise the whole array forms one set. The TypedArray is recycled on every path
    * after it is obtained.
    */
   public static List readCertificates(Resources resources, int resId) {
      List empty = Collections.EMPTY_LIST;
      if (resId == 0) {
         return empty;
      }

      TypedArray array = resources.obtainTypedArray(resId);
      ArrayList result;
      try {
         if (array.length() == 0) {
            return empty;
         }

         result = new ArrayList<>();
         // A first entry of reference type means an array of certificate sets.
         if (array.getType(0) == 1) {
            for (int i = 0; i < array.length(); i++) {
               int setResId = array.getResourceId(i, 0);
               if (setResId != 0) {
                  String[] encodedCerts = resources.getStringArray(setResId);
                  ArrayList certs = new ArrayList<>();
                  for (String encoded : encodedCerts) {
                     // Flag 0 is Base64.DEFAULT. Malformed input makes decode throw
                     // IllegalArgumentException, which escapes after the finally recycles the
                     // array.
                     certs.add(Base64.decode(encoded, 0));
                  }

                  result.add(certs);
               }
            }
         } else {
            String[] encodedCerts = resources.getStringArray(resId);
            ArrayList certs = new ArrayList<>();
            for (String encoded : encodedCerts) {
               certs.add(Base64.decode(encoded, 0));
            }

            result.add(certs);
         }
      } finally {
         array.recycle();
      }

      return result;
   }

   /**
    * Uses the five-argument registerReceiver with no broadcast permission, no scheduler Handler
    * and flags 0. Returns the first matching sticky intent, or null.
    */
   public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
      return context.registerReceiver(receiver, filter, null, null, 0);
   }

   // Builds the built-in experiment defaults; experiments named in excluded are skipped.
   public static ExperimentConfig buildDefaultExperiments(String bucketKey, DeviceInfo device, Set excluded, Integer forcedBucket) {
      // The initial capacity adds 51 to the size of excluded; it only presizes the map.
      HashMap experiments = new HashMap<>(excluded.size() + 51);
      int aliceProxyBucket;
      String aliceProxyGroup;
      // Bucketed experiments follow one pattern. Excluded keys get bucket -2 and no entry.
      // Otherwise bucketOf derives the bucket from bucketKey and the experiment name, and
      // forcedBucket overrides it. Group checks then run in order, keeping the first match, with a
      // default group last. Here buckets 0..499 in UA choose the first cluster group, 500..999 in
      // UA the second, and every other case the default group. For example, bucket 730 in UA gives
      // the second cluster, and forcedBucket 100 puts every UA device in the first.
      if (excluded.contains("alice_proxy")) {
         aliceProxyBucket = -2;
         aliceProxyGroup = null;
      } else {
         aliceProxyBucket = ExperimentBuckets.bucketOf(bucketKey, "alice_proxy");
         if (forcedBucket != null) {
            aliceProxyBucket = forcedBucket;
         }

         if (aliceProxyBucket >= 0 && aliceProxyBucket <= 499 && "UA".equals(device.countryCode)) {
            aliceProxyGroup = "enabled_cluster_1_in_ua_new_unipoxy";
         } else {
            aliceProxyGroup = null;
         }

         if (aliceProxyGroup == null && 500 <= aliceProxyBucket && aliceProxyBucket <= 999 && "UA".equals(device.countryCode)) {
            aliceProxyGroup = "enabled_cluster_2_in_ua_new_unipoxy";
         }

         if (aliceProxyGroup == null) {
            aliceProxyGroup = "default_enabled";
         }
      }

      // One shared immutable empty map. defaultParams, fallbackParams and baseParams below are all
      // assigned from it, so every entry without its own parameters holds this same instance.
      Map emptyParams = Collections.EMPTY_MAP;
      if (aliceProxyGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         Map params;
         boolean matched;
         // Only the two cluster groups carry a url parameter, and the default group gets the empty
         // map. The matched flag stops a later check from replacing an earlier match.
         if ("enabled_cluster_1_in_ua_new_unipoxy".equals(aliceProxyGroup)) {
            params = SingletonMaps.of(1, "url", "wss://proxy-node1.example/wsuproxy/uniproxy.example/uni.ws");
            matched = true;
         } else {
            params = emptyParams;
            matched = false;
         }

         Map selectedParams = !matched && "enabled_cluster_2_in_ua_new_unipoxy".equals(aliceProxyGroup)
                 ? SingletonMaps.of(1, "url", "wss://proxy-cdn1.example/wsuproxy/uniproxy.example/uni.ws") : params;
         experiments.put("alice_proxy", new ExperimentValue(aliceProxyBucket, aliceProxyGroup, testIds, selectedParams));
      }

      int aliceReaderBucket;
      String aliceReaderGroup;
      if (excluded.contains("alice_reader")) {
         aliceReaderBucket = -2;
         aliceReaderGroup = null;
      } else {
         aliceReaderBucket = ExperimentBuckets.bucketOf(bucketKey, "alice_reader");
         if (forcedBucket != null) {
            aliceReaderBucket = forcedBucket;
         }

         // Any bucket in 0..999 together with country TR gives the disabled group. Both groups
         // receive the same single-entry parameter map.
         if (aliceReaderBucket >= 0 && aliceReaderBucket <= 999 && "TR".equals(device.countryCode)) {
            aliceReaderGroup = "disabled_in_tr";
         } else {
            aliceReaderGroup = null;
         }

         if (aliceReaderGroup == null) {
            aliceReaderGroup = "default_enabled";
         }
      }

      if (aliceReaderGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         HashMap params = SingletonMaps.of(2, "fab_enabled", "false");
         experiments.put("alice_reader", new ExperimentValue(aliceReaderBucket, aliceReaderGroup, testIds, params));
      }

      String delayNotificationGroup;
      // Unbucketed experiments are stored with bucket -2 and are present whenever their key is not
      // excluded and their device conditions hold.
      if (excluded.contains("delay_notification_first_permission_request")) {
         delayNotificationGroup = null;
      } else {
         delayNotificationGroup = "default_enabled";
      }

      if (delayNotificationGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         HashMap params = PairMaps.of("DelayMinutes", "1576800", "DelayNotificationAlgorithm", "1", 8);
         params.put("IgnoreWhitelist", "true");
         params.put("RecentInputSeconds", "-1");
         experiments.put("delay_notification_first_permission_request", new ExperimentValue(-2, delayNotificationGroup, testIds, params));
      }

      String searchPromoGroup;
      // Present only for country KZ on the phone form factor.
      if (excluded.contains("default_search_promo_on_serp") || !"KZ".equals(device.countryCode) || !"phone".equals(device.formFactor)) {
         searchPromoGroup = null;
      } else {
         searchPromoGroup = "default_enabled";
      }

      if (searchPromoGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         HashMap params = PairMaps.of("cookie_value", "pp", "minimum_searches_threshold", "10", 4);
         experiments.put("default_search_promo_on_serp", new ExperimentValue(-2, searchPromoGroup, testIds, params));
      }

      String geoSettingsGroup;
      // Present only when device.userGroup has one specific value.
      if (excluded.contains("geo_settings") || !"yandex_staff".equals(device.userGroup)) {
         geoSettingsGroup = null;
      } else {
         geoSettingsGroup = "default_enabled";
      }

      if (geoSettingsGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         HashMap params = PairMaps.of("forbid_override_country_codes", "ru,kz,uz,tr", "force_auto_detected_country_code",
                 "ru", 4);
         experiments.put("geo_settings", new ExperimentValue(-2, geoSettingsGroup, testIds, params));
      }

      String mobileAdsGroup;
      // Operator precedence groups this as excluded, or neither KZ nor RU, or not a phone. The
      // entry therefore needs KZ or RU on a phone.
      if (excluded.contains("mobile_ads_sdk") || !"KZ".equals(device.countryCode) && !"RU".equals(device.countryCode) || !"phone".equals(device.formFactor)) {
         mobileAdsGroup = null;
      } else {
         mobileAdsGroup = "enabled_mobile_ads_sdk";
      }

      if (mobileAdsGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         experiments.put("mobile_ads_sdk", new ExperimentValue(-2, mobileAdsGroup, testIds, emptyParams));
      }

      int feedAdsBucket;
      String feedAdsGroup;
      // Uses the same gate as the block above. Inside it, a bucket in 0..999 picks a country
      // group, KZ first and RU second. The fallback group is reached only for buckets outside that
      // range.
      if (excluded.contains("morda_feed_ads") || !"KZ".equals(device.countryCode) && !"RU".equals(device.countryCode) || !"phone".equals(device.formFactor)) {
         feedAdsBucket = -2;
         feedAdsGroup = null;
      } else {
         feedAdsBucket = ExperimentBuckets.bucketOf(bucketKey, "morda_feed_ads");
         if (forcedBucket != null) {
            feedAdsBucket = forcedBucket;
         }

         if (feedAdsBucket >= 0 && feedAdsBucket <= 999 && "KZ".equals(device.countryCode)) {
            feedAdsGroup = "enabled_kz";
         } else {
            feedAdsGroup = null;
         }

         if (feedAdsGroup == null && feedAdsBucket >= 0 && feedAdsBucket <= 999 && "RU".equals(device.countryCode)) {
            feedAdsGroup = "enabled_ru";
         }

         if (feedAdsGroup == null) {
            feedAdsGroup = "enabled_morda_feed_ads";
         }
      }

      if (feedAdsGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         Map params;
         boolean matched;
         if ("enabled_kz".equals(feedAdsGroup)) {
            params = SingletonMaps.of(1, "unused_ads_min_threshold", "1");
            matched = true;
         } else {
            params = emptyParams;
            matched = false;
         }

         // The RU group gets its own single parameter, the KZ group keeps the map built above, and
         // the fallback group shares the empty map.
         Map selectedParams = !matched && "enabled_ru".equals(feedAdsGroup) ? SingletonMaps.of(1, "should_load_images_automatically_param", "false")
                 : params;
         experiments.put("morda_feed_ads", new ExperimentValue(feedAdsBucket, feedAdsGroup, testIds, selectedParams));
      }

      String bidderTokenGroup;
      if (excluded.contains("send_bidder_token_to_morda") || !"RU".equals(device.countryCode) || !"phone".equals(device.formFactor)) {
         bidderTokenGroup = null;
      } else {
         bidderTokenGroup = "enabled_feature";
      }

      if (bidderTokenGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         experiments.put("send_bidder_token_to_morda", new ExperimentValue(-2, bidderTokenGroup, testIds, emptyParams));
      }

      String onboardingGroup;
      if (excluded.contains("features_onboarding")) {
         onboardingGroup = null;
      } else {
         onboardingGroup = "default_enabled";
      }

      if (onboardingGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         HashMap params = PairMaps.of("consider_server_priority", "true", "popup_interval", "16", 8);
         // Stored as one comma-separated string of name::number pairs, whose last name has no
         // number.
         params.put("popup_list",
                 "default::3000,total_sync::2000,widget_promoter::1500,profile_login_signin_promo_popup::1000,zen_for_creators_tooltip::900,video_tab_promo_tooltip::850,video_tab_promo_repeated_tooltip::0,permission_geolocation::900,image_captioning_promo_popup");
         // An explicit empty string, so the key is present rather than absent.
         params.put("reset_list", "");
         experiments.put("features_onboarding", new ExperimentValue(-2, onboardingGroup, testIds, params));
      }

      String tabFoldersGroup;
      if (excluded.contains("tab_folders")) {
         tabFoldersGroup = null;
      } else {
         tabFoldersGroup = "default_enabled";
      }

      if (tabFoldersGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         HashMap params = SingletonMaps.of(2, "open_folder_bottom_sheet", "true");
         experiments.put("tab_folders", new ExperimentValue(-2, tabFoldersGroup, testIds, params));
      }

      String forceAliceGroup;
      if (excluded.contains("morda_force_alice") || !"KZ".equals(device.countryCode) || !"phone".equals(device.formFactor)) {
         forceAliceGroup = null;
      } else {
         forceAliceGroup = "default_enabled";
      }

      if (forceAliceGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         HashMap params = PairMaps.of("app_launch_count_for_open_dialog", "3", "delay_before_open_dialog", "1", 4);
         experiments.put("morda_force_alice", new ExperimentValue(-2, forceAliceGroup, testIds, params));
      }

      String videoSummarizationGroup;
      // Needs one of four countries together with the phone form factor.
      if (excluded.contains("video_summarization")
              || !"RU".equals(device.countryCode) && !"BY".equals(device.countryCode) && !"UA".equals(device.countryCode) && !"KZ".equals(device.countryCode)
              || !"phone".equals(device.formFactor)) {
         videoSummarizationGroup = null;
      } else {
         videoSummarizationGroup = "default_enabled";
      }

      Map defaultParams;
      if (videoSummarizationGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         // defaultParams ends up as the shared empty map on both branches; the assignment inside
         // the call only merges the two paths.
         experiments.put("video_summarization", new ExperimentValue(-2, videoSummarizationGroup, testIds, defaultParams = emptyParams));
      } else {
         defaultParams = emptyParams;
      }

      String videoTutorialGroup;
      // Present everywhere except country TR.
      if (excluded.contains("video_tutorial") || "TR".equals(device.countryCode)) {
         videoTutorialGroup = null;
      } else {
         videoTutorialGroup = "default_enabled";
      }

      if (videoTutorialGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         HashMap params = PairMaps.of("close_button", "false", "license", "true", 8);
         params.put("progress_on_video", "false");
         params.put("type", "video");
         experiments.put("video_tutorial", new ExperimentValue(-2, videoTutorialGroup, testIds, params));
      }

      String mobileMenuGroup;
      if (excluded.contains("common_mobile_menu")) {
         mobileMenuGroup = null;
      } else {
         mobileMenuGroup = "default_enabled";
      }

      if (mobileMenuGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         HashMap params = PairMaps.of("color_menu", "false", "horizontal_order", "", 6);
         params.put("review_icons_from_server", "true");
         experiments.put("common_mobile_menu", new ExperimentValue(-2, mobileMenuGroup, testIds, params));
      }

      String cpuAffinityGroup;
      if (excluded.contains("manage_cpu_affinity")) {
         cpuAffinityGroup = null;
      } else {
         cpuAffinityGroup = "enabled";
      }

      if (cpuAffinityGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         HashMap params = SingletonMaps.of(2, "mode", "big_cores_for_page_load");
         experiments.put("manage_cpu_affinity", new ExperimentValue(-2, cpuAffinityGroup, testIds, params));
      }

      int flexNtpBucket;
      String flexNtpGroup;
      if (excluded.contains("flex_ntp")) {
         flexNtpBucket = -2;
         flexNtpGroup = null;
      } else {
         flexNtpBucket = ExperimentBuckets.bucketOf(bucketKey, "flex_ntp");
         if (forcedBucket != null) {
            flexNtpBucket = forcedBucket;
         }

         // Country order decides the group: RU, then TR, then KZ, each needing a bucket in 0..999.
         // Every other case, including those countries with an out-of-range bucket, gets the
         // default group with empty params. For example, TR with bucket 12 gets the group whose
         // parameter sets the initial section count to 36.
         if (flexNtpBucket >= 0 && flexNtpBucket <= 999 && "RU".equals(device.countryCode)) {
            flexNtpGroup = "enabled_ru";
         } else {
            flexNtpGroup = null;
         }

         if (flexNtpGroup == null && flexNtpBucket >= 0 && flexNtpBucket <= 999 && "TR".equals(device.countryCode)) {
            flexNtpGroup = "enabled";
         }

         if (flexNtpGroup == null && flexNtpBucket >= 0 && flexNtpBucket <= 999 && "KZ".equals(device.countryCode)) {
            flexNtpGroup = "enabled_kz";
         }

         if (flexNtpGroup == null) {
            flexNtpGroup = "default_enabled";
         }
      }

      if (flexNtpGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         Map params;
         boolean matched;
         if ("enabled_ru".equals(flexNtpGroup)) {
            params = SingletonMaps.of(1, "torn_layout_manager", "true");
            matched = true;
         } else {
            params = defaultParams;
            matched = false;
         }

         if (!matched && "enabled".equals(flexNtpGroup)) {
            HashMap trParams = SingletonMaps.of(1, "initialFetchCountOfSections", "36");
            matched = true;
            params = trParams;
         }

         Map selectedParams = !matched && "enabled_kz".equals(flexNtpGroup) ? SingletonMaps.of(1, "initialFetchCountOfSections", "12") : params;
         experiments.put("flex_ntp", new ExperimentValue(flexNtpBucket, flexNtpGroup, testIds, selectedParams));
      }

      String buttonsThemeGroup;
      // Present only for country TR.
      if (excluded.contains("ssdk_searchapp_buttons_theme") || !"TR".equals(device.countryCode)) {
         buttonsThemeGroup = null;
      } else {
         buttonsThemeGroup = "default_enabled";
      }

      if (buttonsThemeGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         HashMap params = PairMaps.of("font", "medium", "theme", "red", 4);
         experiments.put("ssdk_searchapp_buttons_theme", new ExperimentValue(-2, buttonsThemeGroup, testIds, params));
      }

      String ssdkThemeGroup;
      if (excluded.contains("ssdk_theme")) {
         ssdkThemeGroup = null;
      } else {
         ssdkThemeGroup = "default_enabled_fulltext";
      }

      if (ssdkThemeGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         HashMap params = SingletonMaps.of(2, "insert_arrows", "ONLY_TEXT");
         experiments.put("ssdk_theme", new ExperimentValue(-2, ssdkThemeGroup, testIds, params));
      }

      String aliceSolverGroup;
      if (excluded.contains("alice_solver") || !"RU".equals(device.countryCode)) {
         aliceSolverGroup = null;
      } else {
         aliceSolverGroup = "default_enabled";
      }

      if (aliceSolverGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         HashMap params = PairMaps.of("orchestrator_enabled", "false", "signin_required", "false", 6);
         params.put("tab_capability_enabled", "false");
         experiments.put("alice_solver", new ExperimentValue(-2, aliceSolverGroup, testIds, params));
      }

      String redesignGroup;
      if (excluded.contains("turkish_redesign") || !"TR".equals(device.countryCode)) {
         redesignGroup = null;
      } else {
         redesignGroup = "default_enabled";
      }

      if (redesignGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         HashMap params = SingletonMaps.of(2, "rounded_corners", "true");
         experiments.put("turkish_redesign", new ExperimentValue(-2, redesignGroup, testIds, params));
      }

      String aliceGroup;
      // By precedence, the entry is present for country TR or language uz, unless excluded. The
      // language is compared in lowercase and the country in uppercase, exactly as written.
      if (excluded.contains("alice") || !"TR".equals(device.countryCode) && !"uz".equals(device.language)) {
         aliceGroup = null;
      } else {
         aliceGroup = "default_disabled";
      }

      if (aliceGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         experiments.put("alice", new ExperimentValue(-2, aliceGroup, testIds, defaultParams));
      }

      String smartCameraGroup;
      // Needs one of six countries together with the phone form factor.
      if (excluded.contains("smart_camera") || !"RU".equals(device.countryCode) && !"KZ".equals(device.countryCode)
              && (!"BY".equals(device.countryCode) && (!"UA".equals(device.countryCode) && !"UZ".equals(device.countryCode) && !"TR".equals(device.countryCode)))
              || !"phone".equals(device.formFactor)) {
         smartCameraGroup = null;
      } else {
         smartCameraGroup = "default_enabled";
      }

      if (smartCameraGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         experiments.put("smart_camera", new ExperimentValue(-2, smartCameraGroup, testIds, defaultParams));
      }

      String aliceLanguageGroup;
      if (excluded.contains("alice_language") || !"KZ".equals(device.countryCode) || !"phone".equals(device.formFactor)) {
         aliceLanguageGroup = null;
      } else {
         aliceLanguageGroup = "default_enabled";
      }

      if (aliceLanguageGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         HashMap params = SingletonMaps.of(2, "supported_languages", "ru-RU,kk-KZ");
         experiments.put("alice_language", new ExperimentValue(-2, aliceLanguageGroup, testIds, params));
      }

      int aliceProBucket;
      String aliceProGroup;
      if (excluded.contains("alice_pro")) {
         aliceProBucket = -2;
         aliceProGroup = null;
      } else {
         aliceProBucket = ExperimentBuckets.bucketOf(bucketKey, "alice_pro");
         if (forcedBucket != null) {
            aliceProBucket = forcedBucket;
         }

         // Within 0..999, RU or BY get the group with the promo and every other country the group
         // without it. The disabled group is left for buckets outside the range.
         if (aliceProBucket >= 0 && aliceProBucket <= 999 && ("RU".equals(device.countryCode) || "BY".equals(device.countryCode))) {
            aliceProGroup = "enabled_with_alice_pro_promo";
         } else {
            aliceProGroup = null;
         }

         if (aliceProGroup == null && aliceProBucket >= 0 && (aliceProBucket <= 999 && !"RU".equals(device.countryCode) && !"BY".equals(device.countryCode))) {
            aliceProGroup = "enabled_wo_alice_pro_promo";
         }

         if (aliceProGroup == null) {
            aliceProGroup = "alice_pro_disabled";
         }
      }

      if (aliceProGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         Map params;
         boolean matched;
         if ("enabled_with_alice_pro_promo".equals(aliceProGroup)) {
            params = SingletonMaps.of(1, "support_alice_pro_promo", "true");
            matched = true;
         } else {
            params = defaultParams;
            matched = false;
         }

         Map selectedParams = !matched && "enabled_wo_alice_pro_promo".equals(aliceProGroup)
                 ? SingletonMaps.of(1, "support_alice_pro_promo", "false") : params;
         experiments.put("alice_pro", new ExperimentValue(aliceProBucket, aliceProGroup, testIds, selectedParams));
      }

      String bookReaderGroup;
      if (excluded.contains("book_reader")) {
         bookReaderGroup = null;
      } else {
         bookReaderGroup = "default_enabled";
      }

      if (bookReaderGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         HashMap params = PairMaps.of("delete_downloaded_file", "false", "empty_library_link",
                 "ya-search-app-open://?uri=viewport%3A%2F%2F%3Ftext%3D%25D1%2587%25D1%2582%25D0%25BE%20%25D0%25BF%25D0%25BE%25D1%2587%25D0%25B8%25D1%2582%25D0%25B0%25D1%2582%25D1%258C%26ento%3D0oEi9sc3Quc2xtQ2h3S0JIUmxlSFFTRkhOZmIzUjVjR1U2VkdWNGRDOUNiMjlyUUc5dfJpqJ8eHg%252CZmlsdGVyLXBhcmFtcw%252C%252C%253DZ2VueHg%252CYWxsX2dlbnJlcw%252C%252CWFg%252Cc3VieHg%252CZnJlZQ%252C%252C&utm_source=reader_button",
                 12);
         params.put("facelift", "true");
         params.put("onboarding_cards_ids", "books_in_downloads_slide_1_searchapp,books_in_downloads_slide_2");
         params.put("open_book_from_files", "false");
         params.put("show_in_download_manager", "true");
         experiments.put("book_reader", new ExperimentValue(-2, bookReaderGroup, testIds, params));
      }

      String readabilityGroup;
      if (excluded.contains("readability_ajax_delay")) {
         readabilityGroup = null;
      } else {
         readabilityGroup = "default_enabled";
      }

      if (readabilityGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         HashMap params = SingletonMaps.of(2, "readability_ajax_min_resource_size_bytes", "1024");
         experiments.put("readability_ajax_delay", new ExperimentValue(-2, readabilityGroup, testIds, params));
      }

      String defaultPopupGroup;
      if (excluded.contains("new_default_popup")) {
         defaultPopupGroup = null;
      } else {
         defaultPopupGroup = "feature_enabled";
      }

      if (defaultPopupGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         HashMap params = PairMaps.of("activate_misclick", "2", "max_show", "10", 10);
         params.put("old_user_days_after_install", "92");
         params.put("old_user_days_since_last_show", "14");
         params.put("wave", "2");
         experiments.put("new_default_popup", new ExperimentValue(-2, defaultPopupGroup, testIds, params));
      }

      int turboAppsBucket;
      String turboAppsGroup;
      if (excluded.contains("turbo_apps")) {
         turboAppsBucket = -2;
         turboAppsGroup = null;
      } else {
         turboAppsBucket = ExperimentBuckets.bucketOf(bucketKey, "turbo_apps");
         if (forcedBucket != null) {
            turboAppsBucket = forcedBucket;
         }

         // Within 0..999, countries outside the five listed get the group that sets its one API
         // parameter to false. Listed countries, and any out-of-range bucket, fall to the default
         // group with empty params.
         if (turboAppsBucket >= 0 && turboAppsBucket <= 999 && !"RU".equals(device.countryCode) && !"KZ".equals(device.countryCode) && !"BY".equals(device.countryCode)
                 && !"UA".equals(device.countryCode) && !"UZ".equals(device.countryCode)) {
            turboAppsGroup = "enabled_without_psuid_outside_kubr";
         } else {
            turboAppsGroup = null;
         }

         if (turboAppsGroup == null) {
            turboAppsGroup = "default_enabled";
         }
      }

      if (turboAppsGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         Map params = "enabled_without_psuid_outside_kubr".equals(turboAppsGroup) ? SingletonMaps.of(1, "psuid_api_enabled", "false") : defaultParams;
         experiments.put("turbo_apps", new ExperimentValue(turboAppsBucket, turboAppsGroup, testIds, params));
      }

      int updateOnStartBucket;
      String updateOnStartGroup;
      if (excluded.contains("morda_update_on_start")) {
         updateOnStartBucket = -2;
         updateOnStartGroup = null;
      } else {
         updateOnStartBucket = ExperimentBuckets.bucketOf(bucketKey, "morda_update_on_start");
         if (forcedBucket != null) {
            updateOnStartBucket = forcedBucket;
         }

         // The first group needs a bucket in range on anything other than a KZ phone, and the
         // second needs a KZ phone. With a bucket in range exactly one of them applies, so the
         // default group appears only for out-of-range buckets.
         if (updateOnStartBucket >= 0 && updateOnStartBucket <= 999 && (!"KZ".equals(device.countryCode) || !"phone".equals(device.formFactor))) {
            updateOnStartGroup = "enabled_non_kz";
         } else {
            updateOnStartGroup = null;
         }

         if (updateOnStartGroup == null && updateOnStartBucket >= 0 && updateOnStartBucket <= 999 && "KZ".equals(device.countryCode) && "phone".equals(device.formFactor)) {
            updateOnStartGroup = "enabled_kz";
         }

         if (updateOnStartGroup == null) {
            updateOnStartGroup = "default_enabled";
         }
      }

      if (updateOnStartGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         Map params;
         boolean matched;
         if ("enabled_non_kz".equals(updateOnStartGroup)) {
            params = SingletonMaps.of(1, "payload", "voice_search_2024");
            matched = true;
         } else {
            params = defaultParams;
            matched = false;
         }

         Map selectedParams = !matched && "enabled_kz".equals(updateOnStartGroup) ? SingletonMaps.of(1, "payload", "morda_feed_ads_exp") : params;
         experiments.put("morda_update_on_start", new ExperimentValue(updateOnStartBucket, updateOnStartGroup, testIds, selectedParams));
      }

      String controlsGroup;
      if (excluded.contains("tweak_searchapp_controls")) {
         controlsGroup = null;
      } else {
         controlsGroup = "default_enabled";
      }

      if (controlsGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         HashMap params = PairMaps.of("appsearch_header", "false", "close_button", "true", 8);
         params.put("custom_header", "2");
         params.put("yellow_serp_omni", "false");
         experiments.put("tweak_searchapp_controls", new ExperimentValue(-2, controlsGroup, testIds, params));
      }

      String searchToBrowserGroup;
      if (excluded.contains("search_2_bro")) {
         searchToBrowserGroup = null;
      } else {
         searchToBrowserGroup = "default_enabled";
      }

      if (searchToBrowserGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         HashMap params = SingletonMaps.of(2, "tab_menu_items_codes", "abm6gSTfhpkjiQO4RrHnt18l7");
         experiments.put("search_2_bro", new ExperimentValue(-2, searchToBrowserGroup, testIds, params));
      }

      String thumbnailGroup;
      if (excluded.contains("thumbnail_database")) {
         thumbnailGroup = null;
      } else {
         thumbnailGroup = "default_enabled";
      }

      if (thumbnailGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         HashMap params = SingletonMaps.of(2, "maxSizeMegabytes", "50");
         experiments.put("thumbnail_database", new ExperimentValue(-2, thumbnailGroup, testIds, params));
      }

      String voiceSearch2024Group;
      if (excluded.contains("voice_search_2024") || !"KZ".equals(device.countryCode) && !"TR".equals(device.countryCode) || !"phone".equals(device.formFactor)) {
         voiceSearch2024Group = null;
      } else {
         voiceSearch2024Group = "default_enabled";
      }

      if (voiceSearch2024Group != null) {
         List testIds = ExperimentBuckets.testIds;
         HashMap params = PairMaps.of("neon_voice_search_red_microphone_enabled", "true",
                 "neon_voice_search_show_background_gradient", "false", 4);
         experiments.put("voice_search_2024", new ExperimentValue(-2, voiceSearch2024Group, testIds, params));
      }

      String facebookGroup;
      // Present for country BY or KZ, with no form-factor condition.
      if (excluded.contains("facebook_sdk") || !"BY".equals(device.countryCode) && !"KZ".equals(device.countryCode)) {
         facebookGroup = null;
      } else {
         facebookGroup = "default_enabled";
      }

      Map fallbackParams;
      if (facebookGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         // fallbackParams is the shared empty map on both branches, and the later entries reuse
         // it.
         experiments.put("facebook_sdk", new ExperimentValue(-2, facebookGroup, testIds, fallbackParams = defaultParams));
      } else {
         fallbackParams = defaultParams;
      }

      String booksBannerGroup;
      if (excluded.contains("books_div_banner")
              || !"RU".equals(device.countryCode) && !"KZ".equals(device.countryCode) && !"BY".equals(device.countryCode) && !"UA".equals(device.countryCode)) {
         booksBannerGroup = null;
      } else {
         booksBannerGroup = "default_enabled";
      }

      if (booksBannerGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         experiments.put("books_div_banner", new ExperimentValue(-2, booksBannerGroup, testIds, fallbackParams));
      }

      String modernVoiceGroup;
      if (excluded.contains("modern_voice_search") || !"KZ".equals(device.countryCode) || !"phone".equals(device.formFactor)) {
         modernVoiceGroup = null;
      } else {
         modernVoiceGroup = "default_enabled";
      }

      if (modernVoiceGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         experiments.put("modern_voice_search", new ExperimentValue(-2, modernVoiceGroup, testIds, fallbackParams));
      }

      String voiceSearchGroup;
      if (excluded.contains("voice_search") || !"KZ".equals(device.countryCode) || !"phone".equals(device.formFactor)) {
         voiceSearchGroup = null;
      } else {
         voiceSearchGroup = "default_enabled";
      }

      if (voiceSearchGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         HashMap params = PairMaps.of("additional_voice_search_locales", "kk-KZ", "force_voice_search_locale", "kk-KZ", 4);
         experiments.put("voice_search", new ExperimentValue(-2, voiceSearchGroup, testIds, params));
      }

      String summarizationGroup;
      // Needs one of five countries together with the phone form factor.
      if (excluded.contains("summarization") || !"RU".equals(device.countryCode) && !"KZ".equals(device.countryCode) && !"BY".equals(device.countryCode)
              && !"UA".equals(device.countryCode) && !"UZ".equals(device.countryCode) || !"phone".equals(device.formFactor)) {
         summarizationGroup = null;
      } else {
         summarizationGroup = "default_enabled";
      }

      if (summarizationGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         HashMap params = PairMaps.of("ignore_cache", "true", "menu_enabled", "true", 10);
         params.put("promo_popup_enabled", "true");
         params.put("show_icon_in_omnibox", "false");
         params.put("urls_whitelist", "true");
         experiments.put("summarization", new ExperimentValue(-2, summarizationGroup, testIds, params));
      }

      int storiesBucket;
      String storiesGroup;
      if (excluded.contains("div_stories_tutorial")) {
         storiesBucket = -2;
         storiesGroup = null;
      } else {
         storiesBucket = ExperimentBuckets.bucketOf(bucketKey, "div_stories_tutorial");
         if (forcedBucket != null) {
            storiesBucket = forcedBucket;
         }

         // The first group also requires device.timestampSeconds to be at or above a fixed
         // threshold, so an RU device below it falls to the second RU group. TR gets its own
         // group, and anything else, including out-of-range buckets, gets the default disabled
         // group.
         if (storiesBucket >= 0 && storiesBucket <= 999 && "RU".equals(device.countryCode) && device.timestampSeconds >= 1775520000L) {
            storiesGroup = "enabled_ru_2026_04_07_search_day";
         } else {
            storiesGroup = null;
         }

         if (storiesGroup == null && storiesBucket >= 0 && storiesBucket <= 999 && "RU".equals(device.countryCode)) {
            storiesGroup = "enabled_ru_2025_08_25_bts_day";
         }

         if (storiesGroup == null && storiesBucket >= 0 && storiesBucket <= 999 && "TR".equals(device.countryCode)) {
            storiesGroup = "enabled_tr";
         }

         if (storiesGroup == null) {
            storiesGroup = "default_disabled";
         }
      }

      if (storiesGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         Map params;
         boolean matched;
         if ("enabled_ru_2026_04_07_search_day".equals(storiesGroup)) {
            params = PairMaps.of("show_license", "true", "stories_config",
                    "div_story_searchapp_search_alice_ai:10000,div_story_searchapp_search_slices:10000", 2);
            matched = true;
         } else {
            params = fallbackParams;
            matched = false;
         }

         if (!matched && "enabled_ru_2025_08_25_bts_day".equals(storiesGroup)) {
            params = PairMaps.of("show_license", "true", "stories_config",
                    "div_story_searchapp_alice_homework_main:5000,div_story_searchapp_alice_homework_study:10000,div_story_searchapp_alice_homework_solve:5000,div_story_searchapp_alice_homework_tiles:5000",
                    2);
            matched = true;
         }

         // The TR map is assigned to params before its extra keys are added. Because it is the
         // same object, the stored entry sees all four keys.
         if (!matched && "enabled_tr".equals(storiesGroup)) {
            HashMap trParams = PairMaps.of("is_dark_theme_available", "false", "preset", "SEARCHAPP_YAZEKA_ONBOARDING", 4);
            params = trParams;
            trParams.put("show_license", "true");
            trParams.put("slide_duration", "3000");
         }

         experiments.put("div_stories_tutorial", new ExperimentValue(storiesBucket, storiesGroup, testIds, params));
      }

      String appLinksGroup;
      if (excluded.contains("external_applinks")) {
         appLinksGroup = null;
      } else {
         appLinksGroup = "enabled_external_applinks";
      }

      if (appLinksGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         HashMap params = SingletonMaps.of(2, "server_config_channel", "production_searchapp");
         experiments.put("external_applinks", new ExperimentValue(-2, appLinksGroup, testIds, params));
      }

      String sectionsGroup;
      if (excluded.contains("sections_v2") || !"RU".equals(device.countryCode)) {
         sectionsGroup = null;
      } else {
         sectionsGroup = "default_enabled";
      }

      if (sectionsGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         HashMap params = PairMaps.of("hide_bottom_bar_on_sections", "false", "hide_omni_on_sections", "true", 6);
         params.put("show_fabs_on_sections", "false");
         experiments.put("sections_v2", new ExperimentValue(-2, sectionsGroup, testIds, params));
      }

      String omniboxGroup;
      // Present everywhere except KZ and TR.
      if (excluded.contains("omnibox_visibility") || "KZ".equals(device.countryCode) || "TR".equals(device.countryCode)) {
         omniboxGroup = null;
      } else {
         omniboxGroup = "default_enabled";
      }

      if (omniboxGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         HashMap params = SingletonMaps.of(2, "hide_on_serp", "true");
         experiments.put("omnibox_visibility", new ExperimentValue(-2, omniboxGroup, testIds, params));
      }

      String serpLineGroup;
      // Uses the same country exclusion as the block above; baseParams is taken from the shared
      // empty map either way.
      if (excluded.contains("ssdk_serp_line") || "KZ".equals(device.countryCode) || "TR".equals(device.countryCode)) {
         serpLineGroup = null;
      } else {
         serpLineGroup = "default_enabled";
      }

      Map baseParams;
      if (serpLineGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         experiments.put("ssdk_serp_line", new ExperimentValue(-2, serpLineGroup, testIds, baseParams = fallbackParams));
      } else {
         baseParams = fallbackParams;
      }

      String aiChatGroup;
      if (excluded.contains("ai_chat_alice") || !"RU".equals(device.countryCode)) {
         aiChatGroup = null;
      } else {
         aiChatGroup = "default_enabled";
      }

      if (aiChatGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         HashMap params = PairMaps.of("cloud_settings_enabled", "true", "coral_icon_on_ntp", "true", 8);
         params.put("coral_icon_on_tab", "false");
         params.put("promo_onboarding", "true");
         experiments.put("ai_chat_alice", new ExperimentValue(-2, aiChatGroup, testIds, params));
      }

      String aliceV2Group;
      if (excluded.contains("alice_v2") || !"RU".equals(device.countryCode)) {
         aliceV2Group = null;
      } else {
         aliceV2Group = "default_enabled";
      }

      if (aliceV2Group != null) {
         List testIds = ExperimentBuckets.testIds;
         HashMap params = SingletonMaps.of(2, "hide_alice_cloud", "true");
         experiments.put("alice_v2", new ExperimentValue(-2, aliceV2Group, testIds, params));
      }

      String contextSearchGroup;
      if (excluded.contains("context_search_serp") || "RU".equals(device.countryCode)) {
         contextSearchGroup = null;
      } else {
         contextSearchGroup = "default_enabled";
      }

      if (contextSearchGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         HashMap params = SingletonMaps.of(2, "content_suggests_source", "NONE");
         experiments.put("context_search_serp", new ExperimentValue(-2, contextSearchGroup, testIds, params));
      }

      String safeBrowsingGroup;
      if (excluded.contains("safe_browsing_delay_verify_local_database")) {
         safeBrowsingGroup = null;
      } else {
         safeBrowsingGroup = "default_enabled";
      }

      if (safeBrowsingGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         HashMap params = SingletonMaps.of(2, "SafeBrowsingDelayVerifyMillis", "15000ms");
         experiments.put("safe_browsing_delay_verify_local_database", new ExperimentValue(-2, safeBrowsingGroup, testIds, params));
      }

      String widgetPromoGroup;
      // By precedence, this reads as excluded, or none of the six manufacturer strings, or neither
      // RU nor KZ, or not a phone. The entry needs a listed manufacturer, RU or KZ, and a phone.
      // Matching is exact and case-sensitive, which is why both spellings are listed.
      if (excluded.contains("transsion_widget_promo") || !"Tecno".equals(device.manufacturer) && !"TECNO".equals(device.manufacturer)
              && !"Infinix".equals(device.manufacturer) && !"INFINIX".equals(device.manufacturer) && !"TECNO MOBILE LIMITED".equals(device.manufacturer)
              && !"INFINIX MOBILITY LIMITED".equals(device.manufacturer) || !"RU".equals(device.countryCode) && !"KZ".equals(device.countryCode)
              || !"phone".equals(device.formFactor)) {
         widgetPromoGroup = null;
      } else {
         widgetPromoGroup = "default_enabled";
      }

      if (widgetPromoGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         HashMap params = PairMaps.of("clid", "13251902", "next_repeated_promotion_time_ms", "259200000", 10);
         params.put("second_repeated_promotion_time_ms", "604800000");
         params.put("system_like_degign", "true");
         params.put("wave", "5");
         experiments.put("transsion_widget_promo", new ExperimentValue(-2, widgetPromoGroup, testIds, params));
      }

      String promoEnvironmentGroup;
      if (excluded.contains("widget_promo_environment")) {
         promoEnvironmentGroup = null;
      } else {
         promoEnvironmentGroup = "default_enabled";
      }

      if (promoEnvironmentGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         HashMap params = SingletonMaps.of(2, "repeated_promotion_reworked", "true");
         experiments.put("widget_promo_environment", new ExperimentValue(-2, promoEnvironmentGroup, testIds, params));
      }

      int translatorBucket;
      String translatorGroup;
      if (excluded.contains("image_translator")) {
         translatorBucket = -2;
         translatorGroup = null;
      } else {
         translatorBucket = ExperimentBuckets.bucketOf(bucketKey, "image_translator");
         if (forcedBucket != null) {
            translatorBucket = forcedBucket;
         }

         // Five listed countries with a bucket in 0..999 get auto translation on, other countries
         // in range get it off, and out-of-range buckets get the default group. baseParams is
         // reassigned only for the first group, and this is its last use.
         if (translatorBucket >= 0 && translatorBucket <= 999 && ("RU".equals(device.countryCode) || "KZ".equals(device.countryCode) || "BY".equals(device.countryCode)
                 || "UA".equals(device.countryCode) || "UZ".equals(device.countryCode))) {
            translatorGroup = "enabled_kubru";
         } else {
            translatorGroup = null;
         }

         if (translatorGroup == null && translatorBucket >= 0 && translatorBucket <= 999) {
            translatorGroup = "enabled_other_countries";
         }

         if (translatorGroup == null) {
            translatorGroup = "default_enabled";
         }
      }

      if (translatorGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         boolean matched;
         if ("enabled_kubru".equals(translatorGroup)) {
            baseParams = SingletonMaps.of(1, "auto_translate", "true");
            matched = true;
         } else {
            matched = false;
         }

         Map selectedParams = !matched && "enabled_other_countries".equals(translatorGroup) ? SingletonMaps.of(1, "auto_translate", "false") : baseParams;
         experiments.put("image_translator", new ExperimentValue(translatorBucket, translatorGroup, testIds, selectedParams));
      }

      String ecomGroup;
      if (excluded.contains("ecom_orchestrator") || !"RU".equals(device.countryCode)) {
         ecomGroup = null;
      } else {
         ecomGroup = "feature_enabled";
      }

      if (ecomGroup != null) {
         List testIds = ExperimentBuckets.testIds;
         HashMap params = PairMaps.of("flags", "", "invalidate_only_injected_tabs", "true", 4);
         experiments.put("ecom_orchestrator", new ExperimentValue(-2, ecomGroup, testIds, params));
      }

      // The bucket key is passed on with the finished map. The entries are kept in a HashMap, so
      // the order they were added in is not kept.
      return ExperimentConfig.of(bucketKey, experiments);
   }

   // Skips the current element together with all of its nested children.
   public static void skipElement(XmlPullParser parser) throws IOException, XmlPullParserException {
      // Must be called with the parser on a START_TAG. Depth starts at 1 for that tag, rises on
      // each nested START_TAG (2) and falls on each END_TAG (3), and the method returns right
      // after the matching end tag. For example, on an element a holding an empty element b, depth
      // goes 1, 2, 1, 0.
      int depth = 1;
      while (depth > 0) {
         int next = parser.next();
         if (next != 2) {
            if (next != 3) {
               continue;
            }

            depth--;
            continue;
         }

         depth++;
      }
   }

   /**
    * The image field is typed BitmapImage, so the instanceof test only rejects null; a null image
    * is reported and null is returned.
    */
   public static final Bitmap frameBitmap(ImageFrame frame) {
      BitmapImage image = frame.image;
      if (image instanceof BitmapImage) {
         return image.bitmap;
      }

      ErrorReporter3.reportUnexpected();
      return null;
   }

   /**
    * Uses the same null-only rejection as frameBitmap, applied to a bare image.
    */
   public static final Bitmap bitmapOf(BitmapImage image) {
      if (image instanceof BitmapImage) {
         return image.bitmap;
      }

      ErrorReporter3.reportUnexpected();
      return null;
   }

   /**
    * Keeps frame.meta and frame.extra alongside the bitmap; a null image is reported and null
    * returned.
    */
   public static final BitmapFrame toBitmapFrame(ImageFrame frame) {
      BitmapImage image = frame.image;
      if (image instanceof BitmapImage) {
         Bitmap bitmap = image.bitmap;
         return new BitmapFrame(bitmap, frame.meta, frame.extra);
      }

      ErrorReporter3.reportUnexpected();
      return null;
   }

   /**
    * A BitmapDrawable returns its own bitmap without drawing, and a NinePatchDrawable always
    * returns null. Other drawables are rendered at their intrinsic size, with each missing
    * dimension taken from the current bounds. For example, a drawable with no intrinsic size and
    * 48 by 48 bounds becomes a 48 by 48 bitmap. Null is returned when a usable size still can't be
    * found.
    */
   public static Bitmap drawableToBitmap(Drawable drawable) {
      if (drawable instanceof BitmapDrawable) {
         return ((BitmapDrawable)drawable).getBitmap();
      }

      if (drawable instanceof NinePatchDrawable) {
         return null;
      }

      int width = drawable.getIntrinsicWidth();
      int height = drawable.getIntrinsicHeight();
      if (width <= 0 || height <= 0) {
         Rect bounds = drawable.getBounds();
         if (width <= 0) {
            width = bounds.width();
         }

         if (height <= 0) {
            height = bounds.height();
         }
      }

      if (width > 0 && height > 0) {
         // ARGB_8888 keeps alpha. setBounds replaces the drawable's own bounds with the bitmap
         // size, and the caller will see that change afterwards.
         Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(bitmap);
         drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
         drawable.draw(canvas);
         return bitmap;
      }

      return null;
   }

   /**
    * Masking with 15 removes the sign extension of a negative byte, so each nibble indexes 0..15
    * in the digit table. For example, 0x3A uses indices 3 and 10.
    */
   public static final String byteToHex(byte value) {
      char[] hexDigits = KeyTextureBinder.hexDigits;
      return new String(new char[]{hexDigits[value >> 4 & 15], hexDigits[value & 15]});
   }

   /**
    * Reverses the byte order: each mask isolates one byte, and the shift moves it to the mirrored
    * position. The top byte is shifted with >>> so sign bits do not leak in. For example,
    * 0x11223344 becomes 0x44332211.
    */
   public static final int reverseIntBytes(int value) {
      return (value & (int)255) << 24 | (value & (int)-16777216) >>> 24 | (value & 16711680) >>> 8 | (value & 65280) << 8;
   }

   /**
    * Applies the same per-byte mask-and-shift over eight bytes. For example, 0x0102030405060708
    * becomes 0x0807060504030201.
    */
   public static final long reverseLongBytes(long value) {
      return (value & 255L) << 56 | (value & -72057594037927936L) >>> 56 | (value & 71776119061217280L) >>> 40 | (value & 280375465082880L) >>> 24 | (value & 1095216660480L) >>> 8 | (value & 4278190080L) << 8 | (value & 16711680L) << 24 | (value & 65280L) << 40;
   }

   /**
    * Zero is returned directly, because the skip loop below would otherwise pass over all eight
    * positions. Otherwise the eight nibbles are laid out most significant first, and leading
    * characters equal to 48, the character '0', are skipped. A negative value has a non-zero top
    * nibble, so it keeps all eight digits.
    */
   public static final String intToHex(int value) {
      if (value == 0) {
         return "0";
      } else {
         char[] hexDigits = KeyTextureBinder.hexDigits;
         char[] chars = new char[]{hexDigits[value >> 28 & 15], hexDigits[value >> 24 & 15], hexDigits[value >> 20 & 15], hexDigits[value >> 16 & 15], hexDigits[value >> 12 & 15], hexDigits[value >> 8 & 15], hexDigits[value >> 4 & 15], hexDigits[value & 15]};

         // Skip leading zeros.
         int start;
         for (start = 0; start < 8 && chars[start] == 48; ++start) {
         }

         return kotlin.text.b.j(chars, start, 8);
      }
   }

   /**
    * Presizes the list to the combined size, then copies list1 followed by list2 into a new
    * ArrayList. Later changes to either input list do not affect the result.
    */
   public static ArrayList concatLists(List list1, List list2) {
      int size = list1.size();
      int listSize = list2.size() + size;
      ArrayList result = new ArrayList(listSize);
      result.addAll(list1);
      result.addAll(list2);
      return result;
   }

   /**
    * True only when VendorDetector returns one of the two listed DeviceVendor constants and
    * params.isReady() also holds.
    */
   public static final boolean isSamsungOrHuawei(ContextHolder adPayload, ProcessEnvironment params) {
      DeviceVendor.instance.getClass();
      DeviceVendor vendor = VendorDetector.detect();
      return (vendor == DeviceVendor.SAMSUNG || vendor == DeviceVendor.HUAWEI) && params.isReady();
   }

   /**
    * Relies on generic erasure: the cast to T is unchecked and disappears at runtime, so any
    * Throwable, checked or not, leaves the method without being declared or wrapped. The
    * RuntimeException return type lets callers write throw sneakyThrow(e), so the compiler sees
    * that path end there.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
