/*
 * Drives a media editor screen: it builds the editor views, wires click, canvas and inset
 * listeners, and shows or hides controls depending on whether the current file is a video or an
 * image. Stickers, text and finger paintings arrive as Items whose payload type decides which
 * canvas entity is built. Each entity keeps its Item as luggage, so saveEntityStates can write it
 * back to JSON with Moshi into the shared EditStateStore, keyed by FileInfo. Opening crop, sending
 * and going back all read that store, and sending or going back first saves the current canvas.
 * onAttach registers observers on the bottom sheet state and the toolbar playback state, and
 * onDetach removes them, so the two calls must stay paired.
 */
package com.yandex.attachments.common.ui;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.moshi.Moshi;
import com.yandex.attachments.base.FileInfo;
import com.yandex.attachments.base.config.ForcedCropAspectRatio;
import com.yandex.attachments.base.config.UiConfiguration;
import com.yandex.attachments.common.model.FingerPaint;
import com.yandex.attachments.common.model.Image;
import com.yandex.attachments.common.model.Item;
import com.yandex.attachments.common.model.Payload;
import com.yandex.attachments.common.model.TextStickerPayload;
import com.yandex.attachments.imageviewer.TimelineView;
import com.yandex.attachments.imageviewer.editor.EditorCanvas;
import com.yandex.attachments.imageviewer.editor.Entity;
import com.yandex.attachments.imageviewer.editor.FingerPaintEntity;
import com.yandex.attachments.imageviewer.editor.TextEntity;

import io.appmetrica.analytics.IReporter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Pair;

import unnamed.AnimatorEndListener;
import unnamed.AppConfig;
import unnamed.AttachmentsAnalytics;
import unnamed.BackHandler;
import unnamed.BackPressCallback;
import unnamed.BaseBrick;
import unnamed.BottomSheetBrick;
import unnamed.CanvasHistory;
import unnamed.CanvasTapHandler;
import unnamed.CaptionBrick;
import unnamed.CaptionCallback;
import unnamed.CaptionViews;
import unnamed.ClickDebouncer;
import unnamed.ConfirmDialog;
import unnamed.CropBrick;
import unnamed.CropImageCallback;
import unnamed.CropTransform;
import unnamed.CropViews;
import unnamed.DialogBuilder;
import unnamed.DialogCancelHandler;
import unnamed.DialogController;
import unnamed.EditSource;
import unnamed.EditState;
import unnamed.EditStateStore;
import unnamed.EditorCallbacks;
import unnamed.EditorClicks;
import unnamed.EditorDialogClicks;
import unnamed.EditorEvent;
import unnamed.EditorObservers;
import unnamed.EditorViews;
import unnamed.EntityChangeHandler;
import unnamed.EntityTransform;
import unnamed.FitMode;
import unnamed.ForcedCropBrick;
import unnamed.FrameObserver;
import unnamed.FrameSize;
import unnamed.ImageRequest;
import unnamed.ImageStickerCallback;
import unnamed.InsetsHelper;
import unnamed.ItemsAdapter;
import unnamed.LayoutHandler;
import unnamed.ListUtils;
import unnamed.MapUtils;
import unnamed.MediaItemProvider;
import unnamed.MediaUtils;
import unnamed.ObservableState;
import unnamed.PictureLoader;
import unnamed.PlayButtonFadeAction;
import unnamed.PlayerHelper;
import unnamed.ResultHolder;
import unnamed.SelectionHub;
import unnamed.SelectionObserver;
import unnamed.SpacingDecoration;
import unnamed.StateHolder;
import unnamed.ToolbarBrick;
import unnamed.TrackingHandler;
import unnamed.VideoController;
import unnamed.ViewCompatState;

public class EditorBrick extends BaseBrick {

    /**
     * Fade animator for the play button; animateLoadingAlpha cancels the previous one before
     * starting a new one, so at most one fade driven from here runs at a time.
     */
    public ObjectAnimator playButtonAnimator;

    /**
     * Built once in the constructor, with its own button and cancel handlers; dismissConfirmDialog
     * closes it.
     */
    public final DialogController exitDialog;

    /**
     * The exit event.
     */
    public MutableLiveData exitEvent = new MutableLiveData();

    public final UiConfiguration uiConfiguration;

    public StateHolder stateHolder;

    public final Activity activity;

    public final PictureLoader imageLoader;

    public final CaptionBrick captionPanel;

    /**
     * The file currently shown. When null, reportMediaEdit and saveEntityStates return early and
     * showControls takes the non-video branch.
     */
    public FileInfo fileInfo;

    /**
     * When true, confirmExit empties the shared selection before signalling exit.
     */
    public final boolean clearOnExit;

    /**
     * These four are set to true by the constructor and nothing else assigns them, yet
     * showControls and isForcedCropAspect still read them as switches.
     */
    public final boolean cropEnabled;
    public final boolean showSendButton;
    public final boolean showEditButton;
    public final boolean showUndoButton;

