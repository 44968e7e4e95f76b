/*
 * View holder for the section header row. It looks up the title, count, arrow, icon and
 * notification-dot views once and applies theme colours, so binding only sets content.
 * ExpandableContactsSection writes through its package-private fields on each bind.
 */
package fr.jaltetra.ideocm.core.ui.RecyclerViewExtendable;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import fr.jaltetra.ideocm.R;
import fr.jaltetra.ideocm.core.managers.ColorManager;
import fr.jaltetra.ideocm.core.ui.UiThemeManager;

class HeaderViewHolder extends RecyclerView.ViewHolder {
    final TextView tvNumberDocClass;
    final TextView tvTitle;
    final View rootView;
    final ImageView tv_iconSection;
    final ImageView imgArrow;
    final ImageView redMarkNotification;

    public HeaderViewHolder(@NonNull View view) {
        super(view);
        // The root is kept so that the section can attach the header click listener to the whole
        // row.
        this.rootView = view;
        this.tvTitle = (TextView) view.findViewById(R.id.tv_title_list);
        this.tvNumberDocClass = (TextView) view.findViewById(R.id.tv_number_doc_classcode);
        this.imgArrow = (ImageView) view.findViewById(R.id.arrow_list);
        this.tv_iconSection = (ImageView) view.findViewById(R.id.logo_item_title);
        this.redMarkNotification = (ImageView) view.findViewById(R.id.iv_edocs_categories_notif_header_mark);
        Context context = view.getContext();
        // Theme colours are applied once at creation and survive recycling, because binding only
        // changes text, icons and visibility.
        UiThemeManager.applyMainTextColorText(this.tvTitle);
        UiThemeManager.applyMainTextColorText(this.tvNumberDocClass);
        // The dot is drawn from the unread-message drawable, tinted with the configured
        // new-notification colour. Its visibility is left to the bind step.
        UiThemeManager.applyColoredDrawable(this.redMarkNotification, ContextCompat.getDrawable(context, R.drawable.icone_not_read_message), ColorManager.getColor(context, ColorManager.COLORS.newNotificationDotColor));
    }
}
