package unnamed

import android.view.View
import android.widget.TextView
import com.yandex.quark.assistant.common.onboarding.ui.R

/**
 * One inflated onboarding page view, bound to each page in turn so that its height can be
 * measured. A page without a description hides the description view.
 */
class MeasureHolder(val caseId: View) {
    private val title: TextView = caseId.requireViewById(R.id.onboarding_page_title)
    private val description: TextView = caseId.requireViewById(R.id.onboarding_page_description)

    fun bind(page: OnboardingPage) {
        title.text = page.title
        description.text = page.description
        description.visibility = if (page.description == null) View.GONE else View.VISIBLE
    }
}
