/*
 * Shows one account row. onCreateView inflates one of two layouts, depending on whether the email
 * row feature is on, and keeps the view weakly. It then creates the profile bridge's native side
 * if needed, registers accountItem with the holder's observers and binds at once. bindAccountInfo
 * fills the name label, loads the avatar through imageLoader and, with the feature on, sets the
 * email. onUnbind removes accountItem from the observers again. dataHolder and accountItem must be
 * set before onCreateView, and imageLoader before any bind that finds a display name, since they
 * are used without null checks.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yandex.auth.browser.api.PassportEnvironmentProvider;
import com.yandex.auth.browser.api.account.PassportAccountInfo;
import com.yandex.browser.profiles.ProfileInfoBridge;

import java.lang.ref.WeakReference;
import java.util.Locale;

import kotlin.Lazy;

import org.chromium.chrome.browser.profiles.Profile;

public final class AccountRowPresenter extends BasePresenter {
   /**
    * Registered with the holder's observer list in onCreateView and removed in onUnbind.
    */
   public ReferenceHolder2 accountItem;
   public ClientBuilder dataHolder;
   public BrowserComponentHub imageLoader;

   public AccountRowPresenter(Context context) {
      super(context);
   }

   /**
    * Returns without touching anything once the weakly held view has been cleared. Name, avatar
    * and email are all read from the same PassportAccountHolder in dataHolder.accountState.
    */
   @Override
   public final void bindAccountInfo() {
      ClientBuilder holder = this.dataHolder;
      View view = (View)viewRef.get();
      if (view != null) {
         TextView label = (TextView)view.findViewById(2131433741);
         ImageView avatarView = (ImageView)view.findViewById(2131429008);
         PassportAccountHolder accountHolder = (PassportAccountHolder)holder.accountState;
         PassportAccountHolder currentHolder = (PassportAccountHolder)holder.accountState;
         PassportAccountInfo info = accountHolder.accountInfo;
         String value = null;
         if (info != null) {
            value = info.getPrimaryDisplayName();
         }

         // The avatar is loaded only when a display name exists, so an account without a name
         // leaves both the label and the picture as they were.
         if (value != null) {
            label.setText(value);
            int avatarSize = view.getResources().getDimensionPixelSize(2131166295);
            // Cleared first so that a null account info leads to the default-avatar branch below.
            value = null;
            info = currentHolder.accountInfo;
            if (info != null) {
               value = info.getAvatarUrl();
            }

            BrowserComponentHub loader = this.imageLoader;
            // The target carries avatarView, so the loader can place the fetched picture into it.
            BitmapTarget target = new BitmapTarget((byte)1);
            ((BitmapTarget)target).imageView = avatarView;
            Logger6.ensureInitialized();
            if (value != null) {
               loader.loadTemplate(value, avatarSize, target);
            } else {
               // Without an avatar URL the default picture of the current environment is loaded.
               String subdomain = ((PassportEnvironmentProvider)loader.delegate).getEnvironmentSubdomain();
               Lazy avatarDefaults = AvatarDefaults.value;
               // The first placeholder becomes "mdst" only when the subdomain equals
               // "passport-test"; every other environment gets "mds".
               value = String.format(Locale.US, "https://avatars.%s.example/get-yapic/%s/islands-300", new Object[]{subdomain.equals("passport-test") ? "mdst" : "mds", "0/0-0"});
               loader.loadTemplate(value, avatarSize, target);
            }
         }

         // The email is looked up again from the account info; a null info or a null email leaves
         // the email label unchanged.
         if (AccountUiFeatures.isEmailRowEnabled()) {
            info = currentHolder.accountInfo;
            if (info != null) {
               value = info.getNativeDefaultEmail();
            } else {
               value = null;
            }

            label = (TextView)view.findViewById(2131429951);
            if (AccountUiFeatures.isEmailRowEnabled() && value != null) {
               label.setText(value);
            }
         }
      }

   }

   /**
    * Chooses the layout with the same feature check that bindAccountInfo uses, so the email label
    * it later looks up belongs to the inflated layout.
    */
   @Override
   public final View onCreateView(ViewGroup parent) {
      Context context = parent.getContext();
      View view;
      if (AccountUiFeatures.isEmailRowEnabled()) {
         view = LayoutInflater.from(context).inflate(2131624538, parent, false);
      } else {
         view = LayoutInflater.from(context).inflate(2131624537, parent, false);
      }

      // Held weakly so this presenter does not keep a discarded view alive; bindAccountInfo
      // returns early once the reference is cleared.
      this.viewRef = new WeakReference(view);
      ClientBuilder holder = this.dataHolder;
      ReferenceHolder2 item = this.accountItem;
      ProfileInfoBridge bridge = (ProfileInfoBridge)holder.profileBridge;
      // The native side of the bridge is created on first use.
      if (bridge.nativePtr == 0L) {
         bridge.nativePtr = N.JOO(12, bridge, (Profile)holder.profile);
      }

      ((ItemList6)holder.observers).add(item);
      // Binding here fills the new view right away instead of leaving it empty until a later bind.
      this.bindAccountInfo();
      return view;
   }

   /**
    * Undoes the registration made in onCreateView by removing the same accountItem from the
    * holder's observer list.
    */
   @Override
   public final void onUnbind() {
      ClientBuilder holder = this.dataHolder;
      ReferenceHolder2 item = this.accountItem;
      ItemList6 observers = (ItemList6)holder.observers;
      observers.remove(item);
   }
}
