/*
 * Routes one incoming frame to a callback chosen by the byte kind fixed at construction.
 * handleMessage switches on kind, reads a frame from the ProtoInput, and goes on only when the
 * header's count equals the value that kind expects and hasMode(2) holds. It then decodes the body
 * into that kind's message class and passes the decoded fields to target, cast to the interface
 * the kind needs. Kinds 1, 6, 24, 25 and 26 instead echo the decoded value: they build a fresh
 * message of the same class, serialize it with a header holding the same count, 2 and the target's
 * sessionId, and push the frame into the target's handler. target is shared mutable state that
 * callers must set before the first frame arrives, and an ExceptionCause raised while reading or
 * decoding goes to Dispatching.throwWrapped, after which false is returned.
 */
package unnamed;

import org.chromium.gfx.mojom.Rect;

/**
 * An instance serves a single kind for its whole life, since kind is final; target is public and
 * assigned by callers after construction, so the same class can front many different callback
 * interfaces.
 */
public final class MessageDispatcher2 implements MessageHandler {
    /**
     * Values 0 to 28 have their own branch in handleMessage; any other byte value, negatives
     * included, falls to default.
     */
    public final byte kind;
    /**
     * Never read before the header check passes, so a rejected frame leaves target untouched; an
     * object of the wrong type throws ClassCastException at the cast, and a null target fails at
     * the first call made on it.
     */
    public Object target;

    public MessageDispatcher2(byte id) {
        kind = id;
    }

    private final void noOpAlpha(){}

    private final void noOpBravo(){}

    private final void noOpCharlie(){}

    private final void noOpDelta(){}

    private final void noOpEcho(){}

    private final void noOpFoxtrot(){}

    private final void noOpGolf(){}

    private final void noOpHotel(){}

    private final void noOpIndia(){}

    private final void noOpJuliett(){}

    /**
     * Handles kind 25: the frame must carry header count 3 with hasMode(2), its body is parsed as
     * a StringArrayMessage, and the strings array is sent back unchanged in a new
     * StringArrayMessage through the ChannelClient's own handler.
     */
    private final boolean echoStringArray(ProtoInput input) throws ReadException {
        try {
            Frame frame = input.readFrame();
            MessageHeader header = frame.header;
            // The header check comes before any body parsing, so a frame meant for another message
            // type is never decoded; returning false reports it as not handled.
            if (header.count != 3 || !header.hasMode(2)) return false;

            StringArrayMessage msg = StringArrayMessage.parse(frame.body());
            ChannelClient client = (ChannelClient) target;

            String[] values = msg.strings;
            // getClass throws NullPointerException when target is null, stopping before a reply is
            // built.
            client.getClass();
            StringArrayMessage response = new StringArrayMessage(0);
            // The reply holds the same array reference that was decoded; nothing is filtered or
            // copied at this step.
            response.strings = values;

            try {
                // The reply header repeats the 3 and 2 the request was checked against and adds
                // the client's sessionId, so the reply has the same shape this method accepts.
                MessageHeader respHeader = new MessageHeader(3, 2, client.sessionId);
                Frame respFrame = response.serializeWithHeader(client.connection, respHeader);
                // The reply is pushed into client.handler, not returned; that call's boolean
                // result is discarded and true is reported once it returns.
                client.handler.handleMessage(respFrame);
                return true;
            } catch (SerializationException e) {
                // IllegalStateException is not an ExceptionCause, so a reply that fails to
                // serialize escapes this method as an unchecked exception instead of producing
                // false.
                throw new IllegalStateException(e);
            }
        } catch (ExceptionCause e2) {
            // The decode failure goes to throwWrapped; false is returned only if that call comes
            // back normally.
            Dispatching.throwWrapped(e2);
            return false;
        }
    }

    private final void noOpKilo(){}

