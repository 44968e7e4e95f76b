/*
 * Lays its sections end to end in one RecyclerView list, each taking getSectionItemsTotal rows
 * with its header first when it has one. getItemViewType, onBindViewHolder and SectionAdapter each
 * turn a position into a section and an offset by walking the sections in order and summing their
 * totals. View types carry the section index, so onCreateViewHolder finds the section and its
 * layout from the type alone. Sections can only be appended here, which keeps those indexes
 * stable.
 */
package fr.jaltetra.ideocm.core.ui.RecyclerViewExtendable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter that shows its sections one after the other. View types are given per
 * section: 2 * index for the header and 2 * index + 1 for the items.
 */
public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Section> sections = new ArrayList<>();

    public void addSection(Section section) {
        this.sections.add(section);
    }

    public int getSectionCount() {
        return this.sections.size();
    }

    /**
     * The section shown at the given adapter position, or null past the last row.
     */
    public Section getSectionForPosition(int position) {
        // The starts accumulate: with sections of 4 and 2 rows, positions 0 to 3 fall in the first
        // and 4 and 5 in the second.
        int start = 0;
        for (Section section : this.sections) {
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                return section;
            }
            start += total;
        }
        return null;
    }

    public SectionAdapter getAdapterForSection(Section section) {
        return new SectionAdapter(section);
    }

    /**
     * The section is matched by identity and a section not added throws. Its start depends only on
     * the sections before it, so a change in its own count does not move it.
     */
    int getSectionPosition(Section section) {
        int start = 0;
        for (Section current : this.sections) {
            if (current == section) {
                return start;
            }
            start += current.getSectionItemsTotal();
        }
        throw new IllegalArgumentException("Invalid section");
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : this.sections) {
            count += section.getSectionItemsTotal();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: section A has a header and 3 items, section B has 2 items and no header.
        // Position 0 is type 0 (A's header) and position 2 is type 1. Position 5 lies in B, which
        // starts at 4, so its type is 2*1+1 = 3.
        int start = 0;
        for (int i = 0; i < this.sections.size(); i++) {
            Section section = this.sections.get(i);
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                boolean header = section.hasHeader() && position == start;
                return 2 * i + (header ? 0 : 1);
            }
            start += total;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 3 gives section 3/2 = 1, and an odd type means items, so B's itemResourceId is
        // inflated. Even types only come from sections with a header, so headerResourceId is not
        // null for them.
        Section section = this.sections.get(viewType / 2);
        boolean header = viewType % 2 == 0;
        int layout = header ? section.parameters.headerResourceId : section.parameters.itemResourceId;
        // attachToRoot is false because RecyclerView adds the view itself; parent still supplies
        // the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Section section = getSectionForPosition(position);
        // This is the offset within the section. With a header, offset 0 binds the header and the
        // items shift down by one: in A, position 2 binds item 1.
        int offset = position - getSectionPosition(section);
        if (section.hasHeader()) {
            if (offset == 0) {
                section.onBindHeaderViewHolder(holder);
                return;
            }
            offset--;
        }
        section.onBindItemViewHolder(holder, offset);
    }

    /**
     * Notifies the adapter of changes in one section, with positions relative to its items.
     */
    public class SectionAdapter {
        private final Section section;

        SectionAdapter(Section section) {
            this.section = section;
        }

        /**
         * Adapter position of the section's first item, just past its header.
         */
        private int itemStart() {
            return getSectionPosition(this.section) + (this.section.hasHeader() ? 1 : 0);
        }

        public void notifyHeaderChanged() {
            notifyItemChanged(getSectionPosition(this.section));
        }

        /**
         * The position is relative to the section's items: in B, which starts at 4, removing item
         * 1 notifies row 5.
         */
        public void notifyItemRangeRemoved(int position, int count) {
            SectionedRecyclerViewAdapter.this.notifyItemRangeRemoved(itemStart() + position, count);
        }

        /**
         * Reads the current content count, so it belongs after the new items are in place.
         */
        public void notifyAllItemsInserted() {
            notifyItemRangeInserted(itemStart(), this.section.getContentItemsTotal());
        }
    }
}
