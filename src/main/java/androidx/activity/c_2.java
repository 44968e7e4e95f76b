/*
 * Adapts a saved-state provider callback to an activity: each save request returns the Bundle that
 * ComponentActivity.a builds for the held activity.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public final class c_2 implements savedstate.StateBundleProvider {
    public final ComponentActivity activity;

    public c_2(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Bundle saveState() {
        return ComponentActivity.a(activity);
    }
}
