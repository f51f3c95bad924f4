/*
 * Click listener that opens its url in a VIEW intent from its activity, with the flag choosing how
 * the activity is launched. Flag 1, set by the two-argument constructor, launches through
 * ActivityStarter.startSafely. Flag 0, set by the no-argument constructor, calls startActivity
 * directly.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class UrlClickListener implements View.OnClickListener {
   public final byte $flag;
   public Activity activity;
   public String url;

   public UrlClickListener(Activity activity, String url) {
      this.$flag = 1;
      this.activity = activity;
      this.url = url;
   }

   /**
    * This constructor leaves activity and url null, so both must be assigned before a click.
    */
   public UrlClickListener() {
      this.$flag = 0;
   }

   @Override
   public final void onClick(View view) {
      Activity activity;
      Intent intent;
      switch(this.$flag) {
      case 0:
         activity = this.activity;
         intent = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
         activity.startActivity(intent);
         break;
      default:
         activity = this.activity;
         intent = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
         ActivityStarter.startSafely(activity, intent);
      }

   }
}
