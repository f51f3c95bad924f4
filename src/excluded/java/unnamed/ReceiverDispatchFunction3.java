/*
 * A Kotlin zero-argument function reference whose invoke performs one of many bound calls on its
 * receiver, chosen by the kind byte. The constructors fill in the reference metadata (owner class,
 * method name and JVM signature) in one of three ways: from explicit arguments, as a fixed
 * folder-close entry with kind 16, or through helpers that derive it from the kind. invoke itself
 * reads only kind and receiver. Most branches return Unit, while kinds 4, 18 and 19 return a value
 * taken from the receiver. The receiver must have the type its branch casts to, or invoke fails
 * with ClassCastException.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.activity.result.ActivityResultLauncher;

import com.yandex.quark.utils.Disposable;
import com.yandex.smartcam.tracking.view.TrackingResultsView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ReceiverDispatchFunction3 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    // Selects which bound receiver call invoke() performs.
    public final byte kind;

    /**
     * Passes every piece of reference metadata straight through; kind is stored separately and is
     * not checked against that metadata.
     */
    public ReceiverDispatchFunction3(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    public ReceiverDispatchFunction3(FolderBottomsheetHost folderBottomsheetHost) {
        super(0, folderBottomsheetHost, FolderBottomsheetHost.class, "onFolderBottomsheetClosed", "onFolderBottomsheetClosed()V", 0);
        // Kind 16 is the folder-close branch of invoke, which matches the method named here.
        this.kind = 16;
    }

    public ReceiverDispatchFunction3(byte kind, Object receiver) {
        // The helpers are static because they have to run inside the super call, before any
        // instance field exists.
        super(0, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0);
        this.kind = kind;
    }

    private static Class ownerOf(byte kind) {
        // Kinds 6 and 7 map to ConfigurationHost, and 9 to 15 map to ImageSearchPresenter. Every
        // other kind, including 16 and above, falls back to ArticleMenuController.
        switch (kind) {
            case 6:
            case 7:
                return ConfigurationHost.class;
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return ImageSearchPresenter.class;
            default:
                return ArticleMenuController.class;
        }
    }

    private static String nameOf(byte kind) {
        // Example: kind 12 gives "openCamera", and kind 7 falls to the default "reload", so kind 7
        // is described as ConfigurationHost.reload.
        switch (kind) {
            case 6:
                return "onConfigurationChanged";
            case 9:
            case 12:
            case 14:
                return "openCamera";
            case 10:
            case 13:
            case 15:
                return "openGallery";
            case 11:
                return "pickFile";
            default:
                return "reload";
        }
    }

    private static String signatureOf(byte kind) {
        // Kind 11 carries a module-suffixed name in its signature. Every other kind except 6 is
        // built as its name plus "()V", so kind 10 gives "openGallery()V".
        switch (kind) {
            case 6:
                return "onConfigurationChanged()V";
            case 11:
                return "pickFile$smartcamera()V";
            default:
                return nameOf(kind) + "()V";
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((BottomsheetController) this.receiver).open();
                return Unit.INSTANCE;
            case 1:
                ((BottomsheetController) this.receiver).close();
                return Unit.INSTANCE;
            case 2:
                ((BottomsheetController) this.receiver).close();
                return Unit.INSTANCE;
            case 3: {
                // Kinds 3 and 7 both move a ReloadController to RELOADING while keeping the two
                // parameters its state currently holds, read from stateHolder at the time of the
                // call.
                ReloadController reloadController = ((ArticleMenuController) this.receiver).viewModel;
                reloadController.getClass();
                reloadController.applyState(ReloadState.RELOADING, ((ReloadParams) reloadController.stateHolder.get()).first, ((ReloadParams) reloadController.stateHolder.get()).second);
                return Unit.INSTANCE;
            }
            case 4:
                // One of the branches that returns a value instead of Unit.
                return ((PassportUiWrapper) this.receiver).getValue();
            case 5:
                ((SessionController) this.receiver).refresh();
                return Unit.INSTANCE;
            case 6: {
                ReloadController reloadController = ((ConfigurationHost) this.receiver).controller;
                // activeController serves only as a gate: refresh is called when the predicate
                // accepts the controller, and nothing happens otherwise.
                ReloadController activeController = null;
                if (Predicates.test(reloadController)) {
                    activeController = reloadController;
                }
                if (activeController != null) {
                    reloadController.refresh();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ReloadController reloadController = ((ConfigurationHost) this.receiver).controller;
                reloadController.getClass();
                reloadController.applyState(ReloadState.RELOADING, ((ReloadParams) reloadController.stateHolder.get()).first, ((ReloadParams) reloadController.stateHolder.get()).second);
                return Unit.INSTANCE;
            }
            case 8:
                ((Disposable) this.receiver).dispose();
                return Unit.INSTANCE;
            case 9:
                ((ImageSearchPresenter) this.receiver).openCamera();
                return Unit.INSTANCE;
            case 10:
                ((ImageSearchPresenter) this.receiver).openGallery();
                return Unit.INSTANCE;
            case 11: {
                ImageSearchPresenter imageSearchPresenter = (ImageSearchPresenter) this.receiver;
                // The event is logged before the launcher is created, so it is recorded even if
                // launching then throws.
                imageSearchPresenter.analytics.get().logEvent("IMAGE_SEARCH_OMNIBOX_FILE_PICKER_OPENED");
                ActivityResultLauncher launcher = imageSearchPresenter.launcherFactory.createLauncher(imageSearchPresenter.callback);
                // The accepted MIME types are read from the "supported_file_types" option, with
                // the comma-separated list here as the default argument, and are passed on
                // together with a comma delimiter.
                launcher.launch(new FileChooserIntent(StringsKt.m0(AppUtils2.getStringOption(AppContext.INSTANCE, "supported_file_types", "text/*,application/vnd.adobe.pdf,application/msword,image/jpeg,image/png,image/webp,image/jpg,image/svg+xml,application/vnd.openxmlformats-officedocument.wordprocessingml.document,application/vnd.openxmlformats-officedocument.spreadsheetml.template,application/vnd.openxmlformats-officedocument.spreadsheetml.sheet,application/vnd.ms-excel,application/vnd.ms-excel.sheet.macroenabled.12,application/vnd.ms-excel.template.macroenabled.12,application/pdf"), new String[]{","}, false, 0, 6)));
                return Unit.INSTANCE;
            }
            case 12:
                ((ImageSearchPresenter) this.receiver).openCamera();
                return Unit.INSTANCE;
            case 13:
                ((ImageSearchPresenter) this.receiver).openGallery();
                return Unit.INSTANCE;
            case 14:
                ((ImageSearchPresenter) this.receiver).openCamera();
                return Unit.INSTANCE;
            case 15:
                ((ImageSearchPresenter) this.receiver).openGallery();
                return Unit.INSTANCE;
            case 16: {
                FolderBottomsheetHost folderBottomsheetHost = (FolderBottomsheetHost) this.receiver;
                FolderState folderState = folderBottomsheetHost.state;
                ModeProvider modeProvider = folderState.mode;
                // With no mode there is nothing to dismiss or route; the mode is cleared to null
                // in either case.
                if (modeProvider != null) {
                    // The sheet is dismissed only when flags reports enabled and the sheet is
                    // visible; routing the content view happens either way.
                    if (folderBottomsheetHost.flags.isEnabled() && modeProvider.isSheetVisible()) {
                        ((BottomsheetDismisser) ((ReferenceHolder) folderBottomsheetHost.dismisser.getRef()).get()).dismiss();
                    }
                    folderBottomsheetHost.router.route(modeProvider.getContentView(), TabType.TAB_FOLDER_BOTTOMSHEET);
                }
                folderState.mode = null;
                return Unit.INSTANCE;
            }
            case 17:
                ((HuaweiAnalyticsHost) this.receiver).getAnalytics().logEvent("IMAGE_SEARCH_HUAWEI_CLOSE");
                return Unit.INSTANCE;
            case 18:
                return ((ViewSource) this.receiver).getView();
            case 19:
                return ((TrackingResultsView) this.receiver).getViewMatrix();
            case 20: {
                GestureHandler gestureHandler = (GestureHandler) this.receiver;
                GestureState gestureState = gestureHandler.state;
                // The gesture state is refreshed from the captured points before the drag is
                // inspected.
                gestureState.setPoints((ArrayList) ((EventBus) ((SafDocument) gestureHandler.pointSource).primary).capturedFirst);
                DragState dragState = gestureState.drag;
                // A drag still at its origin needs no animation, so the branch returns Unit
                // without posting anything.
                if (!dragState.isAtOrigin()) {
                    TransformState transformState = gestureHandler.transform;
                    PointF target = (PointF) dragState.target;
                    PointF source = (PointF) dragState.source;
                    HitMode hitMode = HitMode.NONE;
                    EasingFactory easingFactory = EasingCurves.DEFAULT;
                    float downX = dragState.downX;
                    easingFactory.getClass();
                    EasingCurves easing = EasingFactory.create(downX);
                    ParameterizedValue parameterizedValue = transformState.parameterized;
                    Matrix matrix = transformState.getMatrix();
                    // A locked transform is posted with false.
                    boolean unlocked = !transformState.locked;
                    parameterizedValue.getClass();
                    // Target and source are mapped through the current transform matrix together,
                    // so index 0 is the mapped target and index 1 is the mapped source.
                    PointF[] mappedPoints = ItemLookup2.mapPoints(matrix, false, new PointF[]{target, source});
                    // The curve runs from the mapped target to the mapped source, with no hit mode
                    // and an easing built from the drag's downX.
                    parameterizedValue.post(new ControllerBridge(new CurvePoints(mappedPoints[0], mappedPoints[1], hitMode), easing, (byte) 13), unlocked);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ErrorNotifier errorNotifier = ((ThemeEditorViewModel) this.receiver).themeTitle;
                Boolean value = Boolean.FALSE;
                errorNotifier.getClass();
                // Kind 21 sets themeTitle to false and kind 23 sets it to true; kind 22 clears
                // keyStateB the same way.
                errorNotifier.updateState(null, value);
                return Unit.INSTANCE;
            }
            case 22: {
                ErrorNotifier errorNotifier = ((ThemeEditorViewModel) this.receiver).keyStateB;
                Boolean value = Boolean.FALSE;
                errorNotifier.getClass();
                errorNotifier.updateState(null, value);
                return Unit.INSTANCE;
            }
            case 23: {
                ErrorNotifier errorNotifier = ((ThemeEditorViewModel) this.receiver).themeTitle;
                Boolean value = Boolean.TRUE;
                errorNotifier.getClass();
                errorNotifier.updateState(null, value);
                return Unit.INSTANCE;
            }
            case 24: {
                ThemeEditorViewModel themeEditorViewModel = (ThemeEditorViewModel) this.receiver;
                EditorState editorState = themeEditorViewModel.previewState;
                if (editorState != null) {
                    // The pending preview is cleared before it is dispatched, so it is handed over
                    // once, and a later call finds null and takes the CLEAR path.
                    themeEditorViewModel.previewState = null;
                    HashUtil.dispatch(themeEditorViewModel.renderer, editorState, themeEditorViewModel);
                } else {
                    themeEditorViewModel.updatePreview(null, null, null, SaveOptions.CLEAR);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                ErrorNotifier errorNotifier = ((ThemeEditorViewModel) this.receiver).isEditing;
                // Kinds 25 and 26 both reset isEditing to NONE.
                ImageSaveStatus imageSaveStatus = ImageSaveStatus.NONE;
                errorNotifier.getClass();
                errorNotifier.updateState(null, imageSaveStatus);
                return Unit.INSTANCE;
            }
            case 26: {
                ErrorNotifier errorNotifier = ((ThemeEditorViewModel) this.receiver).isEditing;
                ImageSaveStatus imageSaveStatus = ImageSaveStatus.NONE;
                errorNotifier.getClass();
                errorNotifier.updateState(null, imageSaveStatus);
                return Unit.INSTANCE;
            }
            case 27: {
                ErrorNotifier errorNotifier = ((ThemeSource) this.receiver).notifier;
                errorNotifier.getClass();
                errorNotifier.updateState(null, StatusKind.IDLE);
                return Unit.INSTANCE;
            }
            case 28: {
                DebouncedAction debouncedAction = (DebouncedAction) this.receiver;
                // Kind 28 and the default branch behave the same: the stored action runs only
                // while pending is true, and pending is not changed here.
                if (debouncedAction.pending) {
                    debouncedAction.action.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                DebouncedAction debouncedAction = (DebouncedAction) this.receiver;
                if (debouncedAction.pending) {
                    debouncedAction.action.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
