package unnamed

/**
 * Marks a member that is there for Java callers only.
 */
annotation class JavaInteropOnly
