/*
 * Drives a single-file viewer screen over a shared selection held by AttachmentsSelection.
 * createViews inflates the layout into the given container and wraps that container in
 * ViewerViews, and the other methods treat the inherited views field as that ViewerViews.
 * onBrickAttach first syncs the checkbox, counter and send button with the selection, then wires
 * the buttons to ViewerClickAction and OnCheckedChangeDispatcher callbacks and sets an insets
 * listener on the root layout. finishWithResult hands a result Intent to the result listener, and
 * setAlpha fades the controls and hides them at zero.
 */
package com.yandex.attachments.common.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import com.yandex.attachments.base.FileInfo;
import com.yandex.attachments.base.config.ForcedCropAspectRatio;
import com.yandex.attachments.base.config.UiConfiguration;

import java.util.ArrayList;
import java.util.Set;

import unnamed.AttachmentsSelection;
import unnamed.BaseBrick;
import unnamed.ClickListeners;
import unnamed.CropRequirements;
import unnamed.OnCheckedChangeDispatcher;
import unnamed.ScreenLifecycle;
import unnamed.ViewerClickAction;
import unnamed.ViewerInsetsListener;
import unnamed.ViewerResultListener;
import unnamed.ViewerViews;
import unnamed.WindowInsetsHelper;

public class ViewerBrick extends BaseBrick {

    public final String subtitle;
    public final ScreenLifecycle lifecycle;
    public final ViewerResultListener resultListener;
    public final boolean multiSelect;
    public final UiConfiguration uiConfiguration;
    public MutableLiveData liveData = new MutableLiveData();

    /**
     * Passed with fileInfo to CropRequirements.isCropRequired; when a crop is required, the send
     * button shows the crop label in place of any send text.
     */
    public final ForcedCropAspectRatio forcedCropAspectRatio;

    /**
     * Not final, so it can be replaced after construction; every selection check in
     * updateSelectionViews compares against its current value.
     */
    public FileInfo fileInfo;

    /**
     * Only stores its arguments; the views do not exist yet, so nothing here touches them.
     */
    public ViewerBrick(ScreenLifecycle lifecycle, UiConfiguration args, FileInfo fileInfo, boolean multiSelect, String subtitle, ForcedCropAspectRatio forcedCropAspectRatio, ViewerResultListener resultListener) {
        this.lifecycle = lifecycle;
        this.uiConfiguration = args;
        this.fileInfo = fileInfo;
        this.resultListener = resultListener;
        this.multiSelect = multiSelect;
        this.subtitle = subtitle;
        this.forcedCropAspectRatio = forcedCropAspectRatio;
    }

    @Override
    public final Object createViews(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The layout is attached to viewGroup itself, and ViewerViews is built from that same
        // container.
        layoutInflater.inflate(2131624138, viewGroup);
        return new ViewerViews(viewGroup);
    }

    /**
     * z picks the command put in the result: true gives result_command 2 and false gives 1, and
     * the source is always "preview".
     */
    public final void finishWithResult(boolean z) {
        Set<FileInfo> selected = AttachmentsSelection.getInstance().getSelectedSet();
        // Nothing selected yet: the file being viewed becomes the result.
        if (selected.isEmpty()) {
            selected.add(this.fileInfo);
        }
        Intent intent = new Intent();
        intent.putExtra("result_command", z ? 2 : 1);
        intent.putExtra("result_source", "preview");
        // -1 is the value Android uses for Activity.RESULT_OK; the Intent carries only the command
        // and the source, not the files.
        this.resultListener.setResult(-1, intent);
    }

