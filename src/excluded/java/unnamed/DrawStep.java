/*
 * Single Function1 whose behaviour is chosen by the id given at construction. Case 0 places a
 * measured child at an offset computed from its packed size. Case 1 draws a shape outline offset
 * by a rectangle. Case 2 draws a brush clipped to an outline path. Case 3 fills a stream request
 * builder with start position, DRM settings and content fields. Case 5 writes per-character
 * bounding boxes for one paragraph into a shared float array. Any other id draws a progress arc
 * with an arrow. The caller must fill packed, first, second and third with the types the chosen
 * case casts them to, or invoke fails with ClassCastException.
 */
package unnamed;

import android.text.Layout;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.yandex.video.m3.data.exception.ManifestLoadingException;
import ru.yandex.video.m3.list_player_manager.model.InternalVideo;
import ru.yandex.video.m3.ott.data.dto.DrmAdvanced;
import ru.yandex.video.m3.ott.data.dto.DrmAdvancedWidevine;
import ru.yandex.video.m3.ott.data.dto.DrmParams;
import ru.yandex.video.m3.ott.data.dto.DrmServers;
import ru.yandex.video.m3.ott.data.dto.DrmType;
import ru.yandex.video.m3.ott.data.dto.VhVideoData;
import ru.yandex.video.m3.ott.data.dto.drm.DrmProxyWithFreeRequestParams;
import ru.yandex.video.m3.ott.data.dto.drm.DrmRequestParams;

public final class DrawStep implements Function1 {
    /**
     * Picks the branch in invoke; 0 to 5 select the explicit cases and any other value falls
     * through to the progress-arc default.
     */
    public final byte id;
    /**
     * Long argument whose meaning depends on id, for example the start position in case 3, the
     * text range in case 5 or the colour in the default case.
     */
    public long packed;
    public Object first;
    public Object second;
    public Object third;

