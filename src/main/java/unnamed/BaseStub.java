package unnamed;

/**
 * The base of stubs (StubBase); no member of it is called yet.
 */
public abstract class BaseStub {
}
