/*
 * Binds a video block to its layout by creating or reusing a player view and a preview view,
 * building a playback controller from the collected URL list and the initial playback settings,
 * and subscribing that controller to later changes in the block's values. bindVideo chooses
 * between immediate work on the main thread and work handed to the binding queue; applyVideo then
 * starts the preview download and calls bindSettings, which wires the controller and adds every
 * subscription to the layout. The starting play state is read from the view state store under the
 * path's display string, and bindSettings observes that same key.
 */
package unnamed;

import android.view.View;

import com.yandex.div.core.view2.Div2View;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

public final class DivVideoBinder extends MultiStateHolder {
   /**
    * Chooses which branch bindVideo takes: the async branch attaches the video URL and posts a
    * BindAction instead of preparing views and calling applyVideo directly.
    */
   public boolean useAsyncBinding;
   public PlayerHolder playerHolder;
   public VariableBinder variableBinder;
   public ExecutorService executor;
   /**
    * Used both for creating the player view in obtainPlayerViews and for creating the playback
    * controller in bindSettings.
    */
   public StyleProviderBase playerFactory;

   /**
    * Subscribes the callback to each expression of one range and collects the handles in one bag.
    * minValue and size are optional, but maxValue and stepValue are used without a null check.
    * Example: a range with minValue set and no size yields three handles, added in the order min,
    * max, step.
    */
   public static SubscriptionBag buildSubscriptions(final RangeSpec range, final ImageKeys resolver, final CapturingActionLambda callback) {
      SubscriptionBag bag = new SubscriptionBag();

      Object disposable;
      ValueExtractor extractor = range.minValue;
      if (extractor != null) {
         disposable = extractor.observe(resolver, callback);
         bag.add((ResourceHandle)disposable);
      }

      disposable = range.maxValue.observe(resolver, callback);
      bag.add((ResourceHandle)disposable);
      ResolutionSize size = range.size;
      if (size != null) {
         disposable = size.height.observe(resolver, callback);
         bag.add((ResourceHandle)disposable);
         disposable = size.width.observe(resolver, callback);
         bag.add((ResourceHandle)disposable);
      }

      disposable = range.stepValue.observe(resolver, callback);
      bag.add((ResourceHandle)disposable);
      return bag;
   }

   /**
    * The autoPlay flag only supplies the default: a state already stored under the path's display
    * string wins over it. So with autoPlay true and PAUSED stored, the result reports not playing.
    * Volume is read as any Number and narrowed to float, so 0.5 becomes 0.5f.
    */
   public static PlayerSettings createPlaybackState(DivVideoEntity entity, ImageKeys resolver, NavigationPath path, Div2View view) {
      PlaybackStatus defaultState;
      if ((boolean)entity.autoPlay.evaluate(resolver)) {
         defaultState = PlaybackStatus.PLAYING;
      } else {
         defaultState = PlaybackStatus.PAUSED;
      }

      TypedContainer state = view.getViewStateStore$div().getOrCreate(path.getDisplayString(), new MultiTaskSupplier(defaultState));
      Object playbackState;
      if (state != null) {
         playbackState = state.getState();
      } else {
         playbackState = defaultState;
      }

      ValueExtractor settingsPayload = entity.settingsPayload;
      return new PlayerSettings(
      playbackState == PlaybackStatus.PLAYING, (boolean)entity.muted.evaluate(resolver), (boolean)entity.looped.evaluate(resolver), settingsPayload != null ? (JSONObject)settingsPayload.evaluate(resolver) : null, (float)((Number)entity.volume.evaluate(resolver)).doubleValue()
      );
   }

   /**
    * Returns false only when autoPlay, muted, looped and volume are all DpValue instances and
    * settingsPayload is either absent or a DpValue. Any other value type makes it true, and
    * bindVideo then builds the playback settings a second time.
    */
   public static boolean hasExpressions(DivVideoEntity entity) {
      if (entity.autoPlay instanceof DpValue && entity.muted instanceof DpValue && entity.looped instanceof DpValue) {
         ValueExtractor settingsPayload = entity.settingsPayload;
         if ((settingsPayload == null || settingsPayload instanceof DpValue) && entity.volume instanceof DpValue) {
            return false;
         }
      }

      return true;
   }

