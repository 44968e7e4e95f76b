/*
 * Expandable section of a sectioned RecyclerView list: a header with a title, a bracketed count
 * and a notification dot, above child rows drawn from a list of EDocsCategoriesView.ChildItem.
 * Collapsing works by reporting zero content items until expanded is true, so child rows are bound
 * only while the section is open. A header tap only calls the ClickListener with the section
 * itself. Any change of state therefore comes from a caller of setExpanded, and the adapter has to
 * be refreshed before the new item count shows. A row tap reports the child's type code, title and
 * adapter position.
 */
package fr.jaltetra.ideocm.core.ui.RecyclerViewExtendable;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fr.jaltetra.ideocm.R;
import fr.jaltetra.ideocm.core.ButtonEnum;
import fr.jaltetra.ideocm.core.imaging.IconManager;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesView;

import java.util.List;

public class ExpandableContactsSection extends Section {
    private final ClickListener clickListener;
    /**
     * Package-private and initially false, so a new section shows only its header until
     * setExpanded(true) is called.
     */
    boolean expanded = false;
    public final List<EDocsCategoriesView.ChildItem> list;
    /**
     * Built once in the constructor from the parts "(", nbDocClass and ")", then set on the header
     * at every bind.
     */
    public final String nbDocClassCode;
    public final boolean showNotificationMark;
    public final String title;

    /**
     * Callback for the two kinds of tap. The section never changes its own state in response to
     * either.
     */
    public interface ClickListener {
        void onHeaderRootViewClicked(@NonNull ExpandableContactsSection expandableSection);

        void onItemRootViewClicked(@NonNull String typeCode, String title, int position);
    }

    public ExpandableContactsSection(@NonNull String title, int nbDocClass, boolean showNotificationMark, @NonNull List<EDocsCategoriesView.ChildItem> list, @NonNull ClickListener clickListener) {
        // Gives the base Section the item and header row layouts. The list argument is stored
        // as-is, so it stays shared with the caller rather than copied.
        super(SectionParameters.builder().itemResourceId(R.layout.row_item_expandable_list).headerResourceId(R.layout.row_list_open_document).build());
        this.title = title;
        this.nbDocClassCode = ModelStringHelper.concat("(", nbDocClass, ")");
        this.showNotificationMark = showNotificationMark;
        this.list = list;
        this.clickListener = clickListener;
    }

    // Entry point used by the header click listener.
    public static void onHeaderClick(ExpandableContactsSection section, View view) {
        section.handleHeaderClick(view);
    }

    /**
     * Static accessor that exposes the listener to code outside the instance.
     */
    public static ClickListener clickListenerOf(ExpandableContactsSection section) {
        return section.clickListener;
    }

    /**
     * Ignores the tapped view and reports this section, leaving the listener to decide whether to
     * expand or collapse it.
     */
    private void handleHeaderClick(View view) {
        this.clickListener.onHeaderRootViewClicked(this);
    }

    @Override
    public int getContentItemsTotal() {
        // This is the collapse mechanism: zero items while collapsed hides every child row. When
        // expanded, an empty list likewise gives zero.
        return this.expanded ? this.list.size() : 0;
    }

    public boolean getExpanded() {
        return this.expanded;
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    public List<EDocsCategoriesView.ChildItem> getList() {
        return this.list;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder) {
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
        headerViewHolder.tvTitle.setText(this.title);
        headerViewHolder.tvNumberDocClass.setText(this.nbDocClassCode);
        // Icons are fetched from the configured icon set by name at size 30. The arrow points down
        // when expanded and right when collapsed.
        headerViewHolder.tv_iconSection.setImageDrawable(IconManager.getIconFromConfigById(headerViewHolder.tvTitle.getContext(), ButtonEnum.btnIconCase.name(), 30));
        if (this.expanded) {
            headerViewHolder.imgArrow.setImageDrawable(IconManager.getIconFromConfigById(headerViewHolder.tvTitle.getContext(), ButtonEnum.btnIconDown.name(), 30));
        } else {
            headerViewHolder.imgArrow.setImageDrawable(IconManager.getIconFromConfigById(headerViewHolder.tvTitle.getContext(), ButtonEnum.btnArrowRight.name(), 30));
        }
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden dot takes no layout space.
        if (this.showNotificationMark) {
            headerViewHolder.redMarkNotification.setVisibility(0);
        } else {
            headerViewHolder.redMarkNotification.setVisibility(8);
        }
        // The listener is set again on each bind, replacing the earlier one, because holders are
        // recycled between binds.
        headerViewHolder.rootView.setOnClickListener(view -> onHeaderClick(this, view));
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        final EDocsCategoriesView.ChildItem childItem = this.list.get(i);
        itemViewHolder.tvItem.setText(childItem.getTitle());
        itemViewHolder.tvDate.setText(childItem.getDateString());
        // This text is built on every bind, unlike the header count, which is prepared once.
        itemViewHolder.tvNumberDocType.setText("(" + childItem.getNbDocTypeCode() + ")");
        itemViewHolder.imgItem.setImageDrawable(IconManager.getIconFromConfigById(itemViewHolder.tvItem.getContext(), ButtonEnum.btnIconFolder.name(), 30));
        // Reads the same item from the list again; it is the childItem already fetched above.
        if (this.list.get(i).getShowNotificationMark()) {
            itemViewHolder.redMarkNotification.setVisibility(0);
        } else {
            itemViewHolder.redMarkNotification.setVisibility(8);
        }
        itemViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Uses the holder's adapter position at tap time rather than the bound index i,
                // which can be stale after items move. The position counts rows across the whole
                // adapter, headers included, and can be RecyclerView.NO_POSITION during a layout
                // change.
                ExpandableContactsSection.this.clickListener.onItemRootViewClicked(childItem.getTypeCode(), childItem.getTitle(), itemViewHolder.getAdapterPosition());
            }
        });
    }

    /**
     * Only stores the flag. The adapter has to be notified before the new getContentItemsTotal
     * value takes effect.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
