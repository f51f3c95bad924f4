/*
 * Reruns one of several composable calls, chosen by kind, as a Function2 of a Composer and a
 * change mask. flag, content and changed must be assigned before invoke, and content is cast to a
 * different type for each kind. Kinds 1 and up ignore the incoming mask and send changed | 1
 * through updateChangedFlags instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TaggedLambda2 implements Function2 {
   public final byte kind;
   public int changed;
   public boolean flag;
   public Object content;
   public TaggedLambda2(byte kind) {
      this.kind = kind;
   }
   @Override
   public Object invoke(Object first, Object second) {
      switch (kind) {
         case 0:
            boolean flag1 = flag;
            ContentHolder holder = (ContentHolder)content;
            int changed1 = changed;
            int changedValue = (Integer)second;
            b0n composer0 = (b0n)((Composer)first);
            // R receives the low bit of the incoming mask and whether the mask's low two bits
            // differ from 2. render runs when R returns true, and U is called otherwise. A mask of
            // 2 gives R(0, false).
            if(composer0.R(changedValue & 1, (changedValue & 3) != 2)) {
               ProbeLookup.render(flag1, holder, changed1, null, composer0, 0);
            }
            else {
               composer0.U();
            }
            return Unit.INSTANCE;
         case 1:
            boolean enabled = flag;
            Function0 onClick = (Function0)content;
            int changed2 = changed;
            ((Integer)second).intValue();
            Collections2.renderToggle(enabled, onClick, ((Composer)first), RecomposeScopeImplKt.updateChangedFlags(changed2 | 1));
            return Unit.INSTANCE;
         case 2:
            sm2 brush = (sm2)content;
            boolean flag2 = flag;
            int changed3 = changed;
            ((Integer)second).intValue();
            Collections2.renderStyled(brush, flag2, ((Composer)first), RecomposeScopeImplKt.updateChangedFlags(changed3 | 1));
            return Unit.INSTANCE;
         default:
            boolean flag3 = flag;
            SurfaceSpec surfaceSpec = (SurfaceSpec)content;
            int changed4 = changed;
            ((Integer)second).intValue();
            SurfaceUtils.renderSurface(flag3, surfaceSpec, ((Composer)first), RecomposeScopeImplKt.updateChangedFlags(changed4 | 1));
            return Unit.INSTANCE;
      }
   }
}
