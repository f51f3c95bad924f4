package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Parcel;
import android.text.InputType;

import androidx.media3.common.Format;

import com.google.mlkit.vision.common.internal.VisionImageMetadataParcel;
import com.monetization.ads.mediation.base.MediatedAdapterInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.pqc.crypto.xmss.XMSSKeyGenerationParameters;
import org.bouncycastle.pqc.crypto.xmss.XMSSKeyPairGenerator;
import org.bouncycastle.pqc.crypto.xmss.XMSSParameters;
import org.bouncycastle.pqc.crypto.xmss.XMSSPrivateKeyParameters;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.yandex.video.m3.data.Size;

/** Rules of the files that came in with r9-h4: URL rewriting, the weeks function, handler routing and caching, the timeout wrapper, the tallest video format, the input field binder, the parcel creator, the rewinding listener list, the mediation adapter statuses, the settings message and the XMSS key's serialized form. */
@RunWith(RobolectricTestRunner.class)
public class R9H4CausesTest {
    private static ImageRef2 navigation(String url) {
        ImageRef2 ref = new ImageRef2();
        ref.request = new ImageRef2.Request();
        ref.request.url = url;
        ref.url = url;
        return ref;
    }

    @Test
    public void urlPatternResolverMovesTheServiceIntoTheHost() {
        UrlPatternResolver resolver = new UrlPatternResolver(null);
        assertEquals("http://pogoda.yandex.ru/moscow", resolver.resolve(navigation("yandex.ru/pogoda/moscow")).url);
        assertEquals("http://split.super.pay.yandex.ru/", resolver.resolve(navigation("pay.yandex.ru/split/super")).url);
        // A scheme in front keeps the defaults from matching.
        assertNull(resolver.resolve(navigation("https://yandex.ru/pogoda/moscow")));
        // Custom patterns naming neither host get the mobile prefix.
        UrlPatternResolver custom = new UrlPatternResolver(Collections.singletonList("^(example\\.com)/(news)(?:/|$)(.*)"));
        assertEquals("http://mobile.news.example.com/today", custom.resolve(navigation("example.com/news/today")).url);
    }