   /**
    * Scans the range list and returns true at the first range that has a non-DpValue step or max,
    * a present non-DpValue min, or a present size whose width or height is not a DpValue. A null
    * or empty list gives false.
    */
   public static boolean hasExpressionSettings(DivVideoEntity entity) {
      List settings = entity.settings;
      if (settings != null) {
         Iterable iterable = (Iterable)settings;
         if (!(iterable instanceof Collection) || !((Collection)iterable).isEmpty()) {
            for (RangeSpec it : (Iterable<RangeSpec>)iterable) {
               if (it.stepValue instanceof DpValue && it.maxValue instanceof DpValue) {
                  ValueExtractor minValue = it.minValue;
                  if (minValue == null || minValue instanceof DpValue) {
                     ResolutionSize size = it.size;
                     if (size == null || size.width instanceof DpValue && size.height instanceof DpValue) {
                        continue;
                     }
                  }
               }

               return true;
            }
         }
      }

      return false;
   }

   public static void reportMissingSource(Div2View view, DivVideoEntity entity) {
      view.J(
      new Throwable(Strings.format("Neither 'video_source' nor 'player_settings_payload' are specified for video with id '", entity.videoId, "'"))
      );
   }

   /**
    * Reuses whatever player view and first PreviewView child the layout already holds. It creates
    * only the ones that are missing, and a new player view starts invisible (View.INVISIBLE is 4).
    * The layout is cleared and refilled only when neither view existed. The preview is added after
    * the player, so it is drawn on top of it.
    */
   public final PlayerViews obtainPlayerViews(VideoLayout videoLayout) {
      PlayerView existingPlayer = videoLayout.getPlayerView();
      int childCount = videoLayout.getChildCount();
      int i = 0;
      PreviewView existingPreview;
      while (true) {
         if (i < childCount) {
            View child = videoLayout.getChildAt(i);
            if (!(child instanceof PreviewView)) {
               ++i;
               continue;
            }

            existingPreview = (PreviewView)child;
            break;
         }

         existingPreview = null;
         break;
      }

      PlayerView playerView;
      if (existingPlayer == null) {
         playerView = this.playerFactory.createPlayerView(videoLayout.getContext());
         playerView.setVisibility(4);
      } else {
         playerView = existingPlayer;
      }

      PreviewView preview = existingPreview;
      if (existingPreview == null) {
         preview = new PreviewView(videoLayout.getContext());
      }

      if (existingPreview == null && existingPlayer == null) {
         videoLayout.removeAllViews();
         videoLayout.addView(playerView);
         videoLayout.addView(preview);
      }

      return new PlayerViews(playerView, preview);
   }

   @Override
   public final void onBlockChanged(View divView, FormEvent newEvent, FormEvent oldEvent, Div2View container) {
      // The casts assume this binder only receives VideoLayout views and VideoFormEvent events.
      final VideoLayout videoLayout = (VideoLayout)divView;
      final VideoFormEvent newData = (VideoFormEvent)newEvent;
      final VideoFormEvent oldData = (VideoFormEvent)oldEvent;
      this.bindVideo(videoLayout, newData.getEntity(), newData.resolver, newData.path, container);
      // Passes the previous aspect when an old event exists and null on the first bind.
      AliceUtils.applyAspectRatio(videoLayout, newData.getEntity().aspect, oldData != null ? oldData.getEntity().aspect : null, newData.resolver);
   }

