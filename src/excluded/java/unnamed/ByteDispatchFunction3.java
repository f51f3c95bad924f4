/*
 * Lets one Kotlin function-reference class stand for many zero-argument callbacks. The `kind` byte
 * picks which operation `invoke` performs on the bound `receiver`, which each case casts to the
 * type it expects. Most cases make one call and return `Unit` or the produced object. Case 7
 * handles memory trimming for a document view, and case 9 reconciles queued selection listeners
 * against the owner's active node. Cases 2 and 28 return either a `LoadingState2` or the shared
 * `IdleState` fallback.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.contentcapture.ContentCaptureSession;

import com.yandex.browser.customtab.CustomTabActivity;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ByteDispatchFunction3 extends FunctionReferenceImpl implements Function0 {
    /**
     * Fixed at construction; it must match the receiver type that the chosen case casts to, or
     * `invoke` fails with a ClassCastException.
     */
    public final byte kind;


    public ByteDispatchFunction3(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Returned by cases 2 and 28 when their condition is false.
        Object fallback = IdleState.INSTANCE;
        Integer boxedLine = null;
        Object result = null;
        // Starts at 1 and is read only by case 28, which clears it to 0 to choose the fallback.
        int flag = 1;

        switch (kind) {
            case 0:
                return ContextHelper.fromContext(((ContextHolder)this.receiver).mContext);
                
            case 1:
                View view = (View)this.receiver;
                // Below API 29 no session is looked up and null is returned; on API 30 and above
                // the view is prepared before the session is read.
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 30) {
                    ViewApi30.prepare(view);
                }
                if (sdk >= 29) {
                    ContentCaptureSession session = PlatformCompat.getContentCaptureSession(view);
                    if (session != null) {
                        result = ContentCaptureCompat.toCompat(session, view);
                    }
                }
                return result;
                
            case 2:
                // Returns a loading state carrying `ReadyMarker` only while the receiver's flags
                // are enabled.
                return ((FlagOwner)this.receiver).flags.enabled ? new LoadingState2(ReadyMarker.INSTANCE) : fallback; 
                
            case 3:
                ((CustomTabActivity)((ConfigHolder25)this.receiver).config.activity).finish();
                return Unit.INSTANCE;
                
            case 4:
                // Cases 4 to 6 fetch from the same provider type and differ only in the cast
                // applied to the result.
                return (LazyComponent)((Provider6)this.receiver).get();
                
            case 5:
                return (LazyService)((Provider6)this.receiver).get();
                
            case 6:
                return  (Executor)((Provider6)this.receiver).get();
                
            // Trimming runs only when the receiver is not released, its session has not finished,
            // and the current document reports a LOW memory level.
            case 7: {
                Dependency2 receiver = (Dependency2)this.receiver;
                DocumentStore tpc = receiver.documentStore;
                if (!receiver.released) {
                    if (!receiver.session.state.isFinished()) {
                        PdfDocument2 pdfDocument2 = ((DocumentSource)tpc.source).current();
                        Document document;
                        if (pdfDocument2 != null) {
                            document = pdfDocument2.document;
                        } else {
                            document = null;
                        }
                        ExtraBundle extras;
                        MemoryLevelProvider provider;
                        MemoryLevel level;
                        // The provider is looked up in the document extras, keyed by its Kotlin
                        // class. A null document, extras or provider anywhere in this chain leaves
                        // the level null, so nothing is trimmed.
                        if (document != null && (extras = document.extras) != null && (provider = (MemoryLevelProvider)extras.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MemoryLevelProvider.class))) != null) {
                            level = provider.getLevel();
                        } else {
                            level = null;
                        }

                        if (level == MemoryLevel.LOW) {
                            StructuredLogger log = receiver.logger;
                            Lazy2 lazyLogger = LazyFactory.create(LogTagSource.tag);
                            EmptyTags segments = EmptyTags.INSTANCE;
                            ConstantProvider constant = log.settings().value;
                            boolean booleanValue = Boolean.FALSE;
                            CallSite location = CallSite.UNKNOWN;

                            if (booleanValue) {
                                StackTraceElement element = (StackTraceElement)HashUtils.elementAt(0);
                                if (element != null) {
                                    String fileName = element.getFileName();
                                    if (fileName == null) {
                                        fileName = "No file info";
                                    }
                                    String methodName = element.getMethodName();
                                    int lineNumber = element.getLineNumber();
                                    Integer lineNumberBoxed = lineNumber;
                                    if (lineNumber > 0) {
                                        boxedLine = lineNumberBoxed;
                                        result = boxedLine;
                                    }
                                    String lineText;
                                    if (result != null) {
                                        lineText = boxedLine.toString();
                                        if (lineText == null) {
                                            lineText = "No line info";
                                        }
                                    } else {
                                        lineText = "No line info";
                                    }
                                    location = new CallSite(fileName, methodName, lineText);
                                }
                            }

                            LogSeverity logLevel = LogSeverity.INFO;
                            String file = location.fileName;
                            String line = location.line;
                            // The call site fields are passed separately, so the log entry carries
                            // the file, method and line resolved above.
                            log.log(logLevel, "Handling trim memory", lazyLogger, segments, file, location.methodName, line);

                            // Drops the overlay's children first, then asks each host that is
                            // present to destroy its view; a null host is skipped.
                            ViewGroup overlayView = receiver.overlayView;
                            if (overlayView != null) {
                                overlayView.removeAllViews();
                            }

                            DestroyableViewHost mustReEmit1 = receiver.primaryHost;
                            if (mustReEmit1 != null) {
                                mustReEmit1.ensureDestroyedView();
                            }

                            DestroyableViewHost mustReEmit2 = receiver.secondaryHost;
                            if (mustReEmit2 != null) {
                                mustReEmit2.ensureDestroyedView();
                            }

                            // The flag is set before the event is dispatched, so handlers of
                            // `MemoryTrimmedEvent` already see the trimmed state.
                            receiver.memoryTrimmed = true;
                            tpc.dispatch(MemoryTrimmedEvent.INSTANCE);
                        }
                    }
                }
            }
            // Reached on every path through case 7, whether or not any trimming happened.
            return Unit.INSTANCE;
            
            case 8:
                ((Refreshable)this.receiver).refresh();
                return Unit.INSTANCE;
                
            case 9:
                // Flushes two queues: `pendingTargets` holds nodes whose state must be
                // invalidated, and `pendingListeners` holds listeners still waiting for a state.
                InvalidationHolder holder = (InvalidationHolder)this.receiver;
                QueueBlock blockFirst = holder.pendingTargets;
                QueueBlock blockSecond = holder.pendingListeners;
                SelectionOwner owner = holder.owner;

                Selectable node = owner.activeNode();
                int idx;
                long[] metaLongs;
                Object[] keys;
                long word;
                int slotMask;

                if (node == null) {
                    // Every pending listener that is still queued becomes inactive.
                    keys = blockSecond.elements;
                    metaLongs = blockSecond.metadata;
                    // The metadata holds 8 control bytes per long, and idx is the index of the
                    // last group to scan. The bit test equals 0x8080808080808080 only when every
                    // byte has its high bit set and its low bit clear, which lets a whole group
                    // with no full slot be skipped.
                    idx = metaLongs.length - 2;
                    if (idx >= 0) {
                        for (int i = 0; ; i++) {
                            word = metaLongs[i];
                            if ((((~word << 7) & word) & 0x8080808080808080L) != (-9187201950435737472L)) {
                                // The value is 8 while i is below idx and 7 when i equals idx. For
                                // example, with metadata length 5 (idx 3), groups 0 to 2 scan 8
                                // slots and group 3 scans 7.
                                slotMask = 8 - (~(i - idx) >>> 31);
                                for (int slot = 0; slot < slotMask; slot++) {
                                    // A control byte under 128 (high bit clear) marks a full slot.
                                    // Its element sits at `(i << 3) + slot`; for example, group 2,
                                    // slot 5 maps to element 21.
                                    if ((word & 0xFFL) < 128) {
                                        ((SelectionListenerNode)keys[(i << 3) + slot]).onStateChanged(SelectionState.Inactive);
                                    }
                                    word >>= 8;
                                }
                                if (slotMask != 8) {
                                    break;
                                }
                            }
                            // Ends the scan when the final group was skipped by the bit test,
                            // since then the slot-count break above is never reached.
                            if (i == idx) {
                                break;
                            }
                        }
                    }

                } else if (node.attached) {
                    // A node that is also a queued target is invalidated first, so that `getState`
                    // reads a fresh value.
                    if (blockFirst.contains(node)) {
                        node.invalidateState();
                    }
                    SelectionState state = node.getState();
                    TreeNode node_ = node.node;
                    if (!node_.attached) {
                        Assertions3.fail("visitAncestors called on an unattached node");
                        throw null;
                    }

                    // Walks up the ancestors, updating queued listeners on the way.
                    int parentCount = 0;
                    ComposeViewNode composeNode = VoiceReaderSupport.getNodeCoordinator(node);
                    while (composeNode != null) {

                        // When the head's aggregate mask has none of the 0x1400 bits, the inner
                        // walk is skipped for this coordinator.
                        if ((((TreeNode)composeNode.nodes.head).aggregateKindMask & 0x1400) != 0) {
                            while (node_ != null) {
                                int nodeKindMask = node_.kindMask;
                                if ((nodeKindMask & 0x1400) != 0) {
                                    if ((nodeKindMask & 0x400) != 0) {
                                        parentCount++;
                                    }
                                    if (node_ instanceof SelectionListenerNode && blockSecond.contains(node_)) {
                                        if (parentCount <= 1) {
                                            ((SelectionListenerNode)node_).onStateChanged(state);
                                        } else {
                                            ((SelectionListenerNode)node_).onStateChanged(SelectionState.ActiveParent);
                                        }
                                        // Removing a notified listener keeps the sweep after the
                                        // walk from overwriting its state with `Inactive`.
                                        blockSecond.remove(node_);
                                    }
                                }
                                node_ = node_.parent;
                            }
                        }

                        // Continues the walk from the tail of the parent coordinator's node chain;
                        // without a parent or chain, `node_` becomes null and the loop ends.
                        composeNode = composeNode.parent();
                        if (composeNode != null) {
                            ActivityHolder topNode = composeNode.nodes;
                            if (topNode != null) {
                                node_ = (TailNode)topNode.tail;
                                continue;
                            }
                        }
                        node_ = null;
                    }

                    // Listeners that were not reached become inactive.
                    keys = blockSecond.elements;
                    metaLongs = blockSecond.metadata;
                    idx = metaLongs.length - 2;
                    if (idx >= 0) {
                        for (int j = 0; ; j++) {
                            word = metaLongs[j];
                            if ((((~word << 7) & word) & 0x8080808080808080L) != (-9187201950435737472L)) {
                                slotMask = 8 - (~(j - idx) >>> 31);
                                for (int slot = 0; slot < slotMask; slot++) {
                                    if ((word & 0xFFL) < 128) {
                                        ((SelectionListenerNode)keys[(j << 3) + slot]).onStateChanged(SelectionState.Inactive);
                                    }
                                    word >>= 8;
                                }
                                if (slotMask != 8) {
                                    break;
                                }
                            }
                            if (j == idx) {
                                break;
                            }
                        }
                    }
                }

                Selectable after = owner.activeNode();
                // The owner is reset when no node is active after the update, or when its root
                // ended up inactive.
                if (after == null || owner.rootNode.getState() == SelectionState.Inactive) {
                    owner.reset();
                }

                // Both queues are emptied and `scheduled` is cleared, so a later change can
                // schedule a new flush.
                blockFirst.clear();
                blockSecond.clear();
                holder.scheduled = false;
                return Unit.INSTANCE;
                
            case 10:
                return Selectable.resolve(((SelectionTargetHolder)this.receiver).target);
                
            case 11:
                ((Runnable)this.receiver).run();
                return  Unit.INSTANCE;
                
            case 12:
                ((ScheduledTask)this.receiver).execute();
                return Unit.INSTANCE;
                
            case 13:
                ((PanelController)this.receiver).update();
                return Unit.INSTANCE;
                
            case 14:
                ((PanelController)this.receiver).update();
                return Unit.INSTANCE;
                
            case 15:
                ((PanelController)this.receiver).expand();
                return Unit.INSTANCE;
                
            case 16:
                ((PanelController)this.receiver).update();
                return Unit.INSTANCE;
                
            case 17:
                ((PanelController)this.receiver).collapse();
                return Unit.INSTANCE;
                
            case 18:
                ((PanelController)this.receiver).dismiss();
                return Unit.INSTANCE;
                
            case 19:
                ((Updater)this.receiver).update();
                return Unit.INSTANCE;
                
            case 20:
                ((EventCompanion)this.receiver).serializer();
                // Cases 20 to 25 call `serializer()` on the companion object but return the
                // matching serializer singleton directly.
                return EventSerializer.INSTANCE;
                
            case 21:
                ((PayloadCompanion)this.receiver).serializer();
                return PayloadSerializer.INSTANCE;

            case 22:
                ((ResponseCompanion)this.receiver).serializer();
                return ResponseSerializer.INSTANCE;

            case 23:
                ((RequestCompanion)this.receiver).serializer();
                return RequestSerializer.INSTANCE;

            case 24:
                ((MessageCompanion)this.receiver).serializer();
                return MessageSerializer.INSTANCE;

            case 25:
                ((ErrorCompanion)this.receiver).serializer();
                return ErrorSerializer.INSTANCE;

            case 26:
                // Same intent as case 27, plus the 4194304 flag bit.
                return ((IntentFactory)this.receiver).createIntent().addFlags(4194304);

            case 27:
                return ((IntentFactory)this.receiver).createIntent();

            case 28:{
                // The promo state is returned only when the feature is enabled and not dismissed,
                // and the activation is either null or has neither flag bit 274877906944 nor
                // availability. For example, an enabled, undismissed state with a null activation
                // keeps `flag` at 1.
                FeatureState state = ((FeatureStateOwner)this.receiver).state;
                if (state.isEnabled() && !state.dismissed) {
                    ActivationInfo activation2 = state.activation;
                    if (activation2 != null && activation2.hasFlag(274877906944L)) {
                        flag = 0;
                    } else {
                        ActivationInfo activation = state.activation;
                        if (activation != null && activation.isAvailable()) {
                            flag = 0;
                        }
                    }
                } else {
                    flag = 0;
                }
                PromoMarker marker = PromoMarker.INSTANCE;
                return flag != 0 ? new LoadingState2(marker) : fallback;
            }

            // Covers kind 29 and above, and any negative kind.
            default:
                ((PendingAction)this.receiver).perform();
                return Unit.INSTANCE;
        }
    }
}
