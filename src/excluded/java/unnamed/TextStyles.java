/*
 * Holds four shared style cache keys, built once when the class loads. Each key pairs a fixed
 * integer with one StyleSource value and the false flag.
 */
package unnamed;

public abstract class TextStyles {
   public static final CacheKey textStyleFirst;
   public static final CacheKey textStyleSecond;
   public static final CacheKey textStyleThird;
   public static final CacheKey textStyleFourth;

   static {
      textStyleFirst = new CacheKey(2119627416, StyleSource.FIRST, false);
      textStyleSecond = new CacheKey(-72913968, StyleSource.SECOND, false);
      textStyleThird = new CacheKey(279742546, StyleSource.THIRD, false);
      textStyleFourth = new CacheKey(632399060, StyleSource.FOURTH, false);
   }
}
