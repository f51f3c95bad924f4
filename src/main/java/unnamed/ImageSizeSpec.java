/*
 * Record with a single field descriptor built from 8 and 0. The constructor passes both ints to
 * the base record.
 */
package unnamed;

public final class ImageSizeSpec extends BaseRecord2 {
    public static final FieldDescriptor[] sizes = {
            new FieldDescriptor(8, 0),
    };

    public static final FieldDescriptor defaultSize = ImageSizeSpec.sizes[0];

    public ImageSizeSpec(
            int defaultSize,
            int size
    ) {
        super(
                defaultSize,
                size
        );
    }

    @Override
    public final void encode(
            ProtoWriter2 writer
    ) {
        // Only the struct start for that descriptor is written here.
        writer.beginStruct(ImageSizeSpec.defaultSize);
    }
}
