/*
 * Adapts one object to many callback interfaces through a single untyped delegate whose runtime
 * type is fixed by the constructor used; most instance methods cast it to the one type they need,
 * so a method works only on an instance built with the matching delegate. Activity lifecycle and
 * window callbacks are forwarded to a dialog coordinator and its controller registry, while score,
 * find, margin, device-info and panel callbacks go to their own holder types. The static helpers
 * form a small HTTP/1.1 client for certificate downloads: fetchAiaCertificate validates and
 * resolves the URL, connects, sends a GET and hands the socket to readHttpResponse, which reads
 * through readWithDeadline and readRemaining. These helpers share one System.nanoTime deadline,
 * checked before each read and turned into a socket timeout of at most 5000 ms. Headers are capped
 * at 16384 bytes and bodies at 524288 bytes.
 */
package unnamed;

import J.N;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.core.util.Consumer;
import androidx.lifecycle.Lifecycle;

import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.browser.device.DeviceInfoCallbackWrapper;
import com.yandex.browser.render.insets.SystemBar;
import com.yandex.messenger.websdk.api.SupportInfoProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.Charsets;

import okhttp3.OkHttpClient;

import org.chromium.components.find_in_page.FindNotificationDetails;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;
import org.json.JSONArray;
import org.json.JSONObject;

public final class ComponentHost implements LifecycleCallbacks, DeviceInfoProvider, Initializable, MetricsSink, ContextProvider, FindListener, MarginController, ComponentLifecycle, SuspendDataSource, IntentHandler, SupportInfoProvider, ScoreReporter {
    /**
     * Single backing object for every interface, set by a constructor or, in requestDeviceInfo,
     * assigned later; a method whose cast does not match the runtime type throws
     * ClassCastException, and the no-argument constructor leaves it null.
     */
    public Object delegate;

    /**
     * getContext returns this wrapper unchanged, so that method needs an instance built here.
     */
    public ComponentHost(Activity activity) {
        // Wraps the activity with a theme resource.
        delegate = new ContextThemeWrapper(activity, 2132149462);
    }

    /**
     * Builds a StreamReader over the stream that decodes UTF-8 and keeps it as the delegate.
     */
    public ComponentHost(InputStream input) {
        Charset charset = Charsets.UTF_8;
        StreamReader reader = new StreamReader();
        reader.input = input;
        CharsetDecoder decoder = charset.newDecoder();
        // REPLACE for both malformed and unmappable input substitutes the replacement character
        // instead of throwing, so bad bytes never stop decoding.
        CodingErrorAction action = CodingErrorAction.REPLACE;
        reader.decoder = decoder.onMalformedInput(action).onUnmappableCharacter(action);
        ((Buffer) (reader.buffer = ByteBuffer.wrap(BufferPool.pool.acquire(8196)))).flip();
        // The pooled 8196-byte buffer set just above was wrapped and then flipped; on a fresh
        // wrap, flip sets both position and limit to 0, so the reader holds no bytes until its
        // first fill from the stream.
        InitGuard.ensureInitialized();
        this.delegate = reader;
    }

    public ComponentHost(PanelHolder panelHolder) {
        this.delegate = panelHolder;
    }

    /**
     * Picks the delegate by kind: 19 gives an empty ArrayMap, 21 an empty JSONArray, 22 a NodeList
     * with a sixteen-slot array and count 0 (the form createRange casts to), and any other value,
     * for example 0, a ConcurrentLinkedQueue.
     */
    public ComponentHost(byte kind) {
        switch (kind) {
            case 19:
                delegate = new ArrayMap(0);
                return;
            case 21:
                delegate = new JSONArray();
                return;
            case 22:
                delegate = new NodeList(new IndexRange[16], 0);
                return;
            default:
                delegate = new ConcurrentLinkedQueue<>();
                return;
        }
    }

    /**
     * Sets SO_TIMEOUT to the time left before every single read, so no blocking read outlasts the
     * deadline; returns the byte count up to length, or -1 at end of stream, and a read that runs
     * past the timeout raises SocketTimeoutException.
     */
    public static int readWithDeadline(InputStream input, Socket socket, byte[] buffer, int length, long deadline) throws IOException {
        checkDeadline(deadline);
        socket.setSoTimeout(remainingTimeoutMillis(deadline));
        return input.read(buffer, 0, length);
    }

