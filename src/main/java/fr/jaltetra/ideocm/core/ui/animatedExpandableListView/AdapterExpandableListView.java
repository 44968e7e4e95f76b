/*
 * Presents the public items list as an expandable list: each HeaderItem becomes a group row and
 * each of its ChildItems a child row, both inflated on demand and reused through convertView.
 * setAdapter must run before the list asks for any row, since it is the only place that stores the
 * context used to inflate rows, and it also attaches this adapter and the child click listener to
 * the view. A child click looks up the ChildItem by its positions and pushes its title and type
 * code to the static subject that every instance shares.
 */
package fr.jaltetra.ideocm.core.ui.animatedExpandableListView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import fr.jaltetra.ideocm.R;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesView;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;

/**
 * Adapter of an AnimatedExpandableListView: one group per folder header, one child per document
 * type. A child click emits (title, typeCode) on the shared clickItemList subject.
 */
public class AdapterExpandableListView extends BaseExpandableListAdapter {
    /**
     * Static, so every adapter instance emits to the same subject; subscribers reach it through
     * getClickItemList.
     */
    private static PublishSubject<Pair<?, ?>> clickItemList = PublishSubject.create();
    /**
     * Nothing in this class calls notifyDataSetChanged, so whoever changes this list has to notify
     * for the rows to update.
     */
    public final List<EDocsCategoriesView.HeaderItem> items = new ArrayList<>();
    private Context context;

    public static PublishSubject<Pair<?, ?>> getClickItemList() {
        return clickItemList;
    }

    /**
     * Replaces the subject for all instances; the click listener reads the field at click time, so
     * lists already bound start emitting to the new subject too.
     */
    public static void setClickItemList(PublishSubject<Pair<?, ?>> subject) {
        clickItemList = subject;
    }

    public void setAdapter(Context context, AnimatedExpandableListView listView) {
        this.context = context;
        listView.setAdapter(this);
        listView.setOnChildClickListener((parent, view, groupPosition, childPosition, id) -> {
            EDocsCategoriesView.ChildItem child = getChild(groupPosition, childPosition);
            clickItemList.onNext(new Pair<>(child.getTitle(), child.getTypeCode()));
            // Returning true marks the click as handled, so the list does no default handling of
            // it.
            return true;
        });
    }

    @Override
    public int getGroupCount() {
        return this.items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.items.get(groupPosition).getItems().size();
    }

    @Override
    public EDocsCategoriesView.HeaderItem getGroup(int groupPosition) {
        return this.items.get(groupPosition);
    }

    @Override
    public EDocsCategoriesView.ChildItem getChild(int groupPosition, int childPosition) {
        return this.items.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(this.context).inflate(R.layout.row_list_open_document, parent, false);
        ((TextView) view.findViewById(R.id.tv_title_list)).setText(getGroup(groupPosition).getTitle());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(this.context).inflate(R.layout.row_item_expandable_list, parent, false);
        ((TextView) view.findViewById(R.id.tv_title_patient_document)).setText(getChild(groupPosition, childPosition).getTitle());
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
