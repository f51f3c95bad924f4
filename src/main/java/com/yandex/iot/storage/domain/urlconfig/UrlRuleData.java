package com.yandex.iot.storage.domain.urlconfig;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import unnamed.UrlRuleDataSerializer;

/**
 * One URL rule of the stored URL config: the target and the test, both required strings.
 * UrlRuleDataSerializer reads it through the serialization constructor and writes it through
 * write$Self$js_storage_release, in element order target 0, test 1.
 */
public final class UrlRuleData {
    public final String target;
    public final String test;

    /**
     * The serialization constructor: seen holds one bit per element read, and both must be set.
     */
    public UrlRuleData(int seen, String target, String test, SerializationConstructorMarker marker) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, UrlRuleDataSerializer.INSTANCE.getDescriptor());
        }
        this.target = target;
        this.test = test;
    }

    public static final void write$Self$js_storage_release(UrlRuleData self, CompositeEncoder output, SerialDescriptor descriptor) {
        output.encodeStringElement(descriptor, 0, self.target);
        output.encodeStringElement(descriptor, 1, self.test);
    }
}