    public final AppConfig appConfig;
    public final Moshi moshi;
    public final String sourceAppName;
    public final MediaItemProvider mediaItemProvider;

    public VideoController videoPlayer;

    public PlayerHelper videoPlayerHelper;

    /**
     * Compared with fileInfo in onBackPressed to choose between the discard dialog and a direct
     * exit.
     */
    public FileInfo originalFile;

    /**
     * Decides whether showControls reveals the items list.
     */
    public boolean timelineVisible;
    public int currentIndex;
    public final ResultHolder resultHolder;
    /**
     * Chooses the forced-crop brick over the free crop brick, both in createViews and in openCrop.
     */
    public final boolean forcedCrop;
    public final ForcedCropAspectRatio forcedRatio;
    public final BottomSheetBrick bottomSheet;
    public final ForcedCropBrick forcedCropBrick;
    public final CropBrick cropBrick;
    public final ToolbarBrick toolbarBrick;
    public final ItemsAdapter adapter;
    public final AttachmentsAnalytics analytics;

    /**
     * Starts FALSE; while it is TRUE, isForcedCropAspect returns false. resetEditor puts it back
     * to FALSE for images that have a player helper.
     */
    public Boolean forcedCropFlag = Boolean.FALSE;

    public final EntityChangeHandler entityChangeHandler = new EntityChangeHandler(this);
    public final SelectionObserver selectionObserver = new SelectionObserver(this, 0);
    public final TrackingHandler trackingHandler = new TrackingHandler(this);
    public final FrameObserver frameObserver = new FrameObserver(this, 0);
    public final LayoutHandler layoutHandler = new LayoutHandler(this);
    /**
     * These two are kept as fields so that onDetach can remove the same instances that onAttach
     * registered.
     */
    public final EditorObservers playbackListener = new EditorObservers(this, 1);
    public final EditorObservers sheetStateObserver = new EditorObservers(this, 0);

    public final BackPressCallback backCallback = new BackPressCallback(this, 24);

    public final BackHandler backListener = new BackHandler(this);

    /**
     * Turns a stored Item into a canvas entity according to its payload type, then reports a
     * "sticker added" event. Text and finger-paint entities are added to the canvas at once. Image
     * stickers are added later, by the load callback, so the event may be reported before the
     * image entity exists.
     */
    public final void addItem(Item item, EntityTransform attachParams) {
        Payload payload = item.getPayload();
        if (payload instanceof Image) {
            Image image = (Image) payload;

            // The callback receives the item and the transform, so the image entity can be placed
            // once the bitmap arrives, after this method has returned.
            this.imageLoader.load(image.getUrl()).fetch(null, new ImageStickerCallback(this, item, attachParams, 2));
        } else if (payload instanceof TextStickerPayload) {
            TextStickerPayload tsp = (TextStickerPayload) payload;
            TextEntity entity = new TextEntity();
            entity.setText(tsp.getText());
            entity.setTextColor(tsp.getTextColor());
            entity.setAlignment(tsp.getTextAlignment());
            entity.setTextSize(tsp.getFontSize());
            entity.setAlternativeColor(tsp.getBgColor());
            entity.setNeedBackground(tsp.getHasBackground());

            // The stored transform is applied as translate, rotate, then scale. attachParams is
            // dereferenced here with no fallback, so text stickers need a non-null transform.
            entity.translate(attachParams.x, attachParams.y);
            entity.rotate(attachParams.rotation);
            entity.scale(attachParams.scale);

            // saveEntityStates casts this luggage back to an Item and serializes it with Moshi, so
            // every entity put on the canvas carries its Item.
            entity.setLuggage(item);
            ((EditorViews) this.viewHolder).canvas.addEntity(entity);
        } else if (payload instanceof FingerPaint) {
            FingerPaint fingerPaint = (FingerPaint) payload;
            FingerPaintEntity fingerPaintEntity = new FingerPaintEntity(ListUtils.toMutableList(fingerPaint.getPaintings()));
            fingerPaintEntity.setLuggage(item);
            // Paintings without a stored position start at their own origin, unscaled and unrotated
            EntityTransform params = attachParams != null ? attachParams : new EntityTransform(fingerPaintEntity.getStartX(), fingerPaintEntity.getStartY(), 1f, 0f);

            fingerPaintEntity.translate(params.x, params.y);
            fingerPaintEntity.rotate(params.rotation);
            fingerPaintEntity.scale(params.scale);
            ((EditorViews) this.viewHolder).canvas.addEntity(fingerPaintEntity);
        } else {
            // Any other payload type ends here with an exception, before the analytics step, so no
            // event is sent for it.
            throw new RuntimeException(payload.getType() + " unsupported yet ");
        }

        // The event needs the shown file's extension. With no current file, or no reporter,
        // nothing is reported, but the entity is still added.
        FileInfo fi = this.fileInfo;
        if (fi != null) {
            String ext = MediaUtils.getExtension(fi.path);
            String id = item.getId();
            IReporter reporter = this.analytics.reporter;
            if (reporter != null) {
                reporter.reportEvent("sticker added",
                        MapUtils.mapOf(new Pair<>("extension", ext), new Pair<>("sticker id", id)));
            }
        }
    }