    /**
     * Rebuilds the checkbox, counter and send label from the current selection; nothing in this
     * class observes the selection, so it must be called again whenever the selection or fileInfo
     * changes.
     */
    public final void updateSelectionViews() {
        ArrayList<FileInfo> selectedList = AttachmentsSelection.getInstance().getSelectedList();
        // contains relies on FileInfo equality, not identity.
        if (selectedList.contains(this.fileInfo)) {
            ((ViewerViews) this.views).checkBox.setChecked(true);
            // A number is shown when more than one file is selected or multiSelect is on, while a
            // lone selection in single-select mode gets the plain background; the number is the
            // 1-based list position, so a file at index 2 shows "3".
            if (selectedList.size() != 1 || this.multiSelect) {
                ((ViewerViews) this.views).checkBox.setBackgroundResource(this.uiConfiguration.numberedCheckBoxBackground());
                ((ViewerViews) this.views).checkBox.setText(String.valueOf(selectedList.indexOf(this.fileInfo) + 1));
                ((ViewerViews) this.views).checkBox.setTextColor(((ViewerViews) this.views).checkBox.getResources().getColor(this.uiConfiguration.checkBoxTextColor()));
            } else {
                ((ViewerViews) this.views).checkBox.setBackgroundResource(this.uiConfiguration.checkBoxBackground());
            }
        } else {
            ((ViewerViews) this.views).checkBox.setBackgroundResource(this.uiConfiguration.checkBoxBackground());
            ((ViewerViews) this.views).checkBox.setText((CharSequence) null);
            ((ViewerViews) this.views).checkBox.setChecked(false);
        }
        ((ViewerViews) this.views).selectionCounter.setText(AttachmentsSelection.getInstance().getSelectedSet().isEmpty() ? "" : String.format(((ViewerViews) this.views).selectionCounter.getResources().getString(2132083543), Integer.valueOf(AttachmentsSelection.getInstance().getSelectedSet().size())));
        // The send label has three tiers: the crop label whenever a crop is required, else the
        // configured sendButtonText, else a count-based label where 0 or 1 selected files give the
        // single form and 4 gives the plural form formatted with 4.
        Resources resources = ((ViewerViews) this.views).sendButton.getResources();
        String sendText;
        if (CropRequirements.isCropRequired(this.fileInfo, this.forcedCropAspectRatio)) {
            sendText = resources.getString(2132083511);
        } else {
            Integer customText = this.uiConfiguration.sendButtonText;
            if (customText != null) {
                sendText = resources.getString(customText.intValue());
            } else {
                int size = AttachmentsSelection.getInstance().getSelectedSet().size();
                sendText = size <= 1 ? resources.getString(2132083532) : resources.getString(2132083533, Integer.valueOf(size));
            }
        }
        ((ViewerViews) this.views).sendButton.setText(sendText);
    }

    @Override
    public final void onBrickAttach() {
        super.onBrickAttach();
        // On the first attach the selection views are filled before the checked-change dispatcher
        // is set, so the setChecked call in updateSelectionViews does not reach it.
        updateSelectionViews();
        ((ViewerViews) this.views).selectButton.setOnClickListener(ClickListeners.wrap(new ViewerClickAction(this, 0)));
        ((ViewerViews) this.views).checkBox.setOnCheckedChangeListener(new OnCheckedChangeDispatcher(this, 14));
        ((ViewerViews) this.views).backButton.setOnClickListener(ClickListeners.wrap(new ViewerClickAction(this, 1)));
        ((ViewerViews) this.views).sendButton.setOnClickListener(ClickListeners.wrap(new ViewerClickAction(this, 2)));
        ((ViewerViews) this.views).secondaryButton.setOnClickListener(ClickListeners.wrap(this.subtitle != null ? new ViewerClickAction(this, 3) : null));
        ((ViewerViews) this.views).secondaryButton.setVisibility(this.subtitle != null ? 0 : 8);
        ((ViewerViews) this.views).secondaryButton.setText(this.subtitle);
        ((ViewerViews) this.views).editButton.setOnClickListener(ClickListeners.wrap(new ViewerClickAction(this, 4)));
        WindowInsetsHelper.setOnApplyWindowInsetsListener(((ViewerViews) this.views).rootLayout, new ViewerInsetsListener(this, 0));
    }

    @Override
    public final void onBrickDetach() {
        // Only the send button's listener is cleared here; the other listeners set in
        // onBrickAttach stay in place.
        super.onBrickDetach();
        ((ViewerViews) this.views).sendButton.setOnClickListener(null);
    }

    /**
     * Alpha applies to the whole controls container, but the buttons, counter and checkbox become
     * GONE (8) only at exactly 0 and VISIBLE (0) for any other value, so an alpha of 0.01 keeps
     * them visible though nearly transparent.
     */
    public void setAlpha(float f) {
        ((ViewerViews) this.views).controlsContainer.setAlpha(f);
        if (f == 0.0f) {
            ((ViewerViews) this.views).editButton.setVisibility(8);
            ((ViewerViews) this.views).sendButton.setVisibility(8);
            ((ViewerViews) this.views).selectionCounter.setVisibility(8);
            ((ViewerViews) this.views).checkBox.setVisibility(8);
            ((ViewerViews) this.views).selectButton.setVisibility(8);
            return;
        }
        ((ViewerViews) this.views).editButton.setVisibility(0);
        ((ViewerViews) this.views).sendButton.setVisibility(0);
        ((ViewerViews) this.views).selectionCounter.setVisibility(0);
        ((ViewerViews) this.views).checkBox.setVisibility(0);
        ((ViewerViews) this.views).selectButton.setVisibility(0);
    }
}