   public final void bindVideo(final VideoLayout videoLayout, DivVideoEntity entity, ImageKeys imageKeys, NavigationPath navigationPath, Div2View container) {
      YandexUidCookieSync variant = YandexUidCookieSync.VARIANT_5;
      // The URL list, the initial settings and the video URL are computed before any thread
      // decision, so the deferred actions receive values already evaluated on the calling thread.
      List list = ImageUrlList.collect(entity, imageKeys);
      ValueExtractor settingsPayload = entity.settingsPayload;
      PlayerSettings playbackState = createPlaybackState(entity, imageKeys, navigationPath, container);
      ValueExtractor source = entity.source;
      String videoUrl = null;
      if (source != null) {
         videoUrl = (String)source.evaluate(imageKeys);
      }

      if (this.useAsyncBinding) {
         ScaleMode scaleMode = (ScaleMode)entity.scale.evaluate(imageKeys);
         BindingPhase phase = BindingPhase.DATA;
         variant.lockAndRun();
         MainThreadHandler handler = MainThreadHandler.instance;
         if (handler.isMainThread()) {
            videoLayout.getVideoBindingController$div().attachVideo(videoUrl, scaleMode);
            // After the video URL is attached synchronously, the rest of the binding is posted to
            // the layout's message queue and runs on a later main-thread pass.
            videoLayout.post(new BindAction(videoLayout, this, entity, imageKeys, list, container, navigationPath, videoUrl, scaleMode, null));
         } else {
            Div2BindingQueue queue = ((ViewComponent)container.getViewComponent$div()).getBindingQueue();
            variant.lockAndRun();
            if (handler.isMainThread()) {
               videoLayout.getVideoBindingController$div().attachVideo(videoUrl, scaleMode);
               videoLayout.post(new BindAction(videoLayout, this, entity, imageKeys, list, container, navigationPath, videoUrl, scaleMode, null));
            } else {
               // Off the main thread, the work is handed to the binding queue under the DATA phase
               // together with the already evaluated URL and scale.
               queue.runOnUi(phase, new DeferredBind(videoLayout, videoUrl, scaleMode, this, entity, imageKeys, list, container, navigationPath));
            }
         }
      } else {
         BindingPhase phase = BindingPhase.DATA;
         variant.lockAndRun();
         MainThreadHandler handler = MainThreadHandler.instance;
         if (handler.isMainThread()) {
            videoLayout.prepareViews();
            List list2 = list;
            // The URL list is collected a second time only when some range holds a non-DpValue
            // expression; otherwise the list computed at entry is reused.
            if (hasExpressionSettings(entity)) {
               list2 = ImageUrlList.collect(entity, imageKeys);
            }

            // Only reports: binding continues with an empty list.
            if (list2.isEmpty() && settingsPayload == null) {
               reportMissingSource(container, entity);
            }

            PlayerViews playerViews = this.obtainPlayerViews(videoLayout);
            PlayerSettings playerSettings = playbackState;
            if (hasExpressions(entity)) {
               playerSettings = createPlaybackState(entity, imageKeys, navigationPath, container);
            }

            this.applyVideo(videoLayout, entity, imageKeys, navigationPath, container, list2, playerSettings, videoUrl, playerViews);
         } else {
            Div2BindingQueue queue = ((ViewComponent)container.getViewComponent$div()).getBindingQueue();
            variant.lockAndRun();
            if (handler.isMainThread()) {
               videoLayout.prepareViews();
               List list2 = list;
               if (hasExpressionSettings(entity)) {
                  list2 = ImageUrlList.collect(entity, imageKeys);
               }

               if (list2.isEmpty() && settingsPayload == null) {
                  reportMissingSource(container, entity);
               }

               PlayerViews playerViews = this.obtainPlayerViews(videoLayout);
               PlayerSettings playerSettings = playbackState;
               if (hasExpressions(entity)) {
                  playerSettings = createPlaybackState(entity, imageKeys, navigationPath, container);
               }

               this.applyVideo(videoLayout, entity, imageKeys, navigationPath, container, list2, playerSettings, videoUrl, playerViews);
            } else {
               // The deferred bind carries the precomputed list and playback settings rather than
               // recomputing them.
               queue.runOnUi(phase, new DeferredBind(videoLayout, this, entity, imageKeys, list, container, navigationPath, playbackState, videoUrl));
            }
         }
      }
   }

