/*
 * A single Function0 whose invoke() chooses one of many small actions by a byte kind. Each action
 * casts the shared payload to a type specific to that case and uses the int value as its argument:
 * a list position, view id, PDF page index, string id or count. Some cases return a value; the
 * rest return Unit. The payload and value are plain mutable fields, so they must be set before
 * invoke runs. Any throwable raised inside is rethrown unchanged through sneakyThrow.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.pdf.PdfRenderer;
import android.graphics.pdf.PdfRendererPreV;
import android.view.ViewStub;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;
import androidx.collection.SimpleArrayMap;
import androidx.core.content.ContextCompat;

import com.yandex.android.common.logger.Log;
import com.yandex.browser.lib.dataimport.ImportGoogleDataActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.yandex.searchplugin.dialog.huawei.AliceHuaweiWakeupService;

public final class DispatchingFunction6 implements Function0 {
   /**
    * Picks the branch in invoke. Values 0 to 20 have their own cases; every other value falls to
    * the default, which treats the payload as a RequestDispatcher.
    */
   public final byte kind;
   public Object payload;
   /**
    * The one int argument passed to whichever case runs. The one-argument constructor leaves it at
    * 0 and leaves payload null.
    */
   public int value;

   public DispatchingFunction6(byte kind) {
      this.kind = kind;
   }

   public DispatchingFunction6(Object payload, int value, byte kind) {
      this.kind = kind;
      this.payload = payload;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      // JSONObject.put declares JSONException; it is rethrown unchecked below
      try {
         switch (kind) {
            case 0: {
               ConfigSource source = (ConfigSource) payload;
               int position = value;
               DialogState dialogState = (DialogState) source.dialogState;
               // The index and the positive result are stored in the dialog state before its
               // resource is released. The shortcut is then offered using the
               // "use_purple_shortcut" preference, which defaults to false.
               dialogState.selectedIndex = position;
               dialogState.result = DialogAction.DIALOG_POSITIVE;
               dialogState.controller.releaseResource();
               ((ObjectHolder) source.holder).tryShowShortcut(AppUtils2.getBooleanWithDefault(PrefKeys.store, "use_purple_shortcut", false));
               return Unit.INSTANCE;
            }
            case 1: {
               int position = value;
               // The state's value is read at invocation time, not at construction, so the
               // returned item reflects the latest list.
               return (ListItem) ((ItemsState) ((MutableState) payload).getValue()).items.get(position);
            }
            case 2:
               ((SelectionPresenter) payload).select(value);
               return Unit.INSTANCE;
            case 3: {
               ErrorPageViewModel viewModel = (ErrorPageViewModel) payload;
               int position = value;
               viewModel.callback.invoke(position);
               return Unit.INSTANCE;
            }
            case 4: {
               ActionTracker actionTracker = (ActionTracker) payload;
               int position = value;
               TrackerHelper tracker = actionTracker.tracker;
               boolean enabled = actionTracker.checker.isEnabled();
               // Calling getClass() only throws NullPointerException when the tracker field is
               // null, because record is called statically and does not use the instance.
               tracker.getClass();
               TrackerHelper.record(position, 4, enabled);
               return Unit.INSTANCE;
            }
            case 5: {
               AuthDialog dialog = (AuthDialog) payload;
               int position = value;
               AnalyticsLogger logger = LoggerFactory.getLogger("main");
               logger.logWithParams("googleimport_auth_canceled_dialog", CapacityMath.mapOf(new Pair("ordinal", Integer.valueOf(position))));
               // The cancel event, carrying the ordinal, is logged before the handler receives
               // CANCELED.
               dialog.handler.handle(AuthResult.CANCELED, false);
               return Unit.INSTANCE;
            }
            case 6: {
               InputKeyboardController controller = (InputKeyboardController) payload;
               int viewId = value;
               // findViewById returns null when the activity has no view with this id.
               return ((ImportGoogleDataActivity) controller.environment).findViewById(viewId);
            }
            case 7:
               return Boolean.valueOf(value == ((ViewHolderWithCallback) payload).getPosition());
            case 8: {
               ItemSelectionPresenter presenter = (ItemSelectionPresenter) payload;
               int position = value;
               if (Log.isEnabled()) {
                  MordaError.describe(position);
               }
               ResultSource listener = presenter.listener;
               SimpleArrayMap entriesMap = listener.entries;
               ArrayMap entries = listener.entries;
               // Nothing is reported or pruned when there are no entries, or when position is -1
               // while a restore is requested. In both cases the entries are kept as they are.
               if (entriesMap.c == 0 || (position == -1 && presenter.restoreRequested)) {
                  return Unit.INSTANCE;
               }
               boolean restoring = presenter.restoring;
               // The JSON report is only built when logging is enabled. The pruning and clearing
               // below run either way.
               if (Log.isEnabled()) {
                  JSONObject json = new JSONObject().put("cardsCount", entries.c);
                  EntryCollection values = (EntryCollection) entries.values();
                  int successCount = 0;
                  if (!values.items.isEmpty()) {
                     EntryIterator valuesIterator = (EntryIterator) values.iterator();
                     while (valuesIterator.hasNext()) {
                        BaseEntry entry = (BaseEntry) valuesIterator.next();
                        // Only DrawnEntry instances whose type equals "DRAWN" are counted. The
                        // negative-count branch guards against the int counter overflowing.
                        if (entry instanceof DrawnEntry && ((DrawnEntry) entry).type.equals("DRAWN") && ++successCount < 0) {
                           ListUtils2.checkOverflow();
                           throw null;
                        }
                     }
                  }
                  JSONObject withSuccess = json.put("successCount", successCount);
                  Collection allValues = entries.values();
                  ArrayList drawnEntries = new ArrayList();
                  EntryIterator allIterator = (EntryIterator) ((EntryCollection) allValues).iterator();
                  while (allIterator.hasNext()) {
                     Object next = allIterator.next();
                     if (next instanceof DrawnEntry) {
                        drawnEntries.add(next);
                     }
                  }
                  // Drawn entries are grouped by type, keeping the order in which each type first
                  // appears. For example, types A, B, A give {A: [e1, e3], B: [e2]}. Each group is
                  // then put under its type name as a key, which replaces any earlier key with the
                  // same name.
                  LinkedHashMap groups = new LinkedHashMap();
                  int size = drawnEntries.size();
                  int index = 0;
                  while (index < size) {
                     Object next = drawnEntries.get(index);
                     index++;
                     String type = ((DrawnEntry) next).type;
                     Object bucket = groups.get(type);
                     if (bucket == null) {
                        bucket = StringFormat.getOrCreate(type, groups);
                     }
                     ((List) bucket).add(next);
                  }
                  for (Map.Entry group : (Set<Map.Entry>) groups.entrySet()) {
                     withSuccess.put((String) group.getKey(), CollectionsKt.Z((Iterable) group.getValue(), null, null, null, new ValueFormatter((byte) 1), 31));
                  }
                  ErrorCollector errorCollector = new ErrorCollector((byte) 0);
                  errorCollector.source = listener;
                  Logger6.log();
                  JSONArray errors = new JSONArray();
                  errorCollector.invoke(errors);
                  // An empty array is turned into null, so the "errors" key appears only when the
                  // collector added at least one element. The same holds for "savingErrors" below.
                  if (errors.length() <= 0) {
                     errors = null;
                  }
                  if (errors != null) {
                     withSuccess.put("errors", errors);
                  }
                  ErrorCollector savingErrorCollector = new ErrorCollector((byte) 1);
                  savingErrorCollector.source = listener;
                  Logger6.log();
                  JSONArray savingErrors = new JSONArray();
                  savingErrorCollector.invoke(savingErrors);
                  if (savingErrors.length() <= 0) {
                     savingErrors = null;
                  }
                  if (savingErrors != null) {
                     withSuccess.put("savingErrors", savingErrors);
                  }
                  // "is_restoring" uses the flag captured before it is updated below. "error" is
                  // added only for a real position, meaning anything other than -1.
                  JSONObject report = withSuccess.put("is_restoring", restoring);
                  if (position != -1) {
                     report.put("error", MordaError.describe(position));
                  }
                  report.toString();
               }
               // The restoring flag takes the requested value only after the report, so the next
               // report sees this round's request.
               presenter.restoring = presenter.restoreRequested;
               ArraySet selectedItems = presenter.selectedItems;
               // Selected keys are dropped when their entry is a FailedEntry or has type "DRAWN".
               // Keys with no entry in the map stay. Removing through the iterator avoids
               // modifying the set while it is being iterated.
               EntryIterator selectedIterator = new EntryIterator(selectedItems);
               while (selectedIterator.hasNext()) {
                  BaseEntry entry = (BaseEntry) entries.get((String) selectedIterator.next());
                  if (entry != null && (entry instanceof FailedEntry || entry.type.equals("DRAWN"))) {
                     selectedIterator.remove();
                  }
               }
               // The entries are cleared last, because the pruning loop above still looks them up.
               entries.clear();
               return Unit.INSTANCE;
            }
            case 9: {
               final int initial = value;
               final Function0 source = (Function0) payload;
               return new ScalarState(initial, 0.0F, source);
            }
            case 10: {
               PdfHolder holder = (PdfHolder) payload;
               int pageIndex = value;
               // Cases 10 and 11 differ only in the renderer API. The PageInfo tag, 0 or 1,
               // records which page type it holds. A renderer allows one open page at a time, so
               // the caller must close this page before another is opened.
               PdfRenderer.Page page = ((PdfRenderer) holder.renderer).openPage(pageIndex);
               PageInfo pageInfo = new PageInfo((byte) 0);
               pageInfo.page = page;
               pageInfo.height = page.getHeight();
               pageInfo.width = page.getWidth();
               Logger6.log();
               return pageInfo;
            }
            case 11: {
               PdfHolder holder = (PdfHolder) payload;
               int pageIndex = value;
               PdfRendererPreV.Page page = ((PdfRendererPreV) holder.renderer).openPage(pageIndex);
               PageInfo pageInfo = new PageInfo((byte) 1);
               pageInfo.page = page;
               pageInfo.height = page.getHeight();
               pageInfo.width = page.getWidth();
               Logger6.log();
               return pageInfo;
            }
            case 12: {
               RendererHolder1 holder = (RendererHolder1) payload;
               int pageIndex = value;
               Object empty = PageHolder.EMPTY;
               PdfRenderer.Page page = holder.renderer.openPage(pageIndex);
               PageHolder pageHolder = new PageHolder();
               pageHolder.page = page;
               pageHolder.height = page.getHeight();
               pageHolder.width = page.getWidth();
               Logger6.log();
               return pageHolder;
            }
            case 13: {
               ViewFactoryHolder holder = (ViewFactoryHolder) payload;
               int viewType = value;
               return holder.source.provider.create(viewType);
            }
            case 14: {
               final ViewStub viewStub = (ViewStub) payload;
               final int fallbackTheme = value;
               final Context context = viewStub.getContext();
               // The style comes from the theme attribute. When the attribute does not resolve
               // (resource id 0), the passed value is used instead. The inflater is cloned into a
               // context carrying that style, so the stub's layout inflates with it. A stub can
               // only be inflated once, because inflation removes it from its parent.
               Context themedContext = new ThemeContextWrapper(context, 0);
               // theme attribute resource id
               TypedArray attributes = themedContext.obtainStyledAttributes(new int[]{2130971208});
               int defaultStyle = attributes.getResourceId(0, 0);
               // The typed array is recycled as soon as the single id has been read, before the
               // fallback decision.
               attributes.recycle();
               if (defaultStyle == 0) {
                  defaultStyle = fallbackTheme;
               }
               viewStub.setLayoutInflater(viewStub.getLayoutInflater().cloneInContext(new ThemeContextWrapper(themedContext, defaultStyle)));
               // layout resource id
               viewStub.setLayoutResource(2131625982);
               return viewStub.inflate();
            }
            case 15: {
               PaymentSdkController controller = (PaymentSdkController) payload;
               int stringId = value;
               // getString throws Resources.NotFoundException for an id that does not exist.
               return ((Activity) controller.host).getString(stringId);
            }
            case 16:
               ((SelectionHolder) payload).selectPosition(value);
               // Returns TRUE no matter what selectPosition did.
               return Boolean.TRUE;
            case 17:
               return ((ViewHolderBase) payload).getItem(value);
            case 18: {
               AliceHuaweiWakeupService service = (AliceHuaweiWakeupService) payload;
               int count = value;
               // The service stops when the count is not positive or the record-audio permission
               // is not granted; checkSelfPermission returns 0 only when it is granted.
               if (count <= 0 || ContextCompat.checkSelfPermission(service, "android.permission.RECORD_AUDIO") != 0) {
                  service.stop();
               } else {
                  Object sessionState = WakeupSession.STATE;
                  TaskExecutor executor = MultiComponentHolder.get(((RootComponent) AppGraph.getRoot()).wakeupModule.componentKey).getCoreComponent().getExecutor();
                  WakeupReporter reporter = MultiComponentHolder.get(((RootComponent) AppGraph.getRoot()).wakeupModule.componentKey).getWakeupReporter();
                  // The session is wired to the executor and the service, and the callback is
                  // installed on the state holder, all before the task is executed. This way the
                  // task finds service.session already set.
                  WakeupSession session = new WakeupSession(0);
                  session.executor = executor;
                  session.service = service;
                  reporter.sink.report(new WakeupEvent(2, null, (byte) 3));
                  ServiceStateHolder stateHolder = service.stateHolder;
                  LifecycleSource callback = new LifecycleSource((byte) 29);
                  callback.target = session;
                  Logger6.log();
                  stateHolder.callback = callback;
                  Logger6.log();
                  service.session = session;
                  WakeupTask task = new WakeupTask();
                  task.service = service;
                  task.count = count;
                  Logger6.log();
                  executor.execute(task);
               }
               return Unit.INSTANCE;
            }
            case 19: {
               ListPadder padder = (ListPadder) payload;
               int count = value;
               ArrayList secondary = padder.secondary;
               ArrayList primary = padder.primary;
               // Resizes the primary list to exactly count, padding with Bounds.EMPTY. The
               // secondary list is only grown, and only when the primary grows; it is never
               // trimmed. For example, primary 2, secondary 1 and count 4 add two bounds and three
               // placeholders. Count 1 trims the primary to one and leaves the secondary alone.
               // dirty is set only when the size changed, and shrinking needs count of at least 0.
               int size = primary.size();
               if (size < count) {
                  int missing = count - size;
                  for (int i = 0; i < missing; i++) {
                     primary.add(Bounds.EMPTY);
                  }
                  if (secondary.size() < count) {
                     int missingSecondary = count - secondary.size();
                     for (int i = 0; i < missingSecondary; i++) {
                        secondary.add(new Placeholder());
                     }
                  }
                  padder.dirty = true;
               } else if (size > count) {
                  primary.subList(count, size).clear();
                  padder.dirty = true;
               }
               return Unit.INSTANCE;
            }
            case 20: {
               int position = value;
               ((PositionSetter) payload).setPosition(position);
               return Unit.INSTANCE;
            }
            default:
               ((RequestDispatcher) payload).dispatch(value);
               return Unit.INSTANCE;
         }
      } catch (Throwable thrown) {
         // Every throwable, checked or not, leaves invoke unchanged and unwrapped, including
         // JSONException.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The cast to the erased type parameter lets a checked exception pass as unchecked. The
    * RuntimeException return type lets callers write throw in front of the call.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
