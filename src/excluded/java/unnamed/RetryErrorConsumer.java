/*
 * Records a failed request on the AppStartupState it receives: stores the IOException, merges
 * details built from the source request's info and the elapsed duration into the state's details,
 * and adds host and URL when known.
 */
package unnamed;

import android.net.Uri;

import androidx.core.util.Consumer;

import java.io.IOException;

public final class RetryErrorConsumer implements Consumer {
   public final RequestSource source;
   public final IOException error;
   public final long duration;
   public final Uri uri;

   public RetryErrorConsumer(RequestSource source, IOException error, long duration, Uri uri) {
      this.source = source;
      this.error = error;
      this.duration = duration;
      this.uri = uri;
   }

   @Override
   public final void accept(Object o) {
      AppStartupState state = (AppStartupState) o;
      state.setError(error);
      ResponseHelper details = ResponseHelpers.from(source.request.getInfo());
      MediaUtils.addDownloadTime(details, duration);
      ResponseHelper stateDetails = state.details;
      stateDetails.merge(details);
      Uri uri = this.uri;
      // With a null uri, the state's url and host are left unchanged.
      if (uri != null) {
         MediaUtils.addHost(stateDetails, uri.getHost());
         state.url = uri.toString();
      }
   }
}
