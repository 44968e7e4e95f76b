package androidx.activity;

import androidx.fragment.app.FragmentActivity;

import functions.Action;

public final class b_2 implements Action {
    public final ComponentActivity activity;

    /**
     * The FragmentActivity is held through its ComponentActivity supertype.
     */
    public b_2(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.reportFullyDrawn();
        // Action must return a value, so this always returns null.
        return null;
    }
}
