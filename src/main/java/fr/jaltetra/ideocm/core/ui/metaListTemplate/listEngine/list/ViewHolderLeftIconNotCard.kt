/*
 * Binds a LeftIconModel into a list row with a single-line main label and a left icon that is
 * either text or a bitmap. The constructor looks up the views and wires the click listeners once,
 * and bind rewrites every text, color and visibility on each call because holders are reused
 * across rows.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.GenericListClickListener
import fr.jaltetra.ideocm.core.ui.viewModel.LeftIconModel
import mc.gouv.monacosante.patient.R

class ViewHolderLeftIconNotCard(
	val view: View,
	onItemClickListener: View.OnClickListener,
	onLongClickListener: View.OnLongClickListener
) :
	RecyclerViewHolder(view),
	RecyclerViewAdapterGeneric.Binder<LeftIconModel> {

	private val textViewMainLabel: TextView

	private val tv_left_icon: TextView
	private val iv_left_icon: ImageView

	init {
		// Storing the holder in the view's tag lets code that only receives the clicked view get
		// back to this holder.
		itemView.tag = this
		itemView.setOnClickListener(onItemClickListener)
		itemView.setOnLongClickListener(onLongClickListener)

		textViewMainLabel = view.findViewById(R.id.tv_main_label)
		textViewMainLabel.setSingleLine(true)
		UiThemeManager.applyMainTextColorText(textViewMainLabel)

		tv_left_icon = view.findViewById(fr.jaltetra.ideocm.R.id.tv_left_icon)
		UiThemeManager.applyTextAndBackGroundColor(tv_left_icon, null, ColorManager.getColor(itemView.context, ColorManager.COLORS.textThirdColor))
		iv_left_icon = view.findViewById(fr.jaltetra.ideocm.R.id.iv_left_icon)
	}

	override fun bind(data: LeftIconModel, listener: GenericListClickListener?) {
		// The flags are set on every bind, so this row type is always swipeable both ways whatever
		// the previous row used.
		isSwippable = true
		isSwippableRight = true
		isSwippableLeft = true

		textViewMainLabel.text = data.mainLabel
		// A null color restores the default theme color set in init.
		data.mainLabelColor?.let {
			val color = it.toInt()
			textViewMainLabel.setTextColor(color)
		} ?: UiThemeManager.applyMainTextColorText(textViewMainLabel)

		data.leftIconColor?.let {
			val color = it.toInt()
			tv_left_icon.setTextColor(color)
		} ?: tv_left_icon.setTextColor(ColorManager.getColor(itemView.context, ColorManager.COLORS.textThirdColor))

		// A value that is neither null, a String nor a Bitmap matches no branch, so both icon
		// views keep what the previous bind left.
		when (data.leftIconField)
		{
			null ->
			{
				tv_left_icon.visibility = View.GONE
				iv_left_icon.visibility = View.GONE
			}

			is String ->
			{
				tv_left_icon.visibility = View.VISIBLE
				tv_left_icon.text = data.leftIconField.toString()
				iv_left_icon.visibility = View.GONE
			}

			is Bitmap ->
			{
				tv_left_icon.visibility = View.GONE
				iv_left_icon.visibility = View.VISIBLE
				iv_left_icon.setImageBitmap(data.leftIconField as Bitmap)
			}

		}
	}
}
