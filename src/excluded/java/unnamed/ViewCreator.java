/*
 * Builds an ImageButton from a Context and two ints by testing ImageButton.class against a fixed
 * list of widget classes and running the constructor of the first match. When both ints are zero,
 * the first chain uses context-only constructors, and its ImageButton branch yields an
 * AppCompatImageButton. Otherwise the second chain passes the ints as the default style attribute
 * and resource, and its ImageButton branch yields a platform ImageButton. Callers reach invoke
 * through the shared creator instance, which unboxes the arguments before either chain runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.darkside.slab.SlotView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Function reference standing for SharedHelpers.createView(Context, int, int); whichever path
 * runs, its result is cast to ImageButton.
 */
public final class ViewCreator extends kotlin.jvm.internal.FunctionReferenceImpl implements FlagTransformFunction {
	/**
	 * Shared instance. Arity 3 must match the three arguments invoke takes, and the signature
	 * string must match createView's parameter and return types.
	 */
	public static final ViewCreator creator = new ViewCreator(3, SharedHelpers.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);

	/**
	 * Hands all five values unchanged to FunctionReferenceImpl, which keeps them as the metadata
	 * of the referenced method; creator supplies arity 3, owner SharedHelpers, and createView's
	 * name and JVM signature.
	 */
	public ViewCreator(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	/**
	 * Arguments arrive untyped in the order context, theme, style, matching the three parameters
	 * named in creator's signature string.
	 */
	@Override
	public final Object invoke(Object rawContext, Object rawTheme, Object rawStyle) {
		// A first argument that is not a Context throws ClassCastException here, before any view
		// is built.
		Context context = (Context) rawContext;
		// Any Number is accepted and narrowed with intValue, so a Long of 4294967301 becomes 5; a
		// null argument throws NullPointerException and a non-Number throws ClassCastException.
		int theme = ((Number) rawTheme).intValue();
		// Style may be zero on the styled path, and the four-argument platform constructors then
		// receive 0 as their default style resource.
		int style = ((Number) rawStyle).intValue();
		// Each call uses one of these two locals: view1 on the unstyled path and view on the
		// styled path.
		View view;
		View view1;
		// Without a style attribute or resource the plain constructors are used
		if (theme == 0 && style == 0) {
			// Every branch tests ImageButton.class, so the matching branch is the ImageButton one
			// further down.
			if (ImageButton.class.equals(TextView.class) ? true : ImageButton.class.equals(AppCompatTextView.class)) {
				// In this chain a platform class and its AppCompat counterpart share one branch,
				// and both build the AppCompat widget, so TextView and AppCompatTextView alike
				// give an AppCompatTextView.
				view1 = new AppCompatTextView(context);
			} else if (ImageButton.class.equals(Button.class)) {
				// Classes tested alone in this chain, such as Button, Spinner and ProgressBar, are
				// built as that exact platform class.
				view1 = new Button(context);
			} else if (ImageButton.class.equals(ImageView.class) ? true : ImageButton.class.equals(AppCompatImageView.class)) {
				view1 = new AppCompatImageView(context);
			} else if (ImageButton.class.equals(EditText.class) ? true : ImageButton.class.equals(AppCompatEditText.class)) {
				view1 = new AppCompatEditText(context);
			} else if (ImageButton.class.equals(Spinner.class)) {
				view1 = new Spinner(context);
			} else if (ImageButton.class.equals(ImageButton.class) ? true : ImageButton.class.equals(AppCompatImageButton.class)) {
				// This branch matches and builds the AppCompat variant without styling. That
				// variant passes the ImageButton cast below.
				view1 = new AppCompatImageButton(context);
			} else if (ImageButton.class.equals(CheckBox.class) ? true : ImageButton.class.equals(AppCompatCheckBox.class)) {
				view1 = new AppCompatCheckBox(context);
			} else if (ImageButton.class.equals(RadioButton.class) ? true : ImageButton.class.equals(AppCompatRadioButton.class)) {
				view1 = new AppCompatRadioButton(context);
			} else if (ImageButton.class.equals(RadioGroup.class)) {
				view1 = new RadioGroup(context);
			} else if (ImageButton.class.equals(CheckedTextView.class)) {
				view1 = new CheckedTextView(context);
			} else if (ImageButton.class.equals(AutoCompleteTextView.class)) {
				view1 = new AutoCompleteTextView(context);
			} else if (ImageButton.class.equals(MultiAutoCompleteTextView.class)) {
				view1 = new MultiAutoCompleteTextView(context);
			} else if (ImageButton.class.equals(RatingBar.class) ? true : ImageButton.class.equals(AppCompatRatingBar.class)) {
				view1 = new AppCompatRatingBar(context);
			} else if (ImageButton.class.equals(SeekBar.class) ? true : ImageButton.class.equals(AppCompatSeekBar.class)) {
				view1 = new AppCompatSeekBar(context);
			} else if (ImageButton.class.equals(ProgressBar.class)) {
				view1 = new ProgressBar(context);
			} else if (ImageButton.class.equals(Space.class)) {
				view1 = new Space(context);
			} else if (ImageButton.class.equals(RecyclerView.class)) {
				// RecyclerView gets its context-only constructor here, while the styled chain
				// passes it theme.
				view1 = new RecyclerView(context);
			} else if (ImageButton.class.equals(View.class)) {
				view1 = new View(context);
			} else if (ImageButton.class.equals(Toolbar.class)) {
				view1 = new Toolbar(context);
			} else if (ImageButton.class.equals(FloatingActionButton.class)) {
				view1 = new FloatingActionButton(context);
			} else if (ImageButton.class.equals(SwitchCompat.class)) {
				// A SwitchCompat request builds a SwitchMaterial rather than a SwitchCompat.
				view1 = new SwitchMaterial(context);
			} else {
				// Classes outside the list go to FallbackViewFactory with the context and the
				// class object, and with no style values.
				view1 = FallbackViewFactory.create(context, ImageButton.class);
			}
			// Throws ClassCastException if the built view is not an ImageButton.
			return (ImageButton) view1;
		}

		// Reached when either value is nonzero. For example, theme 0 with a nonzero style still
		// lands here and uses the style-taking constructors.
		if (ImageButton.class.equals(TextView.class)) {
			// Unlike the first chain, platform and AppCompat classes have separate branches here,
			// so TextView builds a platform TextView that receives both theme and style.
			view = new TextView(context, null, theme, style);
		} else if (ImageButton.class.equals(AppCompatTextView.class)) {
			// The AppCompat, RecyclerView, Toolbar, FloatingActionButton and SwitchMaterial
			// constructors take only theme, so style is dropped for them.
			view = new AppCompatTextView(context, null, theme);
		} else if (ImageButton.class.equals(Button.class)) {
			// Button, like the other platform classes in this chain, uses the four-argument
			// constructor with a null attribute set, theme and style.
			view = new Button(context, null, theme, style);
		} else if (ImageButton.class.equals(ImageView.class)) {
			view = new ImageView(context, null, theme, style);
		} else if (ImageButton.class.equals(AppCompatImageView.class)) {
			view = new AppCompatImageView(context, null, theme);
		} else if (ImageButton.class.equals(EditText.class)) {
			view = new EditText(context, null, theme, style);
		} else if (ImageButton.class.equals(AppCompatEditText.class)) {
			view = new AppCompatEditText(context, null, theme);
		} else if (ImageButton.class.equals(Spinner.class)) {
			view = new Spinner(context, null, theme, style);
		} else if (ImageButton.class.equals(ImageButton.class)) {
			// This branch matches. Theme goes in the default-style-attribute slot and style in the
			// default-style-resource slot of the platform constructor.
			view = new ImageButton(context, null, theme, style);
		} else if (ImageButton.class.equals(AppCompatImageButton.class)) {
			// AppCompatImageButton has its own branch in this chain, unlike the first, and
			// receives theme only.
			view = new AppCompatImageButton(context, null, theme);
		} else if (ImageButton.class.equals(CheckBox.class)) {
			view = new CheckBox(context, null, theme, style);
		} else if (ImageButton.class.equals(AppCompatCheckBox.class)) {
			view = new AppCompatCheckBox(context, null, theme);
		} else if (ImageButton.class.equals(RadioButton.class)) {
			view = new RadioButton(context, null, theme, style);
		} else if (ImageButton.class.equals(AppCompatRadioButton.class)) {
			view = new AppCompatRadioButton(context, null, theme);
		} else if (ImageButton.class.equals(CheckedTextView.class)) {
			view = new CheckedTextView(context, null, theme, style);
		} else if (ImageButton.class.equals(AutoCompleteTextView.class)) {
			view = new AutoCompleteTextView(context, null, theme, style);
		} else if (ImageButton.class.equals(MultiAutoCompleteTextView.class)) {
			view = new MultiAutoCompleteTextView(context, null, theme, style);
		} else if (ImageButton.class.equals(RatingBar.class)) {
			view = new RatingBar(context, null, theme, style);
		} else if (ImageButton.class.equals(AppCompatRatingBar.class)) {
			view = new AppCompatRatingBar(context, null, theme);
		} else if (ImageButton.class.equals(SeekBar.class)) {
			view = new SeekBar(context, null, theme, style);
		} else if (ImageButton.class.equals(AppCompatSeekBar.class)) {
			view = new AppCompatSeekBar(context, null, theme);
		} else if (ImageButton.class.equals(ProgressBar.class)) {
			view = new ProgressBar(context, null, theme, style);
		} else if (ImageButton.class.equals(Space.class)) {
			view = new Space(context, null, theme, style);
		} else if (ImageButton.class.equals(RecyclerView.class)) {
			view = new RecyclerView(context, null, theme);
		} else if (ImageButton.class.equals(Toolbar.class)) {
			view = new Toolbar(context, null, theme);
		} else if (ImageButton.class.equals(View.class)) {
			view = new View(context, null, theme, style);
		} else if (ImageButton.class.equals(FloatingActionButton.class)) {
			view = new FloatingActionButton(context, null, theme);
		} else if (ImageButton.class.equals(SwitchCompat.class)) {
			// SwitchCompat again maps to SwitchMaterial, which here receives theme only.
			view = new SwitchMaterial(context, null, theme);
		} else if (ImageButton.class.equals(SlotView.class)) {
			// SlotView is tested only in this chain; with both values zero the same class would
			// reach FallbackViewFactory.create instead.
			view = new SlotView(context, null, theme, style);
		} else {
			// Unlisted types get both values from FallbackViewFactory.
			view = FallbackViewFactory.createStyled(ImageButton.class, context, theme, style);
		}
		// The ImageButton branch above makes this cast succeed; a view from any other branch would
		// throw ClassCastException here.
		return (ImageButton) view;
	}
}
