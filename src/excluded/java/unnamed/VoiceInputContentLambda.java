package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the captured arguments for one call to VoiceInputLayouts.content. The caller's changed
 * flags are not passed on; the value of updateChangedFlags(7) is passed instead.
 */
public final class VoiceInputContentLambda implements Function2 {
   public NodeType node;
   public SizeData size;
   public boolean primaryFlag;
   public boolean secondaryFlag;
   public boolean tertiaryFlag;
   public float ratio;
   public Shape2 shape;
   public j46 anchor;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      NodeType node = this.node;
      SizeData size = this.size;
      boolean primaryFlag = this.primaryFlag;
      boolean secondaryFlag = this.secondaryFlag;
      boolean tertiaryFlag = this.tertiaryFlag;
      float ratio = this.ratio;
      Shape2 shape = this.shape;
      j46 anchor = this.anchor;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      VoiceInputLayouts.content(node, size, primaryFlag, secondaryFlag, tertiaryFlag, ratio, shape, anchor, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
      return Unit.INSTANCE;
   }
}
