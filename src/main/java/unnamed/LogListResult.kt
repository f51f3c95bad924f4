package unnamed

/**
 * The outcome of loading the log list; LogListLoadFailed is the failed one.
 */
abstract class LogListResult
