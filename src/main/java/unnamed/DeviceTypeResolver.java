/*
 * Classifies the current window into a DeviceLayoutType from its width and height size classes
 * plus pixel-width thresholds. It separately decides tablet and wide-layout status from the
 * window's smaller side in dp and two lazy flags.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import kotlin.Lazy;

public final class DeviceTypeResolver {
   public Lazy landscapeFlag;
   public CacheStore windowHelper;
   public Lazy largeScreenFlag;

   public final DeviceLayoutType resolveDeviceType(Context context) {
      // getClass throws NullPointerException if windowHelper is null, even though getWindowInfo is
      // static.
      this.windowHelper.getClass();
      WindowInfo windowSize = CacheStore.getWindowInfo(context);
      TranslateNoneState widthClass = BaseRequest.toWidthSizeClass(windowSize.width);
      WindowHeightSizeClass heightClass = HttpUrlFactory.toHeightSizeClass(windowSize.height);
      DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
      // Compact width is checked first, so a compact-width window is a phone portrait even if its
      // height is also compact.
      if (widthClass.equals(TranslateNoneState.COMPACT)) {
         // 400 dp is converted to pixels for this display: at density 2 the limit is 800, so a
         // 720-pixel-wide screen gives PHONE_DEFAULT_PORTRAIT.
         float limit = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400.0F, displayMetrics);
         return DisplayUtils.getScreenSize(context).x <= limit ? DeviceLayoutType.PHONE_DEFAULT_PORTRAIT : DeviceLayoutType.PHONE_LARGE_PORTRAIT;
      } else if (heightClass.equals(WindowHeightSizeClass.COMPACT)) {
         return DeviceLayoutType.PHONE_LANDSCAPE;
      } else if (widthClass.equals(TranslateNoneState.MEDIUM)) {
         return heightClass.equals(WindowHeightSizeClass.MEDIUM) ? DeviceLayoutType.TABLET_SMALL_PORTRAIT : DeviceLayoutType.TABLET_LARGE_PORTRAIT;
      } else if (widthClass.equals(TranslateNoneState.EXPANDED)) {
         float limit = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 860.0F, displayMetrics);
         return DisplayUtils.getScreenSize(context).x <= limit ? DeviceLayoutType.TABLET_SMALL_LANDSCAPE : DeviceLayoutType.TABLET_LARGE_LANDSCAPE;
      } else {
         return DeviceLayoutType.UNDEFINED;
      }
   }

   public final boolean isTablet(Context context) {
      Rect bounds = DisplayUtils.getWindowBounds(context);
      DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
      // If toDp yields 600 by 960, the smaller side, 600, already meets the bound; otherwise
      // largeScreenFlag decides.
      return Math.min(Checks.toDp(bounds.width(), displayMetrics), Checks.toDp(bounds.height(), displayMetrics)) >= 600.0F || (Boolean)this.largeScreenFlag.getValue();
   }

   public final boolean isWideLayout(Context context) {
      if (!this.isTablet(context)) {
         if (!(Boolean)this.landscapeFlag.getValue()) {
            return false;
         }
      }

      return true;
   }
}
