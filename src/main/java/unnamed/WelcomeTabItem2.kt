package unnamed

/**
 * The text range of a DivTextRangeResult. It has no member, as none is called so far.
 * (WelcomeTabItem, a JSON-described element with many expressions, is another class of the same
 * name.)
 */
interface WelcomeTabItem2
