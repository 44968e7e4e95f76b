/*
 * Hosts a child view inside an inflated container layout and lets callers swap that child and
 * switch the container between match-parent and wrap-content heights. The init block first
 * inflates the layout into this view and then hides its progress bar. Every lookup, including
 * childContainer, depends on that inflation having already happened.
 */
package fr.jaltetra.ideocm.dap_service.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import fr.jaltetra.ideocm.R

class ConsentsContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttributes: Int = 0
) : LinearLayout(context, attrs, defStyleAttributes) {

    // private *******************************************************************

    private fun initListener() {}

    private fun initView() {
        // Enrollment spinner
        val progressBar = this.findViewById<ProgressBar>(R.id.progressBar)
        progressBar.visibility = View.GONE
    }

    private fun setHeightConstraint(h: Int) {
        // Inside a LinearLayout subclass this is LinearLayout.LayoutParams; the width is always
        // MATCH_PARENT, and h is either a pixel size or the MATCH_PARENT or WRAP_CONTENT constant.
        val lp = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h)
        this.layoutParams = lp
        val l = this.findViewById<LinearLayout>(R.id.linearLayout_container)
        l.layoutParams = lp
        val ll = this.findViewById<LinearLayout>(R.id.linearLayout_child_container)
        ll.layoutParams = lp
        // Asks for a new measure and layout pass so the height change takes effect.
        this.requestLayout()
    }

    val childContainer: LinearLayout
        get() = this.findViewById<LinearLayout>(R.id.linearLayout_child_container)

    // method ********************************************************************

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    fun removeChild() {
        this.childContainer.removeAllViews()
    }

    /**
     * Appends without clearing, so call removeChild first to replace the current child.
     */
    fun setChildView(child: View?) {
        this.childContainer.addView(child)
    }

    fun setHeightMatchConstraint() {
        setHeightConstraint(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun setHeightWrapConstraint() {
        setHeightConstraint(ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    // init **********************************************************************

    init {
        View.inflate(context, R.layout.view_enrollment_container, this)
        initView()
        initListener()
    }
}
