/*
 * Routes one three-argument Kotlin function call to one of many receiver objects, picking the
 * behavior from the byte kind fixed at construction. A caller builds an instance with a receiver
 * of the type its kind expects, then calls invoke. Each case casts both the receiver and the
 * arguments, so a kind that doesn't match its receiver or argument types fails with
 * ClassCastException only when invoke runs. Most cases forward to one receiver method or update
 * receiver state and return Unit. Cases 3, 12, 18, 19 and 21 return the receiver call's own result
 * instead.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;

import androidx.collection.ArrayMap;

import com.yandex.auth.browser.api.account.AccountUid;
import com.yandex.smartcam.view.ScalableLayout;
import com.yandex.smartcamera.crop.CropImageView;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * The super constructor keeps the receiver, and every case in invoke reads it back through
 * this.receiver, so the receiver's runtime type must fit the chosen kind.
 */
public final class DispatchingFunction3 extends kotlin.jvm.internal.FunctionReferenceImpl implements FlagTransformFunction {
    /**
     * Selects the switch case in invoke: 0 to 21 have their own cases, and any other value,
     * negative ones included, runs the default branch.
     */
    public final byte kind;

    /**
     * Reflection metadata goes to the super class unchanged; only kind affects what invoke does.
     */
    public DispatchingFunction3(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Fixes arity 3 and the onLoginProcessFinished signature for a CashbackPaymentScreen receiver;
     * it only works with kinds 8 to 11, the cases that cast the receiver to that type.
     */
    public DispatchingFunction3(CashbackPaymentScreen receiver, byte kind) {
        super(3, receiver, CashbackPaymentScreen.class, "onLoginProcessFinished", "onLoginProcessFinished(Lcom/yandex/browser/portal/auth/impl/login/LoginFlowProcess;ILcom/yandex/auth/browser/api/account/AccountUid;)V", 0);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        byte b = this.kind;
        // Shared index for the listener loops in cases 4 and 5; each call runs one case, so it
        // always starts at 0.
        int i = 0;
        // Stays null so the unreachable crop-mode path in case 2 returns null rather than Unit.
        Unit unit = null;
        switch (b) {
            case (byte) 0:
                ((AlarmCapability) this.receiver).report((String) arg0, (String) arg1, (String) arg2);
                return Unit.INSTANCE;
            // Zooms the crop image by factor arg0 around the pivot (arg1, arg2) in view
            // coordinates.
            case (byte) 1:
                float f = ((Number) arg0).floatValue();
                float f2 = ((Number) arg1).floatValue();
                float f3 = ((Number) arg2).floatValue();
                CropImageView cropImageView = (CropImageView) this.receiver;
                RectF rectF = cropImageView.cropRect;
                Matrix imageMatrix = cropImageView.imageMatrix;
                RoundedBorderDrawable cropBorderDrawable = cropImageView.cropBorderDrawable;
                RectF rectF2 = cropImageView.imageRect;
                // A non-finite factor would leave the matrix unusable, so the whole case is
                // skipped and the image stays unchanged.
                if (!Float.isInfinite(f) && !Float.isNaN(f)) {
                    float dx;
                    float dy;
                    // postScale applies after the existing transform, so the pivot is a view
                    // point: with factor 2 and pivot (100, 100), a point at x 150 moves to 100 + 2
                    // * (150 - 100) = 200.
                    imageMatrix.postScale(f, f, f2, f3);
                    cropImageView.onMatrixChanged();
                    // Refreshes imageRect from the scaled matrix so the offsets below measure the
                    // image as it now sits.
                    cropImageView.mapImageRect(rectF2);
                    Calculator calculator = cropImageView.offsetCalculator;
                    // With no calculator set, both offsets stay zero and the scaled image is not
                    // shifted.
                    if (calculator != null) {
                        RectF bounds2 = cropBorderDrawable.bounds;
                        OffsetCalculator offsetCalculator = (OffsetCalculator) calculator;
                        dx = offsetCalculator.offsetX(rectF2, rectF, 0.0f);
                        dy = offsetCalculator.offsetY(rectF2, rectF, 0.0f);
                    } else {
                        dy = 0.0f;
                        dx = 0.0f;
                    }
                    // Skips translating when both offsets are zero.
                    if (dx != 0.0f || dy != 0.0f) {
                        imageMatrix.postTranslate(dx, dy);
                    }
                    // Called a second time because the translation changed the matrix again after
                    // the first notification.
                    cropImageView.onMatrixChanged();
                    CropImageView.updateCropState(cropImageView, null, null, null, null, 0.0f, 0.0f, 63);
                    cropBorderDrawable.updatePath();
                    cropImageView.invalidate();
                }
                return Unit.INSTANCE;
            // Crops the bitmap to the rectangle in arg1, hands the piece to the image fetcher,
            // then logs an event chosen by the crop mode.
            case (byte) 2:
                Bitmap bitmap = (Bitmap) arg0;
                RectF rectF3 = (RectF) arg1;
                CropMode cropMode = (CropMode) arg2;
                SmartCropHandler smartCropHandler = (SmartCropHandler) this.receiver;
                EventLogger eventLogger = smartCropHandler.eventLogger;
                ImageFetcher imageFetcher = smartCropHandler.imageFetcher;
                // Clamps the rectangle to pixel indices: for a 200 x 100 bitmap, (-10, 5, 250,
                // 120) becomes (0, 5, 199, 99).
                float left = bitmap.getWidth() - 1.0f;
                rectF3.left = Math.max(rectF3.left, 0.0f);
                rectF3.top = Math.max(rectF3.top, 0.0f);
                rectF3.right = Math.min(left, rectF3.right);
                rectF3.bottom = Math.min(bitmap.getHeight() - 1.0f, rectF3.bottom);
                // Orders the edges so that left is not greater than right and top is not greater
                // than bottom before the emptiness check.
                rectF3.sort();
                if (!rectF3.isEmpty()) {
                    // Widths and heights are truncated to int and capped at the bitmap's size.
                    Bitmap cropped = Bitmap.createBitmap(bitmap, (int) rectF3.left, (int) rectF3.top, Math.min(bitmap.getWidth(), (int) rectF3.width()), Math.min(bitmap.getHeight(), (int) rectF3.height()));
                    imageFetcher.invoke(cropped, rectF3);
                    // Ordinal 0 logs nothing, 1 and 2 log a change event, 3 logs a resize event,
                    // and any other value reports an unreachable state and returns null.
                    int ordinal = cropMode.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1 || ordinal == 2) {
                            RectBoundsFunction changeFunction = new RectBoundsFunction((byte) 1);
                            changeFunction.bounds = rectF3;
                            Logger6.init();
                            eventLogger.log("IMAGE_SEARCH_SMART_CROP_CHANGE", changeFunction);
                        } else if (ordinal == 3) {
                            RectBoundsFunction resizeFunction = new RectBoundsFunction((byte) 0);
                            resizeFunction.bounds = rectF3;
                            Logger6.init();
                            eventLogger.log("IMAGE_SEARCH_SMART_CROP_RESIZE", resizeFunction);
                        } else {
                            ErrorReporter3.reportUnreachable();
                            return unit;
                        }
                    }
                }
                unit = Unit.INSTANCE;
                return unit;
            case (byte) 3:
                // Passes only the first two arguments to the two-argument function and returns its
                // result; arg2 is ignored.
                return ((Function2) this.receiver).invoke(arg0, arg1);
            // Handles a failed dictionary install: it notifies error listeners first and then logs
            // an install event with the language, type and source.
            case (byte) 4:
                int intValue = ((Number) arg0).intValue();
                DictionaryInfo info = (DictionaryInfo) arg1;
                Throwable error = (Throwable) arg2;
                SearchConfig searchConfig = (SearchConfig) this.receiver;
                searchConfig.dictionaryState.getClass();
                String fromCode = EmptyProvider2.fromCode(intValue);
                String type = info.languageTag;
                // Integer.parseInt throws NumberFormatException if the part taken from languageTag
                // is not numeric, and then no listener is notified.
                int key = Integer.parseInt(StringsKt.v0(':', type, type));
                String name = StringsKt.s0(':', type);
                ArrayList listeners = searchConfig.getListeners();
                int size = listeners.size();
                // Iterates by index up to the size read before the loop.
                while (i < size) {
                    Object listener = listeners.get(i);
                    i++;
                    ((DictionaryListener) listener).onError(name, error);
                }
                SettingsCache value = (SettingsCache) searchConfig.holder.value;
                ArrayMap newParams = value.newParams();
                newParams.put("lang", name);
                newParams.put("type", DictionaryTypes.typeName(key));
                // A code with no known source name is logged as unknown instead of null.
                if (fromCode == null) {
                    fromCode = "unknown";
                }
                newParams.put("source", fromCode);
                value.logEvent(false, "dictionary_repository", "install", newParams, error);
                return Unit.INSTANCE;
            // Reports a dictionary result: each listener gets the int from arg2 and the language
            // name taken from languageTag.
            case (byte) 5:
                ((Number) arg0).intValue();
                DictionaryInfo dictionaryInfo = (DictionaryInfo) arg1;
                int intValue2 = ((Number) arg2).intValue();
                SearchConfig searchConfig2 = (SearchConfig) this.receiver;
                searchConfig2.dictionaryState.getClass();
                String lang = dictionaryInfo.languageTag;
                StringsKt.v0(':', lang, lang);
                String name2 = StringsKt.s0(':', lang);
                ArrayList listeners2 = searchConfig2.getListeners();
                int size2 = listeners2.size();
                while (i < size2) {
                    Object listener2 = listeners2.get(i);
                    i++;
                    ((DictionaryListener) listener2).onResult(intValue2, name2);
                }
                return Unit.INSTANCE;
            // Starts a new request: it records the request with its uptime timestamp, cancels any
            // running job, and launches a new coroutine in the controller's scope.
            case (byte) 6:
                RequestInfo requestInfo = (RequestInfo) arg0;
                Uri uri = (Uri) arg1;
                RequestCallback requestCallback = (RequestCallback) arg2;
                RequestController requestController = (RequestController) this.receiver;
                requestController.owner.getClass();
                long uptimeMillis = SystemClock.uptimeMillis();
                requestController.request = new Request3(uptimeMillis, requestInfo, uri, requestCallback);
                Request2 job = requestController.job;
                // Cancelling first means only the most recent request keeps working; older results
                // are abandoned.
                if (job != null) {
                    job.cancel(null);
                }
                requestController.job = kotlinx.coroutines.BuildersKt.launch$default(requestController.scope, null, null, new RequestCoroutine(requestController, null, (byte) 5), 3, null);
                return Unit.INSTANCE;
            // Saves the current permissions state as JSON, then stores the three strings.
            case (byte) 7:
                String name3 = (String) arg0;
                String name4 = (String) arg1;
                String value2 = (String) arg2;
                PermissionsCapabilityBridge permissionsCapabilityBridge = (PermissionsCapabilityBridge) this.receiver;
                permissionsCapabilityBridge.getClass();
                AbstractJsonSerializer abstractJsonSerializer = AbstractJsonSerializer.DEFAULT_JSON;
                PermissionsState value3 = permissionsCapabilityBridge.buildPermissionsState();
                abstractJsonSerializer.getClass();
                PermissionsState.Companion.serializer();
                // The snapshot is built and persisted before store runs, so this step always comes
                // first.
                permissionsCapabilityBridge.persist(abstractJsonSerializer.encodeToString(PermissionsStateSerializer.INSTANCE, value3));
                permissionsCapabilityBridge.store(name3, name4, value2);
                return Unit.INSTANCE;
            // Kinds 8, 9, 10 and 11 all make the same call, with arg1 unboxed to int.
            case (byte) 8:
                LoginFlowProcess loginFlowProcess = (LoginFlowProcess) arg0;
                int intValue3 = ((Number) arg1).intValue();
                AccountUid accountUid = (AccountUid) arg2;
                ((CashbackPaymentScreen) this.receiver).onLoginProcessFinished(loginFlowProcess, intValue3, accountUid);
                return Unit.INSTANCE;
            case (byte) 9:
                LoginFlowProcess loginFlowProcess2 = (LoginFlowProcess) arg0;
                int intValue4 = ((Number) arg1).intValue();
                AccountUid accountUid2 = (AccountUid) arg2;
                ((CashbackPaymentScreen) this.receiver).onLoginProcessFinished(loginFlowProcess2, intValue4, accountUid2);
                return Unit.INSTANCE;
            case (byte) 10:
                LoginFlowProcess loginFlowProcess3 = (LoginFlowProcess) arg0;
                int intValue5 = ((Number) arg1).intValue();
                AccountUid accountUid3 = (AccountUid) arg2;
                ((CashbackPaymentScreen) this.receiver).onLoginProcessFinished(loginFlowProcess3, intValue5, accountUid3);
                return Unit.INSTANCE;
            case (byte) 11:
                LoginFlowProcess loginFlowProcess4 = (LoginFlowProcess) arg0;
                int intValue6 = ((Number) arg1).intValue();
                AccountUid accountUid4 = (AccountUid) arg2;
                ((CashbackPaymentScreen) this.receiver).onLoginProcessFinished(loginFlowProcess4, intValue6, accountUid4);
                return Unit.INSTANCE;
            // Adds a details tag only for the default route in the DETAILS section, and returns
            // the builder in every case so the caller can keep using it.
            case (byte) 12:
                Route route = (Route) arg0;
                Section section = (Section) arg1;
                ComponentBuilder componentBuilder = (ComponentBuilder) arg2;
                DetailsController detailsController = (DetailsController) this.receiver;
                detailsController.getClass();
                if (route.equals(Routes.DEFAULT) && section == Section.DETAILS) {
                    DetailsTagSource detailsTagSource = new DetailsTagSource((byte) 1);
                    detailsTagSource.owner = detailsController;
                    Logger6.init();
                    Tag tag = new Tag((byte) 1);
                    tag.action = detailsTagSource;
                    Logger6.init();
                    componentBuilder.addTag(tag);
                }
                return componentBuilder;
            // Forwards the three strings unchanged.
            case (byte) 13:
                ((Tracker) this.receiver).track((String) arg0, (String) arg1, (String) arg2);
                return Unit.INSTANCE;
            // Registers a callback under two string keys; arg2 must be a Function1.
            case (byte) 14:
                ((Registry) this.receiver).register((String) arg0, (String) arg1, (Function1) arg2);
                return Unit.INSTANCE;
            // Animates the content so that the rectangle arg0, padded by arg1 on each side, fits
            // inside the inset viewport; the animation lasts arg2 milliseconds.
            case (byte) 15:
                RectF rectF4 = (RectF) arg0;
                float f7 = ((Number) arg1).floatValue();
                long longValue = ((Number) arg2).longValue();
                ScalableLayout scalableLayout = (ScalableLayout) this.receiver;
                Matrix matrix = scalableLayout.contentMatrix;
                // Skipped before layout, when the view has no size and the viewport would be empty
                // or inverted.
                if (scalableLayout.getWidth() > 0 && scalableLayout.getHeight() > 0) {
                    // rectF5 is the bare target and rectF6 the padded target, both mapped into
                    // view coordinates by the current content matrix.
                    RectF rectF5 = new RectF(rectF4);
                    matrix.mapRect(rectF5);
                    RectF rectF6 = new RectF(rectF4);
                    rectF6.inset(-f7, -f7);
                    matrix.mapRect(rectF6);
                    Matrix correction = new Matrix();
                    // Viewport: the view bounds minus the four insets.
                    RectF rectF9 = new RectF(scalableLayout.insetLeft, scalableLayout.insetTop, scalableLayout.getWidth() - scalableLayout.insetRight, scalableLayout.getHeight() - scalableLayout.insetBottom);
                    // Capped at 1, so content only shrinks: a 2000 x 1000 padded rectangle in a
                    // 1000 x 800 viewport gives min(1, 0.5, 0.8) = 0.5. A zero-size padded
                    // rectangle gives an infinite ratio, which leaves the scale at 1.
                    float min = Math.min(1.0f, Math.min(rectF9.width() / rectF6.width(), rectF9.height() / rectF6.height()));
                    correction.postScale(min, min, rectF9.centerX(), rectF9.centerY());
                    // Both rectangles are mapped after scaling, so the edge checks below use their
                    // scaled positions.
                    correction.mapRect(rectF5);
                    correction.mapRect(rectF6);
                    // When the bare rectangle crosses an edge, the shift moves the padded
                    // rectangle's matching edge onto the viewport edge, keeping the padding
                    // visible.
                    if (rectF5.left < rectF9.left) {
                        correction.postTranslate(rectF9.left - rectF6.left, 0.0f);
                    }
                    if (rectF5.top < rectF9.top) {
                        correction.postTranslate(0.0f, rectF9.top - rectF6.top);
                    }
                    if (rectF5.right > rectF9.right) {
                        correction.postTranslate(rectF9.right - rectF6.right, 0.0f);
                    }
                    if (rectF5.bottom > rectF9.bottom) {
                        correction.postTranslate(0.0f, rectF9.bottom - rectF6.bottom);
                    }
                    // The correction is applied after the current content matrix, on a copy, and
                    // the result becomes the animation target.
                    Matrix matrix3 = new Matrix(matrix);
                    matrix3.postConcat(correction);
                    scalableLayout.animateMatrix(matrix3, longValue);
                }
                return Unit.INSTANCE;
            // Replaces all three bound values on the holder together, with no check on what they
            // held before.
            case (byte) 16:
                SourceConfig sourceConfig = (SourceConfig) arg0;
                View view = (View) arg1;
                TargetConfig targetConfig = (TargetConfig) arg2;
                BindingHolder bindingHolder = (BindingHolder) this.receiver;
                bindingHolder.source = sourceConfig;
                bindingHolder.target = targetConfig;
                bindingHolder.view = view;
                return Unit.INSTANCE;
            case (byte) 17:
                SourceProvider sourceProvider = (SourceProvider) arg0;
                View view2 = (View) arg1;
                TargetProvider targetProvider = (TargetProvider) arg2;
                ProviderHolder providerHolder = (ProviderHolder) this.receiver;
                providerHolder.source = sourceProvider;
                providerHolder.target = targetProvider;
                providerHolder.view = view2;
                return Unit.INSTANCE;
            // Reorders the arguments for the cache: the two ints from arg1 and arg2 come first,
            // and the string key from arg0 comes last.
            case (byte) 18:
                String key2 = (String) arg0;
                return ((ThemeEditorViewModel) this.receiver).textureCache.lookup(((Number) arg1).intValue(), ((Number) arg2).intValue(), key2);
            case (byte) 19:
                String key3 = (String) arg0;
                return ((FontEditorViewModel) this.receiver).cache.lookup(((Number) arg1).intValue(), ((Number) arg2).intValue(), key3);
            // Sets a variable only when it exists and its text form differs from the new value.
            // Lookup uses Pair(arg1, arg0), so the order is swapped from the arguments.
            case (byte) 20:
                String name5 = (String) arg0;
                String name6 = (String) arg1;
                String value4 = (String) arg2;
                VariableStore variableStore = (VariableStore) this.receiver;
                Observable3 observable3 = (Observable3) variableStore.variables.get(new Pair(name6, name5));
                // String.valueOf turns a null current value into "null", so a new value of "null"
                // counts as unchanged.
                if (!String.valueOf(observable3 != null ? observable3.getValue() : null).equals(value4) && observable3 != null) {
                    // A failing setter does not propagate; the failure goes to the dispatcher as
                    // an error event carrying the value and the variable name.
                    try {
                        observable3.setValue(value4);
                    } catch (Exception unused) {
                        ReceiverDispatchFunction dispatcher = variableStore.dispatcher;
                        String message = StringFormat.format("Unable to set '", value4, "' value to variable '", name5, "'.");
                        dispatcher.invoke(new ErrorEvent(2, null, message));
                    }
                }
                return Unit.INSTANCE;
            case (byte) 21:
                ProcessingRequest processingRequest = (ProcessingRequest) arg0;
                // Returns the use case's result as is, so the caller sees whatever process returns
                // for the continuation in arg2.
                return ((ProcessingUseCase) this.receiver).process(processingRequest, arg1, (kotlin.coroutines.Continuation) arg2);
            // Any kind without its own case lands here and applies the same compare-then-set rule
            // as case 20, this time to the dispatcher's entries.
            default:
                String name7 = (String) arg0;
                String name8 = (String) arg1;
                String value5 = (String) arg2;
                EntryDispatcher entryDispatcher = (EntryDispatcher) this.receiver;
                EntryValue entry2 = (EntryValue) entryDispatcher.entries.get(new Pair(name8, name7));
                if (!String.valueOf(entry2 != null ? entry2.getValue() : null).equals(value5) && entry2 != null) {
                    try {
                        entry2.setValue(value5);
                    } catch (Exception unused) {
                        EntryErrorHandler errorHandler = entryDispatcher.owner;
                        String message2 = StringFormat.format("Unable to set '", value5, "' value to variable '", name7, "'.");
                        errorHandler.invoke(new ErrorEvent2(2, null, message2));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
