/*
 * Wraps a byte array as a primitive that returns itself from both toMutable and toImmutable and
 * never reports itself as default. It sizes and writes its bytes through DataAdapter with a
 * header.
 */
package unnamed;

import java.io.IOException;

public final class BytesField extends PrimitiveBase {
	public BytesField(final byte[] value) {
		super(value);
	}

	public BytesField(final byte[] value, final int ignored) {
		super(value);
	}

	@Override
	public AsnPrimitive toMutable() {
		return this;
	}

	@Override
	public AsnPrimitive toImmutable() {
		return this;
	}

	@Override
	public boolean isDefault() {
		return false;
	}

	@Override
	public int computeSize(final boolean octetStringDecode) {
		return DataAdapter.computeSizeWithFlag(value.length, octetStringDecode);
	}

	@Override
	public void writeTo(final DataAdapter adapter, final boolean octetStringDecode) throws IOException {
		adapter.writeBytesWithHeader(octetStringDecode, 4, value);
	}

}
