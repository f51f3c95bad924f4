/*
 * Bundles captured arguments into a two-argument Compose callback whose mode picks which
 * composable to run. Modes 0, 2, 3 and 4 and the default case cast the shared fields to that
 * composable's parameter types and call it with arg1 as the composer and a fixed changed-flag
 * value. Mode 1 emits a layout node directly and builds two chip rows whose click callbacks are
 * remembered across recompositions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda15 implements Function2 {
	/**
	 * Fixed at construction and selects the branch in invoke; any value other than 0 to 4 falls to
	 * the default text case.
	 */
	public final byte mode;
	public long value;
	/**
	 * label, modifier and action are untyped slots whose meaning depends on mode: label is a
	 * String in mode 0 but a click listener in mode 1, so the caller must fill them to match the
	 * mode.
	 */
	public Object label;
	public Object modifier;
	public Object action;

	public ComposeContentLambda15(byte mode) {
		this.mode = mode;
	}

	@Override
	public final Object invoke(Object arg1, Object arg2) {
		switch (mode) {
			case 0 : {
				String label = (String) this.label;
				Modifier modifier = (Modifier) this.modifier;
				MinSizeState style = (MinSizeState) this.action;
				long color = this.value;
				Composer composer = (Composer) arg1;
				ComposeUiUtils.SimpleText(label, modifier, style, color, composer, RecomposeFlags.updateChangedFlags(1));
				return Unit.INSTANCE;
			}

			case 1: {
				long colorInactive = this.value;
				Function0 screenShareButtonClickListener = (Function0) this.label;
				Function0 lastScreenButtonClickListener = (Function0) this.modifier;
				Function0 thumbnailsButtonClickListener = (Function0) this.action;

				int flags = (Integer) arg2;
				RuntimeComposer $composer = (RuntimeComposer) arg1;

				// Passes the lowest flag bit and whether the two low bits differ from 2; for flags
				// 2, (2 & 3) != 2 is false, which lets the composer choose to skip, and in that
				// case skipToGroupEnd runs instead of the body.
				if ($composer.shouldRun(flags & 1, (flags & 3) != 2)) {
					Modifier columnModifier = SharedUtils2.padding(ViewUtils4.fillIntrinsic(EmptyModifier.INSTANCE, IntrinsicMeasure.Max), 4.0F);
					LayoutPolicy measurePolicy = ConstraintsUtils.rememberValues(BlendModeMapper.standard, MonotonicClock.origin, $composer, 0);
					int columnCompKey = Long.hashCode($composer.compositionKey);
					CompositionState columnCompositionState = $composer.currentCompositionState();
					Modifier columnMaterialized = EnumDescriptors.materialize($composer, columnModifier);

					// A new node is created only while the composer is inserting; otherwise the
					// current node is reused, and in either case the setters below apply the
					// policy, state, key and modifier to it.
					$composer.startReusableNode();
					if ($composer.inserting) {
						$composer.createNode(UiNodeSetters.constructor);
					} else {
						$composer.useNode();
					}

					SearchUrlUtils.composeSideEffect($composer, measurePolicy, UiNodeSetters.setMeasurePolicy);
					SearchUrlUtils.composeSideEffect($composer, columnCompositionState, UiNodeSetters.setDensity);
					SearchUrlUtils.composeSideEffect($composer, columnCompKey, UiNodeSetters.setLayoutDirection);
					SearchUrlUtils.composeEffect($composer, UiNodeSetters.setCompositeKey);
					SearchUrlUtils.composeSideEffect($composer, columnMaterialized, UiNodeSetters.setModifier);

					// Bitwise | evaluates both changed checks every time, unlike ||, so the second
					// listener is still checked when the first already reports a change.
					boolean firstChanged = $composer.changed(screenShareButtonClickListener)
						| $composer.changed(lastScreenButtonClickListener);
					Object firstCallback = $composer.nextSlot();

					// A fresh callback is built when either captured listener changed or the slot
					// still holds the empty marker, and it is then stored with
					// updateRememberedValue; otherwise the remembered callback is reused.
					if (firstChanged || firstCallback == EmptyValueType.INSTANCE) {
						CallbackLambda callback = new CallbackLambda((byte) 2);
						firstCallback = callback;
						callback.first = screenShareButtonClickListener;
						callback.second = lastScreenButtonClickListener;
						Logger6.trace();
						$composer.updateRememberedValue(firstCallback);
					}
					SearchWidgetUtils.chipRow(2132088533, colorInactive, (Function0) firstCallback, $composer, 0);

					boolean secondChanged = $composer.changed(thumbnailsButtonClickListener)
						| $composer.changed(lastScreenButtonClickListener);
					Object secondCallback = $composer.nextSlot();

					if (secondChanged || secondCallback == EmptyValueType.INSTANCE) {
						CallbackLambda callback = new CallbackLambda((byte) 3);
						secondCallback = callback;
						callback.first = thumbnailsButtonClickListener;
						callback.second = lastScreenButtonClickListener;
						Logger6.trace();
						$composer.updateRememberedValue(secondCallback);
					}

					SearchWidgetUtils.chipRow(2132088534, colorInactive, (Function0) secondCallback, $composer, 0);
					$composer.endGroup(true);
				} else {
					$composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}

			case 2 : {
				long color = this.value;
				Modifier modifier = (Modifier) this.modifier;
				ShapeSpec shape = (ShapeSpec) this.label;
				androidx.compose.runtime.internal.ComposableLambdaImpl textStyleHolder = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.action;
				Composer composer = (Composer) arg1;
				UiHelper2.Surface(color, modifier, shape, textStyleHolder, composer, RecomposeFlags.updateChangedFlags(196657));
				return Unit.INSTANCE;
			}
			case 3: {
				String text = (String) this.label;
				long color = this.value;
				Function0 onClickListener = (Function0) this.action;
				Modifier modifier = (Modifier) this.modifier;
				Composer composer = (Composer) arg1;
				LabelComponent.Label(text, color, onClickListener, modifier, composer, RecomposeFlags.updateChangedFlags(1));
				return Unit.INSTANCE;
			}
			case 4: {
				ItemOption item = (ItemOption) this.label;
				long color = this.value;
				ColorValue textColor = (ColorValue) this.action;
				Modifier modifier = (Modifier) this.modifier;
				Composer composer = (Composer) arg1;
				AppUtils5.OptionRow(item, color, textColor, modifier, composer, RecomposeFlags.updateChangedFlags(3073));
				return Unit.INSTANCE;
			}
			default: {
				String subtitle = (String) this.label;
				String title = (String) this.action;
				long textColor = this.value;
				Modifier modifier = (Modifier) this.modifier;
				Composer composer = (Composer) arg1;
				TextComponents.DiffText(subtitle, title, textColor, modifier, composer, RecomposeFlags.updateChangedFlags(3073));
				return Unit.INSTANCE;
			}
		}
	}
}
