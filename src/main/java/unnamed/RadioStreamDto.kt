package unnamed

/**
 * A radio station's stream; its "type" field picks the subclass.
 */
abstract class RadioStreamDto
