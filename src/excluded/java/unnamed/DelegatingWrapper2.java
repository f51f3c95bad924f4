/*
 * Wraps one delegate object behind many small interfaces, and each method casts delegate to the
 * single type it needs. Those types include an Ndef or IsoDep tag connection, a List, a Drawable,
 * a Messenger, a Long limit, a bank list model and a settings title controller. The kind byte is
 * read only by onSuccess: 21 resolves a pending result, and every other value drives the bank
 * list. Calling a method whose expected type differs from the stored delegate fails with
 * ClassCastException, so whoever builds an instance must pair the constructor with the methods
 * they call. The largest method, parseMarkdown, walks the input with a stack of open blocks and
 * builds a document from the nodes it collects.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipDescription;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.tech.IsoDep;
import android.nfc.tech.Ndef;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.yandex.browser.NestedScrollingFrameLayout;
import com.yandex.payment.sdk.core.data.PaymentKitError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import ru.yandex.aon.library.common.data.network.models.PhoneAssistantSelectPhoneResponse;

public final class DelegatingWrapper2 implements TagConnection, ItemSource, ValueLimit, ImageApplier, FailureListener, ResultTarget, Presenter, ResultCallback23 {
    /**
     * Role tag fixed at construction: the dedicated constructors set 3, 5, 11, 14 or 23, and the
     * byte constructors take the value from the caller.
     */
    public final byte kind;
    /**
     * Public and mutable, so it can be replaced after construction; each interface method casts it
     * afresh on every call.
     */
    public Object delegate;

    // Конструктор для Object delegate
    public DelegatingWrapper2(byte kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    // Конструктор для JobSource (kind = 3)
    public DelegatingWrapper2(JobSource job) {
        this.kind = 3;
        // Only a JobRecord is accepted; any other JobSource fails the cast. The wrapper keeps the
        // record's payload rather than the record.
        this.delegate = ((JobRecord) job).payload;
    }

    /**
     * Uses a fresh ItemList6 as delegate and passes a LifecycleBridge to the lifecycle; the
     * bridge's callback holds a back reference to this wrapper, set before the bridge is handed
     * over.
     */
    public DelegatingWrapper2(LifecycleHook hook, Lifecycle lifecycle) {
        this.kind = 23;
        this.delegate = new ItemList6();
        SelfCallback observer = new SelfCallback((byte) 1);
        observer.owner = this;
        Logger6.mark();
        LifecycleBridge wrapped = new LifecycleBridge((byte) 5);
        wrapped.hook = hook;
        wrapped.callback = observer;
        Logger6.mark();
        lifecycle.a(wrapped);
    }

    /**
     * attachScrollController expects the ResumableList delegate that this constructor stores.
     */
    public DelegatingWrapper2() {
        this.kind = (byte) 14;
        new ResumableList();
        this.delegate = new ResumableList();
    }

    /**
     * Wraps the content URI and its MIME description in an InputContentInfo with no link URI,
     * placed inside a TypedDelegate of kind 3.
     */
    public DelegatingWrapper2(Uri contentUri, ClipDescription description) {
        this.kind = 5;
        TypedDelegate wrapper = new TypedDelegate((byte) 3);
        wrapper.target = new InputContentInfo(contentUri, description, null);
        Logger6.mark();
        this.delegate = wrapper;
    }

    /**
     * Leaves delegate null until the public field is assigned.
     */
    public DelegatingWrapper2(byte kind) {
        this.kind = kind;
    }

    // Конструктор для SettingsScreen (kind = 11)
    public DelegatingWrapper2(SettingsScreen settingsFragment) {
        this.kind = 11;
        // The host activity must be a SettingsHost3 with a support action bar; otherwise the cast
        // or the assertion fails here, before any view work.
        SettingsHost3 host = (SettingsHost3) settingsFragment.requireActivity();
        SupportBar actionBar = host.getSupportActionBar();
        IntentHelper.assertNotNull(actionBar, "Settings activity must have action bar");
        actionBar.setupForCustomTitle();
        Activity activity = settingsFragment.requireActivity();
        Integer resId = 2131755020;
        // The controller collects the activity, bar, title resource and the title view found or
        // created below, and then becomes the delegate.
        TitleBarController manager = new TitleBarController((byte) 1);
        manager.activity = activity;
        manager.actionBar = actionBar;
        manager.resId = resId;
        manager.controller = new AppController(manager);
        // An existing title view in the activity is reused; a view is inflated and installed as
        // the bar's custom view only when none is found, so this constructor never adds a second
        // title.
        TextView titleView = (TextView) activity.findViewById(2131428873);
        if (titleView == null) {
            titleView = (TextView) View.inflate(activity, 2131624462, null);
            // As view layout constants, -2 and -1 mean WRAP_CONTENT width and MATCH_PARENT height;
            // gravity 1 equals Gravity.CENTER_HORIZONTAL.
            BarLayoutParams layoutParams = new BarLayoutParams(-2, -1, 0);
            layoutParams.gravity = 1;
            layoutParams.height = -1;
            actionBar.enableCustomView();
            actionBar.setCustomView(titleView, layoutParams);
        }
        manager.titleView = titleView;
        // Records the bar's display options in savedOptions at this point, after any custom view
        // was enabled.
        int toolbarHeight = actionBar.getDisplayOptions();
        manager.savedOptions = toolbarHeight;
        Logger6.mark();
        this.delegate = manager;
    }

    @Override
    public void writeNdef(NdefMessage message) throws FormatException, IOException {
        Ndef ndef = (Ndef) this.delegate;
        try {
            ndef.writeNdefMessage(message);
        } finally {
            ndef.close();
        }
    }

    @Override
    public void onFailure(Exception exception) {
        StorageDirs storageDirs = (StorageDirs) this.delegate;
        ((PendingResult) storageDirs.pending).fail(exception);
    }

    @Override
    public BaseCoroutine getJob() {
        return (DelegateCoroutine) this.delegate;
    }

    @Override
    public int size() {
        List list = (List) this.delegate;
        return list.size();
    }

    @Override
    public String describe(TextJoiner filter) {
        return filter.join((List) this.delegate);
    }

    @Override
    public void applyTo(ImageView imageView) {
        imageView.setImageDrawable((Drawable) this.delegate);
    }

    /**
     * Needs the ResumableList delegate from the no-argument constructor. The handler reads that
     * list, and the adapter is installed with a null listener.
     */
    public void attachScrollController(NestedScrollingFrameLayout nscl) {
        ResumableList stack = (ResumableList) this.delegate;
        ListScrollHandler handler = new ListScrollHandler((byte) 1, stack);
        ScrollControllerAdapter wrapper = new ScrollControllerAdapter();
        wrapper.listener = null;
        wrapper.handler = handler;
        Logger6.mark();
        nscl.setNestedScrollController(wrapper);
    }

    public CustomMultimap buildMultimap() {
        // The multimap wraps the map returned by the error's asMap and receives a ListFactory for
        // value lists; an expected values-per-key count of 2 is checked as non-negative first.
        ErrorBase error = (ErrorBase) this.delegate;
        Map map = error.asMap();
        ListFactory handler = new ListFactory();
        AudioLogger.checkNonNegative(2, "expectedValuesPerKey");
        Logger6.mark();
        CustomMultimap result = new CustomMultimap(map);
        result.listFactory = handler;
        return result;
    }

    @Override
    public Phrase get() {
        List list = (List) this.delegate;
        return (Phrase) list.get(0);
    }

    /**
     * When hasPrefix is false the whole string is decoded; when it is true only the tail after the
     * position computed from ',' is decoded. Base64.decode with flag 0 (DEFAULT) throws
     * IllegalArgumentException on bad input; that error is reported through ErrorReporter2 and
     * turned into a null return, so callers must handle null.
     */
    public byte[] decodeBase64Image(String imageData) {
        try {
            String prefix = "data:";
            boolean hasPrefix = kotlin.text.b.s(imageData, prefix, false);
            String base64 = hasPrefix ? imageData.substring(StringsKt.X(imageData, ',', 0, false, 6) + 1) : imageData;
            return Base64.decode(base64, 0);
        } catch (IllegalArgumentException e) {
            ErrorReporter2 error = (ErrorReporter2) this.delegate;
            IllegalArgumentException ex = new IllegalArgumentException("Preview doesn't contain base64 image", e);
            error.getClass();
            ErrorReporter2.report(ex);
            return null;
        }
    }

    @Override
    public boolean isWithinLimit(Object param1) {
        Long val1 = (Long) param1;
        Long val2 = (Long) this.delegate;
        return val1.longValue() <= val2.longValue();
    }

    /**
     * Every step of the walk does the same things in order: it refreshes the line constraints,
     * revisits open blocks once the cursor reaches nextPosition, opens new blocks from the
     * providers, recomputes nextPosition, may emit line or checkbox nodes, and then advances the
     * cursor. Nodes collect in buffer.nodes, and the document is built from them at the end.
     */
    public ParsedDocument parseMarkdown(String input) {
        TypedText token = RootTypes.root;
        KeyboardPool buffer = new KeyboardPool((byte)3);
        ArrayList tokens = new ArrayList();
        buffer.nodes = tokens;
        Logger6.mark();
        // The delegate must be a ConfigHolder32 whose settings are an AppEventHelper; null
        // settings throw at getClass before any parsing starts.
        AppEventHelper config = (AppEventHelper) ((ConfigHolder32) this.delegate).settings;
        config.getClass();
        BlockParser parser = new BlockParser();
        parser.holder = buffer;
        BaseConstraints initialResource = BaseConstraints.BASE;
        parser.rootConstraints = initialResource;
        parser.emptyResult = NoItems.INSTANCE;
        parser.openBlocks = new ArrayList();
        parser.baseConstraints = initialResource;
        // Starting at -1 lets the first position pass the position >= nextPosition test, so open
        // blocks are checked on the very first step.
        parser.nextPosition = -1;
        CameraCallbackTask handler = new CameraCallbackTask((byte)11, parser);
        parser.callback = handler;
        // state pairs the current and next constraints with the open-block list. It is replaced
        // with a new CallContext2 whenever those constraints change, never mutated in place.
        CallContext2 stateTracker = new CallContext2(initialResource, initialResource, parser.openBlocks);
        parser.state = stateTracker;
        List<RequestInterceptor2> matchers = kotlin.collections.CollectionsKt.listOf(new RequestInterceptor2[]{
            new IndexedBlockProvider((byte)2),
            new IndexedBlockProvider((byte)4),
            new DefaultBlockProvider(),
            new ExtendedBlockProvider(),
            new IndexedBlockProvider((byte)1),
            new IndexedBlockProvider((byte)6),
            new IndexedBlockProvider((byte)0),
            new FallbackBlockProvider(),
            new IndexedBlockProvider((byte)5)
        });
        Logger6.mark();
        Iterable<RequestInterceptor2> ruleLists = Collections.singletonList(new IndexedBlockProvider((byte)3));
        Collection<RequestInterceptor2> allRules = matchers;
        // providers is scanned in index order by the block search below, which stops at the first
        // provider that returns blocks, so this order sets priority.
        parser.providers = CollectionsKt.n0(ruleLists, allRules);
        Logger6.mark();

        // The mark is taken before any text is read; it is completed with the root token type
        // after the final close.
        TypedHolder6 holder = buffer.mark();
        ServiceLocator3 state = new ServiceLocator3((byte)22);
        // state holds the raw input and its lines for the Response2 cursor created below.
        state.text = input;
        state.lines = StringsKt.l0(input, new char[]{'\n'}, 0, 6);

        Response2 ctx;
        boolean advanceIteration;

        // Empty input never creates a cursor, so the loop is skipped and only the final close
        // runs.
        if (input.length() > 0) {
            int offset = 0;
            int mode = 1;
            ctx = new Response2(state, offset, -1, -1).advance(mode);
        } else {
            ctx = null;
        }

        Logger6.mark();
        Response2 currentCtx = ctx;

        // Each iteration handles one cursor position; the loop stops when advance yields null.
        while (currentCtx != null) {
            int positionCounter = currentCtx.offset;
            // The token buffer's position is set to the cursor offset before any block acts on
            // this step.
            buffer.position = positionCounter;

            KeyboardPool tokenBuffer = (KeyboardPool)parser.holder;
            String rawInput = currentCtx.line;
            ArrayList deque = parser.openBlocks;
            int marker = currentCtx.column;

            // Column -1 marks a fresh line, and the constraints are recomputed from the base
            // constraints for it. Otherwise, when the column sits exactly at the end of the next
            // constraints' marker, those constraints become current and may be extended; a null
            // extension keeps them unchanged.
            if (marker == -1) {
                Resource2 initial = (Resource2)parser.rootConstraints;
                Resource2 equal = (Resource2)parser.baseConstraints;
                Resource2 subRes = equal.forLine(currentCtx);
                parser.state = new CallContext2(initial, subRes, deque);
            } else if (marker == ButtonGroup.markerEnd(((CallContext2)parser.state).next, rawInput)) {
                Resource2 base = ((CallContext2)parser.state).next;
                Resource2 next = base.extendTo(currentCtx);
                if (next == null) {
                    next = ((CallContext2)parser.state).next;
                }
                parser.state = new CallContext2(base, next, deque);
            }

            // Open blocks are revisited only once the cursor has reached nextPosition; at earlier
            // positions only the opening checks below run.
            if (positionCounter >= parser.nextPosition) {
                int size = deque.size();
                // Walks from the innermost (last) block outward. The list can shrink during the
                // walk through the removal below, so an index past the current end is skipped.
                while (size > 0) {
                    size--;
                    if (size >= deque.size()) continue;
                    OpenBlock listener = (OpenBlock)deque.get(size);
                    Resource2 initialRule = ((CallContext2)parser.state).current;
                    int startTrigger = listener.nextOffset;
                    StepResult actionEvent = StepResult.NOTHING;
                    StepResult actionResult;

                    // A block with a cached result that is not at its own offset gets
                    // DEFAULT_RESULT. Otherwise the block is left alone when its offset is -1,
                    // still ahead, or behind on a line that can't continue it lazily. At its own
                    // offset, the cached result or a fresh processToken result is used.
                    if (startTrigger != positionCounter && listener.lastResult != null) {
                        actionResult = StepResult.DEFAULT_RESULT;
                    } else if (startTrigger == -1 || startTrigger > positionCounter || (startTrigger < positionCounter && !listener.allowsLazy(currentCtx))) {
                        actionResult = actionEvent;
                    } else {
                        actionResult = listener.lastResult != null ? listener.lastResult : listener.processToken(currentCtx);
                    }

                    if (actionResult == actionEvent) {
                        continue;
                    }

                    // closeBlocks receives this block's index and the childrenAction before the
                    // block's own selfAction is applied and the block is possibly removed.
                    parser.closeBlocks(size, actionResult.childrenAction);
                    // selfAction 3 is applied as 1. Any value other than 4 removes the block, so 4
                    // keeps it open. eventAction 2 stops the walk, so outer blocks are not visited
                    // on this step.
                    int recursionLimit = actionResult.selfAction;
                    if (recursionLimit == 3) {
                        recursionLimit = 1;
                    }

                    CommonOps.applyAction(recursionLimit, listener.producedType, listener.nodeType());

                    if (recursionLimit != 4) {
                        deque.remove(size);
                        parser.onBlocksChanged();
                    }
                    if (actionResult.eventAction == 2) {
                        break;
                    }
                }
                advanceIteration = true;
            } else {
                advanceIteration = false;
            }

            // New blocks are sought only when the column sits at the end of the current
            // constraints' marker, and never beneath an innermost block that refuses children.
            if (marker == ButtonGroup.markerEnd(((CallContext2)parser.state).current, rawInput)) {
                OpenBlock lastElement = (OpenBlock)CollectionsKt.d0(deque);
                if (lastElement != null && !lastElement.acceptsChildren()) {
                    // skip
                } else {
                    List newListeners;
                    // Column -1 yields the empty result, so nothing opens.
                    if (marker == -1) {
                        newListeners = (NoItems)parser.emptyResult;
                    } else if (marker == ButtonGroup.markerEnd(((CallContext2)parser.state).current, rawInput)) {
                        ArrayList rules = (ArrayList)parser.providers;
                        int ruleCount = rules.size();
                        int ruleIndex = 0;
                        List found;
                        // the first provider that yields blocks wins; otherwise fall back to a text block
                        do {
                            if (ruleIndex >= ruleCount) {
                                // When no provider matches, a TextBlock over the current
                                // constraints opens only if the column has reached the next
                                // constraints' marker end and restOfLine is non-null; otherwise
                                // nothing opens.
                                if (marker >= ButtonGroup.markerEnd(((CallContext2)parser.state).next, rawInput) && currentCtx.restOfLine() != null) {
                                    Resource2 remaining = ((CallContext2)parser.state).current;
                                    TypedHolder6 consumedInput = tokenBuffer.mark();
                                    CameraCallbackTask internalBuffer = (CameraCallbackTask)parser.callback;
                                    TextBlock listener2 = new TextBlock(remaining, consumedInput);
                                    listener2.callback = internalBuffer;
                                    Logger6.mark();
                                    newListeners = Collections.singletonList(listener2);
                                    break;
                                }
                                newListeners = NoItems.INSTANCE;
                                break;
                            }
                            Object matcherRule = rules.get(ruleIndex);
                            ruleIndex++;
                            newListeners = found = ((RequestInterceptor2)matcherRule).createBlocks(currentCtx, tokenBuffer, (CallContext2)parser.state);
                        } while (((Collection)found).isEmpty());
                    } else {
                        throw new ParseStateException("");
                    }

                    // Each new block is appended as the innermost one, with onBlocksChanged after
                    // each addition. Any addition makes the code below recompute nextPosition.
                    for (OpenBlock newListener : (List<OpenBlock>) newListeners) {
                        deque.add(newListener);
                        parser.onBlocksChanged();
                        advanceIteration = true;
                    }
                }
            }

            // nextPosition is one past the cursor when the innermost block holds a cached result.
            // Otherwise it is that block's nextOffset, recomputed with calcNextOffset once the
            // cursor has reached it. For example, at cursor 12 an offset of 12 is recomputed and
            // an offset of 20 is kept. With no open block, the next line offset is used.
            if (advanceIteration) {
                OpenBlock se = (OpenBlock)CollectionsKt.d0(deque);
                int nextOffset;
                if (se != null) {
                    int depth;
                    if (se.lastResult != null) {
                        depth = positionCounter + 1;
                    } else {
                        depth = se.nextOffset;
                        if (depth != -1 && depth <= positionCounter) {
                            depth = se.calcNextOffset(currentCtx);
                            se.nextOffset = depth;
                        }
                    }
                    nextOffset = depth;
                } else {
                    nextOffset = currentCtx.nextLineOffset();
                }

                // -1 becomes Integer.MAX_VALUE, so the position >= nextPosition test stays false
                // until nextPosition is recomputed.
                if (nextOffset == -1) {
                    nextOffset = Integer.MAX_VALUE;
                }
                parser.nextPosition = nextOffset;
            }

            // A column that is neither -1 nor at the current marker end skips content handling,
            // and the cursor jumps straight to nextPosition.
            if (marker != -1 && marker != ButtonGroup.markerEnd(((CallContext2)parser.state).current, rawInput)) {
                // skip
            } else {
                // jumpAmount is the distance from the column to the next constraints' marker end.
                // Zero or less means no marker text remains, so the cursor jumps to nextPosition
                // instead.
                int jumpAmount = ButtonGroup.markerEnd(((CallContext2)parser.state).next, rawInput) - marker;
                if (jumpAmount <= 0) {
                    currentCtx = currentCtx.advance(parser.nextPosition - positionCounter);
                    continue;
                }

                // Line content is emitted at a marker only when the next constraints are no deeper
                // than the base constraints.
                if (marker != -1 && ((CallContext2)parser.state).next.depth() <= ((Resource2)parser.baseConstraints).depth()) {
                    Resource2 contextRule = ((CallContext2)parser.state).next;
                    int startOffset = currentCtx.offset;
                    int regionLength = currentCtx.column;
                    String baseUrl = currentCtx.line;
                    // Only BaseConstraints with checkboxAllowed search the line for '['. If the
                    // search reaches the line end, plain line content is emitted instead.
                    boolean needsSearch = contextRule instanceof BaseConstraints && ((BaseConstraints)contextRule).checkboxAllowed;
                    if (!needsSearch) {
                        parser.addLineContent(currentCtx, contextRule, tokenBuffer);
                    } else {
                        int quoteIndex = regionLength;
                        while (quoteIndex < baseUrl.length() && baseUrl.charAt(quoteIndex) != '[') {
                            quoteIndex++;
                        }

                        if (quoteIndex == baseUrl.length()) {
                            parser.addLineContent(currentCtx, contextRule, tokenBuffer);
                        } else {
                            // The last marker character picks the type for the text before '[':
                            // '>' gives a block quote, '.' or ')' an ordered list, and any other
                            // character or no marker an unordered list.
                            Character c = ArrayFactory2.lastCharOrNull(contextRule.markerChars);

                            TypedText tokenType;
                            if (c != null) {
                                char primary = c.charValue();
                                if (primary == '>') {
                                    tokenType = TokenTypes.blockQuote;
                                } else if (primary == '.' || primary == ')') {
                                    tokenType = TokenTypes.orderedList;
                                } else {
                                    tokenType = TokenTypes.unorderedList;
                                }
                            } else {
                                tokenType = TokenTypes.unorderedList;
                            }
                            RangeNode[] pattern = new RangeNode[2];
                            // Example: offset 10 with column 2 puts the line start at 8. A '[' at
                            // index 4 then gives a range from 10 to 12 and a checkbox range from
                            // 12 to min(15, next line offset) when markerEnd returns 7.
                            int relativeStart = startOffset - regionLength;
                            int overflowEnd = quoteIndex + relativeStart;
                            int matchedLength = ButtonGroup.markerEnd(contextRule, rawInput);
                            int safeEnd = Math.min(matchedLength + relativeStart, currentCtx.nextLineOffset());

                            IntRange firstRange = new IntRange(startOffset, overflowEnd);
                            pattern[0] = new RangeNode(firstRange, tokenType);

                            IntRange secondRange = new IntRange(overflowEnd, safeEnd);
                            pattern[1] = new RangeNode(secondRange, UiHelpers3.checkBoxToken);

                            // Both ranges are added in one call, and on this path addLineContent
                            // is not called for the line.
                            tokenBuffer.addNodes((Collection)kotlin.collections.CollectionsKt.listOf(pattern));
                        }
                    }
                }

                currentCtx = currentCtx.advance(jumpAmount);
                continue;
            }

            int nextPos = parser.nextPosition - positionCounter;
            currentCtx = currentCtx.advance(nextPos);
        }

        // The position moves to the end of the input before the final close, so that step runs at
        // the end of the text rather than at the last line's start.
        buffer.position = input.length();
        parser.closeBlocks(-1, 3);
        holder.done(token);
        WebInterface wrap = new WebInterface(this, input);
        // The document is built from all collected nodes, with a WebInterface holding this wrapper
        // and the full input.
        return new ViewWrapper(wrap).build(buffer.nodes);
    }

    public String getService(Class param1) {
        // Returns the name of the class that the registry gives for param1, which need not be
        // param1's own name.
        ConfigSource source = (ConfigSource) this.delegate;
        TypeRegistry holder = (TypeRegistry) source.registry;
        return holder.lookup(param1).getName();
    }

    /**
     * Sends message code 3 carrying the media id, the options and the items; the notify-options
     * key is always put with a null value.
     */
    public void notifyChildrenChanged(String mediaId, List items, Bundle options) throws RemoteException {
        Bundle data = new Bundle();
        data.putString("data_media_item_id", mediaId);
        data.putBundle("data_options", options);
        data.putBundle("data_notify_children_changed_options", null);
        if (items != null) {
            // putParcelableArrayList needs an ArrayList, so items are copied only when they are
            // not one already; null items leave the list key out.
            ArrayList list = items instanceof ArrayList
                ? (ArrayList) items
                : new ArrayList(items);
            data.putParcelableArrayList("data_media_item_list", list);
        }
        sendMessage(3, data);
    }

    public void sendMessage(int code, Bundle data) throws RemoteException {
        // Message.obtain takes a Message from the pool. arg1 is always 2 and what carries the
        // code, and a RemoteException from Messenger.send reaches the caller.
        Message msg = Message.obtain();
        msg.what = code;
        msg.arg1 = 2;
        msg.setData(data);
        Messenger messenger = (Messenger) this.delegate;
        messenger.send(msg);
    }

    public byte[] transceiveApdu(byte[] param1) throws DataIOException {
        byte[] response;
        // Any failure here, including a delegate that isn't an IsoDep, becomes a DataIOException
        // with the original message and 0.
        try {
            IsoDep iso = (IsoDep) this.delegate;
            response = iso.transceive(param1);
        } catch (Exception e) {
            String msg = e.getMessage();
            throw new DataIOException(msg, 0);
        }
        if (response.length > 2) {
            byte[] truncated = new byte[response.length - 2];
            int size = truncated.length;
            int i = 0;
            while (i < size) {
                truncated[i] = 0;
                i += 1;
            }
            System.arraycopy(response, 0, truncated, 0, response.length - 2);
        }
        return response;
    }

    @Override
    public void onSuccess(Object param1) {
        // Kind 21 ignores the response and resolves the pending result with null; every other kind
        // treats param1 as the list of banks.
        switch (this.kind) {
            case 21:
                PhoneAssistantSelectPhoneResponse response = (PhoneAssistantSelectPhoneResponse) param1;
                StorageDirs sd = (StorageDirs) this.delegate;
                PendingResult wakeInst = (PendingResult) sd.pending;
                wakeInst.resolve(null);
                return;
            default:
                List list = (List) param1;
                boolean empty = list.isEmpty();
                BankListModel tech = (BankListModel) this.delegate;
                // An empty list shows the same not-found error state that onError2 sets, and no
                // analytics event is sent.
                if (empty) {
                    tech.setState(new ErrorState(new PaymentKitError(
                        ErrorKind.sbpBanksNotFound,
                        ErrorTrigger.nspk,
                        null,
                        null,
                        "Bank applications not found",
                        null
                    )));
                    return;
                }

                // The model is switched to the full list with no pending error before the event is
                // built. The event's bank is the preselected one, or the default bank name when
                // none is preselected.
                tech.listMode = ListMode.Full;
                tech.pendingError = null;
                tech.shownBank = tech.defaultBankName();

                ResultSink sink = tech.reporter;
                String bank = tech.preselectedBank;
                if (bank == null) {
                    bank = tech.defaultBankName();
                }

                String desc;
                if (bank != null) {
                    desc = "Список всех банков отображен, выбранный банк: " + bank;
                } else {
                    desc = "Список всех банков отображен";
                }

                // selected_bank is put only when a bank is known, and the description text names
                // that bank only in the same case.
                LinkedHashMap params = new LinkedHashMap();
                ValueKind scope = ValueKind.integer;
                if (bank != null) {
                    CommonOps.putString(bank, params, "selected_bank");
                }

                AnalyticsEvent event = CommonOps.newEvent(desc, params, "description", params);

                // The shared counter's new value, taken from CommonOps.increment, is added to the
                // base id and stored under eventus_id.
                IdCounter idGen = EventIds.counter;
                idGen.value = CommonOps.increment(1, idGen.value);
                event.putValue(KeyboardTheme.baseId() + idGen.value, "eventus_id");

                event.setName("sbp_other_bank_list-shown");
                ServiceLocator3 inst = new ServiceLocator3("sbp_other_bank_list-shown", event);
                EventReporter reporter = (EventReporter) sink;
                reporter.reportEvent(inst);

                // The list is shown only after the event has been reported.
                tech.showBanks(list, false);
                return;
        }
    }

    @Override
    public void deliver(ResultPayload param1, String param2) {
        // The target is not called inline: target, payload and message go into a DeliveryTask that
        // is handed to MainThread.post.
        CallbackTarget handler = (CallbackTarget) this.delegate;
        DeliveryTask inst = new DeliveryTask((byte) 0);
        inst.target = handler;
        inst.payload = param1;
        inst.message = param2;
        Logger6.mark();
        MainThread.post(inst);
    }

    @Override
    public NdefMessage read() throws FormatException, IOException {
        // Ndef.getNdefMessage can return null for an empty tag, and isTagEmpty relies on that
        // null.
        return ((Ndef) this.delegate).getNdefMessage();
    }

    @Override
    public void onError2(Object param1) {
        PaymentKitError error = (PaymentKitError) param1;
        BankListModel tech = (BankListModel) this.delegate;
        tech.setState(new ErrorState(new PaymentKitError(
            ErrorKind.sbpBanksNotFound,
            ErrorTrigger.nspk,
            null,
            null,
            "Bank applications not found",
            null
        )));
    }

    @Override
    public boolean makeReadOnly() throws IOException {
        Ndef ndef = (Ndef) this.delegate;
        return ndef.makeReadOnly();
    }

    @Override
    public boolean isTagEmpty() throws FormatException, IOException {
        NdefMessage message = ((Ndef) this.delegate).getNdefMessage();
        return message == null;
    }
}