    /**
     * Inflates the editor layout into parent and attaches one crop brick and the toolbar brick
     * into their containers. It then collects the child views into a new EditorViews holder, which
     * the other methods cast viewHolder to. Views are looked up on parent because the layout is
     * inflated into it.
     */
    @Override
    public final Object createViews(LayoutInflater inflater, ViewGroup parent) {
        final EditorViews vh = new EditorViews();

        inflater.inflate(2131624136, parent);

        ViewGroup cropRunner = (ViewGroup) parent.findViewById(2131430957);
        // forcedCrop is final, so each instance attaches only one of the two crop bricks, and
        // openCrop drives the same one.
        if (this.forcedCrop) {
            BaseBrick.attach(cropRunner, this.forcedCropBrick);
        } else {
            BaseBrick.attach(cropRunner, this.cropBrick);
        }

        ViewGroup sendRunner = (ViewGroup) parent.findViewById(2131430962);
        BaseBrick.attach(sendRunner, this.toolbarBrick);

        vh.headerView = parent.findViewById(2131427914);
        vh.doneButton = (Button) parent.findViewById(2131430968);
        vh.auxSendButton = (Button) parent.findViewById(2131430953);
        vh.closeButton = (ImageView) parent.findViewById(2131430954);
        vh.editButton = (AppCompatTextView) parent.findViewById(2131430970);
        vh.undoButton = (AppCompatTextView) parent.findViewById(2131430974);
        vh.canvas = (EditorCanvas) parent.findViewById(2131430959);
        vh.soundButton = (AppCompatTextView) parent.findViewById(2131430963);
        vh.timeline = (TimelineView) parent.findViewById(2131430976);
        vh.playButton = (AppCompatImageView) parent.findViewById(2131430977);
        vh.topShade = parent.findViewById(2131428143);
        vh.bottomShade = parent.findViewById(2131428144);
        vh.itemsList = (RecyclerView) parent.findViewById(2131430967);
        vh.toolsPanel = (ViewGroup) parent.findViewById(2131430278);
        vh.overlayIcon = (ImageView) parent.findViewById(2131430975);
        vh.cropButton = (AppCompatTextView) parent.findViewById(2131430956);
        vh.captionOverlay = parent.findViewById(2131434369);
        vh.sendButton = (AppCompatTextView) parent.findViewById(2131430961);

        return vh;
    }

    @Override
    public final void onAttach() {
        // Everything below reads viewHolder and view, so it runs after super.onAttach.
        super.onAttach();

        EditorViews vh = (EditorViews) this.viewHolder;

        // Every click goes through ClickDebouncer. The int given to EditorClicks selects which
        // editor action that click runs.
        vh.editButton.setOnClickListener(ClickDebouncer.wrap(new EditorClicks(this, 6)));
        vh.undoButton.setOnClickListener(ClickDebouncer.wrap(new EditorClicks(this, 8)));
        vh.cropButton.setOnClickListener(ClickDebouncer.wrap(new EditorClicks(this, 9)));
        vh.canvas.setCanvasListener(new SelectionHub(this, 17));
        vh.closeButton.setOnClickListener(ClickDebouncer.wrap(new EditorClicks(this, 0)));
        vh.doneButton.setOnClickListener(ClickDebouncer.wrap(new EditorClicks(this, 1)));
        // The auxiliary send button is only active when a source app name is given
        vh.auxSendButton.setOnClickListener(ClickDebouncer.wrap(this.sourceAppName != null ? new EditorClicks(this, 2) : null));
        // Visibility follows the same sourceAppName check as the listener, so the button is shown
        // only when it has an action.
        vh.auxSendButton.setVisibility(this.sourceAppName != null ? View.VISIBLE : View.GONE);
        vh.auxSendButton.setText(this.sourceAppName);

        View view = this.view;
        // The bottom sheet brick goes into the coordinator layout found in this brick's own view.
        CoordinatorLayout cl = (CoordinatorLayout) view.findViewById(2131430973);
        BaseBrick.attach(cl, this.bottomSheet);

        vh.soundButton.setOnClickListener(ClickDebouncer.wrap(new EditorClicks(this, 3)));
        vh.canvas.setOnClickListener(ClickDebouncer.wrap(new EditorClicks(this, 4)));
        // Canvas taps are handled twice over: a debounced click listener and a separate tap
        // callback.
        vh.canvas.setCanvasTapCallback(new CanvasTapHandler(this, 9));
        vh.playButton.setOnClickListener(ClickDebouncer.wrap(new EditorClicks(this, 5)));
        vh.sendButton.setOnClickListener(ClickDebouncer.wrap(new EditorClicks(this, 7)));

        vh.itemsList.setLayoutManager(new LinearLayoutManager(0, false));
        // Fixed size tells RecyclerView that adapter changes don't alter the list's size. With no
        // item animator, item changes appear without animation.
        vh.itemsList.setHasFixedSize(true);
        vh.itemsList.setItemAnimator(null);

        SpacingDecoration decoration = new SpacingDecoration(0, view.getContext().getResources().getDimensionPixelSize(2131165528), 0, 0, 0, 0, view.getContext().getResources().getDimensionPixelSize(2131165529), view.getContext().getResources().getDimensionPixelSize(2131165529));
        vh.itemsList.J0(decoration);

        vh.itemsList.setAdapter(this.adapter);

        Button doneButton = vh.doneButton;
        EditorCallbacks doneInsets = new EditorCallbacks(this, 3);
        WeakHashMap viewMap = ViewCompatState.registry;
        // These inset listeners let the done button, the top shade and the canvas respond to
        // window insets, each through its own EditorCallbacks action.
        InsetsHelper.setInsetsListener(doneButton, doneInsets);
        InsetsHelper.setInsetsListener(vh.topShade, new EditorCallbacks(this, 4));
        InsetsHelper.setInsetsListener(vh.canvas, new EditorCallbacks(this, 5));

        ((ObservableState) this.bottomSheet.model.state).observe(this.sheetStateObserver);
        this.toolbarBrick.playbackState.observe(this.playbackListener);
    }

