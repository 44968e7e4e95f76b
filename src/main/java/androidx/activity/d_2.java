/*
 * Listens for the context becoming available and forwards that event to ComponentActivity.b with
 * the held activity. The supplied context itself is not used.
 */
package androidx.activity;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public final class d_2 implements androidx.activity.contextaware.OnContextAvailableListener {
    public final ComponentActivity activity;

    public d_2(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ComponentActivity.b(activity);
    }
}
