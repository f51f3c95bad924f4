/*
 * One Function1 implementation that routes each call to one of many unrelated receivers, chosen by
 * the byte id fixed at construction. The receiver and the reflective name and signature go to
 * FunctionReferenceImpl. invoke casts the receiver and the argument to the types its id expects
 * and returns Unit for every id except 21, which returns the recognizer's result. The ids cover
 * footer hints, update and track events, image URIs, sound, haptic and numeric settings, transform
 * and zoom values, split-install start results, page indexes, scroll listeners and theme-editor
 * function-key state. A receiver or argument of the wrong type for the id fails with
 * ClassCastException.
 */
package unnamed;

import android.net.Uri;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class DispatchingFunction1 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * Ids 0 to 28 have explicit cases; any other value falls to the default branch, which sets the
     * theme editor's function-key opacity.
     */
    public final byte $id;

    /**
     * General form: the caller supplies every piece of reference metadata along with the dispatch
     * id, and it must pair the id with a receiver of the type that id's case casts to.
     */
    public DispatchingFunction1(int arity, Object receiver, Class owner, String name, String signature, int flags, byte id) {
        super(arity, receiver, owner, name, signature, flags);
        this.$id = id;
    }

    /**
     * Binds id 4; the receiver is typed Object here but must be an ImageUriHandler when invoked.
     */
    public DispatchingFunction1(Object receiver) {
        super(1, receiver, ImageUriHandler.class, "handleFileUri", "handleFileUri(Landroid/net/Uri;)V", 0);
        this.$id = (byte) 4;
    }

    /**
     * Binds id 22, the install session's start-result handler.
     */
    public DispatchingFunction1(InstallSessionObserver receiver) {
        super(1, receiver, InstallSessionObserver.class, "onSessionStart", "onSessionStart(Lcom/yandex/browser/dfm/session/InstallSession$StartResult;)V", 0);
        this.$id = (byte) 22;
    }

    @Override
    public final Object invoke(Object obj) {
        byte id = this.$id;
        // Used only as the loop index for id 25.
        int i = 0;
        switch (id) {
            case 0:
                OptionalDetails optionalDetails = (OptionalDetails) obj;
                FooterHintController hintController = (FooterHintController) this.receiver;
                // Acts only while the hint has not started; started is set before the presenter
                // shows the text, so one controller shows at most one hint through this path.
                if (!hintController.started) {
                    // The text starts empty, so the blank check below always falls back to the
                    // details' footer.
                    String str = "";
                    if (StringsKt.isBlank(str)) {
                        str = optionalDetails.footer;
                    }
                    // A blank footer registers the controller's listener with the host instead of
                    // showing anything; a non-blank footer is shown only if canShow allows it.
                    if (StringsKt.isBlank(str)) {
                        HintHost hintHost = hintController.host;
                        asyncTask7 hintListener = hintController.listener;
                        ListenerRegistry listenerRegistry = (ListenerRegistry) hintHost.listeners;
                        listenerRegistry.add(hintListener);
                    } else if (hintController.canShow()) {
                        hintController.started = true;
                        hintController.presenter = (HintPresenter) hintController.presenterProvider.get();
                        hintController.presenter.show(str);
                    }
                }
                return Unit.INSTANCE;
            // Ids 1 and 2 do the same thing: forward the event to UpdateEventHandler.handle.
            case 1:
                ((UpdateEventHandler) this.receiver).handle((UpdateEvent) obj);
                return Unit.INSTANCE;
            case 2:
                ((UpdateEventHandler) this.receiver).handle((UpdateEvent) obj);
                return Unit.INSTANCE;
            case 3:
                ((TrackDataHandler) this.receiver).onTrackData((TrackData) obj);
                return Unit.INSTANCE;
            // A null URI does nothing. Otherwise any pending session operation is cancelled first,
            // and only then is a source event wrapping the URI dispatched.
            case 4:
                Uri uri = (Uri) obj;
                ImageUriHandler imageUriHandler = (ImageUriHandler) this.receiver;
                serviceKey2[] delegatedProperties = ImageUriHandler.delegatedProperties;
                if (uri == null) {
                    imageUriHandler.getClass();
                } else {
                    PendingOperation pendingOperation = imageUriHandler.session.pendingOperation;
                    if (pendingOperation != null) {
                        pendingOperation.cancel();
                    }
                    UriSourceWrapper uriSourceWrapper = new UriSourceWrapper(uri);
                    imageUriHandler.dispatch(new SourceEvent(uriSourceWrapper));
                }
                return Unit.INSTANCE;
            // Ids 5, 6, 9 and 10 write a boolean setting by launching a coroutine on the token
            // store's scope and dispatcher, so the write finishes after invoke returns. They
            // differ only in the byte passed to BooleanSettingUpdate: 3, 2, 0 and 1.
            case 5:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                TokenStore tokenStore = ((SoundPoolViewModel) this.receiver).owner.tokenStore;
                kotlinx.coroutines.BuildersKt.launch$default((CoroutineScope5) tokenStore.scope, (kotlinx.coroutines.CoroutineDispatcher) tokenStore.dispatcher, null, new BooleanSettingUpdate(tokenStore, booleanValue, null, (byte) 3), 2, null);
                return Unit.INSTANCE;
            case 6:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                TokenStore tokenStore2 = ((SoundPoolViewModel) this.receiver).owner.tokenStore;
                kotlinx.coroutines.BuildersKt.launch$default((CoroutineScope5) tokenStore2.scope, (kotlinx.coroutines.CoroutineDispatcher) tokenStore2.dispatcher, null, new BooleanSettingUpdate(tokenStore2, booleanValue2, null, (byte) 2), 2, null);
                return Unit.INSTANCE;
            // Vibrates for the given number of milliseconds at the default amplitude (-1), and
            // only on devices that report a vibrator. Any exception is swallowed, including the
            // one createOneShot throws for a duration of 0 or less.
            case 7:
                int intValue = ((Number) obj).intValue();
                HapticsHelper hapticsHelper = ((SoundPoolViewModel) this.receiver).repository;
                long duration = (long) intValue;
                Vibrator vibrator = hapticsHelper.vibrator;
                if (vibrator.hasVibrator()) {
                    try {
                        vibrator.vibrate(VibrationEffect.createOneShot(duration, -1));
                    } catch (Exception ignored) {
                    }
                }
                return Unit.INSTANCE;
            // Id 8 writes an int setting asynchronously, in the same way as the boolean ids.
            case 8:
                int intValue2 = ((Number) obj).intValue();
                TokenStore tokenStore3 = ((SoundPoolViewModel) this.receiver).owner.tokenStore;
                kotlinx.coroutines.BuildersKt.launch$default((CoroutineScope5) tokenStore3.scope, (kotlinx.coroutines.CoroutineDispatcher) tokenStore3.dispatcher, null, new IntSettingUpdate(tokenStore3, intValue2, null, (byte) 4), 2, null);
                return Unit.INSTANCE;
            case 9:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                TokenStore tokenStore4 = ((SoundPoolViewModel) this.receiver).owner.tokenStore;
                kotlinx.coroutines.BuildersKt.launch$default((CoroutineScope5) tokenStore4.scope, (kotlinx.coroutines.CoroutineDispatcher) tokenStore4.dispatcher, null, new BooleanSettingUpdate(tokenStore4, booleanValue3, null, (byte) 0), 2, null);
                return Unit.INSTANCE;
            case 10:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                TokenStore tokenStore5 = ((SoundPoolViewModel) this.receiver).owner.tokenStore;
                kotlinx.coroutines.BuildersKt.launch$default((CoroutineScope5) tokenStore5.scope, (kotlinx.coroutines.CoroutineDispatcher) tokenStore5.dispatcher, null, new BooleanSettingUpdate(tokenStore5, booleanValue4, null, (byte) 1), 2, null);
                return Unit.INSTANCE;
            // Plays the standard keypress sound from the view model's sound pool holder, passing
            // the float argument through.
            case 11:
                float floatValue = ((Number) obj).floatValue();
                ((SoundPlayer) ((SoundPoolViewModel) this.receiver).soundPoolHolder.getValue()).playSound(KeySound.KEYPRESS_STANDARD, floatValue);
                return Unit.INSTANCE;
            case 12:
                // Id 12 writes a float setting asynchronously through FloatSettingUpdate.
                float floatValue2 = ((Number) obj).floatValue();
                TokenStore tokenStore6 = ((SoundPoolViewModel) this.receiver).owner.tokenStore;
                kotlinx.coroutines.BuildersKt.launch$default((CoroutineScope5) tokenStore6.scope, (kotlinx.coroutines.CoroutineDispatcher) tokenStore6.dispatcher, null, new FloatSettingUpdate(tokenStore6, floatValue2, null, (byte) 2), 2, null);
                return Unit.INSTANCE;
            // Ids 13 and 14 overwrite cached transform data; 13 wraps the spec in a new
            // CachedTransform.
            case 13:
                TransformSpec transformSpec = (TransformSpec) obj;
                TransformState transformState = (TransformState) this.receiver;
                transformState.getClass();
                transformState.cachedTransform = new CachedTransform(transformSpec);
                return Unit.INSTANCE;
            case 14:
                float floatValue3 = ((Number) obj).floatValue();
                ((TransformState) this.receiver).cachedScale = floatValue3;
                return Unit.INSTANCE;
            // Ids 15, 17 and 19 store the input times scaleFactor and then run onChanged; for
            // example 2.0 with a scaleFactor of 0.5 stores 1.0. Ids 16, 18 and 20 pass the raw
            // value to setValue instead.
            case 15:
                float floatValue4 = ((Number) obj).floatValue();
                ZoomController zoomController = (ZoomController) this.receiver;
                zoomController.scaledValue = floatValue4 * zoomController.scaleFactor;
                zoomController.onChanged.run();
                return Unit.INSTANCE;
            case 16:
                float floatValue5 = ((Number) obj).floatValue();
                ((ZoomController) this.receiver).setValue(floatValue5);
                return Unit.INSTANCE;
            case 17:
                float floatValue6 = ((Number) obj).floatValue();
                ZoomController zoomController2 = (ZoomController) this.receiver;
                zoomController2.scaledValue = floatValue6 * zoomController2.scaleFactor;
                zoomController2.onChanged.run();
                return Unit.INSTANCE;
            case 18:
                float floatValue7 = ((Number) obj).floatValue();
                ((ZoomController) this.receiver).setValue(floatValue7);
                return Unit.INSTANCE;
            case 19:
                float floatValue8 = ((Number) obj).floatValue();
                ZoomController zoomController3 = (ZoomController) this.receiver;
                zoomController3.scaledValue = floatValue8 * zoomController3.scaleFactor;
                zoomController3.onChanged.run();
                return Unit.INSTANCE;
            case 20:
                float floatValue9 = ((Number) obj).floatValue();
                ((ZoomController) this.receiver).setValue(floatValue9);
                return Unit.INSTANCE;
            // The only id whose return value is not Unit.
            case 21:
                return ((VoiceEngine) ((RecognizerProvider) this.receiver)).startRecognition((RecognitionOptions) obj);
            // Nothing happens when the observer has no session. Status 1 finishes with an "already
            // installed" state exception naming the modules. Status 2 finishes with the result's
            // error, or with a generic exception naming the modules if there is none. Any other
            // status leaves the session running.
            case 22:
                InstallStartResult startResult = (InstallStartResult) obj;
                InstallSessionObserver observer = (InstallSessionObserver) this.receiver;
                SplitSession session = observer.session;
                if (session != null) {
                    byte status = startResult.status;
                    if (status != (byte) 1) {
                        if (status == (byte) 2) {
                            Exception error = startResult.error;
                            if (error == null) {
                                StringBuilder sb = new StringBuilder("Session ");
                                sb.append(session.moduleNames());
                                sb.append(" failed for unknown reason");
                                error = new Exception(sb.toString());
                            }
                            if (error instanceof SplitInstallException) {
                                SplitInstallException installException = (SplitInstallException) error;
                                // Error code -1 records the deferral time from the observer's
                                // clock and finishes with a wrapping "Deferred install started"
                                // exception; every other code finishes with the original error.
                                if (installException.getErrorCode() == -1) {
                                    session.markDeferred(observer.clock.now());
                                    observer.finish(new InstallStateException("Deferred install started", installException));
                                } else {
                                    observer.finish(error);
                                }
                            } else {
                                observer.finish(error);
                            }
                        }
                    } else {
                        StringBuilder sb3 = new StringBuilder("Splits ");
                        sb3.append(session.moduleNames());
                        sb3.append(" already installed");
                        observer.finish(new InstallStateException(sb3.toString(), null));
                    }
                }
                return Unit.INSTANCE;
            // true steps the index back by one and false steps it forward; for example, index 3
            // with true becomes 2. Any bounds are left to setIndex.
            case 23:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                PageIndexHolder pageIndexHolder = (PageIndexHolder) this.receiver;
                pageIndexHolder.setIndex(booleanValue5 ? pageIndexHolder.getIndex() - 1 : pageIndexHolder.getIndex() + 1);
                return Unit.INSTANCE;
            // Id 24 sets the index directly from the number.
            case 24:
                ((PageIndexHolder) this.receiver).setIndex(((Number) obj).intValue());
                return Unit.INSTANCE;
            // Invokes each registered listener in list order with the scroll event. Because the
            // size is read once before the loop, listeners added during dispatch are not called in
            // this pass.
            case 25:
                ScrollEvent scrollEvent = (ScrollEvent) obj;
                ArrayList arrayList = ((EventDispatcher) this.receiver).listeners;
                int size = arrayList.size();
                while (i < size) {
                    Object listener = arrayList.get(i);
                    i++;
                    ((Function1) listener).invoke(scrollEvent);
                }
                return Unit.INSTANCE;
            // Builds a new editor state whose layout has one boolean replaced, then publishes it
            // through StateEmitter.update with the renderer and view model.
            case 26:
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                ThemeEditorViewModel themeEditorViewModel = (ThemeEditorViewModel) (SettingsReceiver) this.receiver;
                EditorState editorState = (EditorState) themeEditorViewModel.editorStateHolder.state.getValue();
                editorState = EditorState.copy(editorState, null, LayoutState.copy(editorState.layout, false, 0, 0.0f, false, 0, booleanValue6, 0, 0, 223), null, null, null, null, null, null, null, 509);
                StateEmitter.update(themeEditorViewModel.renderer, editorState, themeEditorViewModel);
                return Unit.INSTANCE;
            case 27:
                ((ThemeEditorViewModel) (SettingsReceiver) this.receiver).resetTargetStyle((KeyAppearanceGroup) obj);
                return Unit.INSTANCE;
            // Toggles the function-key flag for the current settings key. Enabling restores the
            // colors saved for that key, consuming the saved entry. If nothing was saved, the
            // colors are derived from the layout tint, the tint strength and the theme accent,
            // with the tint passed as null when tinting is off; the resolved color then fills both
            // color slots and both custom flags are cleared. Disabling saves the current colors
            // under the key and leaves them unchanged.
            case 28:
                boolean booleanValue7 = ((Boolean) obj).booleanValue();
                ThemeEditorViewModel themeEditorViewModel2 = (ThemeEditorViewModel) (SettingsReceiver) this.receiver;
                ErrorNotifier errorNotifier = themeEditorViewModel2.themeMode;
                EditorState editorState2 = (EditorState) themeEditorViewModel2.editorStateHolder.state.getValue();
                AnimatorConfig animatorConfig = themeEditorViewModel2.themeCache;
                FuncKeysState funcKeys;
                if (booleanValue7) {
                    FuncKeysState restored;
                    SettingsKey settingsKey = (SettingsKey) errorNotifier.getValue();
                    FuncKeysState funcKeysState = editorState2.funcKeys;
                    // Removing rather than reading the entry means one saved snapshot is restored
                    // only once.
                    ValueKey3 valueKey3 = (ValueKey3) ((LinkedHashMap) animatorConfig.savedFuncKeys).remove(settingsKey);
                    if (valueKey3 == null) {
                        restored = null;
                    } else {
                        restored = FuncKeysState.copy(funcKeysState, false, valueKey3.color, valueKey3.opacity, valueKey3.customColor, valueKey3.secondaryColor, valueKey3.customSecondaryColor, 0, 0, 193);
                    }
                    if (restored == null) {
                        LayoutState layoutState = editorState2.layout;
                        ChannelKeys tintColor = ChannelKeys.of(layoutState.tintColor);
                        if (!layoutState.tintEnabled) {
                            tintColor = null;
                        }
                        ValueRange resolveTintColor = ThemeEditorViewModel.resolveTintColor(tintColor, layoutState.tintStrength, editorState2.theme.accent);
                        FuncKeysState funcKeysState2 = editorState2.funcKeys;
                        long color = resolveTintColor.color;
                        restored = FuncKeysState.copy(funcKeysState2, false, color, resolveTintColor.opacity, false, color, false, 0, 0, 225);
                    }
                    funcKeys = restored;
                } else {
                    SettingsKey settingsKey2 = (SettingsKey) errorNotifier.getValue();
                    FuncKeysState funcKeysState3 = editorState2.funcKeys;
                    Map map = (LinkedHashMap) animatorConfig.savedFuncKeys;
                    long color2 = funcKeysState3.color;
                    float opacity = funcKeysState3.opacity;
                    boolean customColor = funcKeysState3.customColor;
                    long secondaryColor = funcKeysState3.secondaryColor;
                    boolean customSecondaryColor = funcKeysState3.customSecondaryColor;
                    ValueKey3 savedState = new ValueKey3(opacity, color2, secondaryColor, customColor, customSecondaryColor);
                    // Overwrites any earlier snapshot for the same key.
                    map.put(settingsKey2, savedState);
                    funcKeys = editorState2.funcKeys;
                }
                // In both branches the chosen function-key state gets the new flag value before
                // the state is published.
                EditorState newState = EditorState.copy(editorState2, null, null, FuncKeysState.copy(funcKeys, booleanValue7, 0, 0.0f, false, 0, false, 0, 0, 254), null, null, null, null, null, null, 507);
                StateEmitter.update(themeEditorViewModel2.renderer, newState, themeEditorViewModel2);
                return Unit.INSTANCE;
            // Replaces only the function-key opacity, the same slot the restore path fills from
            // the saved opacity, then publishes the new state.
            default:
                float floatValue10 = ((Number) obj).floatValue();
                ThemeEditorViewModel themeEditorViewModel3 = (ThemeEditorViewModel) (SettingsReceiver) this.receiver;
                EditorState editorState3 = (EditorState) themeEditorViewModel3.editorStateHolder.state.getValue();
                editorState3 = EditorState.copy(editorState3, null, null, FuncKeysState.copy(editorState3.funcKeys, false, 0, floatValue10, false, 0, false, 0, 0, 251), null, null, null, null, null, null, 507);
                StateEmitter.update(themeEditorViewModel3.renderer, editorState3, themeEditorViewModel3);
                return Unit.INSTANCE;
        }
    }
}