    /**
     * Reports "media edit enter" with the entry source, the media kind, the extension and two
     * positions: the file's index in the provider's items and its index in the selection list.
     * Nothing is sent when there is no current file or no item list. indexOf gives -1 for a file
     * that isn't found, and that -1 is reported as the string "-1".
     */
    public final void reportMediaEdit(String type) {
        List group = (List) this.mediaItemProvider.getItems();
        if (this.fileInfo == null || group == null) {
            return;
        }

        int selectedIndex = SelectionHub.getInstance().getFileList().indexOf(this.fileInfo);
        // Only mediaType 1 maps to "image"; every other value is reported as "video".
        String mediaType = this.fileInfo.mediaType == 1 ? "image" : "video";
        String ext = MediaUtils.getExtension(this.fileInfo.path);

        int itemIndex = group.indexOf(this.fileInfo);
        IReporter reporter = this.analytics.reporter;
        if (reporter != null) {
            reporter.reportEvent("media edit enter", MapUtils.mapOf(
                    new Pair<>("source", type),
                    new Pair<>("type", mediaType),
                    new Pair<>("extension", ext),
                    new Pair<>("index", String.valueOf(itemIndex)),
                    new Pair<>("selected index", String.valueOf(selectedIndex))));
        }
    }

    /**
     * Stores the dependencies and attaches the caption brick into a container taken from the
     * activity, so that container is looked up at construction time. It then makes this editor the
     * listener of both crop bricks and builds the exit dialog and the items adapter. The adapter's
     * callback also points back here.
     */
    public EditorBrick(Activity activity,
                       ResultHolder resultHolder,
                       EditSource source,
                       Moshi moshi,
                       AttachmentsAnalytics analytics,
                       UiConfiguration uiConfig,
                       AppConfig appConfig,
                       BottomSheetBrick bottomSheetLayout,
                       CropBrick cropBrick,
                       ForcedCropBrick forcedCropBrick,
                       ToolbarBrick toolbarBrick,
                       boolean forceCrop,
                       ForcedCropAspectRatio cropAspectRatio,
                       boolean clearContentOnExit,
                       String sourceAppName,
                       PictureLoader imageLoader,
                       MediaItemProvider mediaItemProvider
    ) {
        this.activity = activity;
        this.imageLoader = imageLoader;
        this.clearOnExit = clearContentOnExit;
        // No constructor argument sets these flags; they are always true.
        this.cropEnabled = true;
        this.showSendButton = true;
        this.showEditButton = true;
        this.showUndoButton = true;
        this.forcedCrop = forceCrop;
        this.forcedRatio = cropAspectRatio;
        this.resultHolder = resultHolder;
        this.moshi = moshi;
        this.analytics = analytics;
        this.bottomSheet = bottomSheetLayout;
        this.uiConfiguration = uiConfig;
        this.appConfig = appConfig;
        this.mediaItemProvider = mediaItemProvider;
        this.sourceAppName = sourceAppName;

        this.captionPanel = new CaptionBrick(analytics, new CaptionCallback(this));
        ViewGroup runner = (ViewGroup) activity.findViewById(2131434368);
        BaseBrick.attach(runner, this.captionPanel);

        // настройка обрезки
        this.forcedCropBrick = forcedCropBrick;
        // Both crop bricks call back here, each through EditorCallbacks with its own int, so
        // results arrive whichever brick createViews attaches.
        forcedCropBrick.listener = new EditorCallbacks(this, 1);

        this.cropBrick = cropBrick;
        cropBrick.listener = new EditorCallbacks(this, 2);

        this.toolbarBrick = toolbarBrick;

        DialogBuilder exitBuilder = new DialogBuilder(activity);
        exitBuilder.setTitleRes(2132083548);
        exitBuilder.setMessageRes(2132083549);
        exitBuilder.setPositiveButton(2132083504, new EditorDialogClicks(this, 2));
        exitBuilder.setNegativeButton(2132083503, new EditorDialogClicks(this, 3));
        Dialog dialog = exitBuilder.create();
        this.exitDialog = new DialogController(dialog);
        // A tap outside cancels the dialog. Cancelling goes to DialogCancelHandler, not to the
        // negative button's handler.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(new DialogCancelHandler(this, 12));

        // The adapter shares the same image loader as the stickers and reports item events through
        // its own EditorCallbacks action.
        this.adapter = new ItemsAdapter(activity, imageLoader, new EditorCallbacks(this, 0));
    }

