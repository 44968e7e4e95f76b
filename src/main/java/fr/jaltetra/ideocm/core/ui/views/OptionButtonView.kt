/*
 * Shows a main button labelled with the first option and, when more options exist, an icon that
 * toggles a list of the remaining ones. Tapping the button or a list row passes that text to
 * optionsButtonListener.onValidation. The constructor inflates the layout, then onFinishInflate
 * colors the views before wiring the click handlers. setOptions fills the button and the list, and
 * it hides the list on every call.
 */
package fr.jaltetra.ideocm.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import androidx.constraintlayout.widget.ConstraintLayout
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager

class OptionButtonView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
	enum class LISTENER
	interface OptionButtonViewListener { fun onValidation(value: String) }
	/**
	 * When null, validation and list selections are silently dropped.
	 */
	var optionsButtonListener: OptionButtonViewListener? = null
	/**
	 * Holds the full list including the first entry; only setOptions replaces it, and only with a
	 * non-empty list.
	 */
	var optionsList: List<String> = mutableListOf()
	init { inflate(context, R.layout.option_button_view, this) }
	public override fun onFinishInflate() { super.onFinishInflate()
		initView(); initListener()
	}
	private fun initListener() {
		findViewById<ImageView>(R.id.iv_icon).setOnClickListener { v -> handleIconClick(v) }
		findViewById<ListView>(R.id.list_option).setOnItemClickListener { parent, view, position, id ->
			handleOptionItemClick(parent, view, position, id)
		}
		findViewById<Button>(R.id.btn_validate).setOnClickListener { v -> handleValidateClick(v) }
	}
	fun handleIconClick(v: View) {
		val views = findViewById<ListView>(R.id.list_option)
		// Only GONE counts as hidden, so a VISIBLE or INVISIBLE list is set to GONE.
		if (views.visibility == View.GONE) setVisibilityOptionList(true) else setVisibilityOptionList(false)
	}
	fun handleValidateClick(v: View) {
		// v is the button itself, so this reads its current text, which is the first option set by
		// setOptions.
		optionsButtonListener?.onValidation(v.findViewById<Button>(R.id.btn_validate).text.toString())
	}
	private fun handleOptionItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
		// The adapter holds the options from index 1 onward, so list position 0 reports
		// optionsList[1]. The list is not hidden after a pick.
		val value = parent.getItemAtPosition(position).toString(); optionsButtonListener?.onValidation(value)
	}
	private fun initView() {
		val containerView = findViewById<ConstraintLayout>(R.id.container)
		containerView.setBackgroundColor(
			ColorManager.getColor(
				context, ColorManager.COLORS.mainButtonBackgroundColor
			)
		)

		// The stroke frame takes the button text color, contrasting with the container's button
		// background color.
		val clStroke = findViewById<ConstraintLayout>(R.id.cl_stroke).setBackgroundColor(
			ColorManager.getColor(
				context, ColorManager.COLORS.mainButtonTextColor
			)
		)

		// c'est le drawable à mettre dans l'iconview
		val drawable = IconManager.generateIconWithResColor(
			context,
			IconManager.IconCode.MenuMore.code,
			ColorManager.getColor(context, ColorManager.COLORS.mainButtonTextColor)
		)
		// The icon is tinted with the same text color as the stroke.
		findViewById<ImageView>(R.id.iv_icon).setImageDrawable(drawable)


		// Configure button style
		val button = findViewById<Button>(R.id.btn_validate)
		UiThemeManager.applyDefaultMainButton(button)
		// Configure list style
		val listView = findViewById<ListView>(R.id.list_option)
		UiThemeManager.applyWhiteBackground(listView)
	}
	fun setOptions(optionsList: List<String>) {
		// Hiding first ensures a list left open by an earlier call does not stay expanded.
		findViewById<ListView>(R.id.list_option).visibility = View.GONE
		// With an empty list nothing else changes: button text, adapter, icon visibility and
		// optionsList keep their previous values.
		if ( optionsList.isNotEmpty() ) {
			// première position commande par défaut
			this.optionsList = optionsList.toMutableList()
			findViewById<Button>(R.id.btn_validate).text = optionsList[0]
		if ( optionsList.size > 1) {
			// Example: ["A","B","C"] gives button "A", list rows "B" and "C", and a visible icon
			// and stroke. ["A"] hides the icon and stroke instead, leaving any earlier adapter in
			// a list that can no longer be opened.
			val subList = optionsList.subList(1, optionsList.size).toMutableList()
			val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, subList )
			findViewById<ListView>(R.id.list_option).adapter = adapter
			findViewById<ImageView>(R.id.iv_icon).visibility = View.VISIBLE
			findViewById<ConstraintLayout>(R.id.cl_stroke).visibility = View.VISIBLE
		} else {
			findViewById<ImageView>(R.id.iv_icon).visibility = View.GONE
			findViewById<ConstraintLayout>(R.id.cl_stroke).visibility = View.GONE
		}
		}
	}
	/**
	 * Both visibility paths go through here: the icon's toggle and any outside caller.
	 */
	fun setVisibilityOptionList( isVisible: Boolean ) {
		if ( isVisible ) findViewById<ListView>(R.id.list_option).visibility = View.VISIBLE
			else findViewById<ListView>(R.id.list_option).visibility = View.GONE
	}
}
