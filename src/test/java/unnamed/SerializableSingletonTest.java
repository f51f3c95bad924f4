/*
 * Writes SerializableSingleton.INSTANCE into memory with Java serialization, reads it back, and
 * checks that the result is the very same instance, not a copy.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import org.junit.Test;

public class SerializableSingletonTest {

    @Test
    public void deserializingResolvesToTheSameSingleton() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(SerializableSingleton.INSTANCE);
        }
        Object read;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            // The assertSame below holds only if deserialization hands back INSTANCE instead of
            // the new object the stream builds.
            read = in.readObject();
        }
        assertSame(SerializableSingleton.INSTANCE, read);
    }
}
