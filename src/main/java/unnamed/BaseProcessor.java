/*
 * Abstract base that carries the Processor interface and declares no members of its own.
 */
package unnamed;

public abstract class BaseProcessor implements Processor {
}
