/*
 * Routes a three-argument callback to one of many unrelated behaviours chosen by a fixed case
 * index. Most cases are composable bodies that take the composer from arg2 and the changed flags
 * from arg3, then either emit text, images, headers or surfaces or skip to the group end. Other
 * cases resolve a text style inside a replaceable group, test footer item types, measure a padded
 * layout, pick a focus animation spec, or build a GL surface processor on its own handler thread.
 * The cases share no state besides the index.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import java.util.LinkedHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public final class ComposeLambdaDispatch implements ComposableFunction3 {
	/**
	 * Chosen at construction; indexes 0 to 17 have their own cases, and every other value takes
	 * the default focus-animation branch.
	 */
	public final byte caseIndex;

	public ComposeLambdaDispatch(byte caseIndex) {
		this.caseIndex = caseIndex;
	}

	@Override
	public final Object invoke(Object arg1, Object arg2, Object arg3) {
		switch (caseIndex) {
			case 0: {
				int flags = (Integer) arg3;
				RuntimeComposer composer = (RuntimeComposer) arg2;
				// Passes the low flag bit and whether the flags masked with 0x11 differ from 16;
				// for flags 16 the second value is false, which lets the composer choose to skip,
				// and in that case skipToGroupEnd runs instead.
				if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
					UiUtils3.UppercaseLabel(2132092175, SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), null, composer, 48, 4);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 1: {
				int flags = (Integer) arg3;
				RuntimeComposer composer = (RuntimeComposer) arg2;
				if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
					Text.Text(
						StringRes.getString(composer, 2132093655),
						null,
						0L,
						0L,
						null,
						null,
						0L,
						null,
						0L,
						0,
						false,
						0,
						0,
						((ThemeValues) composer.consume(ThemeLocals.themeValues)).labelStyle,
						composer,
						0,
						0,
						65534
					);
					SpacerKt.Spacer(SizeModifiers.height(EmptyModifier.INSTANCE, 8.0F), composer, 0);
					Card.Image(
						PainterResources_androidKt.painterResource(2131237490, composer, 0),
						null,
						null,
						0L,
						composer,
						56,
						12
					);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 2: {
				int flags = (Integer) arg3;
				RuntimeComposer composer = (RuntimeComposer) arg2;
				if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
					String text = StringRes.getString(composer, 2132093653);
					MinSizeState style = ((ThemeValues) composer.consume(ThemeLocals.themeValues)).bodyStyle;
					Text.Text(
						text,
						null,
						((SharedFactory) composer.consume(SharedFactoryHolder.sharedFactory)).textColor,
						0L,
						null,
						null,
						0L,
						null,
						0L,
						0,
						false,
						0,
						0,
						style,
						composer,
						0,
						0,
						65530
					);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 3: {
				int flags = (Integer) arg3;
				RuntimeComposer composer = (RuntimeComposer) arg2;
				if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
					Text.Text(
						StringRes.getString(composer, 2132094029),
						null,
						0L,
						0L,
						null,
						null,
						0L,
						null,
						0L,
						0,
						false,
						0,
						0,
						((ColorSet) composer.consume(ThemeKeys.colorSet)).textStyle,
						composer,
						0,
						0,
						65534
					);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 4: {
				Composer $composer = (Composer) arg2;
				// Skips only when the masked flags equal 16 and the composer reports that it is
				// skipping; for flags 17 the mask gives 17, so the bar and surface are emitted.
				if ((((Integer) arg3) & 0x11) == 16 && ((RuntimeComposer) $composer).isSkipping()) {
					((RuntimeComposer) $composer).skipToGroupEnd();
				} else {
					ComposeUtils.GradientBar(
						Colors.getResourceColor($composer, 2131099864),
						null,
						Dimens.strokeWidth,
						0.0F,
						0.0F,
						Dimens.cornerRadius,
						$composer,
						196992,
						26
					);
					Modifier modifier = SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
					float spacing = Dimens.spacing;
					SurfaceComponent.Surface(
						modifier,
						PaddingUtils.paddingValues(spacing, spacing, 0.0F, 0.0F, 12),
						Colors.getResourceColor($composer, 2131099864),
						0L,
						0.0F,
						0.0F,
						EmptyContent.value,
						$composer,
						12582918,
						120
					);
				}
				return Unit.INSTANCE;
			}
			case 5: {
				Composer composer = (Composer) arg2;
				if ((((Integer) arg3) & 0x11) == 16 && ((RuntimeComposer) composer).isSkipping()) {
					((RuntimeComposer) composer).skipToGroupEnd();
				} else {
					CameraCallbackBase.Header(StringRes.getString(composer, 2132083378), composer, 0);
				}
				return Unit.INSTANCE;
			}
			case 6: {
				Composer composer = (Composer) arg2;
				if ((((Integer) arg3) & 0x11) == 16 && ((RuntimeComposer) composer).isSkipping()) {
					((RuntimeComposer) composer).skipToGroupEnd();
				} else {
					CameraCallbackBase.Header(StringRes.getString(composer, 2132083377), composer, 0);
				}
				return Unit.INSTANCE;
			}
			case 7: {
				int flags = (Integer) arg3;
				RuntimeComposer $composer = (RuntimeComposer) arg2;
				if ($composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
					String text = StringRes.getString($composer, 2132093943);
					MinSizeState style = ((ServiceBundle5) $composer.consume(ThemeHolder.instance)).style;
					Text.Text(
						text,
						null,
						((ButtonPalette) $composer.consume(ThemedButtons.defaultStyle)).getColor(),
						0L,
						null,
						null,
						0L,
						null,
						0L,
						0,
						false,
						0,
						0,
						style,
						$composer,
						0,
						0,
						65530
					);
				} else {
					$composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 8: {
				int flags = (Integer) arg3;
				RuntimeComposer $composer = (RuntimeComposer) arg2;
				if ($composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
					String text = StringRes.getString($composer, 2132093941);
					MinSizeState style = ((ServiceBundle5) $composer.consume(ThemeHolder.instance)).style;
					Text.Text(
						text,
						null,
						((ButtonPalette) $composer.consume(ThemedButtons.defaultStyle)).getColor(),
						0L,
						null,
						null,
						0L,
						null,
						0L,
						0,
						false,
						0,
						0,
						style,
						$composer,
						0,
						0,
						65530
					);
				} else {
					$composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 9: {
				((FormState) arg1).dispatchEvent((FormEvent) arg2, (Integer) arg3);
				return Unit.INSTANCE;
			}
			case 10: {
				// Does nothing and returns Unit, so this index acts as an empty callback.
				return Unit.INSTANCE;
			}
			case 11: {
				RuntimeComposer composer = (RuntimeComposer) arg2;
				// Each startReplaceableGroup in these style cases is paired with endGroup(false)
				// before the return, which keeps the composer's group nesting balanced.
				composer.startReplaceableGroup(1237867233);
				SizeSpec sizeSpec = SizeSpec.unspecified;
				// Resolves the style given in arg1 against the current theme's primary colour,
				// passing zero or null for the other properties.
				ResolvedStyle style = MinSizeState.resolve(
					(MinSizeState) arg1,
					ThemeProvider.currentTheme(composer).primary,
					0L,
					sizeSpec,
					null,
					0L,
					0L,
					null,
					null,
					0,
					0L,
					null,
					null,
					0,
					16777210
				).value;
				composer.endGroup(false);
				return style;
			}
			case 12: {
				ProcessorInput finalRequestedSize = (ProcessorInput) arg1;
				SurfaceSize inputSurfaceSize = (SurfaceSize) arg2;
				SurfaceSize outputSurfaceSize = (SurfaceSize) arg3;
				// The fields are set by hand before use: no inputs counted, no release pending, a
				// false released flag and an empty map of pending surfaces.
				GlSurfaceProcessor surfaceProcessor = new GlSurfaceProcessor();
				surfaceProcessor.inputCount = 0;
				surfaceProcessor.releasePending = false;
				surfaceProcessor.released = new AtomicBoolean(false);
				surfaceProcessor.pendingSurfaces = new LinkedHashMap<>();
				HandlerThread thread = new HandlerThread("CameraX-GL Thread");
				surfaceProcessor.thread = thread;
				// The thread is started before its looper is read, because HandlerThread.getLooper
				// returns null for a thread that is not running.
				thread.start();
				Handler handler = new Handler(thread.getLooper());
				surfaceProcessor.handler = handler;
				surfaceProcessor.handlerWrapper = new HandlerWrapper(handler);
				ProcessorConfig config = new ProcessorConfig();
				// Both matrix fields start at -1, and the config records the input and output
				// surface sizes passed as arg2 and arg3.
				config.transformationMatrix = -1;
				config.effectMatrix = -1;
				config.inputSize = inputSurfaceSize;
				config.outputSize = outputSurfaceSize;
				Logger6.trace();
				surfaceProcessor.config = config;
				try {
					TaggedCallback3 callable = new TaggedCallback3((byte) 15);
					callable.first = surfaceProcessor;
					callable.second = finalRequestedSize;
					Logger6.trace();
					// The setup callable, which holds the processor and the requested size from
					// arg1, is wrapped in a future, and get blocks this thread until it finishes.
					PendingFuture future = FutureAdapters.getFuture(callable);

					try {
						future.get();
					}
					catch (ExecutionException | InterruptedException e) {
						Throwable throwable = e;
						// An ExecutionException is unwrapped to its cause; an interruption
						// restores the thread's interrupt flag before the failure is handled.
						if (throwable instanceof ExecutionException) {
							throwable = throwable.getCause();
						} else {
							Thread.currentThread().interrupt();
						}
						// Any failure aborts creation. Other causes and interruption are rethrown by
						// report, wrapped in an IllegalStateException.
						if (throwable instanceof RuntimeException) {
							throw (RuntimeException) throwable;
						}
						ErrorReporter3.report("Failed to create DefaultSurfaceProcessor", throwable);
					}
					Logger6.trace();
					return surfaceProcessor;
				}
				catch (RuntimeException e) {
					// Any runtime failure, including one rethrown above, releases the partly built
					// processor before it propagates, so a caller never receives a processor whose
					// setup failed.
					surfaceProcessor.release();
					throw e;
				}
			}
			case 13: {
				RuntimeComposer composer = (RuntimeComposer) arg2;
				composer.startReplaceableGroup(-1728845927);
				ResolvedStyle style = MinSizeState.resolve(
					(MinSizeState) arg1,
					0L,
					0L,
					SizeSpec.unspecified,
					null,
					0L,
					0L,
					null,
					null,
					0,
					0L,
					null,
					null,
					0,
					16777211
				).value;

				composer.endGroup(false);
				return style;
			}
			case 14: {
				// Identity comparison against the enum constant, returning a Boolean that is true
				// only for END_OF_LIST; case 15 does the same for SPINNER.
				return arg1 == FooterItemType.END_OF_LIST;
			}
			case 15: {
				return arg1 == FooterItemType.SPINNER;
			}
			case 16: {
				RuntimeComposer composer = (RuntimeComposer) arg2;
				composer.startReplaceableGroup(1358727496);
				// Same resolution as case 13 under its own group key: the style from arg1 is
				// resolved with zero colours and an unspecified size.
				ResolvedStyle style = MinSizeState.resolve(
					(MinSizeState) arg1,
					0L,
					0L,
					SizeSpec.unspecified,
					null,
					0L,
					0L,
					null,
					null,
					0,
					0L,
					null,
					null,
					0,
					16777211
				).value;

				composer.endGroup(false);
				return style;
			}
			case 17: {
				MeasuringScope $this$Layout = (MeasuringScope) arg1;
				MeasurableNode measurable = (MeasurableNode) arg2;
				LayoutConstraints constraints = (LayoutConstraints) arg3;
				// offsetPx is 10 converted to pixels by the scope, and the child is measured with
				// twice that. The reported height removes it again: offsetPx 25 gives
				// verticalPadding 50, so a child 200 pixels tall yields a layout 150 pixels tall.
				int offsetPx = $this$Layout.toPx(10.0F);
				long packedConstraints = constraints.packedValue;
				int verticalPadding = offsetPx * 2;
				MeasuredItem placeable = measurable.measure(
					ConstraintsHelper.create(0, verticalPadding, packedConstraints));
				int height = placeable.height - verticalPadding;
				int width = placeable.width;
				// The placement block is given the measured child and offsetPx, while the width
				// stays the child's own measured width.
				PlacementBlock block = new PlacementBlock((byte) 2);
				block.placeable = placeable;
				block.offsetPx = offsetPx;
				Logger6.trace();
				return $this$Layout.layout(width, height, EmptyPlacementMap.instance, block);
			}
			default: {
				FocusStateMatcher matcher = (FocusStateMatcher) arg1;
				RuntimeComposer composer = (RuntimeComposer) arg2;
				composer.startReplaceableGroup(1849239065);
				Object spec;
				// A change from Focused to UnfocusedEmpty uses the first spec. UnfocusedEmpty to
				// Focused and UnfocusedNotEmpty to UnfocusedEmpty share a BufferConfig, and any
				// other transition falls back to a spring built from zeros, null and 7.
				if (matcher.matches(FieldFocusPhase.Focused, FieldFocusPhase.UnfocusedEmpty)) {
					spec = AliceUtils.createAnimationSpec(67, 0, SpecHolder.defaultSpec, 2);
				} else if (matcher.matches(FieldFocusPhase.UnfocusedEmpty, FieldFocusPhase.Focused)
					|| matcher.matches(FieldFocusPhase.UnfocusedNotEmpty, FieldFocusPhase.UnfocusedEmpty)) {
					spec = new BufferConfig(83, 67, SpecHolder.defaultSpec);
				} else {
					spec = AliceUtils.createSpring(0.0F, 0.0F, null, 7);
				}

				composer.endGroup(false);
				return spec;
			}
		}
	}
}
