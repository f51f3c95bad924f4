/*
 * Static helpers append a lazily resolved text element to a format builder, differing only in
 * which localized key and key type they wrap. Each one casts the given initializer to
 * FormatBuilderBase, so it fails with ClassCastException unless the argument is also a builder.
 * The signed helper also wraps its element in a SignedFormat holding the signs of its fields, and
 * appends it only when at least one sign was found.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;

public interface ConfigurationInitializer extends QueryCallback {
    static void addPlainFormat(ConfigurationInitializer configurationInitializer) {
        PaddingMode padding = PaddingMode.ZERO;
        FormatBuilderBase builder = (FormatBuilderBase) configurationInitializer;
        LocalizedStringKey localizedStringKey = FieldSpecs.plainKey;
        PaddingMode noPadding = PaddingMode.NONE;
        // Every key here is built with the arguments 2 and null, then given ZERO padding before
        // being wrapped in the element.
        ResourceKey resourceKey = new ResourceKey(localizedStringKey, 2, null);
        resourceKey.resource = padding;
        Logger6.log();
        builder.appendFormat(new LazyTextElement(resourceKey));
    }

    static void addSignedFormat(ConfigurationInitializer configurationInitializer) {
        PaddingMode padding = PaddingMode.ZERO;
        FormatBuilderBase builder = (FormatBuilderBase) configurationInitializer;
        LocalizedStringKey localizedStringKey = FieldSpecs.signedKey;
        PaddingMode noPadding = PaddingMode.NONE;
        SignedFieldKey signedKey = new SignedFieldKey(localizedStringKey, 2, null);
        signedKey.padding = padding;
        Logger6.log();
        LazyTextElement lazyTextElement = new LazyTextElement(signedKey);
        SignedFormat signedFormat = new SignedFormat();
        signedFormat.format = lazyTextElement;
        ItemList5 itemList = ListFactory.create();
        ViewUtils4.add(itemList, lazyTextElement);
        ItemList5 builtList = ListFactory.build(itemList);
        ArrayList arrayList = new ArrayList();
        // Walks the list built from the single element added above, keeping the sign of each
        // entry's field and skipping entries whose sign is null.
        ListIterator iterator = builtList.listIterator(0);
        while (true) {
            ItemListIterator itemIterator = (ItemListIterator) iterator;
            if (!itemIterator.hasNext()) {
                break;
            }
            ItemHolder4 signHolder = ((FormatEntry) itemIterator.next()).getField().getSign();
            if (signHolder != null) {
                arrayList.add(signHolder);
            }
        }
        signedFormat.signedFields = CollectionsKt.K0(arrayList);
        // With no signs collected the format is not appended; the failure goes to
        // ErrorReporter3.fail instead.
        if (!((Collection) signedFormat.signedFields).isEmpty()) {
            Logger6.log();
            builder.appendFormat(signedFormat);
        } else {
            ErrorReporter3.fail("Signed format must contain at least one field with a sign");
        }
    }

    static void addOtherFormat(ConfigurationInitializer configurationInitializer) {
        PaddingMode padding = PaddingMode.ZERO;
        FormatBuilderBase builder = (FormatBuilderBase) configurationInitializer;
        LocalizedStringKey localizedStringKey = FieldSpecs.otherKey;
        PaddingMode noPadding = PaddingMode.NONE;
        IdentityKeyedItem identityKeyedItem = new IdentityKeyedItem(localizedStringKey, 2, null);
        identityKeyedItem.item = padding;
        Logger6.log();
        builder.appendFormat(new LazyTextElement(identityKeyedItem));
    }
}
