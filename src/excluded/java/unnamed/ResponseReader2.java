/*
 * Reads typed fields out of one raw response value. Each read method asks valueReader for the
 * field's raw value inside rawValue and logs when a non-optional field is null. It then reports
 * the outcome to the visitor sink and converts the value. Object fields recurse through a new
 * reader over the nested value, which shares the resolver, value reader, adapters and visitor.
 * List fields wrap each non-null element in a ListItemReader and hand it to the caller's callback.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ResponseReader2 {
    public final Context2 scalarTypeResolver;
    public final Object rawValue;
    public final ViewHolderProvider valueReader;
    public final CustomTypeRegistry customTypeAdapters;
    public final NoopSink visitor;

    /**
     * Every construction calls initialize on the resolver, including each nested reader that
     * readObject creates.
     */
    public ResponseReader2(Context2 scalarTypeResolver, Object rawValue, ViewHolderProvider valueReader, CustomTypeRegistry customTypeAdapters, NoopSink visitor) {
        this.scalarTypeResolver = scalarTypeResolver;
        this.rawValue = rawValue;
        this.valueReader = valueReader;
        this.customTypeAdapters = customTypeAdapters;
        this.visitor = visitor;
        scalarTypeResolver.initialize();
    }

    /**
     * A missing required value is only logged, not thrown, so the caller still receives null and
     * reading continues.
     */
    public static void validateNotNull(Record field, Object value) {
        if (!field.optional && value == null) {
            Logger3.log("corrupted response reader, expected non null value for ".concat(field.name));
        }
    }

    // Only walks the conditions; each element is cast, nothing else happens
    public static void consumeFields(Record field) {
        for (FieldCondition condition : (List<FieldCondition>) field.conditions) {}
    }

    /**
     * This only dereferences the visitor and sends it no event; trackField below does the same.
     */
    public final void notifyFieldEnd(Record field) {
        this.visitor.getClass();
    }

    /**
     * The adapter is looked up first in this registry by field name, then in the shared defaults
     * by type name. If both are missing, the error is logged and null is returned early, skipping
     * the visitor notification and notifyFieldEnd. The raw value is wrapped before adapting: a Map
     * becomes MapValue, a List becomes ListValue, and a BigDecimal or any other Number becomes
     * NumberValue. Anything else, such as a String, goes through toString into StringValue.
     * BigDecimal is tested before Number so that it reaches its own NumberValue overload.
     */
    public final Object readCustomType(ExtendedResult field) {
        consumeFields(field);
        Object valueToRead = this.valueReader.read(field, this.rawValue);
        validateNotNull(field, valueToRead);
        trackField(field, valueToRead);
        Object adapted = null;
        NoopSink noopSink = this.visitor;
        if (valueToRead == null) {
            noopSink.onFlush();
        } else {
            FieldType<?, ?> fieldType = field.extras;
            CustomTypeAdapter customTypeAdapter = (CustomTypeAdapter) this.customTypeAdapters.adapters.get(fieldType.getFieldName());
            if (customTypeAdapter == null) {
                customTypeAdapter = (CustomTypeAdapter) CustomTypeRegistry.defaultAdapters.get(fieldType.getTypeName());
            }
            if (customTypeAdapter == null) {
                ErrorLogger.logError("Can't map GraphQL type: `", fieldType.getFieldName(), "` to: `", fieldType.getTypeName(),
                        "`. Did you forget to add a custom type adapter?");
                return null;
            }
            adapted = customTypeAdapter.adapt(valueToRead instanceof Map ? new MapValue((Map) valueToRead)
                    : valueToRead instanceof List ? new ListValue((List) valueToRead)
                    : valueToRead instanceof Boolean ? new BooleanValue((Boolean) valueToRead)
                    : valueToRead instanceof BigDecimal ? new NumberValue((BigDecimal) valueToRead)
                    : valueToRead instanceof Number ? new NumberValue((Number) valueToRead) : new StringValue(valueToRead.toString()));
            validateNotNull(field, adapted);
            noopSink.onNotify(valueToRead);
        }
        notifyFieldEnd(field);
        return adapted;
    }

    /**
     * The raw value must be a BigDecimal, or the cast throws. For example, 1.5 becomes the Double
     * 1.5, while a null value produces onFlush and a null result.
     */
    public final Double readDouble(Record field) {
        consumeFields(field);
        BigDecimal valueToRead = (BigDecimal) this.valueReader.read(field, this.rawValue);
        validateNotNull(field, valueToRead);
        trackField(field, valueToRead);
        NoopSink noopSink = this.visitor;
        if (valueToRead == null) {
            noopSink.onFlush();
        } else {
            noopSink.onNotify(valueToRead);
        }
        notifyFieldEnd(field);
        if (valueToRead != null) {
            return Double.valueOf(valueToRead.doubleValue());
        }
        return null;
    }

    /**
     * The raw value is a type name. The callback runs with this reader only when field.kind is 10
     * and every condition's typeNames contains that name. For example, conditions listing [A, B]
     * and [A] with the value "A" invoke the callback, while "B" stops at the second condition and
     * returns null. An empty condition list always invokes the callback.
     */
    public final Object readConditional(final Record field, final Function1 condition) {
        consumeFields(field);
        String valueToRead = (String) this.valueReader.read(field, this.rawValue);
        validateNotNull(field, valueToRead);
        trackField(field, valueToRead);
        NoopSink noopSink = this.visitor;
        if (valueToRead == null) {
            noopSink.onFlush();
            notifyFieldEnd(field);
            return null;
        }
        noopSink.onNotify(valueToRead);
        notifyFieldEnd(field);
        Object obj = null;
        if (field.kind == 10) {
            Iterator it = field.conditions.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = condition.invoke(this);
                    break;
                }
                FieldCondition fieldCondition = (FieldCondition) it.next();
                if ((fieldCondition instanceof FieldCondition) && !fieldCondition.typeNames.contains(valueToRead)) {
                    break;
                }
            }
        }
        return obj;
    }

    /**
     * BigDecimal.intValue drops the fraction and keeps only the low 32 bits of large values, so
     * 2.9 reads as 2.
     */
    public final Integer readInt(Record field) {
        consumeFields(field);
        BigDecimal valueToRead = (BigDecimal) this.valueReader.read(field, this.rawValue);
        validateNotNull(field, valueToRead);
        trackField(field, valueToRead);
        NoopSink noopSink = this.visitor;
        if (valueToRead == null) {
            noopSink.onFlush();
        } else {
            noopSink.onNotify(valueToRead);
        }
        notifyFieldEnd(field);
        if (valueToRead != null) {
            return Integer.valueOf(valueToRead.intValue());
        }
        return null;
    }

    /**
     * A null list returns null without calling onFlush, unlike the scalar readers. Null elements
     * stay null in the result and never reach the callback. Every other element is read through
     * its own ListItemReader, which points back to this reader and field. The returned list cannot
     * be modified.
     */
    public final List readList(Record field, Function1 condition) {
        consumeFields(field);
        List list = (List) this.valueReader.read(field, this.rawValue);
        validateNotNull(field, list);
        trackField(field, list);
        NoopSink noopSink = this.visitor;
        List list2 = null;
        if (list == null) {
            noopSink.getClass();
        } else {
            Iterable iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList(CollectionsUtil.sizeOrDefault(iterable, 10));
            int i = 0;
            for (Object obj : iterable) {
                int i2 = i + 1;
                // The index only goes negative after more than Integer.MAX_VALUE elements, and
                // then the Kotlin overflow helper throws.
                if (i < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                noopSink.getClass();
                Object item;
                if (obj == null) {
                    item = null;
                } else {
                    ListItemReader itemReader = new ListItemReader();
                    itemReader.reader = this;
                    itemReader.field = field;
                    itemReader.value = obj;
                    Logger6.onCreated();
                    item = condition.invoke(itemReader);
                }
                arrayList.add(item);
                i = i2;
            }
            noopSink.getClass();
            list2 = arrayList;
        }
        notifyFieldEnd(field);
        if (list2 != null) {
            return Collections.unmodifiableList(list2);
        }
        return null;
    }

    public final Object readObject(Record field, Function1 condition) {
        consumeFields(field);
        Object valueToRead = this.valueReader.read(field, this.rawValue);
        validateNotNull(field, valueToRead);
        trackField(field, valueToRead);
        NoopSink noopSink = this.visitor;
        // onAttach runs before the value is examined and onValue runs after it, whether or not the
        // value is null.
        noopSink.onAttach(field, valueToRead);
        Object obj = null;
        if (valueToRead == null) {
            noopSink.onFlush();
        } else {
            // The callback reads the nested object through a fresh reader rooted at the nested
            // value, so its field lookups resolve relative to that object.
            obj = condition.invoke(new ResponseReader2(this.scalarTypeResolver, valueToRead, this.valueReader, this.customTypeAdapters, this.visitor));
        }
        noopSink.onValue(valueToRead);
        notifyFieldEnd(field);
        return obj;
    }

    public final String readString(Record field) {
        consumeFields(field);
        String valueToRead = (String) this.valueReader.read(field, this.rawValue);
        validateNotNull(field, valueToRead);
        trackField(field, valueToRead);
        NoopSink noopSink = this.visitor;
        if (valueToRead == null) {
            noopSink.onFlush();
        } else {
            noopSink.onNotify(valueToRead);
        }
        notifyFieldEnd(field);
        return valueToRead;
    }

    public final void trackField(Record field, Object value) {
        this.visitor.getClass();
    }
}
