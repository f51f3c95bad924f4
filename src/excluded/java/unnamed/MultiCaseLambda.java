/*
 * Implements one Function1 whose invoke runs a different handler for each id from 0 to 28, and any
 * other id takes the final default branch. Each branch casts param0 and param1 to the types it
 * needs and combines them with the invoke argument. Most branches that receive a BindableStatement
 * bind analytics values under fixed string keys; the others update selection state, context menus,
 * translation languages, context search or navigation. The result is Unit in most branches, null
 * after an unexpected branch is reported, and a Disposer from the default branch.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.SystemClock;

import androidx.lifecycle.LiveData;

import com.yandex.browser.videotranslate.VideoTranslationControllerBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Function whose behaviour is selected by {@link #id}; {@link #param0} and {@link #param1} hold the captured values.
 */
public final class MultiCaseLambda implements Function1 {
    /**
     * Picks the branch of invoke; it is fixed at construction, so one instance always runs the
     * same handler.
     */
    public final byte id;
    /**
     * Values read by the chosen branch; their types depend on id and they are cast directly, so
     * they must match what that branch expects or invoke throws ClassCastException.
     */
    public Object param0;
    public Object param1;

    /**
     * Prepares the context search handler of case 27 with its controller and the selected text it
     * will publish.
     */
    public MultiCaseLambda(DownloadController p0, String p1) {
        this.id = (byte) 27;
        this.param0 = p0;
        this.param1 = p1;
    }

