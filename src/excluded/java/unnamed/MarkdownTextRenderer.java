/*
 * Wires Markdown rendering into a text pipeline. registerRenderers maps node types to span
 * factories, and registerHandlers maps node types to visitors that write their text. appendSpan is
 * a static helper that writes one block with padding characters and records an attribute for it.
 * After the text is built, applySpans sizes numbered list markers with the TextView's paint and
 * attaches a span holding a weak reference to the view. enableLinks installs link movement unless
 * suppressLinkMovement ran first.
 */
package unnamed;

import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class MarkdownTextRenderer extends MarkdownPlugin {
   public boolean movementSuppressed;
   public ArrayList items;

   public static MarkdownTextRenderer create() {
      MarkdownTextRenderer renderer = new MarkdownTextRenderer();
      // items starts empty with zero initial capacity, and movementSuppressed stays false, so a
      // fresh renderer enables links.
      renderer.items = new ArrayList(0);
      Logger8.onInstanceCreated();
      return renderer;
   }

   /**
    * Writes text as its own block: a non-breaking space and a newline, then text, a trailing
    * newline if one is missing, and a closing non-breaking space. The ATTRIBUTE property is set to
    * value, then node is recorded from start before dispatchStart runs.
    */
   public static void appendSpan(StateRegistry marker, String value, String text, BlockNode node) {
      marker.dispatchStop(node);
      // start is read before the leading characters go in, so the range recorded for node covers
      // them too.
      int start = marker.getTextLength();
      TextAccumulator accumulator = (TextAccumulator)marker.state;
      StringBuilder builder = accumulator.builder;
      builder.append('\u00a0');
      builder.append('\n');
      ((KeyboardTheme)((PaymentSdkController)marker.owner).primaryLabel).getClass();
      // beforeAppend gets the offset where text will begin, which is past the leading space and
      // newline.
      accumulator.beforeAppend(builder.length(), text);
      builder.append((CharSequence)text);
      marker.ensureTrailingNewline();
      accumulator.append('\u00a0');
      PropertyKey key = RenderProps.ATTRIBUTE;
      SpanRegistry registry = (SpanRegistry)marker.items;
      key.getClass();
      registry.put(key, value);
      marker.writeEvent(node, start);
      marker.dispatchStart(node);
   }

   @Override
   public final void enableLinks(TextView view) {
      // A movement method already on the view is kept; a null one is replaced only while links are
      // not suppressed.
      if (!this.movementSuppressed && view.getMovementMethod() == null) {
         view.setMovementMethod(LinkMovementMethod.getInstance());
      }

   }

   @Override
   public final void applySpans(TextView view, SpannableStringBuilder builder) {
      NumberedItemSpan[] itemSpans = builder.getSpans(0, builder.length(), NumberedItemSpan.class);
      if (itemSpans != null) {
         Paint paint = view.getPaint();

         for(int i = 0; i < itemSpans.length; ++i) {
            NumberedItemSpan span = itemSpans[i];
            // The margin is the drawn width of the number text, rounded to the nearest pixel by
            // adding 0.5 before truncating: a width of 12.4 gives 12, and 12.6 gives 13.
            span.margin = (int)(paint.measureText(span.number) + 0.5F);
         }
      }

      // Replace any previous view reference span with one for this view.
      TextViewSpan[] viewSpans = builder.getSpans(0, builder.length(), TextViewSpan.class);
      if (viewSpans != null) {
         for(int i = 0; i < viewSpans.length; ++i) {
            builder.removeSpan(viewSpans[i]);
         }
      }

      // The reference is weak, so this span alone does not keep the view from being garbage
      // collected.
      TextViewSpan viewSpan = new TextViewSpan();
      viewSpan.viewRef = new WeakReference(view);
      Logger8.onInstanceCreated();
      // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE, so the span grows with text inserted at
      // either end of the builder.
      builder.setSpan(viewSpan, 0, builder.length(), 18);
   }

   @Override
   public final void registerRenderers(SpanRegistry registry) {
      // Fenced and indented code blocks share this one factory instance, so both get the same span
      // kind.
      MarkdownSpanFactory codeBlockFactory = new MarkdownSpanFactory((byte)1);
      registry.putFactory(StrongEmphasisNode.class, new MarkdownSpanFactory((byte)8));
      registry.putFactory(EmphasisNode.class, new MarkdownSpanFactory((byte)3));
      registry.putFactory(BlockQuoteNode.class, new MarkdownSpanFactory((byte)0));
      registry.putFactory(InlineCodeNode.class, new MarkdownSpanFactory((byte)2));
      registry.putFactory(FencedCodeNode.class, codeBlockFactory);
      registry.putFactory(IndentedCodeNode.class, codeBlockFactory);
      registry.putFactory(ListItemNode.class, new MarkdownSpanFactory((byte)6));
      registry.putFactory(HeadingNode.class, new MarkdownSpanFactory((byte)4));
      registry.putFactory(LinkNode.class, new MarkdownSpanFactory((byte)5));
      registry.putFactory(ThematicBreakNode.class, new MarkdownSpanFactory((byte)9));
   }

   @Override
   public final void registerHandlers(AppHelper3 handlers) {
      // Only text nodes get a handler linked back to this plugin; every other node type gets a
      // NodeVisitor whose byte picks its behavior.
      TextNodeHandler textHandler = new TextNodeHandler();
      textHandler.plugin = this;
      Logger8.onInstanceCreated();
      handlers.putHandler(TextNode.class, textHandler);
      handlers.putHandler(StrongEmphasisNode.class, new NodeVisitor((byte)9));
      handlers.putHandler(EmphasisNode.class, new NodeVisitor((byte)10));
      handlers.putHandler(BlockQuoteNode.class, new NodeVisitor((byte)11));
      handlers.putHandler(InlineCodeNode.class, new NodeVisitor((byte)12));
      handlers.putHandler(FencedCodeNode.class, new NodeVisitor((byte)13));
      handlers.putHandler(IndentedCodeNode.class, new NodeVisitor((byte)14));
      handlers.putHandler(ImageNode.class, new NodeVisitor((byte)15));
      // Bullet and ordered lists share visitor variant 19, so both kinds of list are walked the
      // same way.
      handlers.putHandler(BulletListNode.class, new NodeVisitor((byte)19));
      handlers.putHandler(OrderedListNode.class, new NodeVisitor((byte)19));
      handlers.putHandler(ListItemNode.class, new NodeVisitor((byte)16));
      handlers.putHandler(ThematicBreakNode.class, new NodeVisitor((byte)3));
      handlers.putHandler(HeadingNode.class, new NodeVisitor((byte)4));
      handlers.putHandler(SoftBreakNode.class, new NodeVisitor((byte)5));
      handlers.putHandler(HardBreakNode.class, new NodeVisitor((byte)6));
      handlers.putHandler(ParagraphNode.class, new NodeVisitor((byte)7));
      handlers.putHandler(LinkNode.class, new NodeVisitor((byte)8));
   }

   /**
    * Takes effect only for enableLinks calls made after it, and nothing in this class sets the
    * flag back to false.
    */
   public final void suppressLinkMovement() {
      this.movementSuppressed = true;
   }
}
