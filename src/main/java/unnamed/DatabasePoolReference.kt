package unnamed

/**
 * The holder that a DatabaseConnection keeps: its payload is the DatabasePool whose shared
 * connections the session closes through.
 */
class DatabasePoolReference(@JvmField var payload: Any?)