    /**
     * Fades the play button from its current alpha to 1 when appear is true, or to 0 when it is
     * false. Starting from getAlpha means an interrupted fade carries on from where it stopped: a
     * button at 0.4 fading out animates from 0.4 to 0, with no jump back to 1.
     */
    public final void animateLoadingAlpha(boolean appear) {
        if (this.playButtonAnimator != null) {
            this.playButtonAnimator.cancel();
        }
        EditorViews vh = (EditorViews) this.viewHolder;
        this.playButtonAnimator = ObjectAnimator.ofFloat(vh.playButton, "alpha", vh.playButton.getAlpha(), appear ? 1f : 0f);
        // The listener receives the same appear flag, so its action knows which direction this
        // fade went.
        this.playButtonAnimator.addListener(new AnimatorEndListener(new PlayButtonFadeAction(this, appear, 5), 2));
        this.playButtonAnimator.start();
    }

    public final void dismissConfirmDialog() {
        this.exitDialog.dismiss();
    }

    /**
     * Reports the crop entry, then opens the crop UI for fileInfo and restores any crop saved for
     * it in EditStateStore. In forced mode, a saved rect and transform are passed to
     * forcedCropBrick.open. With no saved rect it gets a null rect, zero offsets and rotation, and
     * scale 1, which is the identity transform. In free mode the method sets up and shows
     * cropBrick itself.
     */
    public final void openCrop() {
        reportMediaEdit("crop");

        // Текущая FileInfo определяет какое видео / фото открыть в редакторе
        Rect r = null;
        EditState entityState = EditStateStore.getInstance().get(this.fileInfo);
        if (this.forcedCrop) {
            // A saved state counts only if it has a crop rect; a state without one falls back to
            // the identity arguments below.
            if (entityState != null && entityState.cropRect != null) {
                RectF rectF = entityState.cropRect;
                CropTransform matrixState = entityState.cropTransform;
                this.forcedCropBrick.open(this.fileInfo, rectF, matrixState.offsetX, matrixState.offsetY, matrixState.rotation, matrixState.scale, this.forcedRatio);
            } else {
                this.forcedCropBrick.open(this.fileInfo, null, 0f, 0f, 0f, 1f, this.forcedRatio);
            }
        } else {
            if (entityState != null && entityState.cropRect != null) {
                RectF rect = entityState.cropRect;
                // The free crop rounds the float rect to whole pixels and then converts it back to
                // a RectF, so a left edge of 10.6 becomes 11.0.
                r = new Rect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
            }
            CropBrick crop = this.cropBrick;
            crop.fileInfo = this.fileInfo;
            crop.cropRect = r != null ? new RectF(r) : null;
            // Drop a load that is still running for the previous file
            ImageRequest pending = crop.imageRequest;
            if (pending != null) {
                pending.cancel();
                crop.imageRequest = null;
            }
            // The image is requested at the default display size with FIT_CENTER scaling, so the
            // crop view gets a bitmap that fits the screen.
            Point point = new Point();
            crop.activity.getWindowManager().getDefaultDisplay().getSize(point);
            FileInfo cropFile = crop.fileInfo;
            if (cropFile != null) {
                crop.imageRequest = crop.imageLoader.load(cropFile.uri.toString()).withWidth(point.x).withHeight(point.y).withScale(FitMode.FIT_CENTER);
            }
            ImageRequest request = crop.imageRequest;
            if (request != null) {
                request.fetch(null, new CropImageCallback(crop, 4));
            }
            View cropView = crop.view;
            cropView.setVisibility(View.VISIBLE);
            CropableImageView imageView = ((CropViews) crop.viewHolder).imageView;
            // When the image view already holds a drawable from an earlier open, its pending crop
            // and rotation are restored at once.
            if (imageView.getDrawable() != null) {
                imageView.restoreState(imageView.pendingCrop, imageView.pendingRotation);
            }
        }
    }


