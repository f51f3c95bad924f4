/*
 * Holds one mutable PlayerFactory reference in its public model field.
 */
package unnamed;

public final class ModelHolder5
{
  public PlayerFactory model;
}
