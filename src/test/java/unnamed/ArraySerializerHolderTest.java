package unnamed;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ArraySerializerHolder: encodes only its one eight-byte header, whatever it was built with. */
@RunWith(RobolectricTestRunner.class)
public class ArraySerializerHolderTest {
    @Test
    public void arraySerializerHolderWritesItsOneEightByteHeader() {
        ProtoWriter2 writer = new ProtoWriter2();
        new ArraySerializerHolder(3, 4).encode(writer);
        assertArrayEquals(new byte[] {8, 0, 0, 0, 0, 0, 0, 0}, writer.toByteArray());
    }
}