    /**
     * Handles kind 26 with the same echo flow as echoStringArray, but the header count must be 4,
     * the body is decoded as StringListMessage3 and its values array is echoed.
     */
    private final boolean echoStringList(ProtoInput input) throws ReadException {
        try {
            Frame frame = input.readFrame();
            MessageHeader header = frame.header;
            if (header.count != 4 || !header.hasMode(2)) return false;

            StringListMessage3 msg = StringListMessage3.decode(frame.body());
            ChannelClient client = (ChannelClient) target;

            String[] values = msg.values;
            client.getClass();
            StringListMessage3 response = new StringListMessage3(0);
            response.values = values;

            try {
                // The reply header repeats count 4 and 2 alongside the sessionId.
                MessageHeader respHeader = new MessageHeader(4, 2, client.sessionId);
                Frame respFrame = response.serializeWithHeader(client.connection, respHeader);
                client.handler.handleMessage(respFrame);
                return true;
            } catch (SerializationException e) {
                throw new IllegalStateException(e);
            }
        } catch (ExceptionCause e2) {
            Dispatching.throwWrapped(e2);
            return false;
        }
    }

    private final void noOpLima(){}

    /**
     * Handles kind 27: a frame with header count 6 and hasMode(2) is parsed as a
     * DualStringMessage, and its count, mode and label fields are passed to
     * ChannelClient.onLabeled; no reply is sent.
     */
    private final boolean forwardDualString(ProtoInput input) throws ReadException {
        try {
            Frame frame = input.readFrame();
            MessageHeader header = frame.header;
            if (header.count != 6 || !header.hasMode(2)) return false;

            DualStringMessage msg = DualStringMessage.parse(frame.body());
            ChannelClient client = (ChannelClient) target;
            // These count and mode are fields of the decoded message and are independent of the
            // frame header checked above.
            String text = msg.label;
            client.onLabeled(msg.count, msg.mode, text);
            return true;
        } catch (ExceptionCause e) {
            Dispatching.throwWrapped(e);
            return false;
        }
    }

    private final void noOpMike(){}

    /**
     * Handles kind 28 exactly like forwardDualString except that the expected header count is 5
     * and the body is a TripleValueMessage; both end in ChannelClient.onLabeled.
     */
    private final boolean forwardTripleValue(ProtoInput input) throws ReadException {
        try {
            Frame frame = input.readFrame();
            MessageHeader header = frame.header;
            if (header.count != 5 || !header.hasMode(2)) return false;

            TripleValueMessage msg = TripleValueMessage.parse(frame.body());
            ChannelClient client = (ChannelClient) target;
            String text = msg.label;
            client.onLabeled(msg.count, msg.mode, text);
            return true;
        } catch (ExceptionCause e) {
            Dispatching.throwWrapped(e);
            return false;
        }
    }

    private final void noOpNovember(){}

    private final void noOpOscar(){}

    private final void noOpPapa(){}

    private final void noOpQuebec(){}

    private final void noOpRomeo(){}

    private final void noOpSierra(){}

    private final void noOpTango(){}

    private final void noOpUniform(){}

    private final void noOpVictor(){}

    private final void noOpWhiskey(){}

    private final void noOpXray(){}

    private final void noOpYankee(){}

    private final void noOpZulu(){}

    private final void noOpAble(){}

    private final void noOpBaker(){}

    private final void noOpEasy(){}

    private final void noOpFox(){}

    @Override
    public final void close() {
        switch (kind) {
        }
    }

