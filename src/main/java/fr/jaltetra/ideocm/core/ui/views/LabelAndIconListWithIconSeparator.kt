/*
 * Lays out one child view per icon, label and separator for a list of icon-and-label entries. The
 * constructor inflates the row layout into this view. setLabelAndIconList then appends the
 * children in entry order: icon, label, and a separator icon before the next entry. Each call
 * appends to the existing children and does not remove them.
 */
package fr.jaltetra.ideocm.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.IconManager.IconCode

class LabelAndIconListWithIconSeparator @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
	init {
		inflate(context, R.layout.row_label_and_icon_list_with_icon_separator, this)
	}
	public override fun onFinishInflate() {
		super.onFinishInflate()
		initView()
		initListener()
	}
	private fun initView() {}
	private fun initListener() {}
	fun setLabelAndIconList(
		labelAndIconList: List<LabelAndIcon>,
		iconSize: Int,
		texteSize: Float,
		iconSeparator: IconCode?,
		iconSeparatorColor: Int?
	) {
		// Label params: wrap content, a 10 px end margin and centered gravity, shared by every
		// label.
		val param = LayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
		)
		param.setMargins(0, 0, 10, 0)
		param.gravity = Gravity.CENTER

		// Icon params give a fixed square of iconSize pixels. The same instance is assigned to
		// every entry icon and every separator.
		val paramIconLabel = LayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
		)
		paramIconLabel.setMargins(0, 0, 10, 0)
		paramIconLabel.gravity = Gravity.CENTER
		paramIconLabel.height = iconSize
		paramIconLabel.width = iconSize

		// withIndex provides the position used to skip the separator after the last entry. For
		// example, three entries with a separator produce eight children: icon, label, separator,
		// icon, label, separator, icon, label.
		for (data in labelAndIconList.withIndex()) {
			val imageView = ImageView(context)
			imageView.setImageDrawable(
				IconManager.generateIconWithColorValue(
					context, data.value.icon.code, data.value.iconColor
				)
			)
			imageView.layoutParams = paramIconLabel
			addView(imageView)

			val textView = TextView(context)
			textView.text = data.value.label
			textView.setTextColor(data.value.labelColor)
			textView.textSize = texteSize
			textView.layoutParams = param
			addView(textView)

			// separator between entries, not after the last one
			if (data.index < labelAndIconList.size - 1 && iconSeparator != null && iconSeparatorColor != null) {
				// Runs only when both the separator icon and its color are non-null. If either is
				// null, no separators appear anywhere in the row.
				val imageView = ImageView(context)
				imageView.setImageDrawable(
					IconManager.generateIconWithColorValue(
						context, iconSeparator.code, iconSeparatorColor
					)
				)
				imageView.layoutParams = paramIconLabel
				addView(imageView)
			}
		}
	}
	/**
	 * labelColor and iconColor are color ints, passed directly to setTextColor and to
	 * generateIconWithColorValue.
	 */
	data class LabelAndIcon(
		val icon: IconCode, val label: String, val labelColor: Int, val iconColor: Int
	)
}
