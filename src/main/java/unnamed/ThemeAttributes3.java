package unnamed;

/**
 * Three static arrays of attribute ids, with one, three and four entries. The arrays are final,
 * but their elements can still be changed.
 */
public abstract class ThemeAttributes3 {
   public static final int[] singleAttr = new int[]{16843639};
   public static final int[] tripleAttrs = new int[]{16842931, 16843085, 16843137};
   public static final int[] quadAttrs = new int[]{2130969248, 2130969298, 2130970868, 2130970869};
}
