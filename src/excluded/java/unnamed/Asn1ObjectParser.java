package unnamed;

import java.io.IOException;

/**
 * Lazy object parser that wraps a {@link DerSource} and produces a {@link Value2}
 * on demand.  The {@code mode} value defines the parsing strategy:
 *
 * <ul>
 *   <li>{@code 0} – wraps the source bytes in a {@link LazyDerValue}</li>
 *   <li>{@code 1} – wraps the source bytes in a {@link LazyDerString}</li>
 *   <li>{@code 2} – parses DER-encoded ASN.1 data into a {@link DerResult}</li>
 *   <li>{@code 3} – fully parses the source via {@link DerParser#parse(DataStream)}</li>
 *   <li>any other value – wraps the source in a {@link ParsedDerValue}, or returns
 *   {@code DerParser.empty} for an empty source</li>
 * </ul>
 */
public final class Asn1ObjectParser implements DerEncodable, ResourceSupplier {

    // Strategy selector; see class-level documentation.
    public final byte mode;

    // The underlying byte source to read from.
    public DerSource source;

    public Asn1ObjectParser(byte mode) {
        this.mode = mode;
    }

    /**
     * Convenience constructor that uses mode 2 and sets the source.
     *
     * @param source the byte source to wrap
     */
    public Asn1ObjectParser(DerSource source) {
        // This constructor always selects mode 2. The byte constructor leaves source null, so
        // source must be set before parsing.
        this.mode = 2;
        this.source = source;
    }

    /**
     * Parses the raw bytes of {@code source} as DER-encoded ASN.1 data.
     *
     * @param source byte source containing DER data
     * @return the parsed DER result
     * @throws IOException if the source cannot be read or the data is malformed
     */
    public static DerResult parseDer(DerSource source) throws IOException {
        try {
            // IllegalArgumentException from the parser is rethrown as ParseFailure, keeping its
            // message and cause.
            return new DerResult(DerParser.parse(source.readAll()));
        } catch (IllegalArgumentException e) {
            throw new ParseFailure(e.getMessage(), e, (byte) 1);
        }
    }

    /**
     * Parses the underlying source according to the configured {@link #mode}.
     *
     * @return the parsed ASN.1 value
     * @throws IOException if the source cannot be read or parsed
     */
    @Override
    public final Value2 parse() throws IOException {
        switch (mode) {
            case 0: {
                return new LazyDerValue(this.source.readAll());
            }
            case 1: {
                return new LazyDerString(this.source.readAll());
            }
            case 2: {
                return parseDer(this.source);
            }
            case 3: {
                return DerParser.parse(this.source.readAll());
            }
            default: {
                DataStream dataStream = this.source.readAll();
                DerEncoding encoding = DerParser.encoding;
                ParsedDerValue value;
                // Empty input maps to the shared DerParser.empty value. Every new non-empty value
                // gets encodedLength -1.
                if (dataStream.length < 1) {
                    value = DerParser.empty;
                } else {
                    value = new ParsedDerValue(dataStream);
                    value.encodedLength = -1;
                }
                return value;
            }
        }
    }

    /**
     * Returns the primitive ASN.1 representation. Depending on the mode, read errors are
     * logged (and {@code null} returned) or rethrown as {@link DerException}.
     *
     * @return the primitive, or {@code null} if parsing failed in a logging mode
     */
    @Override
    public final Value2 toPrimitive() {
        // Modes 0 and 3 log read failures and return null. Modes 1, 2 and any other mode rethrow
        // them as DerException. Only mode 2 also converts IllegalArgumentException.
        byte by = mode;
        Value2 value2 = null;
        switch (by) {
            case 0: {
                try {
                    return new LazyDerValue(this.source.readAll());
                } catch (IOException e) {
                    Logger3.warn(e.getMessage());
                    return null;
                }
            }
            case 1: {
                try {
                    return new LazyDerString(this.source.readAll());
                } catch (IOException e) {
                    throw new DerException(e.getMessage(), e, (byte) 1);
                }
            }
            case 2: {
                try {
                    return parseDer(this.source);
                } catch (IOException | IllegalArgumentException e3) {
                    throw new DerException("unable to get DER object", e3, (byte) 1);
                }
            }
            case 3: {
                try {
                    // parse() in mode 3 only calls DerParser.parse. An IllegalArgumentException
                    // from it is not caught here and propagates.
                    return this.parse();
                } catch (IOException e4) {
                    Logger3.warn(e4.getMessage());
                    return value2;
                }
            }
            default: {
                try {
                    return this.parse();
                } catch (IOException e5) {
                    throw new DerException(e5.getMessage(), e5, (byte) 1);
                }
            }
        }
    }
}
