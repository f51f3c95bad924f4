/*
 * Defines shared size constants: eight SizeValues made with SizeFactory.fixed and one zero
 * DimensionValue from SharedUtils2.fixedValue.
 */
package unnamed;

public abstract class SizeTokens {
  public static final SizeValue SIZE_48 = SizeFactory.fixed(48f);
  public static final SizeValue SIZE_28 = SizeFactory.fixed(28f);
  public static final SizeValue SIZE_32 = SizeFactory.fixed(32f);
  /**
   * These are assigned in the static block, which runs after the three inline initializers above,
   * so all nine constants are set once class initialization finishes.
   */
  public static final SizeValue SIZE_4;
  public static final SizeValue SIZE_16;
  public static final SizeValue SIZE_20;
  public static final SizeValue SIZE_12;
  public static final SizeValue SIZE_8;
  public static final DimensionValue SIZE_0;

  static {
    SizeFactory.corners(28f, 28f, 0f, 0f);
    SIZE_4 = SizeFactory.fixed(4f);
    SizeFactory.corners(4f, 4f, 0f, 0f);
    SIZE_16 = SizeFactory.fixed(16f);
    SizeFactory.corners(0f, 16f, 16f, 0f);
    SIZE_20 = SizeFactory.fixed(20f);
    SizeFactory.corners(16f, 0f, 0f, 16f);
    SizeFactory.corners(16f, 16f, 0f, 0f);
    SIZE_12 = SizeFactory.fixed(12f);
    SIZE_8 = SizeFactory.fixed(8f);
    SharedUtils2.fixedValue(48f);
    SharedUtils2.fixedValue(28f);
    SharedUtils2.fixedValue(32f);
    SharedUtils2.fixedValue(4f);
    SharedUtils2.fixedValue(16f);
    SharedUtils2.fixedValue(20f);
    SharedUtils2.fixedValue(12f);
    SIZE_0 = SharedUtils2.fixedValue(0f);
    SharedUtils2.fixedValue(8f);
  }
}
