/*
 * Provides one Function1 whose behaviour is chosen by a kind tag set at construction. Kind 0
 * copies text properties, passing value through. Kinds 1 and 2 build enter and exit transitions
 * timed by value. Kind 3 updates tap recognition state from a gesture event, and any other kind
 * tests whether an indexed item's index equals value.
 */
package unnamed;

import com.yandex.suggest.omnibox.customfeature.TextAndIconOmniboxCustomFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CardTransform implements Function1 {

   public final byte kind;
   /**
    * Stays 0 after the one-argument constructor unless it is assigned later.
    */
   public int value;


   public CardTransform(byte kind) {
      this.kind = kind;
   }

   /**
    * Always fixes kind 3; the two float arguments are not stored.
    */
   public CardTransform(int value, float ignoredFirst, float ignoredSecond) {
      this.kind = 3;
      this.value = value;
   }

   @Override
   public final Object invoke(Object input) {
      byte kind = this.kind;
      int value = this.value;
      switch(kind) {
      case 0:
         return TextAndIconOmniboxCustomFeature.TextProperties.copyWith((TextAndIconOmniboxCustomFeature.TextProperties)input, null, value, 15);
      case 1: {
         TransitionScope scope = (TransitionScope)input;
         EnterSpec enter = ContentTransitions.enter(AnimationSpecs.durationSpec(value), 2);
         EasingCurve easing = Easings.DEFAULT;
         // The exit uses 150 and value as timing arguments with the default easing. Kind 2 differs
         // only by adding a scale-in from 0.92 to its enter.
         return TransitionBuilders.combine(enter, ContentTransitions.exit(new TimedSpec(150, value, easing), 2));
      }
      case 2: {
         TransitionScope scope = (TransitionScope)input;
         EnterSpec enter = ContentTransitions.enter(AnimationSpecs.durationSpec(value), 2).plus(ContentTransitions.scaleEnter(AnimationSpecs.durationSpec(value), 0.92F, 0L, 4));
         EasingCurve easing = Easings.DEFAULT;
         return TransitionBuilders.combine(enter, ContentTransitions.exit(new TimedSpec(150, value, easing), 2));
      }
      case 3: {
         GestureState gestureState = ((GestureEvent)input).source.gestureState;
         // Value 0 marks a long tap as recognised unless it already is. Value 2 resets a
         // recognised tap selection or long tap to Undefined, and other values change nothing;
         // every case returns Unit.
         if(value != 0) {
            if(value == 2) {
               StateHolder recognition = (StateHolder)gestureState.recognition;
               if(recognition.getValue() == TapRecognitionState.TapSelectionRecognized
                     || recognition.getValue() == TapRecognitionState.LongTapRecognized) {
                  recognition.update(null, TapRecognitionState.Undefined);
               }
            }
         } else {
            StateHolder recognition = (StateHolder)gestureState.recognition;
            Object current = recognition.getValue();
            TapRecognitionState longTap = TapRecognitionState.LongTapRecognized;
            if(current != longTap) {
               recognition.update(null, longTap);
            }
         }

         return Unit.INSTANCE;
      }
      default:
         return ((IndexedItem)input).index == value;
      }
   }
}
