/*
 * Compares FeedItem list entries. newItem must be a FeedItem or the cast throws, and an old item
 * that is not a FeedItem yields false or a null payload.
 */
package unnamed

public class DiffCallback(b: Byte) : DelayedTaskHolder(b) {
    lateinit var sessionHelper: SessionHelper

    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        val item = newItem as FeedItem
        val old = oldItem as? FeedItem ?: return false
        val oldVar = old.meta
        val newVar = item.meta

        // Content is skipped only when both metas set ignoreContent; labels and ItemComparator
        // must agree regardless.
        return oldVar.label == newVar.label &&
               ((oldVar.ignoreContent && newVar.ignoreContent) || old.content == item.content) &&
               ItemComparator.contentsEqual(old, item)
    }

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        val item = newItem as FeedItem
        if (oldItem === item) return true
        if (oldItem !is FeedItem || oldItem.key != item.key) return false

        val oldVar = oldItem.meta
        val newVar = item.meta

        // Past the identity check, equal keys are not enough: both metas need matchById and the
        // content ids must match.
        return oldVar.matchById && newVar.matchById && oldItem.content.id == item.content.id
    }

    override fun getChangePayload(oldItem: ListItem, newItem: ListItem): Any? {
        val item = newItem as FeedItem
        if (oldItem !is FeedItem) return null
        // Without a computed payload, RefreshPayload is sent unless both items set
        // suppressPayload.
        return PayloadCalculator.calculate(oldItem, item)
            ?: if (!oldItem.meta.suppressPayload || !item.meta.suppressPayload) RefreshPayload.INSTANCE else null
    }
}
