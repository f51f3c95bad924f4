/*
 * Abstract entity base carrying session info, which is null until assigned.
 */
package unnamed;

public abstract class BaseSession extends BaseEntity {
  public SessionInfo sessionInfo = null;
}
