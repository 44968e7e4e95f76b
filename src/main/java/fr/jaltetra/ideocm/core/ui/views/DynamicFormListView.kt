/*
 * Renders a list of DynamicFormObject entries as stacked SimpleFormCellView rows inside the
 * inflated layout's container. Each initView call clears the container, records the id, then
 * either builds one cell per entry and shows the container, or hides it when there is nothing to
 * show.
 */
package fr.jaltetra.ideocm.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import fr.jaltetra.ideocm.R

class DynamicFormListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    enum class LISTENER {
    }

    var id: String? = null

    init {
        inflate(context, R.layout.dynamic_form_list_view, this)
    }

    private fun initListener() {
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initListener()
    }

    fun initView(id: String, list: List<DynamicFormObject>?) {
        // Clearing first makes repeated initView calls replace the previous rows instead of
        // appending to them.
        findViewById<LinearLayout>(R.id.dynamic_form_list_container).removeAllViews()
        this.id = id
        // A null or empty list sets the container to GONE, so it takes no layout space.
        if (list != null && list.isNotEmpty()) {
            findViewById<LinearLayout>(R.id.dynamic_form_list_container).visibility = View.VISIBLE
            list.forEach { element ->
                val cellView = SimpleFormCellView(context)
                cellView.initView(element.id, element.isTag, element.title, element.elements)
                cellView.setBoldOnElementText(element.isBold)
                val container = findViewById<LinearLayout>(R.id.dynamic_form_list_container)
                container.addView(cellView)
            }

        } else findViewById<LinearLayout>(R.id.dynamic_form_list_container).visibility = View.GONE
    }

    /**
     * Immutable holder for one row's data; each value is assigned once from the constructor in
     * init.
     */
    class DynamicFormObject(id: String, title: String?, elements: List<String>?, isBold: Boolean?, isTag: Boolean?) {
        val id: String
        val title: String?
        val elements: List<String>?
        val isBold: Boolean?
        val isTag: Boolean?

        init {
            this.id = id
            this.title = title
            this.elements = elements
            this.isBold = isBold
            this.isTag = isTag
        }
    }
}
