package fr.jaltetra.ideocm.root.ribs;

import android.view.MenuItem;

import menu.MenuItemListener;
import tasks.SuccessListener;
import tasks.FailureListener;

/**
 * A single object routes menu clicks, task success and task failure to RootInteractor.
 */
public final class RootInteractorCallbacks implements MenuItemListener, SuccessListener, FailureListener {
    public final RootInteractor interactor;

    public RootInteractorCallbacks(RootInteractor rootInteractor) {
        this.interactor = rootInteractor;
    }

    @Override // menu.MenuItemListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return RootInteractor.k(this.interactor, menuItem);
    }

    @Override // tasks.FailureListener
    public final void onFailure(Exception exc) {
        RootInteractor.w(this.interactor, exc);
    }

    @Override // tasks.SuccessListener
    public final void onSuccess(Object obj) {
        // The success payload must be a Boolean or null; any other type throws ClassCastException
        // here.
        RootInteractor.q(this.interactor, (Boolean) obj);
    }
}
