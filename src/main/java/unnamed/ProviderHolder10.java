/*
 * Holds one mutable ComponentLambdaFactory reference in its public provider field.
 */
package unnamed;

public final class ProviderHolder10
{
  public ComponentLambdaFactory provider;
}
