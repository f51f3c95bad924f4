/*
 * Pairs a portal type set with the old and new account CallEvents.
 */
package unnamed

data class PortalAccountEvent(
  val portalType: Set<*>,
  val oldAccount: CallEvent?,
  val newAccount: CallEvent?,
) : AccountsEvent