    /**
     * Sets only the branch; param0 and param1 stay null until the caller assigns them, which must
     * happen before invoke since every branch reads param0.
     */
    public MultiCaseLambda(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object data) {
        // Most branches leave this Unit, the default branch replaces it with a Disposer, and
        // branches that hit an unexpected case return null directly instead.
        Object obj = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                ActionHost actionHost = (ActionHost) this.param0;
                PendingTarget pendingTarget = (PendingTarget) this.param1;
                ActionEvent actionEvent = (ActionEvent) data;
                ActivityFlag activityFlag = actionHost.activity;
                // The pending target and event are packed into a LambdaDispatcher6 with id 11,
                // which runs only while the host activity's flag is active; otherwise the event is
                // dropped with no retry here.
                LambdaDispatcher6 lambdaDispatcher6 = new LambdaDispatcher6((byte) 11);
                lambdaDispatcher6.firstArg = pendingTarget;
                lambdaDispatcher6.secondArg = actionEvent;
                Logger6.trace();
                if (activityFlag.active) {
                    lambdaDispatcher6.invoke();
                }
                break;
            case 1:
                ValueSourceHolder valueSourceHolder = (ValueSourceHolder) this.param0;
                ValueSnapshot previousSnapshot = (ValueSnapshot) this.param1;
                ValueSnapshot currentSnapshot = (ValueSnapshot) data;
                // Pairs the snapshot captured at construction, as previous, with the one passed
                // in, as current, and publishes that pair as the new value of the holder's source.
                ClampedDifference clampedDifference = new ClampedDifference();
                clampedDifference.previous = previousSnapshot;
                clampedDifference.current = currentSnapshot;
                Logger6.trace();
                ((ValueSource) valueSourceHolder.source).setValue(clampedDifference);
                break;
            case 2:
                ListContextOwner listContextOwner = (ListContextOwner) this.param0;
                ListConsumer listConsumer = (ListConsumer) ((Callback4) this.param1).invoke((ListRequest) data);
                // The callback turns the request into a consumer; a pending context is handed over
                // once and cleared before showing, so a later call with nothing pending shows the
                // fallback instead.
                ListContext listContext = listContextOwner.pendingContext;
                if (listContext == null) {
                    listConsumer.showFallback(ListContexts.FALLBACK);
                } else {
                    listContextOwner.pendingContext = null;
                    listConsumer.showContext(listContext);
                }
                break;
            case 3:
                // The bitmap is fixed when the lambda is built, while the details arrive with each
                // call.
                Bitmap bitmap = (Bitmap) this.param1;
                OptionalDetails details = (OptionalDetails) data;
                ((FillRouter) this.param0).setBitmap(bitmap, details);
                break;
            case 4:
                FillRouter fillRouter = (FillRouter) this.param0;
                ActionFunction actionFunction = (ActionFunction) this.param1;
                // Unlike case 3, the bitmap is read from actionFunction.first at call time, so a
                // later change to that field is picked up.
                fillRouter.setBitmap((Bitmap) actionFunction.first, (OptionalDetails) data);
                break;
            case 5:
                ScrollDispatcher scrollDispatcher = (ScrollDispatcher) this.param0;
                PlaybackController2 playbackController2 = (PlaybackController2) this.param1;
                DragDelta dragDelta = (DragDelta) data;
                // The sign is -1 for a reversed drag and 1 otherwise; the offset goes into a
                // TimeValue with axis code 1 for horizontal orientation and 2 for any other, which
                // is then scaled by that sign. For example, a reversed drag on a horizontal
                // controller builds withAxis(0, 1, offset) and scales it by -1.
                float f = dragDelta.reversed ? -1.0f : 1.0f;
                long value = dragDelta.offset;
                scrollDispatcher.dispatch(1, TimeValue.scale(f, playbackController2.orientation == ScrollOrientation.Horizontal ? TimeValue.withAxis(0.0f, 1, value) : TimeValue.withAxis(0.0f, 2, value)));
                break;
            case 6:
                ImageSourceType imageSourceType = (ImageSourceType) this.param0;
                String str = (String) this.param1;
                BindableStatement bindableStatement = (BindableStatement) data;
                // fromGallery is true only for the GALLERY source; markerId is the captured string
                // as it stands.
                bindableStatement.bind(imageSourceType == ImageSourceType.GALLERY, "fromGallery");
                bindableStatement.bind(str, "markerId");
                break;
            case 7:
                BlindType blindType = BlindType.Main;
                ImageSourceType source = (ImageSourceType) this.param0;
                List list = (List) this.param1;
                BindableStatement bindableStatement2 = (BindableStatement) data;
                // imageSource comes from the captured source, but blindType is always the literal
                // main and selectedTab always the name of the Text tab, whatever state the caller
                // is in.
                bindableStatement2.bind(source.analyticsName(), "imageSource");
                bindableStatement2.bind("main", "blindType");
                bindableStatement2.bind(TabNames.of(SearchTab.Text).name, "selectedTab");
                bindableStatement2.bind(ViewUtils3.joinTabs(list), "tabs");
                break;
            case 8:
                PreviewViews previewViews = (PreviewViews) this.param0;
                EffectSet effectSet = (EffectSet) this.param1;
                BindableStatement bindableStatement3 = (BindableStatement) data;
                // Copies the preview's fields one key each; bbox and selectedTab bind null when
                // absent, and extra fields are bound only when an extra is present.
                bindableStatement3.bind(((ImageSourceType) previewViews.imageSource).analyticsName(), "imageSource");
                bindableStatement3.bind((String) previewViews.cbirId, "cbirId");
                bindableStatement3.bind((String) previewViews.markerId, "markerId");
                QuadTuple quadTuple = (QuadTuple) previewViews.bbox;
                bindableStatement3.bind(quadTuple != null ? effectSet.formatBbox(quadTuple) : null, "bbox");
                bindableStatement3.bind((String) previewViews.text, "text");
                bindableStatement3.bind(((BlindType) previewViews.blindType).value, "blindType");
                bindableStatement3.bind(ViewUtils3.joinTabs((List) previewViews.tabs), "tabs");
                SearchTab previewTab = (SearchTab) previewViews.selectedTab;
                bindableStatement3.bind(previewTab != null ? TabNames.of(previewTab).name : null, "selectedTab");
                bindableStatement3.bind(previewViews.isCrop, "isCrop");
                bindableStatement3.bind((String) previewViews.regionId, "regionId");
                bindableStatement3.bind((String) previewViews.webViewUrl, "webViewUrl");
                Codable codable = (Codable) previewViews.extra;
                if (codable != null) {
                    EffectSet.bindExtra(codable, bindableStatement3);
                }
                break;
            case 9:
                TextSelectionInfo selectionInfo = (TextSelectionInfo) this.param0;
                EffectSet effectSet2 = (EffectSet) this.param1;
                BindableStatement bindableStatement4 = (BindableStatement) data;
                QuadTuple quadTuple2 = (QuadTuple) selectionInfo.block;
                // The block is formatted through the effect set only when present; the three
                // counts are bound as they are.
                bindableStatement4.bind(quadTuple2 != null ? effectSet2.formatBbox(quadTuple2) : null, "block");
                bindableStatement4.bind(selectionInfo.blocksCount, "blocksCount");
                bindableStatement4.bind(selectionInfo.fullySelectedBlocksCount, "fullySelectedBlocksCount");
                bindableStatement4.bind(selectionInfo.partiallySelectedBlocksCount, "partiallySelectedBlocksCount");
                bindableStatement4.bind(((SelectionType) selectionInfo.type).value, "type");
                List selection = (List) selectionInfo.selectedText;
                Object selectedText;
                // The selected text pieces are passed to a SelectionHandler with id 4; with no
                // selection list the key gets null.
                if (selection != null) {
                    selectedText = new SelectionHandler((byte) 4).join(selection);
                } else {
                    selectedText = null;
                }
                bindableStatement4.bind(selectedText, "selectedText");
                break;
            case 10:
                Throwable error = (Throwable) this.param0;
                SearchTab errorTab = (SearchTab) this.param1;
                BindableStatement bindableStatement5 = (BindableStatement) data;
                // Error details go in through EffectSet.bindError before the tab name, which is
                // null when no tab was selected.
                EffectSet.bindError(error, bindableStatement5);
                bindableStatement5.bind(errorTab != null ? TabNames.of(errorTab).name : null, "selectedTab");
                break;
            case 11:
                EffectSet effectSet3 = (EffectSet) this.param0;
                SearchRequestInfo requestInfo = (SearchRequestInfo) this.param1;
                BindableStatement bindableStatement6 = (BindableStatement) data;
                // requestInfo.result and its response are dereferenced with no check, so both must
                // be present; imageSource, markerId, tabs, selectedTab and selectedCrop tolerate
                // missing parts and bind null.
                ImageSourceType requestSource = requestInfo.imageSource;
                SearchResult searchResult = requestInfo.result;
                bindableStatement6.bind(requestSource != null ? requestSource.analyticsName() : null, "imageSource");
                CropMarker cropMarker = searchResult.crop;
                SearchResponse response = searchResult.response;
                bindableStatement6.bind(cropMarker != null ? cropMarker.markerId : null, "markerId");
                String str2 = response.reqId;
                PublicationSet publicationSet = response.tabs;
                bindableStatement6.bind(str2, "reqId");
                Codable codable2 = response.extra;
                // Extra fields from the response are bound only when it carries them.
                if (codable2 != null) {
                    EffectSet.bindExtra(codable2, bindableStatement6);
                }
                List items;
                // tabs is null when there is no publication set or it has no items; otherwise the
                // items, the separator "," and a StringMapper with id 22 go to CollectionsKt.Z.
                bindableStatement6.bind((publicationSet == null || (items = publicationSet.items) == null) ? null : CollectionsKt.Z((Iterable) items, ",", null, null, new StringMapper((byte) 22), 30), "tabs");
                bindableStatement6.bind(publicationSet != null ? publicationSet.publicationId : null, "selectedTab");
                CropMarker selectedMarker = searchResult.crop;
                Object selectedCrop = null;
                // The crop marker is converted to an AnalyticsDetection and encoded with the
                // effect set's JSON encoder and the detection serializer; without a marker,
                // selectedCrop is null.
                if (selectedMarker != null) {
                    AnalyticsDetection cropDetection = DetectionMappers.toAnalyticsDetection(selectedMarker);
                    JsonEncoder cropEncoder = effectSet3.json;
                    AnalyticsDetection.Companion.serializer();
                    selectedCrop = cropEncoder.encode(AnalyticsDetectionSerializer.INSTANCE, cropDetection);
                }
                bindableStatement6.bind(selectedCrop, "selectedCrop");
                bindableStatement6.bind(requestInfo.isCrop, "isCrop");
                bindableStatement6.bind(response.cbirId, "cbirId");
                bindableStatement6.bind(searchResult.text, "text");
                bindableStatement6.bind(response.regionId, "regionId");
                bindableStatement6.bind(requestInfo.requestTime, "requestTime");
                bindableStatement6.bind(requestInfo.isLogin, "isLogin");
                break;
            case 12:
                LifecycleDelegate lifecycleDelegate = (LifecycleDelegate) this.param0;
                EffectSet effectSet4 = (EffectSet) this.param1;
                BindableStatement bindableStatement16 = (BindableStatement) data;
                bindableStatement16.bind((String) lifecycleDelegate.markerId, "markerId");
                // This bbox is passed to formatBbox with no null check, unlike the optional boxes
                // of cases 8 and 9.
                bindableStatement16.bind(effectSet4.formatBbox((QuadTuple) lifecycleDelegate.bbox), "bbox");
                bindableStatement16.bind((String) lifecycleDelegate.detectorType, "detectorType");
                bindableStatement16.bind((String) lifecycleDelegate.detectorClass, "detectorClass");
                bindableStatement16.bind(lifecycleDelegate.wasSelected, "wasSelected");
                bindableStatement16.bind((String) lifecycleDelegate.cbirId, "cbirId");
                bindableStatement16.bind(((ImageSourceType) lifecycleDelegate.imageSource).analyticsName(), "imageSource");
                break;
            case 13:
                ImageSourceType imageSourceType3 = (ImageSourceType) this.param0;
                SearchTab searchTab3 = (SearchTab) this.param1;
                BindableStatement bindableStatement7 = (BindableStatement) data;
                // Binds only the source's analytics name and the tab name, the latter null when no
                // tab is given.
                bindableStatement7.bind(imageSourceType3.analyticsName(), "imageSource");
                bindableStatement7.bind(searchTab3 != null ? TabNames.of(searchTab3).name : null, "selectedTab");
                break;
            case 14:
                AppServiceHub appServiceHub = (AppServiceHub) this.param0;
                EffectSet effectSet5 = (EffectSet) this.param1;
                BindableStatement bindableStatement8 = (BindableStatement) data;
                bindableStatement8.bind((String) appServiceHub.selectedDetectionId, "selectedDetectionId");
                bindableStatement8.bind(((ImageSourceType) appServiceHub.imageSource).analyticsName(), "imageSource");
                List list2 = (List) appServiceHub.cameraDetections;
                // Camera detections are formatted by the effect set, and barcode detections are
                // encoded as a list through an ActionSpec wrapping the barcode serializer; each
                // key is null when its list is null.
                bindableStatement8.bind(list2 != null ? effectSet5.formatDetections(list2) : null, "cameraDetections");
                List list3 = (List) appServiceHub.barcodeDetections;
                String barcodeDetections;
                if (list3 != null) {
                    JsonEncoder barcodeEncoder = effectSet5.json;
                    AnalyticsBarcodeDetection.Companion.serializer();
                    AnalyticsBarcodeDetectionSerializer barcodeSerializer = AnalyticsBarcodeDetectionSerializer.INSTANCE;
                    barcodeDetections = barcodeEncoder.encode(new ActionSpec(barcodeSerializer, (byte) 0), list3);
                } else {
                    barcodeDetections = null;
                }
                bindableStatement8.bind(barcodeDetections, "barcodeDetections");
                Object markers = null;
                if (list2 != null) {
                    // only the detections flagged as markers are listed
                    ArrayList markerDetections = new ArrayList<>();
                    for (Object detection : (Iterable) list2) {
                        if (((AnalyticsDetection) detection).isMarker) {
                            markerDetections.add(detection);
                        }
                    }
                    // An empty filtered list is still passed on, so markers is null only when
                    // cameraDetections itself is null.
                    markers = CollectionsKt.Z(markerDetections, ",", null, null, new StringMapper((byte) 21), 30);
                }
                bindableStatement8.bind(markers, "markers");
                break;
            case 15:
                DocScannerResultPresenter docScannerResultPresenter = (DocScannerResultPresenter) this.param0;
                EffectSet effectSet6 = (EffectSet) this.param1;
                BindableStatement bindableStatement9 = (BindableStatement) data;
                // cbirId and markerId are bound before the type check. An unknown DetectedObject
                // subtype therefore leaves those two bound, reports the unexpected branch and
                // returns null without binding the rest.
                bindableStatement9.bind((String) docScannerResultPresenter.host, "cbirId");
                DetectedObject detectedObject = (DetectedObject) docScannerResultPresenter.dataSource;
                bindableStatement9.bind(detectedObject != null ? detectedObject.getId() : null, "markerId");
                String objectType;
                // type is barcode or marker by subtype, and no_marker only when there is no
                // detected object at all.
                if (detectedObject instanceof DetectedBarcode) {
                    objectType = "barcode";
                } else if (detectedObject instanceof DetectedMarker) {
                    objectType = "marker";
                } else {
                    if (detectedObject != null) {
                        ErrorReporter3.reportUnexpectedBranch();
                        return null;
                    }
                    objectType = "no_marker";
                }
                bindableStatement9.bind(objectType, "type");
                bindableStatement9.bind(effectSet6.formatBbox((QuadTuple) docScannerResultPresenter.provider), "bbox");
                bindableStatement9.bind(((ImageSourceType) docScannerResultPresenter.listener).analyticsName(), "imageSource");
                bindableStatement9.bind(TabNames.of((SearchTab) docScannerResultPresenter.state).name, "selectedTab");
                obj = Unit.INSTANCE;
                break;
            case 16:
                ControllerRef2 controllerRef2 = (ControllerRef2) this.param0;
                EffectSet effectSet7 = (EffectSet) this.param1;
                BindableStatement bindableStatement10 = (BindableStatement) data;
                bindableStatement10.bind((String) controllerRef2.cbirId, "cbirId");
                QuadTuple quadTuple3 = (QuadTuple) controllerRef2.oldBbox;
                // The old box may be absent and then binds null; the new box, image source and
                // selected tab are read with no null check.
                bindableStatement10.bind(quadTuple3 != null ? effectSet7.formatBbox(quadTuple3) : null, "bboxOld");
                bindableStatement10.bind(effectSet7.formatBbox((QuadTuple) controllerRef2.newBbox), "bboxNew");
                bindableStatement10.bind(((ImageSourceType) controllerRef2.imageSource).analyticsName(), "imageSource");
                bindableStatement10.bind(TabNames.of((SearchTab) controllerRef2.selectedTab).name, "selectedTab");
                break;
            case 17:
                ImageSourceType imageSourceType4 = (ImageSourceType) this.param0;
                ButtonKind buttonKind = (ButtonKind) this.param1;
                BindableStatement bindableStatement11 = (BindableStatement) data;
                bindableStatement11.bind(imageSourceType4.analyticsName(), "imageSource");
                // buttonType takes the value field of the captured button kind.
                bindableStatement11.bind(buttonKind.value, "buttonType");
                break;
            case 18:
                DataHolder2 dataHolder2 = (DataHolder2) this.param0;
                EffectSet effectSet8 = (EffectSet) this.param1;
                BindableStatement bindableStatement12 = (BindableStatement) data;
                bindableStatement12.bind((String) dataHolder2.cbirId, "cbirId");
                DetectedObject detectedObject2 = (DetectedObject) dataHolder2.marker;
                bindableStatement12.bind(detectedObject2 != null ? detectedObject2.getId() : null, "markerId");
                String objectType2;
                // Same mapping as case 15: DetectedBarcode gives barcode, DetectedMarker gives
                // marker and null gives no_marker. Any other subtype reports and returns null
                // after cbirId and markerId are already bound.
                if (detectedObject2 instanceof DetectedBarcode) {
                    objectType2 = "barcode";
                } else if (detectedObject2 instanceof DetectedMarker) {
                    objectType2 = "marker";
                } else {
                    if (detectedObject2 != null) {
                        ErrorReporter3.reportUnexpectedBranch();
                        return null;
                    }
                    objectType2 = "no_marker";
                }
                bindableStatement12.bind(objectType2, "type");
                QuadTuple quadTuple4 = (QuadTuple) dataHolder2.oldBbox;
                bindableStatement12.bind(quadTuple4 != null ? effectSet8.formatBbox(quadTuple4) : null, "bboxOld");
                bindableStatement12.bind(effectSet8.formatBbox((QuadTuple) dataHolder2.newBbox), "bboxNew");
                bindableStatement12.bind(((ImageSourceType) dataHolder2.imageSource).analyticsName(), "imageSource");
                bindableStatement12.bind(TabNames.of((SearchTab) dataHolder2.selectedTab).name, "selectedTab");
                obj = Unit.INSTANCE;
                break;
            case 19:
                CameraResultStats cameraResultStats = (CameraResultStats) this.param0;
                EffectSet effectSet9 = (EffectSet) this.param1;
                BindableStatement bindableStatement13 = (BindableStatement) data;
                bindableStatement13.bind((String) cameraResultStats.cbirId, "cbirId");
                bindableStatement13.bind((String) cameraResultStats.reqId, "reqId");
                bindableStatement13.bind(cameraResultStats.blocksCount, "blocksCount");
                bindableStatement13.bind(cameraResultStats.markersCount, "markersCount");
                bindableStatement13.bind(cameraResultStats.isFrontCamera, "isFrontCamera");
                bindableStatement13.bind((String) cameraResultStats.selectedDetectionId, "selectedDetectionId");
                List list4 = (List) cameraResultStats.cameraDetections;
                // Uses the same detection formatting and barcode encoding as case 14, but has no
                // markers key; the request ids, counts and camera flag are bound first.
                bindableStatement13.bind(list4 != null ? effectSet9.formatDetections(list4) : null, "cameraDetections");
                List list5 = (List) cameraResultStats.barcodeDetections;
                Object cameraBarcodes = null;
                if (list5 != null) {
                    JsonEncoder cameraEncoder = effectSet9.json;
                    AnalyticsBarcodeDetection.Companion.serializer();
                    AnalyticsBarcodeDetectionSerializer cameraBarcodeSerializer = AnalyticsBarcodeDetectionSerializer.INSTANCE;
                    cameraBarcodes = cameraEncoder.encode(new ActionSpec(cameraBarcodeSerializer, (byte) 0), list5);
                }
                bindableStatement13.bind(cameraBarcodes, "barcodeDetections");
                break;
            case 20:
                EffectSet effectSet10 = (EffectSet) this.param0;
                ImageSearchListener imageSearchListener = (ImageSearchListener) this.param1;
                BindableStatement bindableStatement14 = (BindableStatement) data;
                bindableStatement14.bind(((ImageSourceType) imageSearchListener.imageSource).analyticsName(), "imageSource");
                bindableStatement14.bind((String) imageSearchListener.markerId, "markerId");
                AnalyticsDetection cropDetection2 = (AnalyticsDetection) imageSearchListener.selectedCrop;
                Object listenerCrop = null;
                // selectedCrop is JSON-encoded only when the listener holds one; isCrop is always
                // false for this event.
                if (cropDetection2 != null) {
                    JsonEncoder listenerEncoder = effectSet10.json;
                    AnalyticsDetection.Companion.serializer();
                    listenerCrop = listenerEncoder.encode(AnalyticsDetectionSerializer.INSTANCE, cropDetection2);
                }
                bindableStatement14.bind(listenerCrop, "selectedCrop");
                bindableStatement14.bind(Boolean.FALSE, "isCrop");
                break;
            case 21:
                TimedBuilder timedBuilder = (TimedBuilder) this.param0;
                EffectSet effectSet11 = (EffectSet) this.param1;
                BindableStatement bindableStatement15 = (BindableStatement) data;
                bindableStatement15.bind((String) timedBuilder.reqId, "reqId");
                bindableStatement15.bind((String) timedBuilder.cbirId, "cbirId");
                // cameraDetections must be an ArrayList here and is formatted with no null check.
                bindableStatement15.bind(effectSet11.formatDetections((ArrayList) timedBuilder.cameraDetections), "cameraDetections");
                bindableStatement15.bind(timedBuilder.requestTime, "requestTime");
                bindableStatement15.bind(timedBuilder.blocksCount, "blocksCount");
                obj = Unit.INSTANCE;
                break;
            case 22:
                PositionedList positionedList = (PositionedList) this.param0;
                SelectionState selectionState = (SelectionState) this.param1;
                boolean checked = (Boolean) data;
                // -1 means no selected position. Only a selected, selectable position takes the
                // new checked value and notifies the listener with that position, the value and
                // the list's key. For example, with position 3 selectable and data true, the
                // listener gets 3, true and the key; with position -1 nothing changes.
                if (positionedList.getSelectedPosition() != -1 && positionedList.isSelectable(positionedList.getSelectedPosition())) {
                    selectionState.checked = checked;
                    selectionState.selectionListener.onSelectionChanged(positionedList.getSelectedPosition(), selectionState.checked, positionedList.selectionKey);
                }
                break;
            case 23:
                LanguageKind languageKind = (LanguageKind) this.param0;
                LanguagePickerFragment languagePickerFragment = (LanguagePickerFragment) this.param1;
                Integer num = (Integer) data;
                int language = num.intValue();
                // Ordinal 0 updates the source language and ordinal 1 the target language; any
                // other ordinal reports an unexpected branch and returns null before the fragment
                // manager call at the end.
                int ordinal = languageKind.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        ErrorReporter3.reportUnexpectedBranch();
                        return null;
                    } else {
                        VideoTranslateViewModel targetViewModel = languagePickerFragment.getViewModel();
                        targetViewModel.getState();
                        AudioLogger.check();
                        targetViewModel.getState();
                        AudioLogger.check();
                        ValueHolder9 targetLanguages = targetViewModel.targetLanguages;
                        // Only a language different from the holder's d() value is passed to m and
                        // then, with the bridge and its native pointer, to N; picking the current
                        // language skips all of that.
                        if (((Number) targetLanguages.d()).intValue() != language) {
                            targetLanguages.m(num);
                            VideoTranslationControllerBridge videoTranslationControllerBridge = targetViewModel.state.controller.bridge;
                            N.VIJO(14, language, videoTranslationControllerBridge.nativePointer, videoTranslationControllerBridge);
                        }
                    }
                } else {
                    VideoTranslateViewModel sourceViewModel = languagePickerFragment.getViewModel();
                    sourceViewModel.getState();
                    AudioLogger.check();
                    sourceViewModel.getState();
                    AudioLogger.check();
                    ValueHolder9 sourceLanguages = sourceViewModel.sourceLanguages;
                    // On the source side the call to N also carries the current video's index and
                    // id.
                    if (((Number) sourceLanguages.d()).intValue() != language) {
                        sourceLanguages.m(num);
                        TranslationSession translationSession = sourceViewModel.state;
                        VideoInfo videoInfo = translationSession.videoInfo;
                        VideoTranslationControllerBridge videoTranslationControllerBridge2 = translationSession.controller.bridge;
                        long videoId = videoInfo.id;
                        N.VIIJJO(0, videoInfo.index, language, videoTranslationControllerBridge2.nativePointer, videoId, videoTranslationControllerBridge2);
                    }
                }
                // Runs for both handled ordinals, whether or not the language changed.
                languagePickerFragment.getParentFragmentManager().X();
                obj = Unit.INSTANCE;
                break;
            case 24:
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.param0;
                // Starts work in the captured scope in UNDISPATCHED mode, handing the text change
                // handler and the new styled text to a LaunchedBlock with id 11.
                kotlinx.coroutines.BuildersKt.launch$default(coroutineScope2, null, LaunchMode.UNDISPATCHED, new LaunchedBlock((TextChangeHandler) this.param1, (StyledText) data, null, (byte) 11), 1, null);
                break;
            case 25:
                TextSelectionController selectionController = (TextSelectionController) this.param0;
                Function1 function1 = (Function1) this.param1;
                DragState dragState = (DragState) data;
                // The controller records the drag state before the wrapped callback receives it,
                // so the callback sees the controller already updated.
                selectionController.setDragState(dragState);
                function1.invoke(dragState);
                obj = Unit.INSTANCE;
                break;
            case 26:
                TextSelectionController selectionController2 = (TextSelectionController) this.param0;
                Context context = (Context) this.param1;
                ContextMenuBuilder menuBuilder = (ContextMenuBuilder) data;
                // The menu is refreshed, then gets a copy entry only when the controller can copy,
                // and a select-all entry only when some text is not fully selected. It is
                // refreshed again after the entries are added.
                menuBuilder.refresh();
                ContextMenuEntries menuEntries = menuBuilder.entries;
                ContextMenuEntryType cutType = ContextMenuEntryType.Cut;
                boolean canCopy = selectionController2.canCopy();
                SelectionCommand copyCommand = new SelectionCommand((byte) 5);
                copyCommand.controller = selectionController2;
                Logger6.trace();
                Resources resources = context.getResources();
                MenuAction copyAction = new MenuAction((byte) 0);
                copyAction.onClick = copyCommand;
                copyAction.onAfterClick = null;
                Logger6.trace();
                if (canCopy) {
                    Object copyKey = ContextMenuKeys.COPY;
                    String copyTitle = resources.getString(android.R.string.copy);
                    ContextMenuEntry copyEntry = new ContextMenuEntry(copyKey);
                    copyEntry.title = copyTitle;
                    copyEntry.iconAttr = android.R.attr.actionModeCopyDrawable;
                    copyEntry.action = copyAction;
                    Logger6.trace();
                    menuEntries.add(copyEntry);
                }
                ContextMenuEntryType cutType2 = ContextMenuEntryType.Cut;
                SelectableRegistry registry = selectionController2.registry;
                ArrayList selectables = registry.selectablesFor(selectionController2.currentSelection());
                // "select all" is offered unless every non-empty text is already fully selected
                boolean allSelected = true;
                // A text counts as fully selected when the distance between its selection's start
                // and end offsets equals its length, so reversed selections count too. Empty texts
                // are skipped, and an empty list leaves allSelected true. Example: texts of length
                // 3 and 5 with selections 0..3 and 4..1 give distances 3 and 3; the second fails,
                // so select all is offered.
                if (!selectables.isEmpty()) {
                    int size = selectables.size();
                    for (int i = 0; i < size; i++) {
                        SelectableText selectableText = (SelectableText) selectables.get(i);
                        StyledText styledText = selectableText.getText();
                        if (styledText.text.length() != 0) {
                            DragState selectionRange = (DragState) registry.selections().find(selectableText.id);
                            if (selectionRange == null || Math.abs(selectionRange.start.offset - selectionRange.end.offset) != styledText.text.length()) {
                                allSelected = false;
                                break;
                            }
                        }
                    }
                }
                SelectionCommand selectAllDoneCommand = new SelectionCommand((byte) 6);
                selectAllDoneCommand.controller = selectionController2;
                Logger6.trace();
                SelectionCommand selectAllCommand = new SelectionCommand((byte) 7);
                selectAllCommand.controller = selectionController2;
                Logger6.trace();
                Resources resources1 = context.getResources();
                MenuAction selectAllAction = new MenuAction((byte) 0);
                selectAllAction.onClick = selectAllCommand;
                // Clicking select all runs selectAllCommand, and selectAllDoneCommand runs
                // afterwards; the copy action has no after-click step.
                selectAllAction.onAfterClick = selectAllDoneCommand;
                Logger6.trace();
                if (!allSelected) {
                    Object selectAllKey = ContextMenuKeys.SELECT_ALL;
                    String selectAllTitle = resources1.getString(android.R.string.selectAll);
                    ContextMenuEntry selectAllEntry = new ContextMenuEntry(selectAllKey);
                    selectAllEntry.title = selectAllTitle;
                    selectAllEntry.iconAttr = android.R.attr.actionModeSelectAllDrawable;
                    selectAllEntry.action = selectAllAction;
                    Logger6.trace();
                    menuEntries.add(selectAllEntry);
                }
                menuBuilder.refresh();
                obj = Unit.INSTANCE;
                break;
            case 27:
                DownloadController downloadController = (DownloadController) this.param0;
                String str3 = (String) this.param1;
                ContextSelection contextSelection = (ContextSelection) data;
                // Collects the page context for the search: title, URL, the trimmed request and
                // its left and right context, the tab's UUID when it has an identity, and a folder
                // id only when the current page is a TabScope.
                LiveDataHolder liveDataHolder = (LiveDataHolder) downloadController.dataHolderProvider.get();
                BrowserComponents browserComponents = downloadController.tab;
                String title = browserComponents.getTitle();
                String url = browserComponents.getUrl().f();
                String str4 = contextSelection.trimmedRequest;
                String str5 = contextSelection.contextLeft;
                String str6 = contextSelection.contextRight;
                TabIdentity tabIdentity = browserComponents.tabIdentity;
                UUID uuid = tabIdentity != null ? (UUID) tabIdentity.uuid : null;
                OfflinePage offlinePage = browserComponents.pageHolder.current();
                TabScope tabScope = offlinePage instanceof TabScope ? (TabScope) offlinePage : null;
                UUID folderId = tabScope != null ? tabScope.getFolderId() : null;
                SuggestsLogger suggestsLogger = liveDataHolder.source;
                // The suggest logger's start time is reset to uptime just before the data is
                // handed to the live data's m.
                suggestsLogger.startTime = SystemClock.uptimeMillis();
                LiveData liveData = liveDataHolder.liveData;
                ContextSearchData contextSearchData = new ContextSearchData();
                contextSearchData.tabTitle = title;
                contextSearchData.tabUrl = url;
                contextSearchData.selectedText = str3;
                contextSearchData.trimmedRequest = str4;
                contextSearchData.contextLeft = str5;
                contextSearchData.contextRight = str6;
                contextSearchData.tabId = uuid;
                contextSearchData.folderId = folderId;
                Logger6.trace();
                liveData.m(contextSearchData);
                // The back handler is registered only on the first invocation, and only when the
                // crutch_back_navigation feature is on (default off). started is set afterwards
                // either way, so later calls skip this.
                if (!downloadController.started && AppUtils2.getBooleanWithDefault(ContextSearchConfig.FEATURES, "crutch_back_navigation", false)) {
                    BackHandlerRegistry backHandlers = downloadController.backHandlers;
                    TypedObserver typedObserver = new TypedObserver((byte) 9);
                    typedObserver.target = downloadController;
                    Logger6.trace();
                    backHandlers.register(typedObserver, true);
                }
                downloadController.started = true;
                ObserverRegistration registration = (ObserverRegistration) downloadController.registrationProvider.get();
                // The registered flag keeps the observer and listener from being added twice
                // across invocations.
                if (!registration.registered) {
                    registration.host.registry.register(registration.owner, registration.observer);
                    registration.source.addListener(registration.listener);
                    registration.registered = true;
                }
                Provider6 shareProvider = (ReferenceHolder) downloadController.shareRef.value;
                if (shareProvider != null) {
                    ShareController shareController = (ShareController) shareProvider.get();
                }
                downloadController.lazyValue.getValue();
                // The tab is attached with TabCallbacks id 1 only while the feature check reports
                // disabled.
                if (!((FeatureCheck) downloadController.featureProvider.get()).isEnabled()) {
                    ((TabAttacher) downloadController.attacherProvider.get()).attach(browserComponents, new TabCallbacks((byte) 1));
                    Provider6 deferredProvider = (ReferenceHolder) downloadController.deferredRef.value;
                    if (deferredProvider != null) {
                        DeferredComponent deferredComponent = (DeferredComponent) deferredProvider.get();
                    }
                }
                obj = Unit.INSTANCE;
                break;
            case 28:
                ConfigState configState = (ConfigState) this.param0;
                ConfigOption configOption = (ConfigOption) this.param1;
                ((ConfigScope) data).add(configState, new RadioModuleLambda((byte) 10));
                ConfigScope.attach((ConfigScope) data, configOption);
                obj = Unit.INSTANCE;
                break;
            default:
                // Handles every id outside 0 to 28. It registers a navigation listener that wraps
                // the theme callback and returns a Disposer holding the navigator and that
                // listener, instead of Unit.
                ScreenNavigator screenNavigator = (ScreenNavigator) this.param0;
                ThemeEditCallback themeEditCallback = (ThemeEditCallback) this.param1;
                ChangeEvent changeEvent = (ChangeEvent) data;
                NavigationListener navigationListener = new NavigationListener();
                navigationListener.callback = themeEditCallback;
                Logger6.trace();
                screenNavigator.listeners.add(navigationListener);
                kotlin.collections.ArrayDeque pushQueue = screenNavigator.backStack;
                // With an empty back stack the callback is not called; the last entry is prepared
                // before its route is compared against theme_edit_screen.
                if (!pushQueue.isEmpty()) {
                    BackStackEntry backStackEntry = (BackStackEntry) pushQueue.last();
                    Destination destination = backStackEntry.destination;
                    backStackEntry.prepare();
                    if (!CollectionsKt.contains((Iterable) Collections.singletonList("theme_edit_screen"), destination.route)) {
                        themeEditCallback.onScreenChanged();
                    }
                }
                Disposer disposer = new Disposer((byte) 27);
                disposer.navigator = screenNavigator;
                disposer.listener = navigationListener;
                Logger6.trace();
                obj = disposer;
                break;
        }
        return obj;
    }
}
