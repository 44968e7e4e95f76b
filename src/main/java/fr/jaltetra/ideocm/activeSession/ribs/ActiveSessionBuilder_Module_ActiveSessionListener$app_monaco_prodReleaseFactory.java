/*
 * Dagger factory that yields the InputPINCodeInteractor.ListenerInputPinCode for the
 * active-session scope. get takes an ActiveSessionInteractor from the stored provider and passes
 * it to ActiveSessionBuilder.Module.ActiveSessionListener$app_monaco_prodRelease. It returns the
 * listener only after a null check. The factory keeps no instance, so any caching comes from a
 * wrapper such as the DoubleCheck provider that DaggerActiveSessionBuilder_Component places around
 * it.
 */
package fr.jaltetra.ideocm.activeSession.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.activeSession.ribs.inputPINCode.InputPINCodeInteractor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.activeSession.ribs.ActiveSessionBuilder.ActiveSessionScope")
public final class ActiveSessionBuilder_Module_ActiveSessionListener$app_monaco_prodReleaseFactory implements Factory {
    /**
     * Resolved again on every get call, because the factory stores only this provider.
     */
    private final Provider<ActiveSessionInteractor> activeSessionInteractorProvider;

    public ActiveSessionBuilder_Module_ActiveSessionListener$app_monaco_prodReleaseFactory(Provider<ActiveSessionInteractor> activeSessionInteractorProvider) {
        this.activeSessionInteractorProvider = activeSessionInteractorProvider;
    }

    @Override
    public InputPINCodeInteractor.ListenerInputPinCode get() {
        return ActiveSessionListener$app_monaco_prodRelease(this.activeSessionInteractorProvider.get());
    }

    public static ActiveSessionBuilder_Module_ActiveSessionListener$app_monaco_prodReleaseFactory create(Provider<ActiveSessionInteractor> activeSessionInteractorProvider) {
        return new ActiveSessionBuilder_Module_ActiveSessionListener$app_monaco_prodReleaseFactory(activeSessionInteractorProvider);
    }

    public static InputPINCodeInteractor.ListenerInputPinCode ActiveSessionListener$app_monaco_prodRelease(ActiveSessionInteractor interactor) {
        InputPINCodeInteractor.ListenerInputPinCode listener = ActiveSessionBuilder.Module.ActiveSessionListener$app_monaco_prodRelease(interactor);
        // Throws if the module method returned null, so a null listener fails at provision instead
        // of later at a caller.
        Preconditions.checkNotNullFromProvides(listener);
        return listener;
    }
}