    // Each kind expects one message type; a header mismatch or a decode error yields false.
    @Override
    public final boolean handleMessage(ProtoInput input) throws ReadException {
        // For example, kind 6 with header count 11 and hasMode(2) true decodes a boolean, echoes
        // it in a new BooleanMessage and returns true, while the same frame with count 10 returns
        // false before target is touched.
        switch (kind) {
            case 0:
                try {
                    Frame frame = input.readFrame();
                    MessageHeader header = frame.header;
                    // Kind 0 accepts only header count 0 with hasMode(2); kinds 1, 5, 14, 19, 20,
                    // 21 and 23 demand the same count, so kind alone, not the header, picks the
                    // message class.
                    if (header.count != 0 || !header.hasMode(2)) return false;

                    ProtoInput body = frame.body();
                    FieldDescriptor[] fields = IntValueMessage.FIELD_DESCRIPTORS;
                    ProtoReader reader = new ProtoReader(body);
                    // Kinds 0, 5 and 6 decode the body by hand: begin opens the reader, readHeader
                    // against the message's FIELD_DESCRIPTORS yields the tag passed to the message
                    // constructor, and one field is then read at (8, 0).
                    reader.begin();

                    IntValueMessage msg;
                    try {
                        int typeTag = reader.readHeader(fields).value;
                        msg = new IntValueMessage(typeTag);
                        msg.value = reader.readInt(8, 0);
                    } finally {
                        // Closing in finally releases the reader even when readHeader or readInt
                        // throws, before the ExceptionCause handler runs; the value reaches
                        // ProxyChannel.onValue only after a complete, closed read.
                        reader.close();
                    }

                    ((ProxyChannel) target).onValue(msg.value);
                    return true;
                } catch (ExceptionCause e) {
                    Dispatching.throwWrapped(e);
                    return false;
                }
            case 1:
                try {
                    Frame frame = input.readFrame();
                    MessageHeader header = frame.header;
                    if (header.count != 0 || !header.hasMode(2)) return false;

                    // Kind 1 echoes a SettingsMessage back to a ProxyChannel with the same steps
                    // as echoStringArray, but with count 0 in both the check and the reply header.
                    SettingsMessage msg = SettingsMessage.parse(frame.body());
                    ProxyChannel proxy = (ProxyChannel) target;

                    SettingsValue value = msg.value;
                    proxy.getClass();
                    SettingsMessage response = new SettingsMessage(0);
                    response.value = value;

                    try {
                        MessageHeader respHeader = new MessageHeader(0, 2, proxy.sessionId);
                        Frame respFrame = response.serializeWithHeader(proxy.connection, respHeader);
                        // As in the other echo branches, the reply goes to proxy.handler and its
                        // result is not inspected.
                        proxy.handler.handleMessage(respFrame);
                        return true;
                    } catch (SerializationException e) {
                        throw new IllegalStateException(e);
                    }
                } catch (ExceptionCause e2) {
                    Dispatching.throwWrapped(e2);
                    return false;
                }
            case 2:
                try {
                    Frame frame = input.readFrame();
                    MessageHeader header = frame.header;
                    if (header.count != 3 || !header.hasMode(2)) return false;

                    // Kinds 2, 3 and 4 all end in ChannelClient.onValue but differ in expected
                    // count (3, 1 and 5) and in message class: FlagMessage, NumberMessage and
                    // TextMessage.
                    FlagMessage msg = FlagMessage.parse(frame.body());
                    ((ChannelClient) target).onValue(msg.value);
                    return true;
                } catch (ExceptionCause e) {
                    Dispatching.throwWrapped(e);
                    return false;
                }
            case 3:
                try {
                    Frame frame = input.readFrame();
                    MessageHeader header = frame.header;
                    if (header.count != 1 || !header.hasMode(2)) return false;

                    NumberMessage msg = NumberMessage.parse(frame.body());
                    ((ChannelClient) target).onValue(msg.value);
                    return true;
                } catch (ExceptionCause e) {
                    Dispatching.throwWrapped(e);
                    return false;
                }
            case 4:
                try {
                    Frame frame = input.readFrame();
                    MessageHeader header = frame.header;
                    if (header.count != 5 || !header.hasMode(2)) return false;

                    TextMessage msg = TextMessage.parse(frame.body());
                    ((ChannelClient) target).onValue(msg.value);
                    return true;
                } catch (ExceptionCause e) {
                    Dispatching.throwWrapped(e);
                    return false;
                }
            case 5:
                try {
                    Frame frame = input.readFrame();
                    MessageHeader header = frame.header;
                    if (header.count != 0 || !header.hasMode(2)) return false;

                    ProtoInput body = frame.body();
                    // Kind 5 repeats kind 0's hand decode with CounterMessage and delivers through
                    // ChannelClient.onCount instead of ProxyChannel.onValue.
                    FieldDescriptor[] fields = CounterMessage.FIELD_DESCRIPTORS;
                    ProtoReader reader = new ProtoReader(body);
                    reader.begin();

                    CounterMessage msg;
                    try {
                        int typeTag = reader.readHeader(fields).value;
                        msg = new CounterMessage(typeTag);
                        msg.value = reader.readInt(8, 0);
                    } finally {
                        reader.close();
                    }

                    ((ChannelClient) target).onCount(msg.value);
                    return true;
                } catch (ExceptionCause e) {
                    Dispatching.throwWrapped(e);
                    return false;
                }
            case 6:
                try {
                    Frame frame = input.readFrame();
                    MessageHeader header = frame.header;
                    // Kind 6 is the only branch expecting count 11; it hand-decodes a
                    // BooleanMessage with readBoolean and then echoes the value.
                    if (header.count != 11 || !header.hasMode(2)) return false;

                    ProtoInput body = frame.body();
                    FieldDescriptor[] fields = BooleanMessage.FIELD_DESCRIPTORS;
                    ProtoReader reader = new ProtoReader(body);
                    reader.begin();

                    BooleanMessage msg;
                    try {
                        int typeTag = reader.readHeader(fields).value;
                        msg = new BooleanMessage(typeTag);
                        msg.value = reader.readBoolean(8, 0);
                    } finally {
                        // The reader is closed before the reply is built, so the echo never runs
                        // while a reader on the request body is still open.
                        reader.close();
                    }

                    ChannelClient client = (ChannelClient) target;
                    boolean val = msg.value;
                    client.getClass();
                    BooleanMessage response = new BooleanMessage(0);
                    response.value = val;

                    try {
                        MessageHeader respHeader = new MessageHeader(11, 2, client.sessionId);
                        Frame respFrame = response.serializeWithHeader(client.connection, respHeader);
                        client.handler.handleMessage(respFrame);
                        return true;
                    } catch (SerializationException e) {
                        throw new IllegalStateException(e);
                    }
                } catch (ExceptionCause e2) {
                    Dispatching.throwWrapped(e2);
                    return false;
                }
            case 7:
                try {
                    Frame frame = input.readFrame();
                    MessageHeader header = frame.header;
                    if (header.count != 1 || !header.hasMode(2)) return false;

                    // Kinds 7 to 12 each cast target to a different single-purpose callback
                    // interface rather than to ChannelClient.
                    RequestMessage msg = RequestMessage.parse(frame.body());
                    ((IntCallback3) target).onChanged(msg.value);
                    return true;
                } catch (ExceptionCause e) {
                    Dispatching.throwWrapped(e);
                    return false;
                }
            case 8:
                try {
                    Frame frame = input.readFrame();
                    MessageHeader header = frame.header;
                    if (header.count != 4 || !header.hasMode(2)) return false;

                    PairMessage msg = PairMessage.parse(frame.body());
                    ((PairCallback) target).onPair(msg.first, msg.second);
                    return true;
                } catch (ExceptionCause e) {
                    Dispatching.throwWrapped(e);
                    return false;
                }
            case 9:
                try {
                    Frame frame = input.readFrame();
                    MessageHeader header = frame.header;
                    if (header.count != 5 || !header.hasMode(2)) return false;

                    // LabArrayBlock is read with decode rather than parse; its first and second
                    // fields go to DualCallback.onDual in that order.
                    LabArrayBlock pair = LabArrayBlock.decode(frame.body());
                    ((DualCallback) target).onDual(pair.first, pair.second);
                    return true;
                } catch (ExceptionCause e) {
                    Dispatching.throwWrapped(e);
                    return false;
                }
            case 10:
                try {
                    Frame frame = input.readFrame();
                    MessageHeader header = frame.header;
                    // Kind 10 checks only the header (count 6); the body is never decoded and
                    // TaskCallable.call receives nothing from the frame.
                    if (header.count != 6 || !header.hasMode(2)) return false;

                    ((TaskCallable) target).call();
                    return true;
                } catch (ExceptionCause e) {
                    Dispatching.throwWrapped(e);
                    return false;
                }
            case 11:
                try {
                    Frame frame = input.readFrame();
                    MessageHeader header = frame.header;
                    if (header.count != 3 || !header.hasMode(2)) return false;

                    FixedIntMessage msg = FixedIntMessage.parseFrom(frame.body());
                    ((SingleCallback) target).onSingle(msg.value);
                    return true;
                } catch (ExceptionCause e) {
                    Dispatching.throwWrapped(e);
                    return false;
                }
            case 12:
                try {
                    Frame frame = input.readFrame();
                    MessageHeader header = frame.header;
                    if (header.count != 2 || !header.hasMode(2)) return false;

                    TypedMessage msg = TypedMessage.parse(frame.body());
                    ((TypedCallback) target).onTyped(msg.value);
                    return true;
                } catch (ExceptionCause e) {
                    Dispatching.throwWrapped(e);
                    return false;
                }
            case 13:
                try {
                    Frame frame = input.readFrame();
                    MessageHeader header = frame.header;
                    if (header.count != 4 || !header.hasMode(2)) return false;

                    PairEvent msg = PairEvent.parse(frame.body());
                    ((ChannelClient) target).onPair(msg.first, msg.second);
                    return true;
                } catch (ExceptionCause e) {
                    Dispatching.throwWrapped(e);
                    return false;
                }
            case 14:
                try {
                    Frame frame = input.readFrame();
                    MessageHeader header = frame.header;
                    if (header.count != 0 || !header.hasMode(2)) return false;

                    // msg.header is a field of the decoded SizedMessage, separate from the frame
                    // header whose count was checked.
                    SizedMessage msg = SizedMessage.parseFrom(frame.body());
                    ((ChannelClient) target).onSingle(msg.header);
                    return true;
                } catch (ExceptionCause e) {
                    Dispatching.throwWrapped(e);
                    return false;
                }
            case 15:
                try {
                    Frame frame = input.readFrame();
                    MessageHeader header = frame.header;
                    if (header.count != 1 || !header.hasMode(2)) return false;

                    // Kinds 15 and 16 both call ChannelClient.onTwoPart, with a BlockRecord at
                    // count 1 and a TwoPartEvent at count 2.
                    BlockRecord pair = BlockRecord.decode(frame.body());
                    ((ChannelClient) target).onTwoPart(pair.first, pair.second);
                    return true;
                } catch (ExceptionCause e) {
                    Dispatching.throwWrapped(e);
                    return false;
                }
            case 16:
                try {
                    Frame frame = input.readFrame();
                    MessageHeader header = frame.header;
                    if (header.count != 2 || !header.hasMode(2)) return false;

                    TwoPartEvent msg = TwoPartEvent.parse(frame.body());
                    ((ChannelClient) target).onTwoPart(msg.first, msg.second);
                    return true;
                } catch (ExceptionCause e) {
                    Dispatching.throwWrapped(e);
                    return false;
                }
            case 17:
                try {
                    Frame frame = input.readFrame();
                    MessageHeader header = frame.header;
                    // Like kind 10, kind 17 acts on the header alone and then calls
                    // ChannelClient.call without decoding a body.
                    if (header.count != 3 || !header.hasMode(2)) return false;

                    ((ChannelClient) target).call();
                    return true;
                } catch (ExceptionCause e) {
                    Dispatching.throwWrapped(e);
                    return false;
                }
            case 18:
                try {
                    Frame frame = input.readFrame();
                    MessageHeader header = frame.header;
                    if (header.count != 1 || !header.hasMode(2)) return false;

                    // Kinds 18, 20, 22 and 23 share ChannelClient.onEvent, each with its own
                    // message class: StatusEvent, ValueEvent, ProtoEnumField and CountEvent.
                    StatusEvent msg = StatusEvent.parse(frame.body());
                    ((ChannelClient) target).onEvent(msg.value);
                    return true;
                } catch (ExceptionCause e) {
                    Dispatching.throwWrapped(e);
                    return false;
                }
            case 19:
                try {
                    Frame frame = input.readFrame();
                    MessageHeader header = frame.header;
                    if (header.count != 0 || !header.hasMode(2)) return false;

                    FlagEvent msg = FlagEvent.parse(frame.body());
                    ((ChannelClient) target).onFlag(msg.value);
                    return true;
                } catch (ExceptionCause e) {
                    Dispatching.throwWrapped(e);
                    return false;
                }
            case 20:
                try {
                    Frame frame = input.readFrame();
                    MessageHeader header = frame.header;
                    if (header.count != 0 || !header.hasMode(2)) return false;

                    ValueEvent msg = ValueEvent.parse(frame.body());
                    ((ChannelClient) target).onEvent(msg.value);
                    return true;
                } catch (ExceptionCause e) {
                    Dispatching.throwWrapped(e);
                    return false;
                }
            case 21:
                try {
                    Frame frame = input.readFrame();
                    MessageHeader header = frame.header;
                    if (header.count != 0 || !header.hasMode(2)) return false;

                    ProtoInput body = frame.body();
                    // Kind 21 hand-decodes like kind 0 but reads its payload with
                    // ProtoUtil.readArray instead of readInt(8, 0).
                    FieldDescriptor[] fields = ArrayMessage.FIELD_DESCRIPTORS;
                    ProtoReader reader = new ProtoReader(body);
                    reader.begin();

                    ArrayMessage msg;
                    try {
                        int typeTag = reader.readHeader(fields).value;
                        msg = new ArrayMessage(typeTag);
                        msg.value = ProtoUtil.readArray(reader);
                    } finally {
                        reader.close();
                    }

                    ((ChannelClient) target).onArray(msg.value);
                    return true;
                } catch (ExceptionCause e) {
                    Dispatching.throwWrapped(e);
                    return false;
                }
            case 22:
                try {
                    Frame frame = input.readFrame();
                    MessageHeader header = frame.header;
                    if (header.count != 1 || !header.hasMode(2)) return false;

                    ProtoEnumField msg = ProtoEnumField.parse(frame.body());
                    ((ChannelClient) target).onEvent(msg.value);
                    return true;
                } catch (ExceptionCause e) {
                    Dispatching.throwWrapped(e);
                    return false;
                }
            case 23:
                try {
                    Frame frame = input.readFrame();
                    MessageHeader header = frame.header;
                    if (header.count != 0 || !header.hasMode(2)) return false;

                    CountEvent msg = CountEvent.parse(frame.body());
                    ((ChannelClient) target).onEvent(msg.value);
                    return true;
                } catch (ExceptionCause e) {
                    Dispatching.throwWrapped(e);
                    return false;
                }
            case 24:
                try {
                    Frame frame = input.readFrame();
                    MessageHeader header = frame.header;
                    // Kind 24 echoes a Rect from the gfx mojom types back through the
                    // ChannelClient's handler, checked and replied with count 7.
                    if (header.count != 7 || !header.hasMode(2)) return false;

                    RectMessage msg = RectMessage.parse(frame.body());
                    ChannelClient client = (ChannelClient) target;

                    Rect r = msg.value;
                    client.getClass();
                    RectMessage response = new RectMessage(0);
                    response.value = r;

                    try {
                        MessageHeader respHeader = new MessageHeader(7, 2, client.sessionId);
                        Frame respFrame = response.serializeWithHeader(client.connection, respHeader);
                        client.handler.handleMessage(respFrame);
                        return true;
                    } catch (SerializationException e) {
                        throw new IllegalStateException(e);
                    }
                } catch (ExceptionCause e2) {
                    Dispatching.throwWrapped(e2);
                    return false;
                }
            case 25:
                // Kinds 25 to 28 keep their logic in the private helpers above; each branch
                // returns the helper's result directly.
                return echoStringArray(input);
            case 26:
                return echoStringList(input);
            case 27:
                return forwardDualString(input);
            case 28:
                return forwardTripleValue(input);
            default:
                // Default covers every kind without a case of its own; it expects count 1, parses
                // a ModeMessage and hands count, mode and label to a TripleCallback, the same
                // three-field call shape as kinds 27 and 28 but on a different interface.
                try {
                    Frame frame = input.readFrame();
                    MessageHeader header = frame.header;
                    if (header.count != 1 || !header.hasMode(2)) return false;

                    ModeMessage msg = ModeMessage.parseFrom(frame.body());
                    TripleCallback callback = (TripleCallback) target;
                    String text = msg.label;
                    callback.onLabeled(msg.count, msg.mode, text);
                    return true;
                } catch (ExceptionCause e) {
                    Dispatching.throwWrapped(e);
                    return false;
                }
        }
    }
}
