package unnamed

/**
 * The outcome of the pay splash screen's preloading.
 */
interface SplashResult
