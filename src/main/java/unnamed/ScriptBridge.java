/*
 * Declares evaluation of a ValueExtractor, a handler run keyed by an extractor that yields a
 * ResourceHandle, and event emission.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public interface ScriptBridge {
  Object evaluate(ValueExtractor witness);

  ResourceHandle runSafely(ValueExtractor testRule, Function0 handler);

  void emitEvent(String channel, String expressionId, List arguments, Object entity);
}
