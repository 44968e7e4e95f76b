/*
 * Adapts a RootInteractor to three callback interfaces at once. Bottom-navigation selections go to
 * a static helper on RootInteractor, and task success or failure goes to the interactor's
 * remote-config handlers.
 */
package fr.jaltetra.ideocm.root.ribs;

import android.view.MenuItem;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class RootInteractorCallbacks implements BottomNavigationView.OnNavigationItemSelectedListener, OnSuccessListener<Object>, OnFailureListener {
    public final RootInteractor interactor;

    public RootInteractorCallbacks(RootInteractor rootInteractor) {
        this.interactor = rootInteractor;
    }

    @Override // BottomNavigationView.OnNavigationItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // The returned boolean tells BottomNavigationView whether to show the tapped item as
        // selected.
        return RootInteractor.navigationItemListener(this.interactor, menuItem);
    }

    @Override // OnFailureListener
    public final void onFailure(Exception exception) {
        this.interactor.onRemoteConfigFetchFailed(exception);
    }

    @Override // OnSuccessListener
    public final void onSuccess(Object activated) {
        // The task result is cast to Boolean, so a result of any other type throws
        // ClassCastException at this point.
        this.interactor.onRemoteConfigFetched((Boolean) activated);
    }
}
