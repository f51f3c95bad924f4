/*
 * Holds two mutable timestamps: session start and a stage time.
 */
package unnamed

internal data class SessionTiming(
  var sessionStartTimeStamp: Timestamp,
  var stageTimestamp: Timestamp,
)
