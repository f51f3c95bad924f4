/*
 * Writes insets into the inherited platform builder, converting the int type and the value to
 * platform form.
 */
package unnamed;

public class ValueWriter2 extends ValueWriterBase {
   @Override
   public void writeValue(int value, WriterValue ctx) {
      WindowInsetsHelper.setInsets(platformBuilder, ValueNames.toPlatformType(value), ctx.toPlatformValue());
   }

   public ValueWriter2() {
   }

   public ValueWriter2(WriterConfig config) {
      super(config);
   }
}
