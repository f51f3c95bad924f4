/*
 * Carries a ConnectionStatus as an idle event with value semantics. equals compares the two
 * statuses with ==, hashCode delegates to the status and so throws when the status is null, and
 * toString prints it as Idle(connectionState=...).
 */
package unnamed;

public final class IdleConnectionState
  extends BaseEvent
{
  public final ConnectionStatus connectionState;

  public IdleConnectionState(ConnectionStatus alxConnectionState)
  {
    this.connectionState = alxConnectionState;
  }

  @Override
  public final boolean equals(Object other)
  {
    return this == other || other instanceof IdleConnectionState && connectionState == ((IdleConnectionState) other).connectionState;
  }

  @Override
  public final int hashCode()
  {
    return connectionState.hashCode();
  }

  @Override
  public final String toString()
  {
    return "Idle(connectionState=" + connectionState + ")";
  }
}
