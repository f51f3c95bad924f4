/*
 * Marker interface that adds no members beyond those it inherits from ApiContract.
 */
package unnamed;

public interface LoggerHolder extends ApiContract {}
