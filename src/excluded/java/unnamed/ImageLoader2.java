/*
 * Loads an image for a view in one of three ways: on the executor, synchronously on the calling
 * thread, or, when no URL is given, by handing the placeholder drawable straight to the success
 * callback.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import kotlin.jvm.functions.Function1;

public final class ImageLoader2 {
   public DrawableProvider2 sourceProvider;
   public ExecutorService executor;

   /**
    * A null URL never calls onImageFailed: the placeholder drawable for placeholderResId is passed
    * to onImageLoaded synchronously. Otherwise any task already running for the view is cancelled
    * with interruption before a new download starts.
    */
   public final void loadImage(LoadableView view, ErrorCollector errorCollector, String imageUrl, int placeholderResId, boolean isInstant, Function1 onImageLoaded, Function1 onImageFailed) {
      if (imageUrl != null) {
         LoadRequest request = new LoadRequest();
         request.errorCollector = errorCollector;
         request.onLoaded = onImageLoaded;
         request.loader = this;
         request.resId = placeholderResId;
         request.onFailed = onImageFailed;
         Logger6.log();
         Future loadingTask = view.getLoadingTask();
         if (loadingTask != null) {
            loadingTask.cancel(true);
         }

         RequestHolder holder = new RequestHolder((byte)7);
         holder.request = request;
         holder.view = view;
         Logger6.log();
         ImageDownloadTask downloadTask = new ImageDownloadTask(imageUrl, isInstant, holder);
         Future future = null;
         // An instant load runs on the caller's thread and yields no future, so the view's tag is
         // left unchanged in that case.
         if (isInstant) {
            downloadTask.run();
         } else {
            future = this.executor.submit(downloadTask);
         }

         if (future != null) {
            // Keeps the pending future on the view under this tag key so the next request for the
            // same view can reach it.
            view.setTag(2131427974, future);
         }
      } else {
         onImageLoaded.invoke(this.sourceProvider.getDrawable(placeholderResId));
      }
   }
}