   public final void applyVideo(VideoLayout videoLayout,
   DivVideoEntity entity,
   ImageKeys imageKeys,
   NavigationPath path,
   Div2View container,
   List list,
   PlayerSettings playerSettings,
   String videoUrl,
   PlayerViews playerViews) {
      // Without a URL the loader is invoked with null at once on this thread; with one, the
      // download runs on the executor and hands its result to this loader later.
      ImageLoader previewLoader = new ImageLoader(playerViews, container, (byte)10);
      if (videoUrl == null) {
         previewLoader.invoke((Object)null);
      } else {
         ImageDownloadTask downloadTask = new ImageDownloadTask(videoUrl, false, previewLoader);
         this.executor.submit(downloadTask);
      }

      this.bindSettings(videoLayout, entity, imageKeys, path, container, list, playerSettings, playerViews);
      PlayerView playerView = playerViews.getPlayerView();
      PreviewView preview = playerViews.getPreview();
      // Subscribed after bindSettings, so the scale handler sees a player view that already has
      // its controller attached.
      videoLayout.addSubscription(entity.scale.observeAndSet(imageKeys, new ImageLoader(playerView, preview, (byte)11)));
   }

   public final void bindSettings(final VideoLayout videoLayout,
   final DivVideoEntity entity,
   final ImageKeys imageKeys,
   final NavigationPath navigationPath,
   final Div2View container,
   List imageUrls,
   PlayerSettings playerSettings,
   PlayerViews playerViews
   ) {
      // One controller is created per bind from the URL list and the starting settings; every
      // subscription below pushes later changes into this same instance.
      PlaybackController mediaPlayer = this.playerFactory.createController(imageUrls, playerSettings);
      PreviewView previewView = playerViews.getPreview();
      mediaPlayer.setListener(new ControllerListener(this, container, imageKeys, entity, previewView));
      PlayerView playerView = playerViews.getPlayerView();
      playerView.attachController(mediaPlayer);
      final ErrorCollector collector = container.getErrorCollector$div();
      String logId = entity.logId;
      if (logId != null) {
         TaggedPayload logIdHandler = new TaggedPayload((byte)23, mediaPlayer);
         // Only added when the block has a log id; the string is bound through playerHolder with
         // the container's error collector.
         videoLayout.addSubscription(this.playerHolder.bindString(logId, imageKeys, collector, logIdHandler));
      }

      videoLayout.addSubscription(
      entity.muted.observeAndSet(imageKeys, new ControllerUpdate(mediaPlayer, (byte)1))
      );
      videoLayout.addSubscription(
      entity.volume.observeAndSet(imageKeys, new ControllerUpdate(mediaPlayer, (byte)0))
      );
      // Observes the same key that createPlaybackState read, so state changes stored for this path
      // reach the controller.
      videoLayout.addSubscription(
      container.getViewStateStore$div()
         .observeState(navigationPath.getDisplayString(), new ControllerUpdate(mediaPlayer, (byte)2))
      );
      ValueChangeHandler settingsHandler = new ValueChangeHandler(entity, this, container, mediaPlayer, imageKeys, navigationPath);
      CapturingActionLambda callback = new CapturingActionLambda(settingsHandler, entity, imageKeys, (byte)16);
      List settings = entity.settings;
      // With no ranges, NONE is still added as a subscription. Exactly one range adds its bag
      // directly, and several ranges get an outer bag that holds one inner bag per range.
      ResourceHandle subscription = ResourceHandle.NONE;
      if (settings != null && !settings.isEmpty()) {
         if (settings.size() == 1) {
            subscription = buildSubscriptions((RangeSpec)CollectionsKt.S(settings), imageKeys, callback);
         } else {
            SubscriptionBag bag = new SubscriptionBag();
            subscription = bag;

            for (RangeSpec range : (List<RangeSpec>)settings) {
               bag.add(buildSubscriptions(range, imageKeys, callback));
            }
         }
      }

      videoLayout.addSubscription(subscription);
      ValueExtractor settingsPayload = entity.settingsPayload;
      if (settingsPayload != null) {
         // The payload gets its own handler, separate from the range callback built above.
         videoLayout.addSubscription(
            settingsPayload.observe(imageKeys, new ValueChangeHandler(mediaPlayer, entity, imageKeys, this, navigationPath, container))
         );
      }
   }

   /**
    * Passes the kind and owner straight to MultiStateHolder.
    */
   public DivVideoBinder(byte kind, Object owner) {
      super(kind, owner);
   }
}
