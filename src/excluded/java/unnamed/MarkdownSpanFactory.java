/*
 * Creates a span object for one markdown element, with the element type set by the kind byte fixed
 * at construction. createSpan takes the theme from controller.host and, for some kinds, reads
 * values from props through SpanPropKeys. The drawing spans all receive the same static DrawPool
 * bounds and paint objects instead of their own, so those objects are shared by every span built
 * here. Kinds 3, 7 and 8 use neither theme nor props. Kinds 9 and above fall to the default, a
 * DualModeSpan set up like kind 0 but with byte 1.
 */
package unnamed;

import android.text.style.StrikethroughSpan;

import io.noties.markwon.core.spans.LinkSpan;

public final class MarkdownSpanFactory implements SpanProvider {

    public final byte kind;

    public MarkdownSpanFactory(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object createSpan(PaymentSdkController controller, SpanProps props) {
        switch (this.kind) {
            case 0: {
                // The cast assumes controller.host holds a SpanTheme, and it throws
                // ClassCastException otherwise. The same holds in every themed branch.
                SpanTheme host = (SpanTheme) controller.host;
                DualModeSpan span = new DualModeSpan((byte) 0);
                span.bounds = DrawPool.bounds;
                span.paint = DrawPool.paint;
                span.theme = host;
                Logger6.log();
                return span;
            }
            case 1: {
                SpanTheme host = (SpanTheme) controller.host;
                FramedSpan span = new FramedSpan();
                span.bounds = DrawPool.bounds;
                span.paint = DrawPool.paint;
                span.theme = host;
                Logger6.log();
                return span;
            }
            case 2: {
                SpanTheme host = (SpanTheme) controller.host;
                ThemedTextSpan span = new ThemedTextSpan((byte) 3);
                span.theme = host;
                Logger6.log();
                return span;
            }
            case 3: {
                PlainSpan plainSpan = new PlainSpan((byte) 0);
                return plainSpan;
            }
            case 4: {
                SpanTheme host = (SpanTheme) controller.host;
                // props must carry a level. Unboxing a missing value throws NullPointerException
                // before any span is built.
                int intValue = (Integer) SpanPropKeys.level.get(props);
                LevelSpan span = new LevelSpan();
                span.bounds = DrawPool.bounds;
                span.paint = DrawPool.paint;
                span.theme = host;
                span.level = intValue;
                Logger6.log();
                return span;
            }
            case 5: {
                SpanTheme host = (SpanTheme) controller.host;
                String text = (String) SpanPropKeys.destination.get(props);
                // controller.linkResolver supplies the handler stored with the link. The
                // destination string is given both to the constructor and to a field.
                LinkHandler secondaryLabel = (LinkHandler) controller.linkResolver;
                LinkSpan span = new LinkSpan(text);
                span.a = host;
                span.b = text;
                span.c = secondaryLabel;
                Logger6.log();
                return span;
            }
            case 6: {
                SpanTheme host = (SpanTheme) controller.host;
                Object bulletKind = SpanPropKeys.itemType.get(props);
                Object result;
                // The item type is compared by identity with ListItemType.BULLET. Bullet items get
                // a BulletItemSpan with a nesting level and the shared oval bounds. Any other
                // value, including a missing type, is drawn as an ordered item.
                if (ListItemType.BULLET == bulletKind) {
                    int intValue = (Integer) SpanPropKeys.bulletLevel.get(props);
                    BulletItemSpan bulletSpan = new BulletItemSpan();
                    result = bulletSpan;
                    bulletSpan.paint = DrawPool.paint;
                    bulletSpan.ovalBounds = DrawPool.ovalBounds;
                    bulletSpan.bounds = DrawPool.bounds;
                    bulletSpan.theme = host;
                    bulletSpan.level = intValue;
                    Logger6.log();
                } else {
                    // The label is built with String.valueOf, so a missing item number does not
                    // throw here.
                    String text = String.valueOf(SpanPropKeys.itemNumber.get(props)).concat("");
                    OrderedItemSpan orderedSpan = new OrderedItemSpan();
                    orderedSpan.paint = DrawPool.paint;
                    orderedSpan.theme = host;
                    orderedSpan.number = text;
                    Logger6.log();
                    result = orderedSpan;
                }
                return result;
            }
            case 7: {
                return new StrikethroughSpan();
            }
            case 8: {
                PlainSpan plainSpan = new PlainSpan((byte) 2);
                return plainSpan;
            }
            default: {
                SpanTheme host = (SpanTheme) controller.host;
                DualModeSpan span = new DualModeSpan((byte) 1);
                span.bounds = DrawPool.bounds;
                span.paint = DrawPool.paint;
                span.theme = host;
                Logger6.log();
                return span;
            }
        }
    }
}
