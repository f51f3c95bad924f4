/*
 * Single shared option whose getName always returns the getDictOptUrl constant; it is built with
 * id 17.
 */
package unnamed;

public final class DictOptUrlMethod extends BaseOption {
   public static final DictOptUrlMethod INSTANCE = new DictOptUrlMethod((byte)17);
   public static final String DICT_OPT_URL = "getDictOptUrl";

   @Override
   public final String getName() {
      return DICT_OPT_URL;
   }

   public DictOptUrlMethod(byte id) {
      super(id);
   }
}
