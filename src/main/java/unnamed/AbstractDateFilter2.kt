package unnamed

/** Base of the JS events that the page sends by name (CustomJsEvent); holds the raw value. */
abstract class AbstractDateFilter2(val value: String)
