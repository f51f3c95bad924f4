/*
 * Gives a ConditionalEmitter a factory that counts its runs, then emits true and false and expects
 * two runs, so the emitted value does not gate the factory. It also expects
 * ConfigHolder10.DEFAULT_CONFIG to be the very Composer empty object.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** ConditionalEmitter: runs its factory on every value it is given. */
public class ConditionalEmitterTest {
    @Test
    public void conditionalEmitterRunsItsFactoryOnEveryValue() {
        ConditionalEmitter emitter = new ConditionalEmitter((byte) 1);
        // A one-element array lets the lambda change the count, since Java lambdas capture only
        // effectively final locals.
        int[] runs = {0};
        emitter.factory = () -> {
            runs[0]++;
            return kotlin.Unit.INSTANCE;
        };
        emitter.emit(Boolean.TRUE, null);
        emitter.emit(Boolean.FALSE, null);
        assertEquals(2, runs[0]);
        assertSame(androidx.compose.runtime.Composer.Companion.getEmpty(), ConfigHolder10.DEFAULT_CONFIG);
    }
}
