/*
 * Binds an ImageItem3 into a card with a checkbox, a size label, an image and a divider. The
 * constructor looks up the required child views in a fixed order and stops at the first missing
 * one, reporting its resource name through SimpleTextProvider.fail. bind fills in text, bitmap,
 * content descriptions, the checkbox tag and click listeners, and creates the CheckChangeListener
 * that applyTheme later attaches. applyTheme styles the checkbox from the item's isAdded flag;
 * before any bind, it gives the checkbox a null listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.yandex.alicekit.core.views.FillHeightTextView;

public final class SelectionItemViewHolder extends ViewHolderBase {
    public final AiCongratulateBinding checkViews;
    public final CardViewBinding views;

    /**
     * Replaced on every bind and attached to the checkbox only in applyTheme.
     */
    public CheckChangeListener clickListener;

    /**
     * Starts as the same reference as resolver, but unlike resolver it can be reassigned.
     */
    public MultiHolder factory;

    public SessionData2 themeProvider;

    public final MultiHolder resolver;

    public final SessionData2 fallbackProvider;

    public SelectionItemViewHolder(final View view, final HostAdapter adapter,
                                   final MultiHolder resolver, final SessionData2 themeResolver,
                                   final SessionData2 fallbackResolver) {
        super(view, adapter, fallbackResolver);
        this.resolver = this.factory = resolver;
        this.themeProvider = themeResolver;
        this.fallbackProvider = fallbackResolver;

        // check_box is searched only inside check_container; the other views are searched from the
        // root view.
        View checkContainer = MediaUtils.findViewByIdDeep(R.id.check_container, view);
        if (checkContainer != null) {
            FrameLayout frame = (FrameLayout) checkContainer;
            View checkRoot = checkContainer;
            View checkBox = MediaUtils.findViewByIdDeep(R.id.check_box, checkRoot);
            if (checkBox != null) {
                AiCongratulateBinding binding = new AiCongratulateBinding((byte) 1);
                binding.frame = frame;
                binding.clickTarget = frame;
                binding.checkBox = (CheckBox) checkBox;
                Logger8.log();
                this.checkViews = binding;

                View imageView = MediaUtils.findViewByIdDeep(R.id.image, view);
                if (imageView != null) {
                    ShapeableImageView image = (ShapeableImageView) imageView;
                    View dividerView = MediaUtils.findViewByIdDeep(R.id.divider, view);
                    if (dividerView != null) {
                        View divider = dividerView;
                        View textView = MediaUtils.findViewByIdDeep(R.id.text, view);
                        if (textView != null) {
                            FillHeightTextView text = (FillHeightTextView) textView;
                            // The root view itself must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            ConstraintLayout root = (ConstraintLayout) view;
                            CardViewBinding cardBinding = new CardViewBinding((byte) 1);
                            cardBinding.root = root;
                            cardBinding.image = image;
                            cardBinding.divider = divider;
                            cardBinding.text = text;
                            Logger8.log();
                            this.views = cardBinding;
                            return;
                        }

                        // The throw keeps the constructor from finishing with views unassigned if
                        // fail returns.
                        SimpleTextProvider.fail("Missing required view with ID: "
                                + view.getResources().getResourceName(R.id.text));
                        throw null;
                    }

                    SimpleTextProvider.fail("Missing required view with ID: "
                            + view.getResources().getResourceName(R.id.divider));
                    throw null;
                }

                SimpleTextProvider.fail("Missing required view with ID: "
                        + view.getResources().getResourceName(R.id.image));
                throw null;
            }

            SimpleTextProvider.fail("Missing required view with ID: "
                    + checkRoot.getResources().getResourceName(R.id.check_box));
            throw null;
        }

        SimpleTextProvider.fail("Missing required view with ID: "
                + view.getResources().getResourceName(R.id.check_container));
        throw null;
    }

    @Override
    public final void bind(final Object post) {
        ImageItem3 item = (ImageItem3) post;

        Context context = getContext();
        AiCongratulateBinding checks = this.checkViews;
        View checkBox = (CheckBox) checks.checkBox;
        String selectionText = context.getString(getSelectionTitleRes());
        // The checkbox description wraps the selection title from getSelectionTitleRes in a format
        // string.
        checkBox.setContentDescription(context.getString(2132088123, selectionText));

        FrameLayout clickTarget = (FrameLayout) checks.clickTarget;
        BindingClickListener targetListener = new BindingClickListener((byte) 24);
        targetListener.binding = checks;
        Logger8.log();
        // Taps on the frame go to a listener that holds the whole check binding.
        clickTarget.setOnClickListener(targetListener);

        CheckChangeListener listener = new CheckChangeListener((byte) 0);
        listener.holder = this;
        listener.item = item;
        Logger8.log();
        // Stored here but not yet attached; applyTheme sets it on the checkbox.
        this.clickListener = listener;

        CardViewBinding cardViews = this.views;
        ConstraintLayout root = (ConstraintLayout) cardViews.root;
        Context cardContext = root.getContext();

        FillHeightTextView textView = (FillHeightTextView) cardViews.text;
        long byteCount = item.byteCount;
        // The size is formatted here for the label and again below for the content description.
        String size = TextUtils.formatSize(cardContext, byteCount);
        String formatted = cardContext.getString(2132088134, size);
        textView.setText(formatted);

        ShapeableImageView imageView = (ShapeableImageView) cardViews.image;
        imageView.setImageBitmap(item.bitmap);

        // An added item hides the divider; otherwise the divider is visible.
        cardViews.divider.setVisibility(item.isAdded ? View.GONE : View.VISIBLE);

        // Builds the description from the title, a space, the formatted size, a space and a fixed
        // string.
        StringBuilder contentDescription = new StringBuilder()
                .append(cardContext.getString(getSelectionTitleRes()))
                .append(' ')
                .append(TextUtils.formatSize(cardContext, byteCount))
                .append(' ')
                .append(cardContext.getString(2132088130));
        textView.setContentDescription(contentDescription.toString());

        TypeRef tag;
        // BY_USER items tag the checkbox with the Button class and false and replace its
        // description; every other type uses the CheckBox class and true.
        if (item.type == SelectionItemType.BY_USER) {
            tag = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Button.class);
            CheckedDelegate delegate = new CheckedDelegate(tag, false);
            ViewCompatCache.setTag((CheckBox) checks.checkBox, delegate);
            ((CheckBox) checks.checkBox).setContentDescription(cardContext.getString(2132088129));
        } else {
            tag = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CheckBox.class);
            CheckedDelegate delegate = new CheckedDelegate(tag, true);
            ViewCompatCache.setTag((CheckBox) checks.checkBox, delegate);
        }

        ItemClickListener rootListener = new ItemClickListener((byte) 16);
        rootListener.holder = this;
        rootListener.item = item;
        Logger8.log();
        root.setOnClickListener(rootListener);

        ViewCompatCache.setTag(root, new ViewListener(root, (byte) 0));
    }

    @Override
    public final void applyTheme(final Context context) {
        SessionData2 theme = this.themeProvider;
        // appearance is dereferenced, so a null value throws NullPointerException.
        appearance.getClass();
        View root = this.caseId;

        Drawable background = AppCompatResources.getDrawable(context, 2131233956);
        root.setBackground(background);

        ImageItem3 item = (ImageItem3) this.item;
        AiCongratulateBinding checks = this.checkViews;
        // A null item is styled as not added.
        boolean isAdded = (item != null) && item.isAdded;
        if (isAdded) {
            CheckBox checkBox = (CheckBox) checks.checkBox;

            theme.getClass();

            int checkedDrawable = 2131233941;
            checkBox.setButtonDrawable(AppCompatResources.getDrawable(context, checkedDrawable));
            checkBox.setButtonTintList(null);

            checkBox.setBackground(AppCompatResources.getDrawable(context, 2131233943));
            checkBox.setBackgroundTintList(null);

            // The listener is removed before setChecked so the programmatic change does not reach
            // it, and is then restored.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(true);
            checkBox.setOnCheckedChangeListener(this.clickListener);
        } else {
            CheckBox checkBox = (CheckBox) checks.checkBox;

            theme.getClass();

            int uncheckedDrawable = 2131233940;
            checkBox.setButtonDrawable(AppCompatResources.getDrawable(context, uncheckedDrawable));
            // The unchecked style tints the button white and the background with a colour list,
            // while the checked style clears both tints.
            checkBox.setButtonTintList(context.getColorStateList(android.R.color.white));

            checkBox.setBackground(AppCompatResources.getDrawable(context, 2131233942));
            checkBox.setBackgroundTintList(context.getColorStateList(2131101627));

            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(false);
            checkBox.setOnCheckedChangeListener(this.clickListener);
        }

        CardViewBinding card = this.views;
        TextView text = (FillHeightTextView) card.text;
        SessionData2 fallback = this.fallbackProvider;
        fallback.getClass();
        text.setTextColor(context.getColor(2131103398));

        ((ShapeableImageView) card.image).setStrokeColorResource(2131103274);

        card.divider.setBackground(AppCompatResources.getDrawable(context, 2131233948));
    }

    /**
     * Maps the item's type through the switch table. No item or no type gives -1, and both -1 and
     * slot 2 return 2132088148. Slot 1 returns 2132088147 and slot 3 returns 2132088136. Any other
     * slot calls SimpleTextProvider.unreachable and returns 0 if that call comes back.
     */
    public final int getSelectionTitleRes() {
        ImageItem3 item = (ImageItem3) this.item;
        SelectionItemType type = (item != null) ? item.type : null;
        int which;
        if (type == null) {
            which = -1;
        } else {
            which = SelectionItemTypeMapping.$SwitchMap$unnamed$SelectionItemType[type.ordinal()];
        }
        if (which != -1) {
            if (which == 1) {
                return 2132088147;
            }
            if (which != 2) {
                if (which == 3) {
                    return 2132088136;
                }
                SimpleTextProvider.unreachable();
                return 0;
            }
        }
        return 2132088148;
    }
}