    public DrawStep(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0: {
                q3p node = (q3p) this.first;
                h910 placeable = (h910) this.second;
                long space = this.packed;
                apq measureScope = (ocu) this.third;
                g910 placementScope = (g910) obj;
                ta2 alignment = node.o.c;
                int width = placeable.a;
                // The placeable's width goes in the high 32 bits and placeable.b in the low 32
                // bits, so a 100 by 40 child packs to (100 << 32) | 40 before the offset is
                // computed with the layout direction.
                g910.i(placementScope, placeable, alignment.a((((long) width) << 32) | (4294967295L & placeable.b), space, measureScope.getLayoutDirection()));
                return Unit.INSTANCE;
            }
            case 1: {
                ik50 rect = (ik50) this.first;
                so50 outline = (so50) this.second;
                long size = this.packed;
                dg6 drawArg = (dg6) this.third;
                v7s drawScope = (v7s) obj;
                drawScope.a();
                float left = rect.a;
                float top = rect.b;
                li8 canvasScope = drawScope.a;
                ((s7c) canvasScope.b.a).M(left, top);
                try {
                    yui.T(drawScope, (sm2) outline.a, 0L, size, 0L, 0.0f, drawArg, 0, 890);
                } finally {
                    ((s7c) canvasScope.b.a).M(-left, -top);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                so50 outline = (so50) this.first;
                oo2 brush = (oo2) this.second;
                long packedValue = this.packed;
                rzc0 stroke = (rzc0) this.third;
                v7s drawScope = (v7s) obj;
                drawScope.a();
                nzz path = (nzz) outline.a;
                // Without a path the brush is drawn unclipped; with one, the clip is set up inside
                // a saved state.
                if (path != null) {
                    c480 drawContext = drawScope.a.b;
                    // The saved size and the save call pair with kb6.y in the finally block, so
                    // the clip does not outlive this draw even on failure.
                    long savedSize = drawContext.t();
                    drawContext.k().s();
                    try {
                        // Clip to the outline path before drawing.
                        ((c480) ((s7c) drawContext.a).a).k().r(path, 1);
                        yui.V0(drawScope, brush, packedValue, 0.0f, stroke, 52);
                    } finally {
                        kb6.y(drawContext, savedSize);
                    }
                } else {
                    yui.V0(drawScope, brush, packedValue, 0.0f, stroke, 52);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                long position = this.packed;
                InternalVideo.Stream stream = (InternalVideo.Stream) this.first;
                InternalVideo.Content content = (InternalVideo.Content) this.second;
                VhVideoData vhVideoData = (VhVideoData) this.third;
                ru.yandex.video.m3.ott.data.dto.c builder = (ru.yandex.video.m3.ott.data.dto.c) obj;
                // The position is written first, so it is set even when no DRM block is built or a
                // later step throws.
                builder.c = position;
                DrmParams drmConfig = stream.getDrmConfig();
                DrmServers servers;
                DrmType drmType;
                // A missing config or servers block leaves drmType null, which maps to kind -1,
                // skips DRM setup and leaves builder.d null.
                if (drmConfig != null && (servers = drmConfig.getServers()) != null) {
                    drmType = servers.getDrmType();
                } else {
                    drmType = null;
                }
                int drmKind = drmType == null ? -1 : xnq.$SwitchMap$ru$yandex$video$m3$ott$data$dto$DrmType[drmType.ordinal()];
                DrmProxyWithFreeRequestParams drmParams = null;
                // Only the DrmType values mapped to 1 or 2 build proxy parameters; every other
                // type also leaves builder.d null.
                if (drmKind == 1 || drmKind == 2) {
                    DrmServers drmServers = drmConfig.getServers();
                    String proxyUrl;
                    // A DRM stream needs both a proxy URL and free request params; either one
                    // missing fails loading with ManifestLoadingException.UnknownError wrapping an
                    // IllegalStateException.
                    if (drmServers == null || (proxyUrl = drmServers.getProxyUrl()) == null) {
                        IllegalStateException cause = new IllegalStateException("ProxyUrl mustn't be null");
                        throw new ManifestLoadingException.UnknownError(cause, null, 2, null);
                    }
                    Map<String, String> freeRequestParams = drmConfig.getFreeRequestParams();
                    if (freeRequestParams == null) {
                        IllegalStateException cause = new IllegalStateException("Drm request params mustn't be null");
                        throw new ManifestLoadingException.UnknownError(cause, null, 2, null);
                    }
                    // The provisioning URL is optional and stays null when the advanced block or
                    // its nested settings are absent.
                    String provisioningUrl = null;
                    DrmAdvanced advanced = drmConfig.getAdvanced();
                    if (advanced != null) {
                        DrmAdvancedWidevine widevine = advanced.getWidevine();
                        if (widevine != null) {
                            provisioningUrl = widevine.getProvisioningUrl();
                        }
                    }
                    DrmRequestParams requestParams = drmConfig.getRequestParams();
                    // Missing request params fall back to DrmRequestParams.DUMMY and an unresolved
                    // provider to axi.a, so only the proxy URL and free params are mandatory.
                    bxi provider = r0a.K(drmConfig.getServers().getDrmType());
                    if (requestParams == null) {
                        requestParams = DrmRequestParams.DUMMY;
                    }
                    bxi drmProvider = provider == null ? axi.a : provider;
                    drmParams = new DrmProxyWithFreeRequestParams(proxyUrl, provisioningUrl, requestParams, freeRequestParams,
                            drmProvider, null);
                }
                builder.d = drmParams;
                builder.h = content.getFirstFrameUrl();
                Boolean ugcLive = content.isUgcLive();
                // A null live flag is stored as false.
                builder.i = ugcLive == null ? Boolean.FALSE : ugcLive;
                builder.j = content.getFirstFrameHash();
                builder.n = vhVideoData;
                return Unit.INSTANCE;
            }
            case 4: {
                pds owner = (pds) this.first;
                ArrayList items = (ArrayList) this.second;
                long packedValue = this.packed;
                cbs cbsArg = (cbs) this.third;
                g910 placementScope = (g910) obj;
                // The placement lambda is built from items, packed and cbsArg and run at once
                // against the scope; placementScope.a is set to true only around that call.
                rug placement = new rug((byte) 2);
                placement.c = items;
                placement.b = packedValue;
                placement.d = cbsArg;
                Logger6.afterCreate();
                placementScope.a = true;
                placement.invoke(placementScope);
                placementScope.a = false;
                owner.a.v.getValue();
                return Unit.INSTANCE;
            }
            case 5: {
                long range = this.packed;
                float[] boxes = (float[]) this.first;
                qo50 arrayStart = (qo50) this.second;
                po50 yOffset = (po50) this.third;
                zlz info = (zlz) obj;
                int startIndex = info.b;
                jo2 paragraph = info.a;
                int endIndex = info.c;
                // Clamps the requested range to this paragraph, start to the later bound and end
                // to the earlier one: a range 5 to 30 over a paragraph spanning 10 to 20 gives 10
                // to 20, which info.d then converts before measuring.
                int start = startIndex > xqf0.h(range) ? info.b : xqf0.h(range);
                int end = endIndex >= xqf0.g(range) ? xqf0.g(range) : endIndex;
                long localRange = p9s.e(info.d(start), info.d(end));
                int index = arrayStart.a;
                fpf0 textLayout = paragraph.d;
                int startOffset = xqf0.h(localRange);
                int endOffset = xqf0.g(localRange);
                Layout layout = textLayout.f;
                int length = layout.getText().length();
                // Offsets must satisfy 0 ≤ start < end ≤ text length; each failed check reports
                // through wwp.a and then executes throw null, which itself raises
                // NullPointerException.
                if (startOffset < 0) {
                    wwp.a("startOffset must be > 0");
                    throw null;
                }
                if (startOffset >= length) {
                    wwp.a("startOffset must be less than text length");
                    throw null;
                }
                if (endOffset <= startOffset) {
                    wwp.a("endOffset must be greater than startOffset");
                    throw null;
                }
                if (endOffset > length) {
                    wwp.a("endOffset must be smaller or equal to text length");
                    throw null;
                }
                // Four output floats are needed per character from arrayStart.a on, so 10
                // characters need at least 40 free slots.
                if (boxes.length - index < (endOffset - startOffset) * 4) {
                    wwp.a("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4");
                    throw null;
                }
                int line = textLayout.g(startOffset);
                int lastLine = textLayout.g(endOffset - 1);
                pho positionCache = new pho(textLayout);
                // Four floats per character: left, top, right, bottom.
                if (line <= lastLine) {
                    // Walks every line the range touches and clips the range to each line, so each
                    // character takes its top and bottom from its own line.
                    while (true) {
                        int lineStart = layout.getLineStart(line);
                        int lineEnd = textLayout.f(line);
                        int from = Math.max(startOffset, lineStart);
                        int to = Math.min(endOffset, lineEnd);
                        float top = textLayout.h(line);
                        float bottom = textLayout.e(line);
                        boolean ltr = layout.getParagraphDirection(line) == 1;
                        for (; from < to; from++) {
                            boolean isRtlCharAt = layout.isRtlCharAt(from);
                            float left;
                            float right;
                            // Paragraph direction and the character's own direction together pick
                            // the edges; for a right-to-left character the position at from gives
                            // the right edge and the one at from + 1 the left edge.
                            if (ltr && !isRtlCharAt) {
                                left = positionCache.a(from, false, false, true);
                                right = positionCache.a(from + 1, true, true, true);
                            } else if (ltr && isRtlCharAt) {
                                right = positionCache.a(from, false, false, false);
                                left = positionCache.a(from + 1, true, true, false);
                            } else if (!ltr && isRtlCharAt) {
                                right = positionCache.a(from, false, false, true);
                                left = positionCache.a(from + 1, true, true, true);
                            } else {
                                left = positionCache.a(from, false, false, false);
                                right = positionCache.a(from + 1, true, true, false);
                            }
                            boxes[index] = left;
                            boxes[index + 1] = top;
                            boxes[index + 2] = right;
                            boxes[index + 3] = bottom;
                            index += 4;
                        }
                        if (line == lastLine) {
                            break;
                        }
                        line++;
                    }
                }
                int firstBox = arrayStart.a;
                // A 3-character range starting at slot 8 fills slots 8 to 19, so limit is 20.
                int limit = xqf0.f(localRange) * 4 + firstBox;
                // Shifts each newly written box down by yOffset, which grows by paragraph.b()
                // after every paragraph, so boxes of later paragraphs land below earlier ones.
                for (int box = arrayStart.a; box < limit; box += 4) {
                    int topIndex = box + 1;
                    float boxTop = boxes[topIndex];
                    float offset = yOffset.a;
                    boxes[topIndex] = boxTop + offset;
                    boxes[box + 3] += offset;
                }
                // arrayStart and yOffset are shared holders, so advancing them lets the next
                // invocation append its boxes after these and offset them further down.
                arrayStart.a = limit;
                float currentOffset = yOffset.a;
                yOffset.a = paragraph.b() + currentOffset;
                return Unit.INSTANCE;
            }
            default: {
                f0m progressSource = (f0m) this.first;
                tgc0 alphaState = (tgc0) this.second;
                long color = this.packed;
                nzz arrowPath = (nzz) this.third;
                yui drawScope = (yui) obj;
                float progress = progressSource.invoke();
                // Arc angles and scale derived from the progress value.
                float adjusted = Math.max(Math.min(1.0f, progress) - 0.4f, 0.0f) * 5.0f / 3.0f;
                float tension = s150.c(Math.abs(progress) - 1.0f, 0.0f, 2.0f);
                // With adjusted 0.5 and tension taken as 0, rotation is (0.2 − 0.25) × 0.5 =
                // −0.025, so startAngle is −9 and endAngle (0.4 − 0.025) × 360 = 135, a sweep of
                // 144.
                float rotation = (0.4f * adjusted + -0.25f + (tension - (float) Math.pow(tension, 2.0) / 4.0f)) * 0.5f;
                float startAngle = rotation * 360.0f;
                float endAngle = (0.8f * adjusted + rotation) * 360.0f;
                float scale = Math.min(1.0f, adjusted);
                xo3 arrow = new xo3(0);
                arrow.a = endAngle;
                arrow.b = scale;
                Logger6.afterCreate();
                float alpha = ((Number) alphaState.getValue()).floatValue();
                long center = drawScope.i0();
                c480 drawContext = drawScope.d0();
                long savedSize = drawContext.t();
                // The canvas state is saved before J is applied with rotation and the centre, and
                // kb6.y in the finally block receives the saved size so the change does not leak
                // past this draw.
                drawContext.k().s();
                try {
                    ((s7c) drawContext.a).J(rotation, center);
                    float arcRadius = drawScope.O0(5.5f);
                    // The radius adds half the stroke width to O0(5.5), so a stroke of width
                    // O0(2.5) centred on the bounds spans outward from O0(5.5).
                    float radius = drawScope.O0(2.5f) / 2.0f + arcRadius;
                    long centerOffset = itr.o(drawScope.h());
                    // centerOffset holds two floats as raw bits, x in the high 32 bits and y in
                    // the low 32.
                    int xBits = (int) (centerOffset >> 32);
                    float left = Float.intBitsToFloat(xBits) - radius;
                    int yBits = (int) (centerOffset & 4294967295L);
                    float top = Float.intBitsToFloat(yBits) - radius;
                    float right = Float.intBitsToFloat(xBits) + radius;
                    float bottom = Float.intBitsToFloat(yBits) + radius;
                    ik50 arcBounds = new ik50(left, top, right, bottom);
                    long topLeft = arcBounds.f();
                    long arcSize = arcBounds.e();
                    float strokeWidth = drawScope.O0(2.5f);
                    yui.q(drawScope, color, startAngle, endAngle - startAngle, false, topLeft, arcSize, alpha,
                            new rzc0(strokeWidth, 0.0f, 0, 0, null, 26), 768);
                    // The arrow path is drawn with the same bounds, colour and alpha as the arc,
                    // plus the end angle and scale held in arrow.
                    e4x.p(drawScope, arrowPath, arcBounds, color, alpha, arrow);
                } finally {
                    kb6.y(drawContext, savedSize);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
