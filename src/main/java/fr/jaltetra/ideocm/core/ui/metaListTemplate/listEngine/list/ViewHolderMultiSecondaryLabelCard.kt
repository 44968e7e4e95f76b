/*
 * Binds a MultiSecondaryModel into a measurement overview card: a header with type label and unit,
 * a value row with an optional progression delta and icon plus a right-side action image, a
 * last-measurement date, and an optional objective badge between two lines. Each bind first
 * repaints every colored view from ColorManager, so a color changed for an earlier row, such as
 * the grey no-data value, is restored. It then walks the model's fields in a fixed order, setting
 * text, visibility, images and ConstraintSet links. Later steps depend on earlier ones: a missing
 * value clears firstRightLabel, which the progression step then treats as absent, and that step
 * can hide the icon the icon step just showed.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.GenericListClickListener
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.GenericTypeOfView
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.ImageViewModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.MultiSecondaryModel
import java.time.LocalDate
import java.time.OffsetDateTime
import timber.log.Timber

class ViewHolderMultiSecondaryLabelCard(
	var view: View,
	onItemClickListener: View.OnClickListener,
	onLongClickListener: View.OnLongClickListener
) :
	RecyclerViewHolder(view),
	RecyclerViewAdapterGeneric.Binder<GenericTypeOfView> {

	init {
		// Storing the holder in the view's tag lets code that only receives the clicked view get
		// back to this holder.
		itemView.tag = this
		itemView.setOnClickListener(onItemClickListener)
		itemView.setOnLongClickListener(onLongClickListener)
	}

	/**
	 * Lint's warning on concatenated text is silenced for the date string built below.
	 */
	@SuppressLint("SetTextI18n")
	override fun bind(data: GenericTypeOfView, listener: GenericListClickListener?) {
		// Data of any other GenericTypeOfView type is ignored, and the recycled views keep
		// whatever the previous bind set.
		if (data is MultiSecondaryModel) {
			// This card is never swipeable in any direction.
			isSwippable = false
			isSwippableRight = false
			isSwippableLeft = false
			val itemBackgroundColor = ColorManager.getColor(view.context, ColorManager.COLORS.mainButtonBackgroundColor)
			val itemChildBackgroundColor = ColorManager.getColor(view.context, ColorManager.COLORS.textSecondaryColor)
			val green = ColorManager.getColor(view.context, ColorManager.COLORS.textMainColor)
			val colorLine = ColorManager.getColor(view.context, ColorManager.COLORS.mainColor)
			val white = ColorManager.getColor(view.context, ColorManager.COLORS.whiteColor)


			view.findViewById<TextView>(R.id.tv_overview_type_data)
				.setTextColor(itemBackgroundColor)
			view.findViewById<ImageView>(R.id.iv_overview_add_data)
				.setColorFilter(itemBackgroundColor)
			view.findViewById<TextView>(R.id.tv_overview_unit_data)
				.setTextColor(itemBackgroundColor)

			// This reset matters because the no-data branch below turns the value grey; without it
			// a recycled card would keep grey text on a row that has a value.
			view.findViewById<TextView>(R.id.tv_overview_actual_data_value)
				.setTextColor(green)

			view.findViewById<TextView>(R.id.tv_overview_value_progression)
				.setTextColor(green)
			view.findViewById<ImageView>(R.id.iv_overview_icon_progression)
				.setColorFilter(green)

			// mutate gives this card its own drawable state, so tinting it with colorLine does not
			// tint other views using the same round_btn_default resource.
			UiThemeManager.applyColoredDrawable(view.findViewById<ConstraintLayout>(R.id.container_objectiv), ContextCompat.getDrawable(itemView.context, R.drawable.round_btn_default)!!.mutate(), colorLine)

			view.findViewById<View>(R.id.left_line_objectiv)
				.setBackgroundColor(colorLine)
			view.findViewById<View>(R.id.right_line_objectiv)
				.setBackgroundColor(colorLine)

			view.findViewById<TextView>(R.id.date_first_measure)
				.setTextColor(itemChildBackgroundColor)
			view.findViewById<TextView>(R.id.tv_progression_libelle)
				.setTextColor(itemChildBackgroundColor)
			view.findViewById<TextView>(R.id.tv_objectiv)
				.setTextColor(white)

			view.findViewById<ConstraintLayout>(R.id.cl_row_container_constants_overview)
				.setBackgroundColor(ColorManager.getColor(itemView.context, ColorManager.COLORS.greyBackgroundColor))



			with(data)
			{


				// first row 'Date'
				if (mainLabel.isNotEmpty()) {
					view.findViewById<TextView>(R.id.tv_overview_type_data)
						.text = mainLabel
				} else
					view.findViewById<TextView>(R.id.tv_overview_type_data).text = ""
				if (secondRightLabel != null) {
					view.findViewById<TextView>(R.id.tv_overview_unit_data)
						.text = secondRightLabel
				}
				else
				{
					view.findViewById<TextView>(R.id.tv_overview_unit_data).text = ""
				}

				// second row 'values'
				if (firstLeftLabel != null) {
					// Real values use 22sp text and the no-data message 16sp; both sizes are set
					// on every bind so recycled rows switch correctly.
					view.findViewById<TextView>(R.id.tv_overview_actual_data_value)
						.text = firstLeftLabel
					view.findViewById<TextView>(R.id.tv_overview_actual_data_value)
						.textSize = 22f
				} else {
					view.findViewById<TextView>(R.id.tv_overview_actual_data_value)
						.text = view.context.getString(R.string.constante_no_data_all_data)
					view.findViewById<TextView>(R.id.tv_overview_actual_data_value)
						.textSize = 16f
					view.findViewById<TextView>(R.id.tv_overview_actual_data_value)
						.setTextColor(itemChildBackgroundColor)
					// Clearing the delta writes into the model itself, so the progression step
					// below hides the delta, icon and caption whenever no value is shown.
					firstRightLabel = null
				}
				// BUILD LINE WITH date only
				// mainLabelImage is the date of the last measurement (OffsetDateTime or String)
				if (mainLabelImage != null) {


					// Today and yesterday are calendar dates from the device clock and zone, while
					// the measurement's date uses the offset stored in its OffsetDateTime.
					val today: LocalDate = OffsetDateTime.now().toLocalDate()
					val yesterday = today.minusDays(1)
					// Copying the mutable property into a local val lets the is-check below
					// smart-cast it.
					val dateLastMeasurement: Any = mainLabelImage!!

					if (dateLastMeasurement is OffsetDateTime) {
						val measurementDate = dateLastMeasurement.toLocalDate()
						if (measurementDate == today) {
							// Today
							view.findViewById<TextView>(R.id.date_first_measure)
								.text = view.context.getString(R.string.constante_date_healthdata_today)
						} else if (measurementDate == yesterday) {
							// Yesterday
							view.findViewById<TextView>(R.id.date_first_measure)
								.text = view.context.getString(R.string.constante_date_healthdata_yesterday)
						} else {
							// Older dates are built from unpadded numbers: day 5 of month 3 gives
							// "le 5/3/" followed by the year.
							view.findViewById<TextView>(R.id.date_first_measure)
								.text = "le " + measurementDate.dayOfMonth + "/" + measurementDate.monthValue + "/" + measurementDate.year
						}
					} else {
						// Any value other than an OffsetDateTime is cast to String, so another
						// type throws ClassCastException here.
						view.findViewById<TextView>(R.id.date_first_measure)
							.text = dateLastMeasurement as String
					}
				} else {
					view.findViewById<TextView>(R.id.date_first_measure).text = ""
				}


				// COMPLETE LINE WITH progression delta only (not delta + mode)
				// rightLabelImage is the progression picto
				if (rightLabelImage == null) {
					// reset icon
					view.findViewById<ImageView>(R.id.iv_overview_icon_progression).visibility = View.GONE

					// connect replaces any existing END constraint of the value view, and applyTo
					// writes the cloned set back to the row.
					val cs = view.findViewById<ConstraintLayout>(R.id.cl_row_container_constants_overview)
					val constraintSet: ConstraintSet = ConstraintSet()
					constraintSet.clone(cs)

					constraintSet.connect(mc.gouv.monacosante.patient.R.id.tv_overview_actual_data_value, ConstraintSet.END,
						mc.gouv.monacosante.patient.R.id.tv_overview_value_progression, ConstraintSet.START, 0)
					constraintSet.applyTo(cs)
				} else {
					// Display icon
					view.findViewById<ImageView>(R.id.iv_overview_icon_progression).visibility = View.VISIBLE
					view.findViewById<TextView>(R.id.tv_overview_value_progression).setPadding(0,0,0,0)

					if (rightLabelImage is Bitmap)
						view.findViewById<ImageView>(R.id.iv_overview_icon_progression).setImageBitmap(rightLabelImage as Bitmap)
					else if (rightLabelImage is Drawable)
						view.findViewById<ImageView>(R.id.iv_overview_icon_progression).setImageDrawable(rightLabelImage as Drawable?)
					else if (rightLabelImage is String) {
						// A String is resolved as a drawable resource name; if getResId yields no
						// positive id, the icon keeps its previous image.
						val id = RecyclerViewAdapterGeneric.getResId(rightLabelImage.toString(), R.drawable::class.java)
						if (id > 0) view.findViewById<ImageView>(R.id.iv_overview_icon_progression)
							.setImageDrawable(ContextCompat.getDrawable(itemView.context, id))
					}
				}



				// second row  COMPLETE LINE WITH progression delta only (not delta + mode)
				// BEGIN : firstRightLabel is progression delta value
				if (firstRightLabel == null || firstRightLabel?.isEmpty() != false) {
					// clear asociated views
					view.findViewById<TextView>(mc.gouv.monacosante.patient.R.id.tv_overview_value_progression).visibility = View.GONE
					view.findViewById<ImageView>(mc.gouv.monacosante.patient.R.id.iv_overview_icon_progression).visibility = View.GONE
					view.findViewById<TextView>(mc.gouv.monacosante.patient.R.id.tv_progression_libelle).visibility = View.GONE

					// The check treats null and empty alike; the value's end is then tied to the
					// add image's end, overriding the link made in the icon step if that ran too.
					val cs = view.findViewById<ConstraintLayout>(R.id.cl_row_container_constants_overview)
					val constraintSet = ConstraintSet()
					constraintSet.clone(cs)
					constraintSet.connect(  mc.gouv.monacosante.patient.R.id.tv_overview_actual_data_value,
						ConstraintSet.END,
						mc.gouv.monacosante.patient.R.id.iv_overview_add_data,
						ConstraintSet.END, 0)
					constraintSet.applyTo(cs)
				} else {
					// display progression view
					view.findViewById<TextView>(R.id.tv_overview_value_progression).text = firstRightLabel
					// Showing the delta also forces the progression icon visible, even when
					// rightLabelImage was null and the icon step hid it.
					view.findViewById<TextView>(mc.gouv.monacosante.patient.R.id.tv_overview_value_progression).visibility = View.VISIBLE
					view.findViewById<ImageView>(mc.gouv.monacosante.patient.R.id.iv_overview_icon_progression).visibility = View.VISIBLE
					view.findViewById<TextView>(mc.gouv.monacosante.patient.R.id.tv_progression_libelle).visibility = View.VISIBLE
				}


				// second row: On right, last cel is a picto (add +) or other icon possible with click
				// rightImage is the picto displayed


				// ***************************************************************
				// *************   IMAGES RIGHT : CONDITIONS *********
				// ***************************************************************
				// *********** CONDITION N°1 : Click on it ***************
				if (rightImage!!.action.isNotEmpty()) {
					// rightImage must be non-null, since this and every step below dereference it
					// with !!. The listener and adapterPosition are read at tap time, so a null
					// listener only fails when the image is tapped, and the position is the row's
					// current one.
					view.findViewById<ImageView>(R.id.iv_overview_add_data)
						.setOnClickListener {
							listener!!.imageClick(adapterPosition, rightImage!!.action)
						}
				} else {
					// setOnClickListener marks a view clickable even when given null, so clickable
					// is cleared separately to stop the image reacting to taps.
					view.findViewById<ImageView>(R.id.iv_overview_add_data).setOnClickListener(null)
					view.findViewById<ImageView>(R.id.iv_overview_add_data).isClickable = false
				}

				// *********** CONDITION N°2 : GONE or other ********
				if (rightImage!!.source is Enum_Hide_Show_list_part) {
					if (rightImage!!.source === Enum_Hide_Show_list_part.GONE) {
						view.findViewById<ImageView>(R.id.iv_overview_add_data).visibility = View.GONE
					} else {
						view.findViewById<ImageView>(R.id.iv_overview_add_data).visibility = View.VISIBLE
					}
				}
				// Visibility settles as follows: a null source or the GONE enum hides the image,
				// and any other enum value shows it with its previous image. A Bitmap or Drawable
				// is set directly, and a String is resolved as a resource name and left unchanged
				// if not found.
				if (rightImage!!.source != null && rightImage!!.source !== Enum_Hide_Show_list_part.GONE) {
					view.findViewById<ImageView>(R.id.iv_overview_add_data).visibility = View.VISIBLE

					// **********  CONDITION N°3 : Display Bitmap, Drawable or String ***************
					if (rightImage!!.source is Bitmap) {
						view.findViewById<ImageView>(R.id.iv_overview_add_data)
							.setImageBitmap(rightImage!!.source as Bitmap)
					} else if (rightImage!!.source is Drawable) {
						view.findViewById<ImageView>(R.id.iv_overview_add_data)
							.setImageDrawable(rightImage!!.source as Drawable?)
					} else if (rightImage!!.source is String) {
						val id = RecyclerViewAdapterGeneric.getResId(rightImage!!.source!!.toString(), R.drawable::class.java)
						if (id > 0) view.findViewById<ImageView>(R.id.iv_overview_add_data)
							.setImageDrawable(ContextCompat.getDrawable(itemView.context, id))
					}
				} else {
					view.findViewById<ImageView>(R.id.iv_overview_add_data).visibility = View.GONE
				}


				// third row BOTTOM LINE WITH TARGET for Objective
				if (objectiveLabel == null || objectiveLabel?.isEmpty() != false) {
					// clear asociated views
					view.findViewById<ConstraintLayout>(mc.gouv.monacosante.patient.R.id.container_objectiv).visibility = View.GONE

					// KeepeGlobal margin because display Objective is GONE
					val objectifContainer = view.findViewById<ConstraintLayout>(mc.gouv.monacosante.patient.R.id.cl_row_container_constants_overview)
					// The cast requires the row's layout params to be ConstraintLayout ones; the
					// 12dp top and 4dp bottom margins are converted to pixels by dpToPx.
					val layoutParams: ViewGroup.MarginLayoutParams = objectifContainer.layoutParams as ConstraintLayout.LayoutParams
					layoutParams.setMargins(0,
						FontIconDrawable.dpToPx(view.context.resources, 12),
						0,
						FontIconDrawable.dpToPx(view.context.resources, 4)
					)

					// hide line
					view.findViewById<View>(R.id.left_line_objectiv).visibility = View.GONE
					view.findViewById<View>(R.id.right_line_objectiv).visibility = View.GONE
				} else {
					// Failures while showing the objective are logged through Timber, leaving the
					// card as far as it got.
					try {
						// display OBJECTIVE
						view.findViewById<TextView>(mc.gouv.monacosante.patient.R.id.tv_objectiv).text = data.objectiveLabel
						view.findViewById<ConstraintLayout>(mc.gouv.monacosante.patient.R.id.container_objectiv).visibility = View.VISIBLE
						// display line
						view.findViewById<View>(R.id.left_line_objectiv).visibility = View.VISIBLE
						view.findViewById<View>(R.id.right_line_objectiv).visibility = View.VISIBLE
					} catch (e: Exception) {
						Timber.e(e)
					}
				}

				// label colors are read but not applied
				if (null != leftLabelColor && leftLabelColor!!.isNotEmpty()) {
				}

				if (null != rightLabelColor && rightLabelColor!!.isNotEmpty()) {
				}

				if (null != topRightLabelColor) {
				}
			}
		}
	}


}