    /**
     * Does nothing while the caption panel is visible. Otherwise it shows the header and tools,
     * then picks the video controls or the image controls for fileInfo. Images get the crop button
     * only when cropEnabled is set, and the tools panel background differs between the two cases.
     */
    public final void showControls() {
        if (this.captionPanel.panel.getVisibility() != View.VISIBLE) {
            EditorViews vh = (EditorViews) this.viewHolder;
            vh.headerView.setVisibility(View.VISIBLE);
            vh.toolsPanel.setVisibility(View.VISIBLE);
            vh.sendButton.setVisibility(this.showSendButton ? View.VISIBLE : View.GONE);
            vh.editButton.setVisibility(this.showEditButton ? View.VISIBLE : View.GONE);
            vh.undoButton.setVisibility(this.showUndoButton ? View.VISIBLE : View.GONE);

            if (this.fileInfo != null && this.fileInfo.isVideo()) {
                vh.toolsPanel.setBackgroundResource(2131231827);
                vh.soundButton.setVisibility(View.VISIBLE);
                vh.timeline.setVisibility(View.VISIBLE);
                vh.playButton.setVisibility(View.VISIBLE);
                // The alpha is reset because animateLoadingAlpha or setAlpha may have left the
                // play button faded to 0.
                vh.playButton.setAlpha(1.0f);
                vh.cropButton.setVisibility(View.GONE);
            } else {
                vh.soundButton.setVisibility(View.GONE);
                vh.timeline.setVisibility(View.GONE);
                vh.playButton.setVisibility(View.GONE);
                if (this.cropEnabled) {
                    vh.cropButton.setVisibility(View.VISIBLE);
                    vh.toolsPanel.setBackgroundResource(2131231827);
                } else {
                    vh.toolsPanel.setBackgroundResource(2131231828);
                }
                // For images this replaces the earlier tools panel visibility: with limitedEditing
                // set, the panel is hidden when there is no file or the file is a GIF. The null
                // check comes first, so mimeType is read only for a present file.
                boolean camera = this.appConfig.limitedEditing && (this.fileInfo == null || this.fileInfo.mimeType.equals("image/gif"));
                vh.toolsPanel.setVisibility(camera ? View.GONE : View.VISIBLE);
            }

            vh.closeButton.setVisibility(View.VISIBLE);
            vh.doneButton.setVisibility(View.VISIBLE);
            vh.topShade.setVisibility(View.VISIBLE);
            vh.bottomShade.setVisibility(View.VISIBLE);
            vh.overlayIcon.setVisibility(View.VISIBLE);
            // The items list appears only when timelineVisible is set, independent of media type.
            vh.itemsList.setVisibility(this.timelineVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Saves the canvas first, so the current file's edits are in the store before it is checked.
     * If any selected file has an edit state, leaving is handed to exitEvent as a back tap.
     * Otherwise, when the shown file is originalFile, a discard dialog is shown; any other file
     * exits at once through confirmExit.
     */
    public final void onBackPressed() {
        saveEntityStates();
        Set<FileInfo> files = SelectionHub.getInstance().getSelectedFiles();
        for (FileInfo file : files) {
            EditState state = EditStateStore.getInstance().get(file);
            if (state != null) {
                this.exitEvent.p(EditorEvent.EVENT_EDITOR_BACK_TAPPED);
                return;
            }
        }
        if (this.originalFile != null && this.originalFile.equals(this.fileInfo)) {
            if (this.originalFile != null) {
                DialogBuilder builder = new DialogBuilder(this.activity);
                builder.setMessageRes(this.originalFile.isVideo() ? 2132083497 : 2132083495);
                // Not cancelable, so only its buttons close it.
                builder.params.cancelable = false;
                builder.setPositiveButton(2132083496, new EditorDialogClicks(this, 0));
                builder.setNegativeButton(2132083494, new EditorDialogClicks(this, 1));
                ConfirmDialog dialog = builder.create();

                dialog.show();
                // The buttons are fetched after show(). Indices -1, -2 and -3 are the positive,
                // negative and neutral buttons. With filtering on, touches are dropped while
                // another window covers the view, and views that are absent come back null and are
                // skipped.
                View[] views = new View[]{
                        dialog.controller.messageView, dialog.getButton(-1), dialog.getButton(-2), dialog.getButton(-3)
                };
                for (View view : views) {
                    if (view != null) {
                        view.setFilterTouchesWhenObscured(true);
                    }
                }
            }
        } else {
            confirmExit();
        }
    }

    /**
     * Undoes onAttach: clears the timeline's tracking listener and removes the two observers
     * registered there.
     */
    @Override
    public final void onDetach() {
        super.onDetach();

        EditorViews vh = (EditorViews) this.viewHolder;
        vh.timeline.setTrackingListener(null);

        ((ObservableState) this.bottomSheet.model.state).removeObserver(this.sheetStateObserver);
        this.toolbarBrick.playbackState.removeObserver(this.playbackListener);
    }

    /**
     * Resolves the send label in priority order: the forced-crop label when isForcedCropAspect
     * holds, then a configured string resource, then a count-based label. With 3 selected files
     * the plural string is formatted with 3; with 0 or 1 file the singular string is used.
     */
    public final String getSendButtonText() {
        if (isForcedCropAspect()) {
            return this.activity.getString(2132083511);
        }
        Integer text = this.uiConfiguration.sendButtonText;
        if (text != null) {
            return this.activity.getString(text);
        }
        int count = SelectionHub.getInstance().getSelectedFiles().size();
        if (count > 1) {
            return this.activity.getString(2132083533, count);
        }
        return this.activity.getString(2132083532);

    }

    /**
     * Fades the controls without changing any visibility, unlike setAlpha.
     */
    public void setAlphaWithoutPlayButton(float alpha) {
        applyAlpha(alpha);
    }

    /**
     * Only an alpha of exactly 0 hides the views; any other value, even 0.01, calls showControls.
     * That is still skipped while the caption panel is visible.
     */
    public void setAlpha(float alpha) {
        applyAlpha(alpha);
        if (alpha == 0f) {
            hideAllViews();
        } else {
            showControls();
        }
    }

    /**
     * For a video, it resets the trim range to the whole duration, resets the sound button and
     * unmutes the player at full volume. For an image with a player helper, it clears
     * forcedCropFlag and resets the helper. In every case it restores the button icons, resets the
     * canvas history to the canvas's initial state and redraws.
     */
    public final void resetEditor() {
        if (this.fileInfo != null && this.fileInfo.isVideo()) {
            EditorViews vh = (EditorViews) this.viewHolder;
            vh.timeline.startPosition = 0L;
            vh.timeline.currentPosition = 0L;
            vh.timeline.endPosition = vh.timeline.duration;
            vh.timeline.invalidate();
            vh.soundButton.setCompoundDrawablesWithIntrinsicBounds(0, 2131231853, 0, 0);
            vh.soundButton.setText(2132083493);
            VideoController p = this.videoPlayer;
            if (p != null) {
                // Each player field is checked before it is touched, so a controller without a
                // player leaves the flags unchanged.
                if (p.player != null) {
                    p.muted = false;
                }
                if (p.player != null) {
                    p.player.setVolume(1f);
                }
            }

        }
        if (this.fileInfo != null && this.fileInfo.isImage()) {
            PlayerHelper vs = this.videoPlayerHelper;
            if (vs != null) {
                this.forcedCropFlag = Boolean.FALSE;
                vs.reset();
            }
        }

        EditorViews vh = (EditorViews) this.viewHolder;
        vh.editButton.setCompoundDrawablesWithIntrinsicBounds(0, 2131231854, 0, 0);
        vh.undoButton.setCompoundDrawablesWithIntrinsicBounds(0, 2131231859, 0, 0);
        vh.cropButton.setCompoundDrawablesWithIntrinsicBounds(0, 2131231821, 0, 0);
        vh.sendButton.setCompoundDrawablesWithIntrinsicBounds(0, 2131231809, 0, 0);
        EditorCanvas canvas = vh.canvas;
        CanvasHistory state = canvas.history;
        // The entries are cleared before reset, so no earlier history remains afterwards.
        state.entries.clear();
        state.reset(canvas.initialState);
        canvas.invalidate();
    }

    /**
     * Saves the canvas, then checks each selected file for an edit state. If any has one, the send
     * is handed to exitEvent as an aux or normal send tap. Otherwise the result is set directly:
     * code -1 is Activity.RESULT_OK, with command 2 for the aux button, 1 for the normal one, and
     * source "editor".
     */
    public final void sendResult(boolean isAuxGroup) {
        Set<FileInfo> files = SelectionHub.getInstance().getSelectedFiles();
        saveEntityStates();
        for (FileInfo file : files) {
            EditState state = EditStateStore.getInstance().get(file);
            if (state != null) {
                this.exitEvent.p(isAuxGroup ? EditorEvent.EVENT_EDITOR_AUX_SEND_TAPPED : EditorEvent.EVENT_EDITOR_SEND_TAPPED);
                return;
            }
        }

        Intent intent = new Intent();
        intent.putExtra("result_command", isAuxGroup ? 2 : 1);
        intent.putExtra("result_source", "editor");
        this.resultHolder.setResult(-1, intent);
    }

    /**
     * True only when crop is enabled, a file is shown, forced crop is on, forcedCropFlag is FALSE,
     * and the file needs cropping to forcedRatio. Short-circuiting means needsForcedCrop is called
     * only with a non-null file.
     */
    public final boolean isForcedCropAspect() {
        return this.cropEnabled && this.fileInfo != null && this.forcedCrop && !this.forcedCropFlag &&
                MediaUtils.needsForcedCrop(this.fileInfo, this.forcedRatio);
    }

    /**
     * Stops playback, restores full volume, unmutes, resets the sound button icon and text, then
     * sets this brick's root view to GONE. Each player step checks the controller and its player
     * separately.
     */
    public final void resetPlayButton() {
        VideoController player = this.videoPlayer;
        if (player != null && player.player != null) {
            player.playing = false;
            player.player.setPlaying(false);
        }
        VideoController playerq = this.videoPlayer;
        if (playerq != null && playerq.player != null) {
            playerq.player.setVolume(1f);
        }
        VideoController playerq2 = this.videoPlayer;
        if (playerq2 != null && playerq2.player != null) {
            playerq2.muted = false;
        }
        EditorViews vh = (EditorViews) this.viewHolder;
        vh.soundButton.setCompoundDrawablesWithIntrinsicBounds(0, 2131231853, 0, 0);
        vh.soundButton.setText(2132083493);
        View view = this.view;
        view.setVisibility(View.GONE);
    }

    /**
     * Hides the caption panel and clears its input; returns whether the panel was visible.
     */
    public final boolean hideCaption() {
        EditorViews vh = (EditorViews) this.viewHolder;
        vh.captionOverlay.setVisibility(View.GONE);
        CaptionBrick caption = this.captionPanel;
        // Visibility is read before the panel is hidden, so the result reflects the earlier state.
        // After this runs, showControls is no longer skipped.
        boolean wasVisible = caption.panel.getVisibility() == View.VISIBLE;
        ((CaptionViews) caption.viewHolder).inputField.setText("");
        caption.panel.setVisibility(View.GONE);
        return wasVisible;
    }

    /**
     * Only these seven views fade; the play button, the header and the edit, undo, crop, sound and
     * send buttons keep their alpha.
     */
    public final void applyAlpha(float alpha) {
        EditorViews vh = (EditorViews) this.viewHolder;
        vh.toolsPanel.setAlpha(alpha);
        vh.closeButton.setAlpha(alpha);
        vh.doneButton.setAlpha(alpha);
        vh.itemsList.setAlpha(alpha);
        vh.topShade.setAlpha(alpha);
        vh.bottomShade.setAlpha(alpha);
        vh.overlayIcon.setAlpha(alpha);
    }

    public final void confirmExit() {
        if (this.clearOnExit) {
            // The selection is cleared before the event is posted, so observers of exitEvent
            // already see it empty.
            SelectionHub.getInstance().getSelectedFiles().clear();
        }
        this.exitEvent.p(EditorEvent.EVENT_EDITOR_CONFIRM_EXIT);
    }

    /**
     * Hides the header, the tools, the playback and navigation controls and the items list,
     * leaving the canvas on screen; setAlpha(0) relies on this.
     */
    public final void hideAllViews() {
        EditorViews vh = (EditorViews) this.viewHolder;
        vh.headerView.setVisibility(View.GONE);
        vh.toolsPanel.setVisibility(View.GONE);
        vh.editButton.setVisibility(View.GONE);
        vh.undoButton.setVisibility(View.GONE);
        vh.cropButton.setVisibility(View.GONE);
        vh.timeline.setVisibility(View.GONE);
        vh.playButton.setVisibility(View.GONE);
        vh.soundButton.setVisibility(View.GONE);
        vh.closeButton.setVisibility(View.GONE);
        vh.doneButton.setVisibility(View.GONE);
        vh.topShade.setVisibility(View.GONE);
        vh.bottomShade.setVisibility(View.GONE);
        vh.overlayIcon.setVisibility(View.GONE);
        vh.itemsList.setVisibility(View.GONE);
    }

    /**
     * Snapshots the canvas entities into EditStateStore for fileInfo, each as its Item's JSON plus
     * its position. An existing state keeps its trim range, audio flag, crop rect and crop
     * transform, and gets only new entities and a new frame size. A new state covers 0 to the
     * file's duration with audio on, no crop rect and CropTransform(0).
     */
    public final void saveEntityStates() {
        final FileInfo fi = this.fileInfo;
        if (fi == null) {
            return;
        }
        EditState entityState = EditStateStore.getInstance().get(this.fileInfo);
        FrameSize frameSize;
        EditorViews vh = (EditorViews) this.viewHolder;

        // Fall back to a default frame while the canvas has no frame size
        if (vh.canvas.getFrameWidth() != null && vh.canvas.getFrameHeight() != null) {
            // The frame records both the canvas view size and the frame size, so saved positions
            // come with the space they were measured in.
            frameSize = new FrameSize(vh.canvas.getWidth(), vh.canvas.getHeight(), vh.canvas.getFrameWidth(), vh.canvas.getFrameHeight());
        } else {
            frameSize = new FrameSize(1);
        }

        final ArrayList<EntityState> entityStates = new ArrayList<>();
        ArrayList<Entity> entities = (ArrayList<Entity>) vh.canvas.getEntities();
        for (Entity entity : entities) {
            EntityState state = new EntityState(
                    this.moshi.adapter(Item.class).toJson((Item) entity.getLuggage()),
                    entity.getPosition()
            );
            entityStates.add(state);
        }

        // The store entry is replaced, not merged, so entities removed from the canvas disappear
        // from the saved state.
        EditStateStore.getInstance().put(fi, entityState != null ?
                new EditState(entityState.trimStart, entityState.trimEnd, entityState.audioEnabled, new ArrayList<>(entityStates), frameSize, entityState.cropRect, entityState.cropTransform) :
                new EditState(0L, fi.duration, true, entityStates, frameSize, null, new CropTransform(0)));
    }
}
