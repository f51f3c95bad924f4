package unnamed;

/** A base that its subclasses share; its callers call no member of it. */
public abstract class BaseOption2 {
}
