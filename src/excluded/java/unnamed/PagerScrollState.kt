/*
 * Tracks a pager's animated page changes on top of its scroll state, so callers can read where the
 * pager is heading before the scroll ends. targetPageState holds the PageAnimation in flight, or
 * null. While one is set, currentPage and landingPage report its toPage; otherwise they read the
 * scroll state. All three lateinit fields must be assigned before any getter or
 * animateScrollToPage runs.
 */
package unnamed
import androidx.compose.runtime.MutableState

class PagerScrollState {

	lateinit var scrollState: ScalarState

	lateinit var flingState: PagerContent

	lateinit var targetPageState: MutableState<Any?>

	val targetState: PageAnimation?
		get() = (targetPageState as MutableValueState).value as PageAnimation?

	val currentPage: Int
		get() = targetState?.toPage ?: scrollState.currentPageIndex()

	val landingPage: Int
		get() {
			val pagerState: PagerState = scrollState
			val target = targetState
			if (target != null) {
				return target.toPage
			}
			val fraction = pagerState.currentPageOffsetFraction()
			// A positive offset fraction counts as the next page and a negative one as the
			// previous: index 3 with fraction 0.2 gives 4, and with -0.2 gives 2.
			return when {
				fraction > 0f -> pagerState.currentPageIndex() + 1
				fraction < 0f -> pagerState.currentPageIndex() - 1
				else -> pagerState.currentPageIndex()
			}
		}

	suspend fun animateScrollToPage(page: Int, animationSpec: ScrollAnimationSpec?) {
		val pageActualTag = targetPageState
		val pagerState = scrollState
		val flingBehavior = flingState
		if (flingBehavior.pageCount() <= 0) return
		val targetPage = page.coerceIn(0, flingBehavior.pageCount() - 1)
		if (animationSpec == null) {
			pagerState.scrollToPage(targetPage)
			return
		}
		val pageCandidate = currentPage
		if (pageCandidate == targetPage) {
			if (targetState == null) {
				pagerState.settleToPage(targetPage)
			}
			return
		}

		val animation = PageAnimation().apply {
			fromPage = pageCandidate
			toPage = targetPage
			progress = AudioLogger.animatable(0f)
		}
		Logger6.mark()

		(pageActualTag as MutableValueState).value = animation
		try {
			CoroutineHelpers.runExclusive(
				PageAnimationBlock(this, targetPage, animation, animationSpec, null)
			)
		} finally {
			// The target is cleared only if no later call has replaced it with its own animation.
			if (targetState === animation) {
				(pageActualTag as MutableValueState).value = null
			}
		}
	}
}
