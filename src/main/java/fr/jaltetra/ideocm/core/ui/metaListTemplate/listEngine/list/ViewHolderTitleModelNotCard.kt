/*
 * Binds a TitleModel to a plain, non-card title row in a RecyclerView. The constructor tags the
 * item view with this holder and wires the click and long-click listeners, then looks up the label
 * and dot views once. Each bind() call repaints the theme colours and marks the row as swipable in
 * both directions. It then copies the model's labels and styles and decides whether the secondary
 * label, the third label and the notification dot are shown.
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

import mc.gouv.monacosante.patient.R.id as PatientViewIds

class ViewHolderTitleModelNotCard(val view: View,
                                  onItemClickListener: View.OnClickListener,
                                  onLongClickListener: View.OnLongClickListener) : RecyclerViewHolder(view), RecyclerViewAdapterGeneric.Binder<TitleModel> {
    /**
     * Tagging the item view with this holder lets the shared click and long-click listeners get
     * back to the holder from the clicked view.
     */
    init {
        itemView.tag = this
        itemView.setOnClickListener(onItemClickListener)
        itemView.setOnLongClickListener(onLongClickListener)
    }
    /**
     * The main label is forced onto one line once, at construction, so long titles never wrap in
     * this row.
     */
    var tv_main_label: TextView = view.findViewById<TextView>(PatientViewIds.tv_main_label).apply {
        this.setSingleLine(true)
    }
    var tv_secondary_label: TextView = view.findViewById(PatientViewIds.tv_secondary_label)
    var tv_third_label: TextView = view.findViewById(R.id.tv_third_label)
    var iv_notification_dot: ImageView = view.findViewById(PatientViewIds.iv_notification_dot)
    val title_not_card_container:ConstraintLayout=view.findViewById(R.id.title_not_card_container)
    override fun bind(data: TitleModel, listener: GenericListClickListener?) {


        // Colours are reapplied on every bind because a recycled holder may still carry the
        // colours of another row.
        title_not_card_container.setBackgroundColor(ColorManager.getColor(itemView.context,ColorManager.COLORS.whiteColor))


        UiThemeManager.applyMainTextColorText(tv_main_label)

        UiThemeManager.applyMainTextColorText(tv_secondary_label)

        UiThemeManager.applySecondaryColorText(tv_third_label)

        // The unread-message icon is tinted with the notification-dot colour on every bind, before
        // the model decides whether the dot is visible.
        val drawable = ContextCompat.getDrawable(itemView.context, R.drawable.icone_not_read_message)
        UiThemeManager.applyColoredDrawable(iv_notification_dot, drawable, ColorManager.getColor(itemView.context,ColorManager.COLORS.newNotificationDotColor))

        // All three swipe flags are set on each bind, so this row type can always be swiped either
        // way.
        isSwippable = true
        isSwippableRight = true
        isSwippableLeft = true

        tv_main_label.text=data.mainLabel
        // A style is applied only when it is a Typeface; any other value leaves the previous
        // typeface in place, and any exception is swallowed.
        try {
            data.mainLabelStyle?.let {
                if (it is Typeface){
                    tv_main_label.typeface = it
                }
            }
        } catch (e:Exception){}
        try {
            data.secondaryLabelStyle?.let {
                if (it is Typeface){
                    tv_secondary_label.typeface = it
                }
            }
        } catch (e:Exception){}
        // Visibility follows the style, not the text: a row with a secondary label but a null
        // secondaryLabelStyle hides that label.
        if (data.secondaryLabelStyle==null) {
            tv_secondary_label.visibility=View.GONE
        } else {
            tv_secondary_label.visibility=View.VISIBLE
        }
        tv_secondary_label.text=data.secondaryLabel
        try {
            data.thirdLabelStyle?.let {
                if (it is Typeface){
                    tv_third_label.typeface = it
                }
            }
        } catch (e:Exception){}
        // As with the secondary label, the third label is shown only when thirdLabelStyle is
        // non-null.
        if (data.thirdLabelStyle==null) {
            tv_third_label.visibility=View.GONE
        } else {
            tv_third_label.visibility=View.VISIBLE
        }
        try {
            // notificationDot may be a Boolean, where true shows the plain dot and false hides it,
            // or a FontIconDrawable, which replaces the dot image and is shown; any other value
            // fails the cast.
            when (val item=data.notificationDot){
                is Boolean -> {
                    if (item==true){
                        iv_notification_dot.visibility=View.VISIBLE
                    } else {
                        iv_notification_dot.visibility=View.GONE
                    }
                }
                else -> {
                    // A null dot fails the cast and hides the view in the catch below
                    iv_notification_dot.setImageDrawable(item as FontIconDrawable)
                    iv_notification_dot.visibility=View.VISIBLE
                }
            }
        } catch (e:Exception){
            // When the cast fails, the dot is hidden, so an unexpected type never leaves a stale
            // dot visible.
            iv_notification_dot.visibility=View.GONE
        }
    }

}
