package unnamed

/**
 * An intent that the multimodal composer sends, such as submitting text.
 */
interface ComposerIntent
