/*
 * Declares one abstract handler taking a Unit input and event data.
 */
package unnamed

sealed class EventHandler3 {
  abstract fun handle(input: Unit, event: EventData)
}
