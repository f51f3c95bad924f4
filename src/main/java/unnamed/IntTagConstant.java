/*
 * Wraps an int in FlagsBase and shares one instance holding 3 as THREE.
 */
package unnamed;

public final class IntTagConstant extends FlagsBase
{
  public static final IntTagConstant THREE = new IntTagConstant(3);

  public IntTagConstant(int a)
  {
    super(a);
  }
}
