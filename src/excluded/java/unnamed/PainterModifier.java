/*
 * Sizes and draws the painter inside layout constraints, with every size packed into a long: the
 * width's float bits in the high 32 bits and the height's in the low 32. resolveConstraints is the
 * shared core. g measures the child with it, and a, e, k and n use it to raise the child's answer
 * when hasPainterSize holds. f0 works out a source size per axis, maps it through mapper.d and
 * abs.D, and offsets it with alignment. It then draws with alpha and colorFilter between a
 * balanced pair of M calls.
 */
package unnamed;

public final class PainterModifier extends hpv implements l7s, xui {
   public skz painter;
   /**
    * Only when this is true and painter.i() differs from the sentinel does hasPainterSize report
    * true, which turns on the size-based branches in a, e, k, n and resolveConstraints.
    */
   public boolean sizeToIntrinsics;
   public ta2 alignment;
   /**
    * Called with a source and a destination size in both f0 and resolveConstraints; its result is
    * always combined with the source size through abs.D.
    */
   public jlb mapper;
   /**
    * alpha and colorFilter are used only as arguments to painter.g during f0.
    */
   public float alpha;
   public dg6 colorFilter;

   // True when the packed size is specified and its height (low 32 bits) is finite.
   public static boolean hasFiniteHeight(long size) {
      // The sentinel is ruled out first with soa0.b; clearing the sign bit and then comparing
      // below 2139095040 rejects infinities and NaN of either sign.
      return !soa0.b(size, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int)(size & 4294967295L))) & Integer.MAX_VALUE) < 2139095040;
   }

   // True when the packed size is specified and its width (high 32 bits) is finite.
   public static boolean hasFiniteWidth(long size) {
      // Same test as hasFiniteHeight, applied to the high 32 bits; the int cast after the shift
      // keeps exactly the width's bits.
      return !soa0.b(size, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int)(size >> 32))) & Integer.MAX_VALUE) < 2139095040;
   }

   @Override
   public final int a(iqt scope, hcu measurable, int size) {
      int value;
      // With a painter size, the constraints that q9b.b builds from size are resolved first, and
      // Math.max keeps the larger of n9b.l of the result and measurable.J(size). The painter can
      // therefore only raise the child's answer, never lower it.
      if (this.hasPainterSize()) {
         long constraints = this.resolveConstraints(q9b.b(0, 0, 0, size, 7));
         value = Math.max(n9b.l(constraints), measurable.J(size));
      } else {
         value = measurable.J(size);
      }

      return value;
   }

   @Override
   public final boolean c1() {
      return false;
   }

   @Override
   public final int e(iqt scope, hcu measurable, int size) {
      int value;
      // Same pattern as a, with measurable.H supplying the child's answer.
      if (this.hasPainterSize()) {
         long constraints = this.resolveConstraints(q9b.b(0, 0, 0, size, 7));
         value = Math.max(n9b.l(constraints), measurable.H(size));
      } else {
         value = measurable.H(size);
      }

      return value;
   }

   @Override
   public final void f0(v7s drawScope) {
      li8 params = drawScope.a;
      // painter.i() is read once here and reused for both axes.
      long intrinsicSize = this.painter.i();
      float srcWidth;
      // Each axis falls back on its own. A painter size that is finite in width but not in height
      // takes its width from painter.i() and its height from params.h().
      if (PainterModifier.hasFiniteWidth(intrinsicSize)) {
         srcWidth = Float.intBitsToFloat((int)(intrinsicSize >> 32));
      } else {
         srcWidth = Float.intBitsToFloat((int)(params.h() >> 32));
      }

      float srcHeight;
      if (PainterModifier.hasFiniteHeight(intrinsicSize)) {
         srcHeight = Float.intBitsToFloat((int)(intrinsicSize & 4294967295L));
      } else {
         srcHeight = Float.intBitsToFloat((int)(params.h() & 4294967295L));
      }

      // Repacks the two floats with width above height. For example, 40.0f by 30.0f keeps 40.0f's
      // raw bits in the high half and 30.0f's in the low half.
      long srcSize = (long)Float.floatToRawIntBits(srcWidth) << 32 | (long)Float.floatToRawIntBits(srcHeight) & 4294967295L;
      long dstSize;
      // When params.h() has a zero width or height, dstSize is 0L, which unpacks to 0.0f by 0.0f,
      // and mapper.d is not called.
      if (Float.intBitsToFloat((int)(params.h() >> 32)) != 0.0F && Float.intBitsToFloat((int)(params.h() & 4294967295L)) != 0.0F) {
         dstSize = abs.D(srcSize, this.mapper.d(srcSize, params.h()));
      } else {
         dstSize = 0L;
      }

      // Both sizes are rounded per axis to whole numbers before alignment.a gets them. For
      // example, a 99.5f by 20.4f destination becomes 100 by 20.
      long offset = this.alignment.a((long)Math.round(Float.intBitsToFloat((int)(dstSize >> 32))) << 32 | (long)Math.round(Float.intBitsToFloat((int)(dstSize & 4294967295L))) & 4294967295L, (long)Math.round(Float.intBitsToFloat((int)(params.h() >> 32))) << 32 | (long)Math.round(Float.intBitsToFloat((int)(params.h() & 4294967295L))) & 4294967295L, drawScope.getLayoutDirection());
      // Unlike the sizes, the offset packs plain ints, so each half is cast to float rather than
      // read as float bits.
      float dx = (float)(int)(offset >> 32);
      float dy = (float)(int)(offset & 4294967295L);
      ((s7c)params.b.a).M(dx, dy);

      // The finally block calls M with the negated offset, so the pair stays balanced even when
      // painter.g throws.
      try {
         this.painter.g(drawScope, dstSize, this.alpha, this.colorFilter);
      } finally {
         ((s7c)params.b.a).M(-dx, -dy);
      }

      drawScope.a();
   }

   @Override
   public final ncu g(ocu scope, hcu measurable, long constraints) {
      // The child is measured with the resolved constraints, not the raw ones, so the painter
      // rules apply to its size too.
      h910 placeable = measurable.L(this.resolveConstraints(constraints));
      return scope.I0(placeable.a, placeable.b, kotlin.collections.MapsKt.emptyMap(), new xi2(placeable, (byte)2));
   }

   @Override
   public final int k(iqt scope, hcu measurable, int size) {
      int value;
      if (this.hasPainterSize()) {
         // k and n build their constraints with q9b.b(0, size, 0, 0, 13) and take n9b.k of the
         // result; a and e use the other q9b.b form and n9b.l.
         long constraints = this.resolveConstraints(q9b.b(0, size, 0, 0, 13));
         value = Math.max(n9b.k(constraints), measurable.m(size));
      } else {
         value = measurable.m(size);
      }

      return value;
   }

   @Override
   public final int n(iqt scope, hcu measurable, int size) {
      int value;
      if (this.hasPainterSize()) {
         // Same pattern as k, with measurable.B supplying the child's answer.
         long constraints = this.resolveConstraints(q9b.b(0, size, 0, 0, 13));
         value = Math.max(n9b.k(constraints), measurable.B(size));
      } else {
         value = measurable.B(size);
      }

      return value;
   }

   public final boolean hasPainterSize() {
      boolean result;
      // True only when sizeToIntrinsics is set and painter.i() is not the sentinel; painter.i() is
      // read afresh on every call.
      if (this.sizeToIntrinsics && this.painter.i() != 9205357640488583168L) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Returns constraints adjusted for the painter. Either n9b.c is applied straight to the
    * incoming bounds, or a size is derived from the painter or the constraints and passed through
    * q9b.g/q9b.f.
    */
   public final long resolveConstraints(long constraints) {
      boolean bounded;
      if (n9b.f(constraints) && n9b.e(constraints)) {
         bounded = true;
      } else {
         bounded = false;
      }

      boolean fixed;
      if (n9b.h(constraints) && n9b.g(constraints)) {
         fixed = true;
      } else {
         fixed = false;
      }

      // Java binds && tighter than ||, so fixed constraints always take this early return,
      // whatever hasPainterSize says. Bounded constraints take it only when there is no painter
      // size.
      if (!this.hasPainterSize() && bounded || fixed) {
         return n9b.c(n9b.j(constraints), 0, n9b.i(constraints), 0, 10, constraints);
      } else {
         long intrinsicSize = this.painter.i();
         int width;
         // For example, a finite painter width of 100.6f rounds to 101; a non-finite width falls
         // back to n9b.l(constraints).
         if (PainterModifier.hasFiniteWidth(intrinsicSize)) {
            width = Math.round(Float.intBitsToFloat((int)(intrinsicSize >> 32)));
         } else {
            width = n9b.l(constraints);
         }

         int height;
         if (PainterModifier.hasFiniteHeight(intrinsicSize)) {
            height = Math.round(Float.intBitsToFloat((int)(intrinsicSize & 4294967295L)));
         } else {
            height = n9b.k(constraints);
         }

         // The whole-number sizes go through q9b.g and q9b.f with the constraints and are stored
         // as float bits, width high and height low.
         int constrainedWidth = q9b.g(width, constraints);
         int constrainedHeight = q9b.f(height, constraints);
         long widthBits = (long)Float.floatToRawIntBits((float)constrainedWidth);
         long scaledSize = (long)Float.floatToRawIntBits((float)constrainedHeight) & 4294967295L | widthBits << 32;
         // Only with a painter size is scaledSize recomputed through mapper.d and abs.D. The
         // source size again prefers painter.i() per axis and otherwise takes the constrained
         // value.
         if (this.hasPainterSize()) {
            float srcWidth;
            if (PainterModifier.hasFiniteWidth(this.painter.i())) {
               srcWidth = Float.intBitsToFloat((int)(this.painter.i() >> 32));
            } else {
               srcWidth = Float.intBitsToFloat((int)(scaledSize >> 32));
            }

            float srcHeight;
            if (PainterModifier.hasFiniteHeight(this.painter.i())) {
               srcHeight = Float.intBitsToFloat((int)(this.painter.i() & 4294967295L));
            } else {
               srcHeight = Float.intBitsToFloat((int)(scaledSize & 4294967295L));
            }

            long srcSize = (long)Float.floatToRawIntBits(srcWidth) << 32 | (long)Float.floatToRawIntBits(srcHeight) & 4294967295L;
            // A zero constrained width or height yields 0L and skips mapper.d entirely.
            if (Float.intBitsToFloat((int)(scaledSize >> 32)) != 0.0F && Float.intBitsToFloat((int)(scaledSize & 4294967295L)) != 0.0F) {
               scaledSize = abs.D(srcSize, this.mapper.d(srcSize, scaledSize));
            } else {
               scaledSize = 0L;
            }
         }

         // The final size is rounded per axis, passed once more through q9b.g and q9b.f, and
         // handed to n9b.c with the same other arguments as the early return.
         return n9b.c(q9b.g(Math.round(Float.intBitsToFloat((int)(scaledSize >> 32))), constraints), 0, q9b.f(Math.round(Float.intBitsToFloat((int)(scaledSize & 4294967295L))), constraints), 0, 10, constraints);
      }
   }

   @Override
   public final String toString() {
      return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
   }
}