    // Reads a minimal HTTP/1.1 response: headers, then a chunked, length-delimited or close-delimited body.
    public static DelayedTaskHolder readHttpResponse(Socket socket, long deadline) throws IOException {
        InputStream input = socket.getInputStream();
        // Collects header bytes; each pass appends up to 4096 new bytes and then searches only
        // near the new tail for the blank line.
        ByteBuilder headerBuffer = new ByteBuilder((byte) 1, false);
        byte[] chunk = new byte[4096];
        int headerEnd = -1;
        // Loops until headerEnd holds the index of the CR that starts CRLFCRLF; end of stream
        // leaves it -1, which leads to the no-terminator failure below.
        read: while (headerEnd < 0) {
            int previousSize = headerBuffer.size();
            int read = readWithDeadline(input, socket, chunk, 4096, deadline);
            if (read < 0) {
                break;
            }
            headerBuffer.write(chunk, 0, read);
            // The limit is checked after appending and before searching, so a buffer of 16385
            // bytes fails even if its terminator arrived in that same read.
            if (headerBuffer.size() > 16384) {
                IoErrors.fail("HTTP response headers exceed 16384 bytes");
                return null;
            }
            byte[] data = headerBuffer.rawBuffer();
            // Resume the CRLFCRLF search a little before the previously read end.
            previousSize -= 3;
            // Backing up three bytes finds a terminator split across reads: with 10 bytes held
            // ending in CR LF CR and a new read starting with LF, the search restarts at index 7
            // and matches there.
            headerEnd = Math.max(0, previousSize);
            int size = headerBuffer.size();
            while (true) {
                int last = headerEnd + 3;
                if (last >= size) {
                    break;
                }
                if (data[headerEnd] == 13 && data[headerEnd + 1] == 10 && data[headerEnd + 2] == 13 && data[last] == 10) {
                    // Returns to the outer loop test, which ends the loop because headerEnd is now
                    // the non-negative match index.
                    continue read;
                }
                headerEnd++;
            }
            // No match in this pass, so the reset to -1 keeps the loop reading.
            headerEnd = -1;
        }
        if (headerEnd >= 0) {
            byte[] data = Arrays.copyOf(headerBuffer.rawBuffer(), headerBuffer.size());
            // ISO-8859-1 maps each byte to one char, so header text decodes without loss; only
            // bytes before the terminator are split on CRLF into the status line and header lines.
            String[] lines = new String(data, 0, headerEnd, StandardCharsets.ISO_8859_1).split("\r\n");
            String statusLine = lines[0];
            String[] parts = statusLine.split(" ");
            // For 'HTTP/1.1 302 Found' the second space-separated token gives status 302; a line
            // with fewer than two tokens fails as malformed.
            if (parts.length >= 2) {
                int status;
                try {
                    status = Integer.parseInt(parts[1]);
                } catch (NumberFormatException e) {
                    IoErrors.failWithCause("Malformed HTTP status line: ".concat(statusLine), e);
                    return null;
                }
                boolean chunked = false;
                String location = null;
                int contentLength = -1;
                // Names compare in lower case; lines without a colon are skipped, a later
                // duplicate overrides an earlier one, and an unparseable Content-Length is
                // ignored, keeping the earlier value or -1 if none.
                for (int line = 1; line < lines.length; line++) {
                    int colon = lines[line].indexOf(':');
                    if (colon >= 0) {
                        String rawName = lines[line].substring(0, colon).trim();
                        Locale locale = Locale.US;
                        String name = rawName.toLowerCase(locale);
                        String value = lines[line].substring(colon + 1).trim();
                        if (name.equals("location")) {
                            location = value;
                        } else if (name.equals("content-length")) {
                            try {
                                contentLength = Integer.parseInt(value);
                            } catch (NumberFormatException e) {}
                        } else if (name.equals("transfer-encoding") && value.toLowerCase(locale).contains("chunked")) {
                            chunked = true;
                        }
                    }
                }
                // A missing length of -1 passes, so only a declared length over 524288 is refused
                // here.
                if (contentLength <= 524288) {
                    // Skips the four terminator bytes; rest then holds the body bytes that arrived
                    // in the same reads as the headers.
                    headerEnd += 4;
                    byte[] rest = Arrays.copyOfRange(data, headerEnd, data.length);
                    byte[] body;
                    // Chunked transfer wins over Content-Length; the whole remaining stream is
                    // read first, under the readRemaining cap, and then decoded in memory.
                    if (chunked) {
                        byte[] raw = readRemaining(input, rest, socket, deadline);
                        ByteArrayOutputStream decoded = new ByteArrayOutputStream();
                        int position = 0;
                        // Each pass parses one hex size line ending in CRLF, then that many data
                        // bytes and their CRLF; a size line with no CRLF ends decoding quietly
                        // with the chunks decoded so far.
                        while (position < raw.length) {
                            int lineEnd = position;
                            while (true) {
                                int next = lineEnd + 1;
                                if (next >= raw.length) {
                                    lineEnd = -1;
                                    break;
                                }
                                if (raw[lineEnd] == 13 && raw[next] == 10) {
                                    break;
                                }
                                lineEnd = next;
                            }
                            if (lineEnd < 0) {
                                break;
                            }
                            // Chunk extensions after ';' are dropped, so '1a;name=v' gives size
                            // 26.
                            String sizeLine = new String(raw, position, lineEnd - position, StandardCharsets.US_ASCII).trim();
                            int extension = sizeLine.indexOf(';');
                            if (extension >= 0) {
                                sizeLine = sizeLine.substring(0, extension);
                            }
                            int chunkSize;
                            try {
                                chunkSize = Integer.parseInt(sizeLine.trim(), 16);
                            } catch (NumberFormatException e) {
                                IoErrors.failWithCause("Malformed chunk size: ".concat(sizeLine), e);
                                return null;
                            }
                            // Integer.parseInt with radix 16 accepts a leading minus, so '-5'
                            // reaches the negative-size failure rather than a parse error.
                            if (chunkSize >= 0) {
                                lineEnd += 2;
                                // A zero-size chunk ends the body; any trailer lines after it are
                                // not read.
                                if (chunkSize == 0) {
                                    break;
                                }
                                // The data must lie wholly inside raw and be followed by CRLF: for
                                // size 5 starting at offset 4, bytes 4 to 8 are copied, bytes 9
                                // and 10 must be CR and LF, and position moves to 11.
                                if (chunkSize <= raw.length - lineEnd) {
                                    int chunkEnd = lineEnd + chunkSize;
                                    position = chunkEnd + 2;
                                    if (position <= raw.length && raw[chunkEnd] == 13) {
                                        chunkEnd++;
                                        if (raw[chunkEnd] == 10) {
                                            decoded.write(raw, lineEnd, chunkSize);
                                            continue;
                                        }
                                    }
                                    IoErrors.fail("Malformed chunk terminator");
                                    return null;
                                }
                                IoErrors.fail("Truncated chunk data");
                                return null;
                            }
                            IoErrors.fail("Negative chunk size: " + chunkSize);
                            return null;
                        }
                        body = decoded.toByteArray();
                    } else if (contentLength >= 0) {
                        // Bytes in rest beyond contentLength are discarded, and an early end of
                        // stream ends the loop without error, leaving a body shorter than
                        // declared.
                        ByteArrayOutputStream output = new ByteArrayOutputStream(contentLength);
                        int initial = Math.min(rest.length, contentLength);
                        output.write(rest, 0, initial);
                        byte[] buffer = new byte[4096];
                        int read;
                        for (int remaining = contentLength - initial; remaining > 0; remaining -= read) {
                            read = readWithDeadline(input, socket, buffer, Math.min(4096, remaining), deadline);
                            if (read < 0) {
                                break;
                            }
                            output.write(buffer, 0, read);
                        }
                        body = output.toByteArray();
                    } else {
                        // With neither chunked encoding nor a length, the body runs until the
                        // connection closes, which the Connection: close request sent by
                        // fetchAiaCertificate leads the server to do.
                        body = readRemaining(input, rest, socket, deadline);
                    }
                    return new DelayedTaskHolder(status, location, body);
                }
                IoErrors.fail(StringWrap.wrapInt(contentLength, "Content-Length ", " exceeds 524288 bytes"));
                return null;
            }
            IoErrors.fail("Malformed HTTP status line: ".concat(statusLine));
            return null;
        }
        IoErrors.fail("Malformed HTTP response (no header terminator)");
        return null;
    }

