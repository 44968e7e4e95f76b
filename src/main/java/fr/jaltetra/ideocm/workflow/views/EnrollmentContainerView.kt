/*
 * Inflates a container layout into itself and holds caller-supplied views inside its inner child
 * container. Callers switch the height between filling the parent with no bottom padding and
 * wrapping content with bottom padding. Each call looks up the inflated views by ID, so they only
 * work after the constructor has run.
 */
package fr.jaltetra.ideocm.workflow.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.ImageManager

class EnrollmentContainerView : LinearLayout {

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0) {}
    /**
     * Both shorter constructors delegate here, so inflation and setup run once per instance,
     * whether it is built in code or from XML.
     */
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        // Passing this as root attaches the layout's views as children of this view, and every
        // later findViewById call depends on that.
        inflate(context, R.layout.view_enrollment_container, this)
        initView()
        initListener()
    }

    private fun initListener() {
    }

    private fun initView() {
        
    }

    /**
     * One LayoutParams object is given to this view and both inner containers, so all three get
     * MATCH_PARENT width and the same height, either a pixel value or the MATCH_PARENT or
     * WRAP_CONTENT constant.
     */
    private fun setHeightConstraint(height: Int) {
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            height
        )
        this.setLayoutParams(layoutParams)
        findViewById<LinearLayout>(R.id.linearLayout_container).setLayoutParams(layoutParams)
        findViewById<LinearLayout>(R.id.linearLayout_child_container).setLayoutParams(layoutParams)

        this.requestLayout()
    }

    fun setHeightMatchConstraint() {
        setHeightConstraint(LinearLayout.LayoutParams.MATCH_PARENT)
        setBottomPadding(0)
    }

    fun setHeightWrapConstraint() {
        setHeightConstraint(LinearLayout.LayoutParams.WRAP_CONTENT)
        // Wrapped height gets a bottom padding of ImageManager.dpToPx(context, 25), while matched
        // height resets the padding to 0.
        setBottomPadding(ImageManager.dpToPx(context, 25))
    }

    /**
     * Keeps the container's current left, top and right padding and replaces only the bottom
     * value.
     */
    private fun setBottomPadding(padding: Int) {
        findViewById<LinearLayout>(R.id.linearLayout_container).setPadding(
            findViewById<LinearLayout>(
                R.id.linearLayout_container
            ).paddingLeft,
            findViewById<LinearLayout>(R.id.linearLayout_container).paddingTop,
            findViewById<LinearLayout>(R.id.linearLayout_container).paddingRight,
            padding
        )
    }

    var id: String? = null

    fun getChildContainer(): LinearLayout {
        return findViewById<LinearLayout>(R.id.linearLayout_child_container)
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
    }

    /**
     * addView appends, so a second call adds another child instead of replacing the first. Call
     * removeChild first to swap the content.
     */
    public fun setChildView(view: View?) {
        findViewById<LinearLayout>(R.id.linearLayout_child_container).addView(view)
    }

    public fun removeChild() {
        findViewById<LinearLayout>(R.id.linearLayout_child_container).removeAllViews()
    }


}
