/*
 * Walks a native ad's creatives in order and logs the first creative id that is non-null and
 * passes the StringsKt.a0 test. It then stores that id at index 4 of AdDiagnostics.values and
 * stops.
 */
package unnamed;

import android.util.Log;

import com.yandex.mobile.ads.common.Creative;
import com.yandex.mobile.ads.nativeads.NativeAd;

import java.util.Iterator;

import kotlin.text.StringsKt;

public final class AdCreativeLogger {
   public static void a(NativeAd ad) {
      Iterator creatives = ad.getAdInfo().getCreatives().iterator();

      while(creatives.hasNext()) {
         String creativeId = ((Creative)creatives.next()).getCreativeId();
         if (creativeId != null && !StringsKt.a0(creativeId)) {
            Log.e("adid", creativeId);
            // Returning here means later creatives are never looked at. When no creative
            // qualifies, slot 4 is left as it was.
            AdDiagnostics.values.set(4, creativeId);
            return;
         }
      }

   }
}
