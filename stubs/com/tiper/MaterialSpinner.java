// Stand-in for com.tiper MaterialSpinner (material-spinner), which is not served: a text field that
// shows the chosen item of its adapter and opens the list of items when it is tapped.
package com.tiper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class MaterialSpinner extends TextInputLayout {
    private final EditText editText;
    private ListAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int selection = -1;

    public MaterialSpinner(Context context) {
        super(context);
        editText = addField();
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = addField();
    }

    public MaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        editText = addField();
    }

    private EditText addField() {
        EditText field = new TextInputEditText(getContext());
        field.setInputType(InputType.TYPE_NULL);
        field.setKeyListener(null);
        field.setCursorVisible(false);
        field.setOnClickListener(v -> showList());
        addView(field);
        return field;
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        setSelection(-1);
    }

    public OnItemSelectedListener getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /** The chosen position, or -1 when nothing is chosen. */
    public int getSelection() {
        return selection;
    }

    /** Shows the item at position (-1 clears it) and tells the listener. */
    public void setSelection(int position) {
        boolean valid = adapter != null && position >= 0 && position < adapter.getCount();
        selection = valid ? position : -1;
        Object item = valid ? adapter.getItem(position) : null;
        editText.setText(item == null ? "" : item.toString());
        if (onItemSelectedListener == null) {
            return;
        }
        if (valid) {
            onItemSelectedListener.onItemSelected(this, editText, position, adapter.getItemId(position));
        } else {
            onItemSelectedListener.onNothingSelected(this);
        }
    }

    public long getSelectedItemId() {
        return selection >= 0 ? adapter.getItemId(selection) : Long.MIN_VALUE;
    }

    /** The arrow shown at the end of the field. */
    public void setDrawable(Drawable drawable) {
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
    }

    private void showList() {
        if (adapter == null || !isEnabled()) {
            return;
        }
        // This stub always opens a ListPopupWindow dropdown anchored to the field, whereas the
        // published widget can also show its items in a dialog, depending on its spinner mode.
        final ListPopupWindow popup = new ListPopupWindow(getContext());
        popup.setAnchorView(editText);
        popup.setAdapter(adapter);
        popup.setModal(true);
        popup.setOnItemClickListener((parent, view, position, id) -> {
            popup.dismiss();
            setSelection(position);
        });
        popup.show();
    }

    public interface OnItemSelectedListener {
        void onItemSelected(MaterialSpinner parent, View view, int position, long id);

        void onNothingSelected(MaterialSpinner parent);
    }
}
