/*
 * Accepts empty input when allowed; otherwise it defers to checker by type: 0 calls a boolean
 * supplier, any other code needs a regex matching the whole input.
 */
package unnamed;

import kotlin.text.Regex;

public final class EmptyOrMatchFilter extends StringFilter2 {
   /**
    * Not set by the constructor, so it must be assigned before accepts runs, with a runtime type
    * that fits the type code.
    */
   public Object checker;
   public final byte type;

   public EmptyOrMatchFilter(boolean allowEmpty, byte type) {
      super(allowEmpty);
      this.type = type;
   }

   @Override
   public final boolean accepts(String input) {
      boolean result;
      switch (type) {
         case 0:
            result = (allowEmpty2 && input.length() == 0) || ((Boolean) ((BooleanSupplier2) checker).invoke()).booleanValue();
            break;
         default:
            result = (allowEmpty2 && input.length() == 0) || ((Regex) checker).matches(input);
            break;
      }
      return result;
   }
}
