package unnamed;

/** Resolves a delegated value for the object thisObj (ValueHolder2). */
public interface ValueSource4 {
   Object resolve(ResolveContext kind, Object thisObj);
}
