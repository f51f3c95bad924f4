package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AvDeviceTypeMapper: every number maps to a device type, the unknown one when it has none. */
@RunWith(RobolectricTestRunner.class)
public class AvDeviceTypeMapperTest {
    @Test
    public void avDeviceTypeMapperNeverReturnsNull() {
        AvDeviceTypeMapper mapper = new AvDeviceTypeMapper();
        assertEquals(AvDeviceType.AV_DEVICE_TYPE_UNKNOWN, mapper.get(0));
        assertEquals(AvDeviceType.AV_DEVICE_TYPE_UNKNOWN, mapper.get(42));
    }
}
