package unnamed;

/**
 * The base of stored entities (BaseSession, the music shelf entities); no member of it is called.
 */
public abstract class BaseEntity {
}
