/*
 * Supplies the trigger restrictions for the video summarization promo and records that its popup
 * was shown. build pairs the restriction from the pair's first slot with a persistent restriction
 * over the promo state from its second slot, under one named TriggerRestrictions. markPopupShown
 * writes true under a fixed settings key.
 */
package unnamed;

public final class VideoSummarizationPromoRestrictions implements RestrictionSource {
   public final PromoState promoState;
   public final ThemeExporter restrictionsPair;

   @Override
   public final TriggerRestrictions build() {
      SummarizationRestriction quotaRestriction = (SummarizationRestriction)this.restrictionsPair.first;
      // The promo state comes from the pair here, not from the promoState field.
      PromoState promoState = (PromoState)this.restrictionsPair.second;
      PersistentRestriction persistentRestriction = new PersistentRestriction((byte)8, "VideoSummarizationPromoPersistentStateRestriction");
      persistentRestriction.state = promoState;
      ObjectHooks.onConstructed();
      Restriction[] restrictions = {quotaRestriction, persistentRestriction};
      return new TriggerRestrictions("SummarizationVideoPromoTriggerRestrictions", restrictions);
   }

   @Override
   public final void markPopupShown() {
      SettingsStorage settings = this.promoState.settings;
      SettingsWriter.putBoolean("summarization_video_promo_popup_shown", true);
   }

   public VideoSummarizationPromoRestrictions(PromoState promoState, ThemeExporter restrictionsPair) {
      this.promoState = promoState;
      this.restrictionsPair = restrictionsPair;
   }
}
