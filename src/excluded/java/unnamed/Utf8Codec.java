/*
 * Converts between UTF-8 bytes and strings, with the variant byte choosing the implementation.
 * Variant 0 works by hand on arrays, validating every multi-byte sequence and throwing
 * InvalidBytesException on malformed input; other variants decode through the platform String
 * constructor, checked by re-encoding, and encode through UnsafeBytes. Both encoders copy a
 * leading ASCII run first, then handle one- to four-byte forms, report an unpaired surrogate with
 * SurrogateMismatchException, and return the output position just past the last byte written.
 */
package unnamed;

import java.util.Arrays;

public final class Utf8Codec extends StringRes {
    public final byte variant;

    public Utf8Codec(byte variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final String decode(int index, int size, byte[] buffer) throws InvalidBytesException {
        switch (variant) {
            case 0: {
                // OR-ing keeps any sign bit, so one test catches a negative index, size or
                // remaining length; e.g. length 10, index 4, size 7 gives 10 - 4 - 7 = -1 and
                // throws.
                if ((index | size | (buffer.length - index) - size) < 0) {
                    throw new ArrayIndexOutOfBoundsException(
                            String.format("buffer length=%d, index=%d, size=%d", buffer.length, index, size));
                }
                int currentPos = index;
                int lastByteIndex = index + size;
                // Every byte yields at most one char, since a four-byte form yields two chars, so
                // size chars always suffice.
                char[] resultChars = new char[size];
                int resultLen = 0;
                // leading ASCII run
                while (currentPos < lastByteIndex) {
                    byte b = buffer[currentPos];
                    // Java bytes are signed, so any byte with the high bit set is negative and
                    // ends the ASCII run.
                    if (b < 0) {
                        break;
                    }
                    currentPos++;
                    resultChars[resultLen++] = (char) b;
                }

                while (currentPos < lastByteIndex) {
                    int nextPos = currentPos + 1;
                    byte byte1 = buffer[currentPos];
                    if (byte1 >= 0) {
                        resultChars[resultLen++] = (char) byte1;
                        while (nextPos < lastByteIndex) {
                            byte b = buffer[nextPos];
                            if (b < 0) {
                                break;
                            }
                            nextPos++;
                            resultChars[resultLen++] = (char) b;
                        }
                        currentPos = nextPos;
                        continue;
                    }
                    // byte1 is now 0x80 to 0xDF; values under 0xC2 (-62) are rejected below,
                    // covering stray continuation bytes and the overlong leads 0xC0 and 0xC1.
                    if (byte1 < -32) {
                        // two-byte sequence
                        if (nextPos >= lastByteIndex) {
                            throw InvalidBytesException.invalidUtf8();
                        }
                        currentPos += 2;
                        byte byte2 = buffer[nextPos];
                        if (byte1 < -62 || SearchBarHelper.isContinuationByte(byte2)) {
                            throw InvalidBytesException.invalidUtf8();
                        }
                        // e.g. 0xC3 0xA9: (0x03 << 6) | 0x29 = 0xE9.
                        resultChars[resultLen++] = (char) ((byte2 & 0x3f) | ((byte1 & 0x1f) << 6));
                        continue;
                    }
                    if (byte1 < -16) {
                        // three-byte sequence
                        if (nextPos >= lastByteIndex - 1) {
                            throw InvalidBytesException.invalidUtf8();
                        }
                        byte byte2 = buffer[nextPos];
                        byte byte3 = buffer[currentPos + 2];
                        currentPos += 3;
                        // A 0xE0 (-32) lead needs a second byte of at least 0xA0 (-96) to exclude
                        // overlong forms, and a 0xED (-19) lead needs one below 0xA0 to exclude
                        // the surrogate range U+D800 to U+DFFF.
                        if (SearchBarHelper.isContinuationByte(byte2)
                                || (byte1 == -32 && byte2 < -96)
                                || (byte1 == -19 && byte2 >= -96)
                                || SearchBarHelper.isContinuationByte(byte3)) {
                            throw InvalidBytesException.invalidUtf8();
                        }
                        // e.g. 0xE2 0x82 0xAC: (0x2 << 12) | (0x02 << 6) | 0x2C = U+20AC.
                        resultChars[resultLen++] = (char) (((byte2 & 0x3f) << 6) | ((byte1 & 0xf) << 12) | (byte3 & 0x3f));
                        continue;
                    }
                    // four-byte sequence, stored as a surrogate pair
                    if (nextPos >= lastByteIndex - 2) {
                        throw InvalidBytesException.invalidUtf8();
                    }
                    // byte1 is 0xF0 or above here, and at least three bytes must follow it.
                    byte byte2 = buffer[nextPos];
                    byte byte3 = buffer[currentPos + 2];
                    byte byte4 = buffer[currentPos + 3];
                    currentPos += 4;
                    // The shifted sum is zero only for lead and second byte encoding U+10000 to
                    // U+10FFFF: 0xF0 with 0x8F gives -1, 0xF4 with 0x90 gives 1, and leads from
                    // 0xF8 go negative, all rejected.
                    if (SearchBarHelper.isContinuationByte(byte2)
                            || ((byte2 + 112) + (byte1 << 28)) >> 30 != 0
                            || SearchBarHelper.isContinuationByte(byte3)
                            || SearchBarHelper.isContinuationByte(byte4)) {
                        throw InvalidBytesException.invalidUtf8();
                    }
                    int codePoint = ((byte2 & 0x3f) << 12) | ((byte1 & 7) << 18) | ((byte3 & 0x3f) << 6) | (byte4 & 0x3f);
                    // 55232 is 0xD800 minus (0x10000 >> 10), folding the 0x10000 offset into the
                    // high surrogate; e.g. F0 9F 98 80 gives U+1F600, stored as 0xD83D 0xDE00.
                    resultChars[resultLen] = (char) ((codePoint >>> 10) + 55232);
                    resultChars[resultLen + 1] = (char) ((codePoint & 0x3ff) + 56320);
                    resultLen += 2;
                }
                // Multi-byte forms leave resultLen below size, so only the filled prefix is used.
                return new String(resultChars, 0, resultLen);
            }
            default: {
                // Malformed input becomes U+FFFD (65533); a real U+FFFD in the input re-encodes to
                // the same bytes, so only a mismatch after re-encoding counts as invalid, and the
                // compare runs only when U+FFFD appears.
                String result = new String(buffer, index, size, TextCharsets.utf8);
                if (result.indexOf(65533) >= 0 && !Arrays.equals(result.getBytes(TextCharsets.utf8),
                        Arrays.copyOfRange(buffer, index, size + index))) {
                    throw InvalidBytesException.invalidUtf8();
                }
                return result;
            }
        }
    }

    @Override
    public final int encode(String input, byte[] output, int index, int limit) {
        switch (variant) {
            case 0: {
                int inputLength = input.length();
                // limit counts bytes available from index, so limitEnd is the exclusive end
                // position in output.
                int limitEnd = limit + index;
                int charIndex;
                // leading ASCII run
                for (charIndex = 0; charIndex < inputLength; charIndex++) {
                    int outputPos = charIndex + index;
                    // The ASCII loop stops at the output end or at the first char of 128 or more,
                    // and the general loop resumes from that charIndex.
                    if (outputPos >= limitEnd) {
                        break;
                    }
                    char c = input.charAt(charIndex);
                    if (c >= 128) {
                        break;
                    }
                    output[outputPos] = (byte) c;
                }
                if (charIndex == inputLength) {
                    return index + inputLength;
                }
                int outputIndex = index + charIndex;
                for (; charIndex < inputLength; charIndex++) {
                    char c = input.charAt(charIndex);
                    if (c < 128 && outputIndex < limitEnd) {
                        output[outputIndex++] = (byte) c;
                    } else if (c < 0x800 && outputIndex <= limitEnd - 2) {
                        // 960 is 0x3C0 and c >>> 6 is at most 0x1F, so the byte cast keeps 0xC0
                        // plus the top five bits; e.g. U+00E9 writes 0xC3 0xA9.
                        output[outputIndex++] = (byte) ((c >>> 6) | 960);
                        output[outputIndex++] = (byte) ((c & 0x3f) | 128);
                    } else {
                        // Taken for any surrogate and whenever three bytes no longer fit; a pair
                        // is only written when four bytes remain.
                        if ((c >= 0xD800 && 0xDFFF >= c) || outputIndex > limitEnd - 3) {
                            if (outputIndex <= limitEnd - 4) {
                                int nextIndex = charIndex + 1;
                                if (nextIndex != input.length()) {
                                    char nextChar = input.charAt(nextIndex);
                                    if (Character.isSurrogatePair(c, nextChar)) {
                                        int codePoint = Character.toCodePoint(c, nextChar);
                                        output[outputIndex] = (byte) ((codePoint >>> 18) | 240);
                                        output[outputIndex + 1] = (byte) (((codePoint >>> 12) & 63) | 128);
                                        output[outputIndex + 2] = (byte) (((codePoint >>> 6) & 63) | 128);
                                        output[outputIndex + 3] = (byte) ((codePoint & 63) | 128);
                                        outputIndex += 4;
                                        charIndex = nextIndex;
                                        continue;
                                    }
                                    charIndex = nextIndex;
                                }
                                throw new SurrogateMismatchException(--charIndex, inputLength);
                            }
                            // Without room for four bytes, a surrogate is still checked for its
                            // partner first, so a broken pair is reported as a surrogate error
                            // rather than a lack of space.
                            if (55296 <= c && c <= 57343) {
                                int nextIndex = charIndex + 1;
                                if (nextIndex == input.length() || !Character.isSurrogatePair(c, input.charAt(nextIndex))) {
                                    throw new SurrogateMismatchException(charIndex, inputLength);
                                }
                            }
                            // Reached when the output is too small, including an ASCII char at the
                            // very end of the range; the char and position go to
                            // ActionDispatcher.throwIndexError.
                            ActionDispatcher.throwIndexError(c, outputIndex);
                            return 0;
                        }
                        // 480 is 0x1E0 and c >>> 12 is at most 0xF, so the cast keeps 0xE0 plus
                        // the top four bits; e.g. U+20AC writes 0xE2 0x82 0xAC.
                        output[outputIndex++] = (byte) ((c >>> 12) | 480);
                        output[outputIndex++] = (byte) (((c >>> 6) & 63) | 128);
                        output[outputIndex++] = (byte) ((c & 63) | 128);
                    }
                }
                // An absolute position in output, not a count of bytes written from index.
                return outputIndex;
            }
            default: {
                long offset = index;
                long limitEnd = limit + offset;
                int inputLength = input.length();
                // Each char needs at least one byte, so an input longer than limit cannot fit; the
                // second test keeps index + limit within the output array.
                if (inputLength <= limit && output.length - limit >= index) {
                    int charIndex = 0;
                    // leading ASCII run
                    while (charIndex < inputLength) {
                        char c = input.charAt(charIndex);
                        if (c >= 128) {
                            break;
                        }
                        // No limit check is needed in this run, because the guard already ensures
                        // inputLength is at most limit.
                        UnsafeBytes.putByte(output, offset, (byte) c);
                        charIndex++;
                        offset++;
                    }
                    if (charIndex != inputLength) {
                        for (; charIndex < inputLength; charIndex++) {
                            char c = input.charAt(charIndex);
                            if (c < 128 && offset < limitEnd) {
                                UnsafeBytes.putByte(output, offset, (byte) c);
                                offset++;
                            } else if (c < 0x800 && offset <= limitEnd - 2) {
                                UnsafeBytes.putByte(output, offset, (byte) ((c >>> 6) | 960));
                                UnsafeBytes.putByte(output, offset + 1, (byte) ((c & 0x3f) | 128));
                                offset += 2;
                            } else {
                                if ((c >= 0xD800 && 0xDFFF >= c) || offset > limitEnd - 3) {
                                    if (offset <= limitEnd - 4) {
                                        int nextIndex = charIndex + 1;
                                        if (nextIndex != inputLength) {
                                            char nextChar = input.charAt(nextIndex);
                                            if (Character.isSurrogatePair(c, nextChar)) {
                                                int codePoint = Character.toCodePoint(c, nextChar);
                                                UnsafeBytes.putByte(output, offset, (byte) ((codePoint >>> 18) | 240));
                                                UnsafeBytes.putByte(output, offset + 1, (byte) (((codePoint >>> 12) & 63) | 128));
                                                UnsafeBytes.putByte(output, offset + 2, (byte) (((codePoint >>> 6) & 63) | 128));
                                                UnsafeBytes.putByte(output, offset + 3, (byte) ((codePoint & 63) | 128));
                                                offset += 4;
                                                charIndex = nextIndex;
                                                continue;
                                            }
                                            charIndex = nextIndex;
                                        }
                                        throw new SurrogateMismatchException(--charIndex, inputLength);
                                    }
                                    if (55296 <= c && c <= 57343) {
                                        int nextIndex = charIndex + 1;
                                        if (nextIndex == inputLength || !Character.isSurrogatePair(c, input.charAt(nextIndex))) {
                                            throw new SurrogateMismatchException(charIndex, inputLength);
                                        }
                                    }
                                    // Same overflow and surrogate rules as variant 0, with the
                                    // failing char and long position passed to
                                    // FragmentCallback2.throwWriteError.
                                    FragmentCallback2.throwWriteError(c, offset);
                                    return 0;
                                }
                                UnsafeBytes.putByte(output, offset, (byte) ((c >>> 12) | 480));
                                UnsafeBytes.putByte(output, offset + 1, (byte) (((c >>> 6) & 63) | 128));
                                UnsafeBytes.putByte(output, offset + 2, (byte) ((c & 63) | 128));
                                offset += 3;
                            }
                        }
                    }
                    return (int) offset;
                } else {
                    // On a failed guard the last char and the end position index + limit go to
                    // FragmentCallback2.throwLengthError.
                    inputLength--;
                    FragmentCallback2.throwLengthError(input.charAt(inputLength), index + limit);
                }
                return 0;
            }
        }
    }
}
