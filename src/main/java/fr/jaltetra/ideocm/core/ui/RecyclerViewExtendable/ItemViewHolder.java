/*
 * View holder for a child row of an expandable section. It finds the icon, title, type-count, date
 * and notification-dot views once and applies theme colours at creation. Text, icon and dot
 * visibility are left to ExpandableContactsSection's bind step. Because styling happens only here,
 * a recycled holder keeps it across binds.
 */
package fr.jaltetra.ideocm.core.ui.RecyclerViewExtendable;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import fr.jaltetra.ideocm.R;
import fr.jaltetra.ideocm.core.managers.ColorManager;
import fr.jaltetra.ideocm.core.ui.UiThemeManager;

class ItemViewHolder extends RecyclerView.ViewHolder {
    final TextView tvItem;
    final View rootView;
    final ImageView imgItem;
    final TextView tvNumberDocType;
    final TextView tvDate;
    final ImageView redMarkNotification;
    final ConstraintLayout item_doc;

    public ItemViewHolder(@NonNull View view) {
        super(view);
        this.rootView = view;
        this.imgItem = (ImageView) view.findViewById(R.id.logo_item_title);
        this.tvItem = (TextView) view.findViewById(R.id.tv_title_patient_document);
        this.tvNumberDocType = (TextView) view.findViewById(R.id.tv_number_doc_typecode);
        this.tvDate = (TextView) view.findViewById(R.id.tv_modify_when);
        this.redMarkNotification = (ImageView) view.findViewById(R.id.iv_edocs_categories_notif_item_mark);
        this.item_doc = (ConstraintLayout) view.findViewById(R.id.item_doc);
        Context context = view.getContext();
        // Only child rows get the grey background; the header holder sets no background colour.
        this.itemView.setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor));
        UiThemeManager.applyMainTextColorText(this.tvItem);
        UiThemeManager.applyMainTextColorText(this.tvNumberDocType);
        // This is the same tinted unread-message dot as the header's. Its visibility is set per
        // item at bind time from the child's notification flag.
        UiThemeManager.applyColoredDrawable(this.redMarkNotification, ContextCompat.getDrawable(context, R.drawable.icone_not_read_message), ColorManager.getColor(context, ColorManager.COLORS.newNotificationDotColor));
        // The date text also takes the main text colour, matching the title and type count.
        UiThemeManager.applyMainTextColorText(this.tvDate);
    }
}
