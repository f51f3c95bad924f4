/*
 * Detects a stream by skipping leading ID3 tags and then looking for a chain of frame headers
 * whose length fields link up. Once the stream is accepted, it feeds raw input in chunks of up to
 * 2048 bytes to a single stream reader. init must run before read; otherwise read only reports and
 * returns 0. seek resets the reader so that the next chunk opens a new packet at the seek time.
 */
package unnamed;

public final class Mp3Extractor implements ContainerExtractor {

	private static final int MAX_READ_LENGTH = 2048;

	public final StreamReader reader = new StreamReader(null, true);

	public final ParsableBytes dataBuffer = new ParsableBytes(MAX_READ_LENGTH);

	public ExtractorSink extractorOutput;
	/**
	 * Stays -1 until sniff records the byte length of the leading ID3 tags; later sniff calls keep
	 * the first value.
	 */
	public long firstFramePosition = -1L;

	public long seekTimeUs;

	public final ParsableBytes id3Buffer = new ParsableBytes(10);

	public final BitReader scratchBits = new BitReader(id3Buffer.data);

	public boolean trackOutputSent;

	public boolean firstFrameWritten;


	@Override
	public final boolean sniff(PeekableInput input) {
		int peekedId3Bytes = 0;
		while (true) {
			BufferedInput elemInput = (BufferedInput) input;
			elemInput.peekFully(id3Buffer.data, 0, 10, false);
			id3Buffer.setPosition(0);
			// No further "ID3" tag header
			if (id3Buffer.readUInt24() != 4801587) {
				// Rewind the peek and skip only the tag bytes, so frame scanning starts right
				// after the tags.
				elemInput.peekPosition = 0;
				elemInput.advancePeek(peekedId3Bytes, false);
				if (firstFramePosition == -1L) {
					firstFramePosition = peekedId3Bytes;
				}
				int validFrameCount = 0;
				int candidateFrameSize = 0;
				int searchedLength = peekedId3Bytes;
				do {
					elemInput.peekFully(id3Buffer.data, 0, 2, false);
					id3Buffer.setPosition(0);

					// Sync word followed by zero layer bits
					if ((id3Buffer.readUShort() & 0xFFF6) == 65520) {
						// The count rises for each header found, and the check runs before that
						// frame's size is added. So the fourth header succeeds only if the three
						// frames before it total more than 188 bytes; for example, three 100-byte
						// frames give 300.
						if (++validFrameCount >= 4 && candidateFrameSize > 188) {
							return true;
						}
						elemInput.peekFully(id3Buffer.data, 0, 4, false);
						scratchBits.setPosition(14);
						// Six header bytes have now been peeked (two, then four), so the 13 bits
						// starting at bit 14 of the last four give the frame size, and the skip
						// below subtracts 6.
						int frameSize = scratchBits.readBits(13);

						if (frameSize > 6) {
							elemInput.advancePeek(frameSize - 6, false);
							candidateFrameSize += frameSize;
							// continue goes to the loop test with searchedLength unchanged, so
							// chained frames do not use up the 8192-byte search window.
							continue;
						}
						// A size of 6 or less cannot chain, so scanning restarts one byte further
						// on.
						searchedLength++;
						elemInput.peekPosition = 0;
						elemInput.advancePeek(searchedLength, false);
					} else {
						searchedLength++;
						elemInput.peekPosition = 0;
						elemInput.advancePeek(searchedLength, false);
					}
					// Any break in the chain resets both counters, so only consecutive frames
					// count toward acceptance.
					validFrameCount = 0;
					candidateFrameSize = 0;
				} while (searchedLength - peekedId3Bytes < 8192);
				return false;
			}
			// Skip the version and flag bytes to reach the size field.
			id3Buffer.setPosition(id3Buffer.position + 3);
			// The tag size is sync-safe and excludes the 10-byte header, hence the +10 below.
			int length = id3Buffer.readSyncSafeInt();
			peekedId3Bytes += length + 10;
			elemInput.advancePeek(length, false);
		}
	}

	@Override
	public final void init(ExtractorSink output) {
		extractorOutput = output;
		IdGenerator idGenerator = new IdGenerator(Integer.MIN_VALUE, 0, 1, (byte) 1);
		reader.createTracks(output, idGenerator);
		output.finishTracks();
	}

	@Override
	public final int read(PeekableInput input, SeekTarget seekPoint) throws ParseFailure {
		if (extractorOutput != null) {
			BufferedInput elemInput = (BufferedInput) input;
			long inputLength = elemInput.length;
			ParsableBytes readBuffer = dataBuffer;
			int bytesRead = elemInput.read(readBuffer.data, 0, 2048);
			boolean readEndOfStream = bytesRead == -1;
			if (!trackOutputSent) {
				// Published once on the first read, before the end-of-stream check, so even an
				// empty stream gets a seek map.
				extractorOutput.publishSeekMap(new FixedSeekMap(-9223372036854775807L, 0L));
				trackOutputSent = true;
			}
			if (readEndOfStream) {
				return -1;
			}
			readBuffer.setPosition(0);
			readBuffer.setLimit(bytesRead);
			// After init or seek, the first chunk opens a packet stamped with seekTimeUs.
			if (firstFrameWritten == false) {
				reader.packetStarted(4, seekTimeUs);
				firstFrameWritten = true;
			}
			reader.consume(readBuffer);
			// 0 asks the caller to keep reading; -1 above signals the end of input.
			return 0;
		}
		Logger3.reportMissing();
		return 0;
	}

	@Override
	public final void seek(long position, long timeUs) {
		// Clearing the flag makes the next read start a new packet at timeUs.
		firstFrameWritten = false;
		reader.reset();
		seekTimeUs = timeUs;
	}
}
