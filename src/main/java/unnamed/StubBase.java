/*
 * An abstract BaseStub subtype that adds no members of its own.
 */
package unnamed;

public abstract class StubBase extends BaseStub {
}
