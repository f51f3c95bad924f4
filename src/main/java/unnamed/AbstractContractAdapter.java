/*
 * Abstract base implementing AdapterContract, adding no members of its own.
 */
package unnamed;

public abstract class AbstractContractAdapter implements AdapterContract {
}
