/*
 * Shows a bottom-sheet dialog with an image and a gift list, wired to a GiftPickerViewModel.
 * Building the view subscribes to the state. It then inflates the layout, finds two required child
 * views, and connects a paint-based item decoration, the adapter and the binding updater, each
 * observing the view model's selection on the view lifecycle. Dismissal reports
 * GiftPickerDismissed to the state, pausing dismisses the sheet, and starting sets the expanded or
 * collapsed state by orientation.
 */
package unnamed

import android.content.DialogInterface
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior

class GiftPickerBottomSheet : BaseBottomSheetDialogFragment() {

    val viewModel: GiftPickerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, 2132150680)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val stateCallback = GiftPickerSheetCallbacks(0)
        stateCallback.sheet = this
        // After the observer is registered, state.value is read and cast without a null check, so
        // the state must already hold a GiftPickerState when the view is created.
        viewModel.state.observe(viewLifecycleOwner, FunctionObserver(stateCallback, 2))
        val content = (viewModel.state.value as GiftPickerState).content

        val view = inflater.inflate(2131626198, null, false)
        // Holds the id of the lookup currently being tried, so that the error below names the view
        // that was missing.
        var missingId = 2131430475
        val imageView = ViewLookup.findChildViewById(2131430475, view) as ImageView?
        if (imageView != null) {
            missingId = 2131433573
            val recyclerView = ViewLookup.findChildViewById(2131433573, view) as RecyclerView?
            if (recyclerView != null) {
                // The inflated root must be a LinearLayout, or this cast fails.
                val root = view as LinearLayout
                val binding = ViewBindingHolder(19)
                binding.root = root
                binding.primaryView = imageView
                binding.secondaryView = recyclerView

                val paintSelection = viewModel.selection
                val paintOwner = viewLifecycleOwner
                val context = recyclerView.context
                val decoration = GiftItemDecoration(0)
                decoration.spacing = ResourceUtils.getDimension(context, 2131169580)
                val paint = Paint()
                // Keeps the decoration paint in sync with the current selection.
                val paintUpdate = ContextPaintAction(10)
                paintUpdate.paint = paint
                paintUpdate.context = context
                val paintObserver = DelegatingObserver(15)
                paintObserver.delegate = paintUpdate
                paintSelection.observe(paintOwner, paintObserver)
                // The decoration and paintUpdate hold the same Paint instance, so changes made to
                // it when the selection changes are visible to the decoration.
                decoration.paint = paint
                decoration.bounds = Rect()
                recyclerView.addItemDecoration(decoration)
                recyclerView.overScrollMode = View.OVER_SCROLL_NEVER

                val selection = viewModel.selection
                val adapterOwner = viewLifecycleOwner
                val typeface = FontUtils.getFont(recyclerView.context, 2131296274)
                val clickCallback = GiftPickerSheetCallbacks(1)
                clickCallback.sheet = this
                val adapter = GiftAdapter(3)
                // The content is captured once, at view creation. The selection is passed as
                // observable data together with the view lifecycle owner.
                adapter.content = content
                adapter.selection = selection
                adapter.lifecycleOwner = adapterOwner
                adapter.typeface = typeface
                adapter.onItemClick = clickCallback
                recyclerView.adapter = adapter

                val bindingSelection = viewModel.selection
                val bindingOwner = viewLifecycleOwner
                val bindingUpdate = BindingAction(16)
                bindingUpdate.binding = binding
                // A third selection observer updates the binding holder that wraps the root, image
                // and list.
                bindingSelection.observe(bindingOwner, FunctionObserver(bindingUpdate, 2))
                return root
            }
        }
        // Reached when either child view is missing. The null return is used only if
        // throwNullPointer returns normally.
        Errors.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the superclass has handled the dismissal, and notifies the state through m.
        viewModel.state.m(GiftPickerDismissed)
    }

    override fun onPause() {
        super.onPause()
        // Because of this, the sheet never outlives a pause. Allowing state loss lets the
        // dismissal go ahead even after state has been saved.
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        // The view's direct parent is taken as the bottom-sheet container. Landscape gets the
        // collapsed state and portrait gets the expanded one.
        val behavior = BottomSheetBehavior.from(requireView().parent as View)
        FormFactor.ensureInitialized()
        behavior.Y(
            if (DeviceConfig.isLandscape()) {
                BottomSheetBehavior.STATE_COLLAPSED
            } else {
                BottomSheetBehavior.STATE_EXPANDED
            }
        )
    }
}
