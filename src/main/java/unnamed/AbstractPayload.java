/*
 * Empty abstract base that implements PayloadContract without adding members.
 */
package unnamed;

public abstract class AbstractPayload implements PayloadContract {
}
