/*
 * Compound layout that inflates view_form_view into itself and lets callers show or hide its step
 * wizard and navigation buttons, set the bottom padding of its content container, and move or
 * watch its nested scroll view. After inflation, the wizard and navigation buttons start hidden
 * and scroll changes are forwarded to the FormViewListener stored by initListener(listener). The
 * listener can be set after this wiring, because each scroll reads the field at that moment.
 */
package fr.jaltetra.ideocm.core.form_creator.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.wizardStepView.WizardStepView

@Suppress("WeakerAccess")
class FormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var listener: FormViewListener? = null

    interface FormViewListener {
        fun scrollPositionChange(position: Int?)
    }


    init {
        inflate(context, R.layout.view_form_view, this)
    }

    /**
     * Only the new vertical offset is reported; horizontal positions are ignored.
     */
    private fun initListener() {
        findViewById<NestedScrollView>(R.id.nestedScrollView)
            .setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
                listener?.scrollPositionChange(scrollY)
            }
    }

    fun initListener(listener: FormViewListener) {
        this.listener = listener
    }

    private fun initView() {
        findViewById<WizardStepView>(R.id.wizardStepView).visibility = GONE
        findViewById<FormNavigationButtonsView>(R.id.navigationButton).visibility = GONE
    }

    fun changePaddingBottomContainer(px: Int) {
        // All four paddings are replaced, so left, top and right become 0.
        findViewById<LinearLayout>(R.id.linearLayout_container)?.setPadding(0, 0, 0, px)
    }

    fun hideNavigationButtons() {
        findViewById<FormNavigationButtonsView>(R.id.navigationButton).visibility = GONE
    }

    /**
     * onFinishInflate runs only when this view is itself inflated from XML, so a FormView built in
     * code skips this setup.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    fun setScrollPosition(position: Int) {
        // Posting runs the scroll later on the UI thread's queue, after the work already queued
        // there.
        findViewById<NestedScrollView>(R.id.nestedScrollView).post {
            findViewById<NestedScrollView>(R.id.nestedScrollView).scrollTo(
                0,
                position
            )
        }
    }

    fun showNavigationButtons() {
        findViewById<FormNavigationButtonsView>(R.id.navigationButton).visibility = VISIBLE
    }

    fun showStepWizard() {
        findViewById<WizardStepView>(R.id.wizardStepView).visibility = VISIBLE
    }

    enum class Style
}
