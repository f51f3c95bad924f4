package unnamed

/** Hears taps on an input field's trailing icon. */
interface TrailingIconListener
