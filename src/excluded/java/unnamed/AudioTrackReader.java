/*
 * Splits an incoming byte stream into compressed audio frames of one of two layouts, chosen by
 * type, and hands each frame to a ChunkOutput as one sample. onEvent runs a three-state machine.
 * State 0 scans for a two-byte sync pattern. State 1 collects a fixed-size header into the array
 * shared by scratchBuffer and bitArray, then parses it into a Format, a frame size and a duration.
 * State 2 copies the rest of the frame and writes its metadata. onPublish must run before onEvent
 * so that trackOutput exists, onProgress must set timeUs before the first frame completes, and
 * onStart resets the scan.
 */
package unnamed;

import androidx.media3.common.Format;

import java.util.Objects;

public final class AudioTrackReader
        implements StreamPayloadReader {
    /**
     * Reads the header bits; it wraps the same array as bitArray, so bytes stored through
     * bitArray.data are what the header parsers see.
     */
    public final BitReader scratchBuffer;
    /**
     * Collects header bytes, and is later rewound and written out as the first part of each
     * sample.
     */
    public final AtomReader bitArray;
    public ChunkOutput trackOutput;
    public Format format;
    public String trackId;
    /**
     * Microseconds one frame lasts; it is added to timeUs after each completed frame.
     */
    public long sampleDurationUs;
    /**
     * Total bytes of the current frame including its header; state 2 copies until bytesRead
     * reaches it.
     */
    public int frameSize;
    /**
     * 0 = seeking sync, 1 = reading header, 2 = copying the frame body.
     */
    public byte state;
    /**
     * Bytes of the current frame consumed so far; it is set to 2 when sync is found, because both
     * sync bytes are already stored.
     */
    public int bytesRead;
    /**
     * In onEvent, 0 selects the 128-byte header layout and any other value selects the 16-byte
     * layout; the constructor uses the 16-byte buffer only for 1.
     */
    public final byte type;
    /**
     * Time of the next sample; -9223372036854775807 means no time has been given yet.
     */
    public long timeUs;
    /**
     * True when the last byte read was the first sync byte, so a match can span two calls to
     * onEvent.
     */
    public boolean syncFound;
    public final String language;
    public final int selectionFlags;
    public final String containerMimeType;

    private void setHasLanguage(boolean bl) {
    }

    private void setOutputEnabled(boolean bl) {
    }

    @Override
    public final void onEvent(AtomReader atomReader) {
        switch (type) {
            case 0: {
                Objects.requireNonNull(trackOutput);
                // Loops while input remains; each state consumes what it can and then either
                // advances or leaves its progress in bytesRead for the next call.
                while (atomReader.bytesLeft() > 0) {
                    switch (state) {
                        case 0: {
                            while (atomReader.bytesLeft() > 0) {
                                // With no pending first byte, reads one byte and remembers whether
                                // it is 11.
                                if (!syncFound) {
                                    syncFound = atomReader.readUnsignedByte() == 11;
                                    continue;
                                }
                                int n = atomReader.readUnsignedByte();
                                if (n == 119) {
                                    syncFound = false;
                                    state = 1;
                                    // The consumed sync bytes are put back at the start of the
                                    // header, so both the parser and the sample output see them.
                                    bitArray.data[0] = 11;
                                    bitArray.data[1] = 119;
                                    bytesRead = 2;
                                    break;
                                }
                                // A byte other than 119 ends the match, but a repeated 11 stays a
                                // valid first byte, so 11, 11, 119 still syncs.
                                syncFound = n == 11;
                            }
                            break;
                        }
                        case 1: {
                            byte[] byArray = bitArray.data;
                            // Reads no further than the 128-byte header; if input runs out,
                            // bytesRead keeps the count and the next call resumes here.
                            int n = Math.min(atomReader.bytesLeft(), 128 - bytesRead);
                            atomReader.readBytes(bytesRead, n, byArray);
                            if ((bytesRead += n) != 128) break;
                            // Rewinds the reader over the shared array so that parsing starts at
                            // the sync bytes.
                            scratchBuffer.setPosition(0);
                            ThemedIconSpec themedIconSpec = AudioHeaderUtils.parseAudioFormat(scratchBuffer);
                            int n2 = themedIconSpec.iconResId;
                            n = themedIconSpec.startIndex;
                            int n3 = themedIconSpec.endIndex;
                            String string = (String)themedIconSpec.tintList;
                            Format current = format;
                            // Builds and publishes a new Format only on the first header or when
                            // channel count, sample rate or MIME type changes, so identical
                            // headers don't re-send it.
                            if (current == null || n3 != current.channelCount || n != current.sampleRate || !Objects.equals(string, current.sampleMimeType)) {
                                FormatBuilder builder = new FormatBuilder();
                                builder.id = trackId;
                                builder.containerMimeType = MimeTypeUtils.normalize(containerMimeType);
                                builder.sampleMimeType = MimeTypeUtils.normalize(string);
                                builder.channelCount = n3;
                                builder.sampleRate = n;
                                builder.language = language;
                                builder.roleFlags = selectionFlags;
                                builder.peakBitrate = n2;
                                // Only for audio/ac3 is the parsed bitrate also used as the
                                // average bitrate; other types get only the peak.
                                if ("audio/ac3".equals(string)) {
                                    builder.averageBitrate = n2;
                                }
                                format = builder.build();
                                trackOutput.setFormat(format);
                            }
                            frameSize = themedIconSpec.depth;
                            // Frame duration comes from the header's sample count; for example,
                            // 1536 at 48000 Hz gives 1536 × 1000000 / 48000 = 32000 µs. After the
                            // check above, format.sampleRate equals the parsed rate.
                            sampleDurationUs = (long)themedIconSpec.themeIndex * 1000000L / (long)format.sampleRate;
                            bitArray.setPosition(0);
                            // The buffered header bytes become the start of the sample; bytesRead
                            // stays at 128, so state 2 counts the frame from its first byte.
                            trackOutput.writeSampleData(bitArray, 128, 0);
                            state = 2;
                            break;
                        }
                        case 2: {
                            // Copies no more than the frame still needs, leaving any later bytes
                            // for the next sync search.
                            int n = Math.min(atomReader.bytesLeft(), frameSize - bytesRead);
                            trackOutput.writeSampleData(atomReader, n, 0);
                            if ((bytesRead += n) != frameSize) break;
                            // A frame can only be stamped after onProgress has supplied a time;
                            // otherwise this check fails.
                            Assertions.checkState(timeUs != -9223372036854775807L);
                            // Each frame is one sample, written with flag 1, size frameSize and
                            // offset 0, and timeUs then advances so the next frame follows it.
                            trackOutput.writeSampleMetadata(timeUs, 1, frameSize, 0, null);
                            timeUs += sampleDurationUs;
                            state = 0;
                            break;
                        }
                    }
                }
                break;
            }
            // Second layout: sync byte 172 followed by 64 or 65, a 16-byte header, and a fixed
            // two-channel audio/ac4 format.
            default: {
                Objects.requireNonNull(trackOutput);
                while (atomReader.bytesLeft() > 0) {
                    switch (state) {
                        case 0: {
                            while (atomReader.bytesLeft() > 0) {
                                if (!syncFound) {
                                    syncFound = atomReader.readUnsignedByte() == 172;
                                    continue;
                                }
                                int n = atomReader.readUnsignedByte();
                                boolean bl = false;
                                // Any byte other than 172 clears the pending sync and 172 keeps
                                // it, so 172, 172, 64 still matches.
                                boolean bl2 = n == 172;
                                syncFound = bl2;
                                // Only 64 or 65 completes the sync, and the header keeps whichever
                                // of the two was read.
                                if (n != 64 && n != 65) continue;
                                if (n == 65) {
                                    bl = true;
                                }
                                state = 1;
                                // -84 is 172 as a signed byte, restoring the first sync byte.
                                bitArray.data[0] = -84;
                                bitArray.data[1] = (byte)(bl ? 65 : 64);
                                bytesRead = 2;
                                break;
                            }
                            break;
                        }
                        case 1: {
                            byte[] byArray = bitArray.data;
                            int n = Math.min(atomReader.bytesLeft(), 16 - bytesRead);
                            atomReader.readBytes(bytesRead, n, byArray);
                            if ((bytesRead += n) != 16) break;
                            scratchBuffer.setPosition(0);
                            Ac4Header ac4Header = ConfigurationMapper.parseAc4Header(scratchBuffer);
                            int n4 = ac4Header.sampleRate;
                            Format current = format;
                            // Channel count and MIME type are fixed, so only the first header or a
                            // change of sample rate rebuilds the Format.
                            if (current == null || 2 != current.channelCount || n4 != current.sampleRate || !"audio/ac4".equals(current.sampleMimeType)) {
                                FormatBuilder builder = new FormatBuilder();
                                builder.id = trackId;
                                builder.containerMimeType = MimeTypeUtils.normalize(containerMimeType);
                                builder.sampleMimeType = MimeTypeUtils.normalize("audio/ac4");
                                builder.channelCount = 2;
                                builder.sampleRate = n4;
                                builder.language = language;
                                builder.roleFlags = selectionFlags;
                                format = builder.build();
                                trackOutput.setFormat(format);
                            }
                            frameSize = ac4Header.frameSize;
                            // Duration comes from frameDurationTicks scaled by the sample rate;
                            // for example, 2048 at 48000 Hz gives 42666 µs, since integer division
                            // truncates.
                            sampleDurationUs = (long)ac4Header.frameDurationTicks * 1000000L / (long)format.sampleRate;
                            bitArray.setPosition(0);
                            // Writes the 16 header bytes as the start of the sample, as the other
                            // branch does with 128.
                            trackOutput.writeSampleData(bitArray, 16, 0);
                            state = 2;
                            break;
                        }
                        case 2: {
                            int n = Math.min(atomReader.bytesLeft(), frameSize - bytesRead);
                            trackOutput.writeSampleData(atomReader, n, 0);
                            if ((bytesRead += n) != frameSize) break;
                            Assertions.checkState(timeUs != -9223372036854775807L);
                            trackOutput.writeSampleMetadata(timeUs, 1, frameSize, 0, null);
                            timeUs += sampleDurationUs;
                            state = 0;
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onStart() {
        // Both branches reset the same fields: the parser returns to sync search with no timestamp
        // and forgets any partly read header or frame.
        switch (type) {
            default: {
                state = 0;
                bytesRead = 0;
                syncFound = false;
                timeUs = -9223372036854775807L;
                break;
            }
            case 1: {
                state = 0;
                bytesRead = 0;
                syncFound = false;
                timeUs = -9223372036854775807L;
            }
        }
    }

    @Override
    public final void onProgress(int n, long l) {
        switch (type) {
            default: {
                timeUs = l;
                break;
            }
            case 1: {
                timeUs = l;
            }
        }
    }

    @Override
    public final void onEnabledChanged(boolean bl) {
    }

    @Override
    public final void onPublish(TrackOutputProvider outputs, IdGenerator idGenerator) {
        switch (this.type) {
            default: {
                idGenerator.generateNewId();
                idGenerator.checkInitialized();
                this.trackId = idGenerator.formatId;
                idGenerator.checkInitialized();
                this.trackOutput = outputs.track(idGenerator.trackId, 1);
                break;
            }
            case 1: {
                idGenerator.generateNewId();
                idGenerator.checkInitialized();
                this.trackId = idGenerator.formatId;
                idGenerator.checkInitialized();
                this.trackOutput = outputs.track(idGenerator.trackId, 1);
            }
        }
    }

    /**
     * Uses type 0, no language and selection flags 0; the single argument is the container MIME
     * type.
     */
    public AudioTrackReader(String string) {
        this(null, 0, string, (byte)0);
    }

    /**
     * Arguments are language, selection flags, container MIME type and layout type; type 1 gets a
     * 16-byte header buffer and any other type a 128-byte one.
     */
    public AudioTrackReader(String string, int n, String string2, byte by) {
        this.type = by;
        switch (by) {
            default: {
                this.scratchBuffer = new BitReader(new byte[128], 128);
                // bitArray wraps scratchBuffer's array instead of having its own, so both read and
                // write the same bytes.
                this.bitArray = new AtomReader(this.scratchBuffer.data);
                this.state = 0;
                this.timeUs = -9223372036854775807L;
                this.language = string;
                this.selectionFlags = n;
                this.containerMimeType = string2;
                break;
            }
            case 1: {
                this.scratchBuffer = new BitReader(new byte[16], 16);
                this.bitArray = new AtomReader(this.scratchBuffer.data);
                this.state = 0;
                this.bytesRead = 0;
                this.syncFound = false;
                this.timeUs = -9223372036854775807L;
                this.language = string;
                this.selectionFlags = n;
                this.containerMimeType = string2;
            }
        }
    }
}
