/*
 * Binds one EDemandeStatusViewModel to a status row: a ribbon and a count dot tinted with the
 * status color, the label, the status id and a capped count. Views are looked up once, at
 * construction, and the adapter's click listeners attach to the whole row. bind sets every color
 * again on each call, so a recycled holder carries nothing over from its previous row.
 */
package fr.jaltetra.ideocm.edemande.`object`

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.RecyclerViewHolder

class ViewHolderStatus(
    view: View,
    onItemClickListener: View.OnClickListener?,
    onLongClickListener: View.OnLongClickListener?
) : RecyclerViewHolder(view), RecyclerViewAdapterStatus.Binder<EDemandeStatusViewModel> {

    var iv_ribbon: ImageView
    var tv_label: TextView
    var tv_count: TextView
    var tv_stockID: TextView
    var iv_back_count: ImageView
    var cell_status: LinearLayout


    init {
        iv_ribbon = view.findViewById(R.id.iv_ribbon)
        tv_label = view.findViewById(R.id.tv_label)
        tv_count = view.findViewById(R.id.tv_count)
        tv_stockID = view.findViewById(R.id.tv_stock_id)
        iv_back_count = view.findViewById(R.id.iv_back_count)
        cell_status = view.findViewById(R.id.cell_status)
        // A null listener leaves the row with no handler for that gesture.
        itemView.setOnClickListener(onItemClickListener)
        itemView.setOnLongClickListener(onLongClickListener)
    }

    override fun bind(data: EDemandeStatusViewModel) {
        UiThemeManager.applyMainTextColorText(tv_label)
        cell_status.setBackgroundColor(
            ColorManager.getColor(
                itemView.context,
                ColorManager.COLORS.whiteColor
            )
        )
        UiThemeManager.applyTextAndBackGroundColor(
            tv_count,
            null,
            ColorManager.getColor(itemView.context, ColorManager.COLORS.whiteColor)
        )

        UiThemeManager.applyDotDrawable(iv_back_count, data.ribbonColor)
        UiThemeManager.applyColoredDrawable(
            iv_ribbon,
            ContextCompat.getDrawable(itemView.context, R.drawable.ribbon_no_radius),
            data.ribbonColor
        )
        tv_label.text = data.libele
        // Writes the status id into tv_stockID next to the label.
        tv_stockID.text = data.id
        // COUNT_UNKNOWN (-1) shows "...", counts below 100 show as they are, and larger counts are
        // capped: 42 gives "42" and 150 gives "+99".
        if (data.count == EDemandeStatusViewModel.COUNT_UNKNOWN ) tv_count.text = "..." else
            if (data.count < 100){
             tv_count.text = data.count.toString()
        } else {
            tv_count.text = "+99"
        }
    }
}
