/*
 * Binds a TitleModel into a swipeable card row that has three text labels and a notification dot.
 * The child views, and the default typefaces of the second and third labels, are captured once at
 * construction. On each call, bind re-applies the card backgrounds and text colors from the theme,
 * then sets each label's text and typeface. A Boolean notificationDot picks main or secondary text
 * color for the labels and decides whether the dot shows. Resetting the second and third typefaces
 * to their captured defaults before a model's style is applied keeps one binding's style out of
 * the next.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.GenericListClickListener
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.TitleModel

class ViewHolderTitleModelCard(val view: View,
                               onItemClickListener: View.OnClickListener,
                               onLongClickListener: View.OnLongClickListener
                               ) : RecyclerViewHolder(view),
    RecyclerViewAdapterGeneric.Binder<TitleModel> {

    init {
        itemView.tag = this
        itemView.setOnClickListener(onItemClickListener)
        itemView.setOnLongClickListener(onLongClickListener)
    }

    var tv_main_label: TextView
    var tv_secondary_label: TextView
    var tv_third_label: TextView
    var iv_notification_dot: ImageView
    init {
        tv_main_label = view.findViewById(mc.gouv.monacosante.patient.R.id.tv_main_label)
        tv_secondary_label = view.findViewById(mc.gouv.monacosante.patient.R.id.tv_secondary_label)
        tv_third_label = view.findViewById(R.id.tv_third_label)
        iv_notification_dot = view.findViewById(mc.gouv.monacosante.patient.R.id.iv_notification_dot)
    }
    val cl_row_generic_container: ConstraintLayout = view.findViewById(mc.gouv.monacosante.patient.R.id.cl_row_generic_container)
    val title_card_container: ConstraintLayout = view.findViewById(R.id.title_card_container)
    /**
     * These must stay below the init block that assigns the labels, because Kotlin runs property
     * initializers and init blocks in declaration order and the labels would not yet be set.
     */
    private val secondaryDefaultTypeface: Typeface? = tv_secondary_label.typeface
    private val thirdDefaultTypeface: Typeface? = tv_third_label.typeface
    override fun bind(data: TitleModel, listener: GenericListClickListener?) {

        UiThemeManager.applyColoredDrawable(cl_row_generic_container,
            ContextCompat.getDrawable(itemView.context, R.drawable.background_card_view),
            ColorManager.getColor(itemView.context, ColorManager.COLORS.whiteColor))
        UiThemeManager.applyMainTextColorText(tv_main_label)
        UiThemeManager.applyMainTextColorText(tv_secondary_label)
        UiThemeManager.applySecondaryColorText(tv_third_label)
        UiThemeManager.applyColoredDrawable(title_card_container,
            ContextCompat.getDrawable(itemView.context, R.drawable.background_card_view),
            ColorManager.getColor(itemView.context, ColorManager.COLORS.greyBackgroundColor))
        UiThemeManager.applyColoredDrawable(iv_notification_dot,
            ContextCompat.getDrawable(itemView.context, R.drawable.icone_not_read_message),
            ColorManager.getColor(itemView.context, ColorManager.COLORS.newNotificationDotColor))
        // Every bind marks the row as swipeable in both directions, whatever the model holds.
        isSwippable = true
        isSwippableRight = true
        isSwippableLeft = true
        tv_main_label.text = data.mainLabel
        // Bold is applied on every bind, so the main label starts from a known style before an
        // optional mainLabelStyle overrides it.
        tv_main_label.setTypeface(null, Typeface.BOLD)
        // Because the check uses is, a null or non-Boolean value keeps the main text color applied
        // above; true gives the main color and false gives the secondary color.
        if (data.notificationDot is Boolean) {
            if (data.notificationDot as Boolean) {
                UiThemeManager.applyMainTextColorText(tv_main_label)
            } else {
                UiThemeManager.applySecondaryColorText(tv_main_label)
            }
        }
        // Only a Typeface value is applied; a value of any other type is ignored.
        if (data.mainLabelStyle != null) {
            try {
                if (data.mainLabelStyle is Typeface) {
                    tv_main_label.setTypeface(data.mainLabelStyle as Typeface)
                }
            } catch (e: java.lang.Exception) {

            }
        }
        // Resets to the typeface captured at construction, so a style from the previously bound
        // model does not carry over.
        tv_secondary_label.setTypeface(secondaryDefaultTypeface)
        if (data.secondaryLabelStyle != null) {
            try {
                if (data.secondaryLabelStyle is Typeface) {
                    tv_secondary_label.setTypeface(data.secondaryLabelStyle as Typeface)
                }
            } catch (e: java.lang.Exception) {

            }
        }
        tv_secondary_label.text = data.secondaryLabel
        if (data.notificationDot is Boolean) {
            if (data.notificationDot as Boolean) {
                UiThemeManager.applyMainTextColorText(tv_secondary_label)
            } else {
                UiThemeManager.applySecondaryColorText(tv_secondary_label)
            }
        }
        tv_third_label.setTypeface(thirdDefaultTypeface)
        if (data.thirdLabelStyle != null) {
            try {
                if (data.thirdLabelStyle is Typeface) {
                    tv_third_label.setTypeface(data.thirdLabelStyle as Typeface)
                }
            } catch (e: java.lang.Exception) {

            }
        }
        tv_third_label.text = data.thirdLabel
        // The dot is shown for true and hidden for false; any other value leaves its visibility as
        // it was.
        if (data.notificationDot is Boolean) {
            if (data.notificationDot as Boolean) {
                iv_notification_dot.setVisibility(View.VISIBLE)
            } else {
                iv_notification_dot.setVisibility(View.GONE)
            }
        }
    }
}
