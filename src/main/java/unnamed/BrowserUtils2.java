package unnamed;

/**
 * The base type that AbstractBase3 extends; AbstractBase3 uses no member of it beyond those of
 * Object.
 */
public abstract class BrowserUtils2 {
}
