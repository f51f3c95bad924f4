package com.yandex.browser.dashboard.dashboardservice.icon;

import android.graphics.Bitmap;

/** A processed favicon and the version of the processing that made it. */
public final class FavIconData {
   public final Bitmap icon;
   public final int version;

   public FavIconData(Bitmap icon, int version) {
      this.icon = icon;
      this.version = version;
   }
}
