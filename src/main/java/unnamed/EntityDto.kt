package unnamed

/**
 * An entity of the infinite feed; its "type" field picks the subclass.
 */
abstract class EntityDto