    @Test
    public void intervalTotalWeeksTruncatesAndRejectsNegatives() {
        assertEquals(1L, GetIntervalTotalWeeksFunction.INSTANCE.evaluate(null, null, Collections.singletonList(1_209_599_999L)));
        try {
            GetIntervalTotalWeeksFunction.INSTANCE.evaluate(null, null, Collections.singletonList(-1L));
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("getIntervalTotalWeeks"));
        }
    }

    private static final class CountingHandler implements Handler {
        int calls;

        @Override
        public Response get(RequestKey2 key, Request request) {
            calls++;
            return new TimeoutResponse();
        }

        @Override
        public Response get(RequestKey2 key, Request request, Context context) {
            return get(key, request);
        }
    }

    private static final class PageRequest implements Request {
    }

    @Test
    public void handlerRegistryRoutesByRequestClassAndCachesPerKey() {
        CountingHandler handler = new CountingHandler();
        ArrayList entries = new ArrayList();
        entries.add(new Entry(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PageRequest.class), handler));
        HandlerRegistry registry = new HandlerRegistry(entries);
        RequestKey2 key = new RequestKey2();

        Response first = registry.get(key, new PageRequest());
        assertSame(first, registry.get(key, new PageRequest(), null));
        assertEquals(1, handler.calls);
        registry.get(new RequestKey2(), new PageRequest());
        assertEquals(2, handler.calls);
        // A request of a class with no handler gives null.
        assertNull(registry.get(key, new Request() {}));
    }

    @Test
    public void timeoutInterceptorWrapsTheDelegatesResponse() {
        TimeoutResponse inner = new TimeoutResponse();
        TimeoutInterceptor interceptor = new TimeoutInterceptor();
        interceptor.delegate = request -> inner;
        interceptor.timeoutSec = 30;
        TimeoutResponse response = (TimeoutResponse) interceptor.intercept(new PageRequest());
        assertSame(inner, response.response);
        assertEquals(30_000_000L, response.timeoutMicros);
    }

    @Test
    public void videoSizeIsTheFirstTallestFormat() {
        List<Format> formats = Arrays.asList(
                new Format.Builder().setWidth(640).setHeight(360).build(),
                new Format.Builder().setWidth(1280).setHeight(720).build(),
                new Format.Builder().setWidth(960).setHeight(720).build());
        VideoSizeProvider provider = new VideoSizeProvider();
        provider.formats = new FormatList() {
            @Override
            public int length() {
                return formats.size();
            }

            @Override
            public Format get(int index) {
                return formats.get(index);
            }
        };
        assertEquals(new Size(1280, 720), provider.getVideoSize());
        provider.formats = new FormatList() {
            @Override
            public int length() {
                return 0;
            }

            @Override
            public Format get(int index) {
                throw new IndexOutOfBoundsException();
            }
        };
        assertNull(provider.getVideoSize());
    }

    private static Expression constant(Object value) {
        return new Expression() {
            @Override
            public Object get(RequestContext2 context) {
                return value;
            }
        };
    }

    @Test
    public void textViewBinderSetsInputTypeAndScrolling() {
        EditorView view = new EditorView(RuntimeEnvironment.getApplication(), null);
        CookieModel model = new CookieModel();
        model.inputKind = constant(InputKind2.MULTI_LINE_TEXT);
        model.capitalization = constant(CapitalizationMode.SENTENCES);
        TextViewBinder binder = new TextViewBinder((byte) 0);
        binder.view = view;
        binder.model = model;
        binder.invoke(null);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, view.getInputType());

        model.inputKind = constant(InputKind2.PASSWORD);
        model.capitalization = constant(CapitalizationMode.NONE);
        binder.invoke(null);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, view.getInputType());
    }

    @Test
    public void parcelCreatorReadsTheImageMetadataInFieldOrder() {
        Parcel parcel = Parcel.obtain();
        new VisionImageMetadataParcel(640, 480, 17, 1234L, 3).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        VisionImageMetadataParcel read = (VisionImageMetadataParcel) new Id3FrameCreator((byte) 99).createFromParcel(parcel);
        parcel.recycle();
        assertEquals(640, read.width);
        assertEquals(480, read.height);
        assertEquals(1234L, read.timestampMillis);
        assertEquals(3, read.rotation);
    }

    @Test
    public void threadIdIterableRewindsItsCursorOnEachIteration() {
        ThreadIdIterable list = new ThreadIdIterable();
        list.add("a");
        list.add("b");
        List<Object> seen = new ArrayList<>();
        for (Object item : list) {
            seen.add(item);
        }
        Iterator again = list.iterator();
        assertTrue(again.hasNext());
        assertEquals("a", again.next());
        // Removing mid-walk clears the slot; the walk skips it and the list compacts at its end.
        list.remove("b");
        assertFalse(again.hasNext());
        assertEquals(Arrays.asList("a", "b"), seen);
        assertEquals(1, list.items.size());
    }

    /** An adapter that the mapper builds by its class name. */
    public static final class InstalledAdapter extends com.monetization.ads.mediation.base.a {
        @Override
        public Object getAdapterInfo() {
            return new MediatedAdapterInfo.Builder().setAdapterVersion("7.1").setNetworkName("other").setNetworkSdkVersion("22.0").build();
        }
    }

    private static AdapterConfig network(String name, String adapterClassName) {
        AdapterConfig config = new AdapterConfig();
        config.networkName = name;
        config.adapterClassName = adapterClassName;
        return config;
    }

    @Test
    public void mediationMapperReportsEachNetworksAdapter() {
        MediationBlock block = new MediationBlock();
        block.id = new MediationBlock.Id("R-M-1");
        block.name = "banner";
        block.adapters = Arrays.asList(network("missing", "no.such.Adapter"), network("installed", InstalledAdapter.class.getName()));
        MediationBlockInfo info = (MediationBlockInfo) MediationAdapterInfoMapper.mapNetworks(Collections.singletonList(block)).get(0);
        assertEquals("R-M-1", info.id);
        assertEquals("22.0", info.sdkVersion);
        AdapterStatus missing = (AdapterStatus) info.adapters.get(0);
        AdapterStatus installed = (AdapterStatus) info.adapters.get(1);
        assertFalse(missing.integrated);
        assertNull(missing.version);
        assertTrue(installed.integrated);
        // The name comes from the block's config, not from the adapter.
        assertEquals("installed", installed.name);
        assertEquals("7.1", installed.version);
    }

    private static ProtoReader written(SettingsMessage message) {
        ProtoWriter2 writer = new ProtoWriter2();
        message.encode(writer);
        return new ProtoReader(ByteBuffer.wrap(writer.toByteArray()));
    }

    @Test
    public void settingsMessageReadsBackItsStringPayloadAndRefusesAnUnknownLevel() {
        SettingsMessage message = new SettingsMessage(40, 0);
        message.payload = new StringFieldMessage(0);
        message.payload.value = "wifi";
        message.modeFlag = 3;
        message.levelFlag = 5;
        message.typeFlag = 2;
        message.versionFlag = 0;
        message.label = "home";
        SettingsMessage read = SettingsMessage.decode(written(message));
        assertEquals("wifi", read.payload.value);
        assertEquals(3, read.modeFlag);
        assertEquals(5, read.levelFlag);
        assertEquals(0, read.versionFlag);
        assertEquals("home", read.label);

        message.levelFlag = 6;
        try {
            SettingsMessage.decode(written(message));
            fail();
        } catch (ExceptionCause expected) {
            assertEquals("Invalid enum value.", expected.getMessage());
        }
    }

    @Test
    public void xmssPrivateKeySerializesAsItsEncodingAndReadsBackEqual() throws Exception {
        XMSSKeyPairGenerator generator = new XMSSKeyPairGenerator();
        generator.init(new XMSSKeyGenerationParameters(new XMSSParameters(2, new SHA256Digest()), new SecureRandom()));
        XmssPrivateKey key = new XmssPrivateKey();
        key.state = (XMSSPrivateKeyParameters) generator.generateKeyPair().getPrivate();
        key.keyParams = NISTObjectIdentifiers.id_sha256;
        assertEquals("PKCS#8", key.getFormat());

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(key);
        }
        XmssPrivateKey read;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            read = (XmssPrivateKey) in.readObject();
        }
        assertEquals(NISTObjectIdentifiers.id_sha256, read.keyParams);
        assertEquals(key, read);
        assertEquals(key.hashCode(), read.hashCode());
    }
}
