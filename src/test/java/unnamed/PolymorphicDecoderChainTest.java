/*
 * Checks that the chain asks its sources in array order and returns the first non-null serializer.
 * text is claimed by both sources, so the earlier string source wins. number is known only to the
 * second source. image is known to neither, which gives null.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import org.junit.Test;

public class PolymorphicDecoderChainTest {
    @Test
    public void theFirstDelegateThatKnowsTheDiscriminatorAnswers() {
        DecoderSource strings = d -> d.equals("text") ? (KSerializer) StringSerializer.INSTANCE : null;
        DecoderSource numbers = d -> d.equals("text") || d.equals("number") ? (KSerializer) IntSerializer.INSTANCE : null;
        PolymorphicDecoderChain chain = new PolymorphicDecoderChain(new DecoderSource[] {strings, numbers});
        assertSame(StringSerializer.INSTANCE, chain.decoder("text"));
        assertSame(IntSerializer.INSTANCE, chain.decoder("number"));
        assertNull(chain.decoder("image"));
    }
}