    /**
     * Returns prefix followed by everything read until end of stream; the size is checked only
     * after each read is appended, and exceeding 524288 bytes fails.
     */
    public static byte[] readRemaining(InputStream input, byte[] prefix, Socket socket, long deadline) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        output.write(prefix, 0, prefix.length);
        byte[] buffer = new byte[4096];
        do {
            int read = readWithDeadline(input, socket, buffer, 4096, deadline);
            if (read < 0) {
                return output.toByteArray();
            }
            output.write(buffer, 0, read);
        } while (output.size() <= 524288);
        IoErrors.fail("AIA response body exceeds 524288 bytes");
        return null;
    }

    /**
     * The deadline is compared with System.nanoTime, so it must be a value on that clock rather
     * than wall time; reaching it calls IoErrors.fail.
     */
    public static void checkDeadline(long deadline) {
        if (System.nanoTime() < deadline) {
            return;
        }
        IoErrors.fail("AIA fetch deadline exceeded");
    }

    // Time left until the deadline in milliseconds, at least 1 and at most 5000.
    public static int remainingTimeoutMillis(long deadline) {
        long remainingNanos = deadline - System.nanoTime();
        if (remainingNanos > 0L) {
            // Rounds down to whole milliseconds but never to 0, because a socket timeout of 0
            // waits forever: 400 microseconds left gives 1, 2.5 s gives 2500, and 12 s is capped
            // to 5000.
            long remainingMillis = remainingNanos / 1000000L;
            return (int) Math.min(5000L, Math.min(2147483647L, remainingMillis == 0L ? 1L : remainingMillis));
        }
        IoErrors.fail("AIA fetch deadline exceeded");
        return 0;
    }

    /**
     * No-op; the lifecycle callbacks that follow forward to the DialogCoordinator held as state by
     * a BrowserComponentHub delegate, some through its controller registry.
     */
    @Override
    public void onContentChanged() {}

    @Override
    public void onStart() {
        ((DialogCoordinator) ((BrowserComponentHub) delegate).state).start();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ((DialogCoordinator) ((BrowserComponentHub) delegate).state).create(bundle);
    }

    @Override
    public Object isReady(Object o, SuspendContinuation continuation) {
        // Boxes to Boolean true only for a FetchSuccess; null gives false, and a non-null value
        // that is not a FetchResult throws ClassCastException.
        return (FetchResult) o instanceof FetchSuccess;
    }

    @Override
    public void setBottomMargin(int bottomMargin) {
        View view = ((ContainerViewHolder) delegate).getView();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Writes the params back only when the margin differs, because setLayoutParams requests a
        // new layout even for an identical value.
        if (layoutParams.bottomMargin != bottomMargin) {
            layoutParams.bottomMargin = bottomMargin;
            view.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onUserInteraction() {}

    @Override
    public void onResume() {
        ((DialogCoordinator) ((BrowserComponentHub) delegate).state).resume();
    }

    @Override
    public void requestDeviceInfo(WebContents contents, DeviceInfoCallbackWrapper wrapper) {
        // A null delegate means no device-info delegate exists yet; it is built once from the
        // activity's component and stored in delegate, so later calls reuse it.
        DeviceInfoDelegate deviceInfoDelegate = (DeviceInfoDelegate) this.delegate;
        if (deviceInfoDelegate == null) {
            WindowAndroid windowAndroid = contents.N3();
            if (windowAndroid != null) {
                // The activity comes from a reference held by the window; null or any activity
                // other than the browser's main activity leaves the delegate unbuilt, so the
                // request is answered as unavailable and the next call tries again.
                Activity activity = (Activity) windowAndroid.m().get();
                if (activity instanceof YandexBrowserMainActivity) {
                    ActivityComponentImpl component = (ActivityComponentImpl) ((YandexBrowserMainActivity) activity).component;
                    Object factory = component.deviceInfoFactory;
                    // Lazily creates the factory once, double-checked under the placeholder's lock.
                    if (factory instanceof UninitializedMarker) {
                        synchronized (factory) {
                            Object current = component.deviceInfoFactory;
                            // Re-reading under the lock stops two threads that both saw the
                            // placeholder from building two factories.
                            if (current instanceof UninitializedMarker) {
                                current = new DeviceInfoDelegateFactory(new SwitchingProvider(component.root, 160, (byte) 1));
                                component.deviceInfoFactory = current;
                            }
                            factory = current;
                        }
                    }
                    deviceInfoDelegate = ((DeviceInfoDelegateFactory) factory).create(contents);
                    this.delegate = deviceInfoDelegate;
                } else {
                    Objects.toString(activity);
                    deviceInfoDelegate = null;
                }
            } else {
                deviceInfoDelegate = null;
            }
        }
        if (deviceInfoDelegate != null) {
            deviceInfoDelegate.requestDeviceInfo(contents, wrapper);
            return;
        }
        wrapper.notifyUnavailable();
    }

    @Override
    public Object awaitResult(kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        // Runs the fetch task and blocks the calling thread until CoroutineRunner returns, then
        // folds the outcome into a FetchResult: bytes become a FetchSuccess with a null second
        // argument, a cancellation becomes FetchCancelled, and any other exception becomes a
        // FetchFailure holding it.
        SearchWidgetController controller = (SearchWidgetController) this.delegate;
        byte[] bytes;
        try {
            ((NetworkDelegate) ((DelegateHolder) controller.owner).delegate).getClass();
            AiaFetchTask task = new AiaFetchTask((OkHttpClient) controller.dependency, null, (byte) 28);
            bytes = (byte[]) CoroutineRunner.runBlockingInternal(EmptyCoroutineContext.INSTANCE, task);
        } catch (Exception e) {
            return Cancellations.isCancellation(e) ? FetchCancelled.INSTANCE : new FetchFailure(e);
        }
        return new FetchSuccess(bytes, null);
    }

    @Override
    public Object onEmit(Object o, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        // The value is only cast, so a value that is not a FetchResult throws; otherwise the call
        // just returns Unit.
        FetchResult fetchResult = (FetchResult) o;
        return Unit.INSTANCE;
    }

    @Override
    public void onPause() {
        ((DialogCoordinator) ((BrowserComponentHub) delegate).state).pause();
    }

    @Override
    public void onFindResult(FindNotificationDetails details) {
        FindHolder findHolder = (FindHolder) this.delegate;
        // Results arriving with no pending find request are dropped; otherwise the receiver gets
        // the details' b field, then its a field.
        if (findHolder.pending == null) {
            return;
        }
        ((FindReceiver) findHolder.receiverRef.get()).onResult(details.b, details.a);
        FindResult findResult = (FindResult) findHolder.resultRef.get();
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        ((DialogCoordinator) ((BrowserComponentHub) delegate).state).postCreate(bundle);
    }

    @Override
    public void onStop() {
        ((DialogCoordinator) ((BrowserComponentHub) delegate).state).stop();
    }

    /**
     * The fields are set before validation; start must be at least 0 and end at least start, so
     * (3, 3) is accepted as an empty range and (5, 2) fails, and valid ranges are appended to the
     * NodeList delegate made for kind 22.
     */
    public IndexRange createRange(int start, int end) {
        IndexRange range = new IndexRange();
        range.start = start;
        range.end = end;
        if (start < 0) {
            Checks.fail("negative start index");
            throw null;
        }
        if (end < start) {
            Checks.fail("end index greater than start");
            throw null;
        }
        InitGuard.ensureInitialized();
        ((NodeList) this.delegate).add(range);
        return range;
    }

    /**
     * Returns the body at urlString, following at most redirectsLeft redirects within one shared
     * deadline; a non-HTTP scheme, too many redirects or a status other than 200 give null, and a
     * refused destination goes to IoErrors.fail.
     */
    public byte[] fetchAiaCertificate(int redirectsLeft, long deadline, String urlString) throws IOException {
        FetchLogger logger = (FetchLogger) this.delegate;
        checkDeadline(deadline);
        URL url = new URL(urlString);
        String protocol = url.getProtocol();
        // Only http and https, in any letter case, are fetched; any other scheme returns null.
        if (!"http".equalsIgnoreCase(protocol) && !"https".equalsIgnoreCase(protocol)) {
            new StringBuilder("Refusing AIA fetch over non-HTTP scheme from ").append(urlString);
            logger.getClass();
            return null;
        }
        checkDeadline(deadline);
        boolean https = "https".equalsIgnoreCase(url.getProtocol());
        int port;
        // An explicit port is kept as given, but the destination checks below accept only 80 and
        // 443.
        if (url.getPort() != -1) {
            port = url.getPort();
        } else if (https) {
            port = 443;
        } else {
            port = 80;
        }
        // getFile keeps the query, so '/ca.crt?x=1' is sent as is; an empty path becomes '/'.
        String file = url.getFile();
        if (file.isEmpty()) {
            file = "/";
        }
        String host = url.getHost();
        // Space, control characters and DEL are refused in host and path because both go raw into
        // the request line and Host header, where a CR or LF would split the request.
        for (int index = 0; index < host.length(); index++) {
            char character = host.charAt(index);
            if (character <= ' ' || character == '\u007f') {
                IoErrors.fail("Illegal characters in AIA URL");
                return null;
            }
        }
        for (int index = 0; index < file.length(); index++) {
            char character = file.charAt(index);
            if (character <= ' ' || character == '\u007f') {
                IoErrors.fail("Illegal characters in AIA URL");
                return null;
            }
        }
        checkDeadline(deadline);
        // The name is resolved once; the checks run on this address and the socket connects to the
        // same one, so no second lookup happens between checking and connecting.
        InetAddress address = InetAddress.getByName(url.getHost());
        // Every path that does not reach the socket code falls out of this block to the refusal at
        // the end: a port other than 80 or 443, any range tested below, or a loopback, wildcard,
        // link-local, site-local or multicast address.
        disallowed: {
            if (port == 80 || port == 443) {
                byte[] ipv4 = address.getAddress();
                int second;
                // Shared address space 100.64.0.0/10.
                if (ipv4.length != 4 || (ipv4[0] & 0xff) != 100 || (second = ipv4[1] & 0xff) < 64 || second > 127) {
                    byte[] ipv6 = address.getAddress();
                    // Unique local addresses fc00::/7.
                    if (ipv6.length != 16 || (ipv6[0] & 0xfe) != 252) {
                        byte[] bytes = address.getAddress();
                        // Unwraps IPv4-mapped IPv6 addresses (::ffff:a.b.c.d).
                        if (bytes.length == 16) {
                            int index = 0;
                            while (true) {
                                if (index >= 10) {
                                    if ((bytes[10] & 0xff) == 255 && (bytes[11] & 0xff) == 255) {
                                        bytes = new byte[]{bytes[12], bytes[13], bytes[14], bytes[15]};
                                    }
                                    break;
                                }
                                if (bytes[index] != 0) {
                                    break;
                                }
                                index++;
                            }
                        }
                        if (bytes.length == 4) {
                            int first = bytes[0] & 0xff;
                            int secondOctet = bytes[1] & 0xff;
                            int third = bytes[2] & 0xff;
                            // Reserved, benchmarking and documentation IPv4 ranges.
                            if (first == 0 || first == 192 && secondOctet == 0 && third == 0 || first == 192 && secondOctet == 0 && third == 2
                                    || first == 198 && (secondOctet == 18 || secondOctet == 19) || first == 198 && secondOctet == 51 && third == 100
                                    || first == 203 && secondOctet == 0 && third == 113 || first >= 240) {
                                break disallowed;
                            }
                        } else if (bytes.length == 16) {
                            int first = bytes[0] & 0xff;
                            int secondByte = bytes[1] & 0xff;
                            int third = bytes[2] & 0xff;
                            int fourth = bytes[3] & 0xff;
                            // 6to4 (2002::/16), Teredo (2001::/32) and documentation (2001:db8::/32).
                            if (first == 32 && secondByte == 2 || first == 32 && secondByte == 1 && third == 0 && fourth == 0
                                    || first == 32 && secondByte == 1 && third == 13 && fourth == 184) {
                                break disallowed;
                            }
                        }
                        if (!address.isLoopbackAddress() && !address.isAnyLocalAddress()
                                && !address.isLinkLocalAddress() && !address.isSiteLocalAddress()
                                && !address.isMulticastAddress()) {
                            // connection starts as the plain socket so the catch can close it even
                            // when the TLS wrap never happened.
                            Socket socket = new Socket();
                            Socket connection = socket;
                            DelayedTaskHolder response;
                            try {
                                // The connect and later reads each get the time left before the
                                // deadline, capped at 5000 ms.
                                socket.connect(new InetSocketAddress(address, port), remainingTimeoutMillis(deadline));
                                socket.setSoTimeout(remainingTimeoutMillis(deadline));
                                if (https) {
                                    // TLS runs over the already connected socket with the URL host
                                    // for the handshake, and true makes closing the TLS socket
                                    // close the plain one as well.
                                    connection = TlsSockets.socketFactory().createSocket(socket, url.getHost(), port, true);
                                } else {
                                    connection = socket;
                                }
                                OutputStream outputStream = connection.getOutputStream();
                                // Connection: close makes the server end the stream after the
                                // response, which chunked and close-delimited bodies in
                                // readHttpResponse need, since both read to end of stream.
                                outputStream.write(("GET " + file + " HTTP/1.1\r\nHost: " + url.getHost()
                                        + "\r\nConnection: close\r\nAccept: */*\r\n\r\n")
                                        .getBytes(StandardCharsets.US_ASCII));
                                outputStream.flush();
                                response = readHttpResponse(connection, deadline);
                            } catch (Throwable e) {
                                try {
                                    connection.close();
                                } catch (Throwable closeError) {
                                    e.addSuppressed(closeError);
                                }
                                throw e;
                            }
                            String location = (String) response.location;
                            int status = response.status;
                            // The connection is closed once the response is fully read, before any
                            // redirect is followed.
                            connection.close();
                            // A 3xx with Location recurses with one redirect fewer and the same
                            // deadline, resolving a relative Location against the current URL, so
                            // the target goes through every check again; with redirectsLeft at 0
                            // the fetch returns null.
                            if (status >= 300 && status < 400 && location != null) {
                                if (redirectsLeft <= 0) {
                                    new StringBuilder("Too many redirects fetching AIA cert from ").append(urlString);
                                    logger.getClass();
                                    return null;
                                }
                                return fetchAiaCertificate(redirectsLeft - 1, deadline, new URL(url, location).toString());
                            }
                            // Any other status except 200, including a 3xx without Location,
                            // returns null.
                            if (status != 200) {
                                new StringBuilder("AIA fetch returned HTTP ").append(status).append(" from ")
                                        .append(urlString);
                                logger.getClass();
                                return null;
                            }
                            return (byte[]) response.body;
                        }
                    }
                }
            }
        }
        // Reached only from the destination checks above.
        new StringBuilder("Refusing AIA fetch to disallowed destination ").append(url.getHost()).append(":")
                .append(port);
        logger.getClass();
        IoErrors.fail("AIA destination not allowed");
        return null;
    }

    /**
     * Logs directly when AdLogger has a sink; otherwise wraps the call in a DispatchRunnable for
     * the main executor, using post when already on the main thread and postBackground otherwise.
     */
    public void baseModeEnabled(String tag, String key, String value, ErrorLevel errorLevel, Consumer consumer) throws InterruptedException,
            ExecutionException, TimeoutException {
        if (AdLogger.sink != null) {
            AdLogger.log(tag, key, value, errorLevel, consumer);
            return;
        }
        DispatchRunnable command = new DispatchRunnable(this, tag, key, value, errorLevel, consumer, (byte) 4);
        MainThreadExecutor main = AppExecutors.main;
        if (main.isMainThread()) {
            main.post(new ExecutorTask(command, (byte) 0));
            return;
        }
        main.postBackground(new ExecutorTask(command, (byte) 1));
    }

    @Override
    public ServiceHandle createServiceHandle() {
        // The handle gets an empty JSONObject as state and a reference back to this host.
        ServiceHolder serviceHolder = new ServiceHolder((byte) 22);
        serviceHolder.state = new JSONObject();
        serviceHolder.holder = this;
        InitGuard.ensureInitialized();
        return serviceHolder;
    }

    @Override
    public int getBottomMargin() {
        // Reads the container view's current bottom margin; like setBottomMargin, it needs
        // MarginLayoutParams on that view.
        return ((ViewGroup.MarginLayoutParams) ((ContainerViewHolder) delegate).getView().getLayoutParams()).bottomMargin;
    }

    @Override
    public void onPostResume() {
        ((ControllerRegistry) ((DialogCoordinator) ((BrowserComponentHub) delegate).state).registry).postResume();
    }

    @Override
    public ThemedComponent createComponent(Context context, Lifecycle lifecycle) {
        // Builds a ScreenController from the delegate's dependencies in DefaultMode and wraps it
        // with a theme resource id; the Context and Lifecycle arguments are not read.
        ScreenDependencies dependencies = (ScreenDependencies) this.delegate;
        ScreenController controller = new ScreenController(dependencies);
        controller.mode = DefaultMode.INSTANCE;
        return new ThemedComponent(controller, 2132148986);
    }

    @Override
    public void reportTotalScore(double score, Map params) {
        ScoreTracker tracker = (ScoreTracker) this.delegate;
        // Reports through the tracker's reporter with its source and the fixed tag 'V2'; the warm,
        // hot and cold variants pass the same tag plus a stage label to reportScore.
        tracker.reporter.reportTotalScore(tracker.source, "V2", score, params);
    }

    @Override
    public Drawable wrapDrawable(Drawable drawable) {
        // The argument is ignored and the delegate is returned, so this needs a Drawable delegate.
        return (Drawable) delegate;
    }

    @Override
    public void reportWarmScore(double score, Map params) {
        ((ScoreTracker) delegate).reportScore("V2", score, params, "warm");
    }

    @Override
    public ContextThemeWrapper getContext() {
        return (ContextThemeWrapper) delegate;
    }

    @Override
    public void reportHotScore(double score, Map params) {
        ((ScoreTracker) delegate).reportScore("V2", score, params, "hot");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        ((DialogCoordinator) ((BrowserComponentHub) delegate).state).activityResult(requestCode, resultCode, intent);
    }

    @Override
    public void init() {
        // Hides the status, navigation and cutout bars, applying each one, disables both tab
        // observers, begins the fullscreen transition and marks that screen hidden.
        PanelHolder panelHolder = (PanelHolder) this.delegate;
        SystemBars systemBars = (SystemBars) panelHolder.systemBarsRef.get();
        SystemBar statusBar = systemBars.statusBar;
        statusBar.visible = false;
        statusBar.apply();
        SystemBar navigationBar = systemBars.navigationBar;
        navigationBar.visible = false;
        navigationBar.apply();
        SystemBar cutoutBar = systemBars.cutoutBar;
        cutoutBar.visible = false;
        cutoutBar.apply();
        TabBatchUpdater tabBatchUpdater = (TabBatchUpdater) panelHolder.tabBatchRef.get();
        tabBatchUpdater.leftObserver.setEnabled(false);
        tabBatchUpdater.rightObserver.setEnabled(false);
        panelHolder.transitionController.begin(AnalyticsScreen.FULLSCREEN_TRANSITION);
        panelHolder.visibilityHolder.setVisible(DivScreenId.FULLSCREEN_TRANSITION, false);
        AnimationHolder animationHolder = (AnimationHolder) panelHolder.animationRef.get();
        ValueAnimator animator = animationHolder.animator;
        // A running animator is cancelled and cleared, so the next call finds nothing to cancel.
        if (animator != null) {
            animator.cancel();
            animationHolder.animator = null;
        }
        CounterHolder counterHolder = animationHolder.counterHolder;
        if (counterHolder != null) {
            N.VJO(50, counterHolder.handler, counterHolder);
        }
        // Each subscription is disposed and nulled, so calling init again skips it.
        Subscription tabsSubscription = panelHolder.tabsSubscription;
        if (tabsSubscription != null) {
            tabsSubscription.dispose();
            panelHolder.tabsSubscription = null;
        }
        Subscription navSubscription = panelHolder.navSubscription;
        if (navSubscription != null) {
            navSubscription.dispose();
            panelHolder.navSubscription = null;
        }
        Subscription barSubscription = panelHolder.barSubscription;
        if (barSubscription != null) {
            barSubscription.dispose();
            panelHolder.barSubscription = null;
        }
        // The loader subscription is kept alive while the shared state reports active.
        if (panelHolder.loaderSubscription != null && !panelHolder.sharedState.isActive()) {
            panelHolder.loaderSubscription.dispose();
            panelHolder.loaderSubscription = null;
        }
    }

    @Override
    public void dispatchRestoredState(Bundle bundle) {
        // Returns normally only when the registry has no controllers; the first controller found
        // goes to Throws.unsupported.
        ResettableIterator controllers = ((ControllerRegistry) ((DialogCoordinator) ((BrowserComponentHub) delegate).state).registry).controllers;
        controllers.reset();
        if (controllers.hasNext()) {
            Throws.unsupported(controllers.next());
            throw null;
        }
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onDestroy() {
        ((DialogCoordinator) ((BrowserComponentHub) delegate).state).destroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ((DialogCoordinator) ((BrowserComponentHub) delegate).state).requestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onUserLeaveHint() {}

    @Override
    public void onAttachedToWindow() {
        ((ControllerRegistry) ((DialogCoordinator) ((BrowserComponentHub) delegate).state).registry).attachedToWindow();
    }

    @Override
    public void onNewIntent(Intent intent) {}

    @Override
    public void onDetachedFromWindow() {
        ((ControllerRegistry) ((DialogCoordinator) ((BrowserComponentHub) delegate).state).registry).detachedFromWindow();
    }

    @Override
    public void onLowMemory() {
        ((DialogCoordinator) ((BrowserComponentHub) delegate).state).lowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        ((DialogCoordinator) ((BrowserComponentHub) delegate).state).saveState(bundle);
    }

    @Override
    public void onFindCleared() {
        FindResult findResult = (FindResult) ((FindHolder) delegate).resultRef.get();
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        ((DialogCoordinator) ((BrowserComponentHub) delegate).state).restoreState(bundle);
    }

    @Override
    public void reportColdScore(double score, Map params) {
        ((ScoreTracker) delegate).reportScore("V2", score, params, "cold");
    }

    /**
     * Leaves delegate null, which requestDeviceInfo fills in on first use.
     */
    public ComponentHost() {}
}
