package unnamed

import just.adapter.sticky.StickyViewController

/**
 * The instance-state delegate of a list with a sticky header: StickyRecyclerView saves the visible
 * range of this controller's list with its state and gives it back to the controller on restore.
 */
class StickyInstanceStateDelegate(val controller: StickyViewController) : InstanceStateDelegate
