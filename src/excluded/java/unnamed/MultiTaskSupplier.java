/*
 * Lazily produces a value or runs a side effect, with the branch picked by the kind byte and the
 * input taken from payload. invoke reads payload once, casts it to the type that kind expects, and
 * returns either a freshly built object, a looked-up value, or Unit.INSTANCE after an action. Kind
 * and payload must agree, because a mismatched payload fails with ClassCastException. Nothing is
 * cached, so each invoke repeats its work and builds new objects.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.yandex.fintechsdk.features.error.internal.presentation.ErrorFragment;
import com.yandex.quark.actionScheduler.internal.exactTime.storage.database.ExactTimeJobDatabase_Impl;
import com.yandex.smartcamera.docscanner.impl.DocScannerResultViewAbs;
import com.yandex.smartcamera.docscanner.impl.DocScannerTrackerResultViewImpl;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.yandex.video.m3.list_player_manager.impl.PlayerItemsController;

public final class MultiTaskSupplier implements Function0 {
    /**
     * Selects the branch in invoke. Kinds 0 to 28 have their own case, and every other value,
     * including negative ones, falls to the ValueBox default.
     */
    public final byte kind;
    /**
     * The byte-only constructor leaves this null until a caller assigns it. Most kinds dereference
     * it, so invoking while it is still null throws.
     */
    public Object payload;

    public MultiTaskSupplier(byte kind) {
        this.kind = kind;
    }

    /**
     * Fixes kind to 1, so every invoke wraps this config in a new ScanConfigProvider.
     */
    public MultiTaskSupplier(ScanConfig config) {
        this.kind = 1;
        this.payload = config;
    }

    @Override
    public final Object invoke() {
        Object payload = this.payload;
        switch (this.kind) {
            case 0:
                Object event = payload;
                TooltipPopup popup = ((TooltipController2) event).popupWindow;
                // Checking isShowing first makes a repeated invoke do nothing once the popup is
                // gone.
                if (popup.isShowing()) {
                    popup.dismiss();
                }
                return Unit.INSTANCE;
            case 1:
                ScanConfig config = (ScanConfig) payload;
                return new ScanConfigProvider(config);
            case 2:
                DocScannerBaseView controller = (DocScannerBaseView) payload;
                int baseFlags = DocScannerBaseView.BASE_FLAGS;
                // The payload must really be a DocScannerView, since the getter is reached only
                // through that cast.
                return ((DocScannerView) controller).getDocScannerCameraControlsController();
            case 3:
                DocScannerView docScannerView = (DocScannerView) payload;
                int viewFlags = DocScannerView.VIEW_FLAGS;
                return new DocScannerViewHelper(docScannerView);
            case 4:
                DocScannerImageItemView docScannerImageItemView = (DocScannerImageItemView) payload;
                int deleteIconState = DocScannerImageItemView.DELETE_ICON_STATE;
                docScannerImageItemView.layoutDeleteIcon();
                return Unit.INSTANCE;
            case 5:
                ResultPresenterFactory factory = (ResultPresenterFactory) payload;
                ResultPresenter presenter = new ResultPresenter();
                // The presenter gets the factory's listener and a back reference to the factory
                // before the init hook runs.
                presenter.listener = factory.listener;
                presenter.factory = factory;
                InitHooks.onInit();
                return presenter;
            case 6:
                ((DocScannerResultViewAbs) ((ViewRef) payload).view).updateResult(true);
                return Unit.INSTANCE;
            case 7:
                View resultView = (DocScannerTrackerResultViewImpl) payload;
                int resultFlags = DocScannerTrackerResultViewImpl.RESULT_FLAGS;
                // The dimension is read as an integer pixel size from the view's resources and
                // then boxed as a Float.
                return Float.valueOf((float) resultView.getResources().getDimensionPixelSize(2131170213));
            case 8:
                ScanEngineProvider scanEngineProvider = (ScanEngineProvider) payload;
                DocumentEngine scanEngine = scanEngineProvider.createDocumentEngine();
                // The provider may return no engine. Settings are applied only to a real engine,
                // and a null result is handed back unchanged.
                if (scanEngine != null) {
                    scanEngine.configure(scanEngineProvider.settings);
                }
                return scanEngine;
            case 9:
                TrackEngineProvider trackEngineProvider = (TrackEngineProvider) payload;
                DocumentEngine trackEngine = trackEngineProvider.createDocumentEngine();
                // Same flow as kind 8, but using the tracking provider and its settings.
                if (trackEngine != null) {
                    trackEngine.configure(trackEngineProvider.settings);
                }
                return trackEngine;
            case 10:
                return ((ValueComputation) payload).compute();
            case 11:
                // Hands back the payload itself. A null payload passes through, and anything that
                // is not a CharSequence throws.
                return (CharSequence) payload;
            case 12:
                return ResourceUtils.load((Context) ((MultiTypeHolder2) payload).owner);
            case 13:
                Object service = ((FragmentActivity) ((ClientBuilder) payload).host).getSystemService("download");
                // Returns null when the host has no such service, instead of failing on the cast.
                return service != null ? (DownloadManager) service : null;
            case 14:
                KindSelection selection = (KindSelection) payload;
                return KindFormatter.format(selection.kind, (Iterable) selection.items);
            case 15:
                PickerHost pickerHost = (PickerHost) payload;
                PickerAction pickerAction = new PickerAction();
                pickerAction.host = pickerHost;
                InitHooks.onInit();
                return pickerAction;
            case 16:
                // Walks binding, content, container and root in turn; each hop must be non-null.
                return (LinearLayout) ((ScreenBinding) ((BindingHolder) payload).binding).content().container.root;
            case 17:
                BadgeSource badge = (BadgeSource) payload;
                DrawAction drawAction = new DrawAction((byte) 1);
                drawAction.target = badge;
                InitHooks.onInit();
                return drawAction;
            case 18:
                Context context = ((StreamFileHost) payload).context;
                // The external files directory can be null, so directory creation is attempted
                // only when one is returned.
                File externalFilesDir = context.getExternalFilesDir(null);
                if (externalFilesDir != null) {
                    externalFilesDir.mkdirs();
                }
                File externalFilesDir2 = context.getExternalFilesDir(null);
                if (externalFilesDir2 != null) {
                    externalFilesDir2.mkdirs();
                }
                File file = new File(externalFilesDir2, "stream.dat");
                // An older stream.dat is removed so the new stream starts from a fresh file.
                if (file.exists()) {
                    file.delete();
                }
                FileOutputStream stream;
                try {
                    stream = new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    // The checked exception leaves invoke unchanged through sneakyThrow. The throw
                    // keyword only satisfies the compiler, since sneakyThrow never returns.
                    throw sneakyThrow(e);
                }
                // The caller owns the returned stream and must close it.
                return new DataOutputStream(stream);
            case 19:
                Function1 onAction = ((CloseableSheet) payload).onAction;
                // With no callback registered, the close request is dropped.
                if (onAction != null) {
                    onAction.invoke(ActionType.CLOSE);
                }
                return Unit.INSTANCE;
            case 20:
                PanelOwner panelOwner = (PanelOwner) payload;
                PanelBinder panelBinder = new PanelBinder();
                panelBinder.owner = panelOwner;
                InitHooks.onInit();
                return panelBinder;
            case 21:
                // The factory builds the view on every call, and nothing is stored.
                return (View) ((ViewFactory) ((LazyViewHolder) payload).factory).invoke();
            case 22:
                // Looks up the bind-card root id inside the view returned by requireView on the
                // primary.
                return Views.findRequired(R.id.y_pay_bind_card_root_view, ((BaseActivity2) ((ComponentBridge) payload).primary).requireView());
            case 23:
                PlayerItemsController itemsController = (PlayerItemsController) payload;
                // Builds diagnostic text: this fixed prefix followed by the ids of all current
                // items.
                StringBuilder sb = new StringBuilder("Can not find visible item in items list. First call onUpdateItemsList. items = ");
                ArrayList items = itemsController.items;
                DebugChecks.verify(false, itemsController.config);
                List list = items;
                ArrayList itemIds = new ArrayList(CollectionsUtil.sizeOrDefault(list, 10));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // Each element is cast to PlayerItem, and only its id goes into the message.
                    itemIds.add(((PlayerItem) iterator.next()).id);
                }
                sb.append(CollectionsKt.Z(itemIds, null, null, null, null, 63));
                return sb.toString();
            case 24:
                Iterable sourceItems = ((ItemFilterSource) payload).items;
                // Collects the items whose mapped status is 1. The HashSet drops items that
                // compare equal.
                HashSet selected = new HashSet();
                for (Object item : sourceItems) {
                    int status = ((SyncItem) item).status();
                    int mapped;
                    // Status 0 never indexes the table and is treated like an ignored entry (-1).
                    if (status == 0) {
                        mapped = -1;
                    } else {
                        // Non-zero statuses are translated through the STATUS_ORDINALS table
                        // before the decision below.
                        mapped = StatusMappings.STATUS_ORDINALS[CommonUtils5.decrementNonZero(status)];
                    }
                    if (mapped == -1) {
                        continue;
                    }
                    if (mapped == 1) {
                        selected.add(item);
                        continue;
                    }
                    // Mapped values 2 and 3 are skipped. Any other value ends the scan through
                    // throwNoWhenBranch.
                    if (mapped != 2 && mapped != 3) {
                        ErrorReporter3.throwNoWhenBranch();
                        return null;
                    }
                }
                return selected;
            case 25:
                ErrorFragment fragment = (ErrorFragment) payload;
                PropertyRef[] properties = ErrorFragment.DELEGATED_PROPERTIES;
                // The error source comes from the fragment's component. The returned holder starts
                // with Unit as its value and carries that source.
                ErrorSource source = ((SourceProvider3) fragment.getComponentHolder().component.sourceProvider).getSource();
                Unit unit = Unit.INSTANCE;
                StateHolder stateHolder = new StateHolder(unit);
                stateHolder.source = source;
                InitHooks.onInit();
                return stateHolder;
            case 26:
                ExactTimeJobDatabase_Impl database = (ExactTimeJobDatabase_Impl) payload;
                // Assembles the DAO for this database. Two codec-backed adapters share
                // Codecs.DEFAULT, then the database is attached, and the query helper is built
                // last, after the other fields are set.
                ExactTimeJobDao dao = new ExactTimeJobDao();
                EntityAdapter entityAdapter = new EntityAdapter();
                ConverterFunction converterFunction = new ConverterFunction((byte) 28);
                Codec codec = Codecs.DEFAULT;
                entityAdapter.converter = CodecAdapters.create(codec, converterFunction);
                InitHooks.onInit();
                dao.entityAdapter = entityAdapter;
                dao.typeConverter = new DefaultConverter((byte) 20);
                FieldAdapter fieldAdapter = new FieldAdapter((byte) 1);
                fieldAdapter.converter = CodecAdapters.create(codec, new MappingFunction((byte) 11));
                InitHooks.onInit();
                dao.secondaryAdapter = fieldAdapter;
                dao.database = database;
                // The query helper receives the DAO before the DAO stores the helper, so the two
                // end up referencing each other.
                DaoQueries queries = new DaoQueries((byte) 0);
                queries.dao = dao;
                InitHooks.onInit();
                dao.queryHelper = queries;
                InitHooks.onInit();
                return dao;
            case 27:
                // Builds a new loader from the holder's context on each call and returns its load
                // result.
                return new ResourceLoader(((ContextHolder) payload).context).load();
            case 28:
                NativeHandle nativeHandle = ((HandleOwner) payload).handle;
                // Releases the native handle only when one is present; the field itself is left as
                // is.
                if (nativeHandle != null) {
                    nativeHandle.release();
                }
                return Unit.INSTANCE;
            default:
                // Fallback for every unmatched kind: returns whatever value the box currently
                // holds.
                return ((ValueBox) payload).value;
        }
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception object is thrown as is,
        // whatever its checked type.
        throw (T) thrown;
    }
}
