/*
 * Maps each DrmType ordinal to a case number: the first named type gets 1, the second gets 2, and
 * every other type gets 0.
 */
package unnamed;

import ru.yandex.video.m3.ott.data.dto.DrmType;

public abstract class DrmTypeSwitchMap {
   public static final int[] $SwitchMap$ru$yandex$video$m3$ott$data$dto$DrmType;

   static {
      int[] map = new int[DrmType.values().length];
      // A constant missing at run time raises NoSuchFieldError, which is caught so that the map is
      // still built.
      try {
         map[DrmType.Widevine.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[DrmType.PlayReady.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$ru$yandex$video$m3$ott$data$dto$DrmType = map;
   }
}
