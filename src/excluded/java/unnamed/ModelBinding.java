/*
 * Plain holder that pairs a TargetHolder with a DatabaseRef and has no behavior of its own.
 */
package unnamed;

public final class ModelBinding {
  public TargetHolder target;
  public DatabaseRef request;
}
