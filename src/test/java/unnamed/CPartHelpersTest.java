package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

/** The part's collection, iterator, listener and coroutine-context helpers. */
public class CPartHelpersTest {
    @Test
    public void collectionsUtilFlattensAndUnzipsInOrder() {
        List nested = Arrays.asList(Arrays.asList(1, 2), new ArrayList(), Arrays.asList(3));
        assertEquals(Arrays.asList(1, 2, 3), CollectionsUtil.flatten(nested));
        Pair lists = CollectionsUtil.unzip(Arrays.asList(new Pair("a", 1), new Pair("b", 2)));
        assertEquals(Arrays.asList("a", "b"), lists.getFirst());
        assertEquals(Arrays.asList(1, 2), lists.getSecond());
        assertEquals(3, CollectionsUtil.sizeOrDefault(Arrays.asList(1, 2, 3), 10));
        assertEquals(10, CollectionsUtil.sizeOrDefault(() -> Arrays.asList(1).iterator(), 10));
    }

    @Test(expected = NoSuchElementException.class)
    public void characterRangeIteratorGivesTheLastCharOnceThenEnds() {
        CharacterRangeIterator range = new CharacterRangeIterator();
        range.current = 'a';
        range.last = 'c';
        range.ascending = true;
        range.hasMore = true;
        StringBuilder text = new StringBuilder();
        while (range.hasNext()) {
            text.append(range.nextChar());
        }
        assertEquals("abc", text.toString());
        range.nextChar();
    }

    @Test
    public void choiceObserverForwardsUntilDestroyed() {
        ChoiceDialogObserver observer = new ChoiceDialogObserver();
        List<CharSequence[]> seen = new ArrayList<>();
        observer.listener = (selected, deselected) -> seen.add(selected);
        CharSequence[] chosen = {"en"};
        observer.apply(chosen, new CharSequence[0]);
        observer.onDestroy(null);
        observer.apply(new CharSequence[] {"ru"}, new CharSequence[0]);
        assertEquals(1, seen.size());
        assertSame(chosen, seen.get(0));
        assertNull(observer.listener);
    }

    @Test
    public void keyElementIsFoundByItsKeyAndRemovedByIt() {
        CoroutineKeyElement element = new CoroutineKeyElement();
        element.key = new CoroutineContext.Key<CoroutineKeyElement>() { };
        assertSame(element, element.get(element.key));
        assertSame(EmptyCoroutineContext.INSTANCE, element.minusKey(element.key));
        assertSame(element, element.minusKey(new CoroutineContext.Key<CoroutineKeyElement>() { }));
        assertSame(element, EmptyCoroutineContext.INSTANCE.plus(element));
    }

    @Test
    public void cryptoInfoPicksTheModeByScheme() {
        byte[] keyId = {1, 2};
        CryptoInfo cbcs = new CryptoInfo(true, "cbcs", 8, keyId, 1, 9, null);
        assertEquals(2, cbcs.pattern.cryptoMode);
        assertSame(keyId, cbcs.pattern.encryptionKey);
        assertEquals(1, cbcs.pattern.encryptedBlocks);
        assertEquals(9, cbcs.pattern.clearBlocks);
        assertEquals(1, new CryptoInfo(true, "cenc", 0, keyId, 0, 0, new byte[16]).pattern.cryptoMode);
        assertEquals(4464, new CryptoInfo(true, null, 70000, keyId, 0, 0, null).keyIndex);
    }

    @Test(expected = IllegalStateException.class)
    public void cryptoInfoNeedsEitherAnIndexOrAKey() {
        new CryptoInfo(true, "cenc", 8, new byte[0], 0, 0, new byte[16]);
    }

    @Test
    public void emitReferenceHandsTheValueToTheCollector() {
        List<Object> seen = new ArrayList<>();
        kotlinx.coroutines.flow.FlowCollector collector = (value, continuation) -> {
            seen.add(value);
            return kotlin.Unit.INSTANCE;
        };
        FlowEmitAdapter.INSTANCE.invoke(collector, "x", null);
        assertEquals(Arrays.asList("x"), seen);
    }

    @Test
    public void chatActionsNameThemselvesAndSayWhetherTheyOpenANewChat() {
        ChatAction summarize = new SummarizeAction(false);
        ChatAction video = new SummarizeVideoFromPreview();
        assertEquals("summarize", summarize.getKey());
        assertFalse(summarize.isOpenNewChat());
        assertEquals("summarize_video_from_preview", video.getKey());
        assertTrue(video.isOpenNewChat());
        assertEquals(new SummarizeAction(true), new SummarizeAction(true));
    }

    @Test
    public void continueListenBlockReadsItsEntitiesFromData() {
        ContinueListenBlockDto block = new com.google.gson.Gson().fromJson(
                "{\"id\":\"b1\",\"type\":\"continue_listen\",\"data\":{\"bookshelf\":{},\"lastPlayed\":{}}}",
                ContinueListenBlockDto.class);
        assertEquals("b1", block.getId());
        assertNotNull(block.getData().getBookshelf());
        assertNotNull(block.getData().getLastPlayed());
        assertNull(block.getData().getNewEpisodes());
    }

    @Test
    public void conditionalEmitterRunsItsFactoryOnEveryValue() {
        ConditionalEmitter emitter = new ConditionalEmitter((byte) 1);
        int[] runs = {0};
        emitter.factory = () -> {
            runs[0]++;
            return kotlin.Unit.INSTANCE;
        };
        emitter.emit(Boolean.TRUE, null);
        emitter.emit(Boolean.FALSE, null);
        assertEquals(2, runs[0]);
        assertSame(androidx.compose.runtime.Composer.Companion.getEmpty(), ConfigHolder10.DEFAULT_CONFIG);
    }

    @Test
    public void compositeHandlerAsksItsChildrenInOrderOrLooksUpByTheActionsClass() {
        ActionResult2 first = new ActionResult2() { };
        ActionResult2 second = new ActionResult2() { };
        List asked = new ArrayList();
        HandlerFactory2 declines = child(asked, "declines", null);
        CompositeHandler chain = new CompositeHandler(Arrays.asList(declines, child(asked, "first", first),
                child(asked, "second", second)));
        assertSame(first, chain.handler(new ActionData(), new ActionContext()));
        assertEquals(Arrays.asList("declines", "first"), asked);
        assertNull(new CompositeHandler(new ArrayList()).handler(new ActionData()));

        CompositeHandler lookup = new CompositeHandler();
        java.util.Map byClass = new java.util.HashMap();
        byClass.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActionData.class), second);
        LazyValue table = new LazyValue();
        table.value = byClass;
        lookup.payload = table;
        assertSame(second, lookup.handler(new ActionData(), new ActionContext()));
        assertNull(lookup.handler(new ActionData() { }));
    }

    private static HandlerFactory2 child(List asked, String name, ActionResult2 result) {
        return new HandlerFactory2() {
            @Override
            public ActionResult2 handler(ActionData data) {
                asked.add(name);
                return result;
            }

            @Override
            public ActionResult2 handler(ActionData data, ActionContext context) {
                return handler(data);
            }
        };
    }
}
