/*
 * Dagger factory for the same listener type as the non-Companion factory, but it delegates to
 * ActiveSessionBuilder.Module.Companion. get pulls an ActiveSessionInteractor from the provider,
 * passes it to the companion's provider method and null-checks the result. No instance is kept
 * here, so each get call resolves the interactor and calls the module again.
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
public final class ActiveSessionBuilder_Module_Companion_ActiveSessionListener$app_monaco_prodReleaseFactory implements Factory {
    private final Provider<ActiveSessionInteractor> interactorProvider;

    public ActiveSessionBuilder_Module_Companion_ActiveSessionListener$app_monaco_prodReleaseFactory(Provider<ActiveSessionInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public InputPINCodeInteractor.ListenerInputPinCode get() {
        return ActiveSessionListener$app_monaco_prodRelease(this.interactorProvider.get());
    }

    public static ActiveSessionBuilder_Module_Companion_ActiveSessionListener$app_monaco_prodReleaseFactory create(Provider<ActiveSessionInteractor> interactorProvider) {
        return new ActiveSessionBuilder_Module_Companion_ActiveSessionListener$app_monaco_prodReleaseFactory(interactorProvider);
    }

    /**
     * Callable without a factory instance; get goes through it as well, so both paths share the
     * same null check.
     */
    public static InputPINCodeInteractor.ListenerInputPinCode ActiveSessionListener$app_monaco_prodRelease(ActiveSessionInteractor interactor) {
        InputPINCodeInteractor.ListenerInputPinCode listener = ActiveSessionBuilder.Module.Companion.ActiveSessionListener$app_monaco_prodRelease(interactor);
        // A null from the companion method raises an exception here instead of being returned.
        Preconditions.checkNotNullFromProvides(listener);
        return listener;
    }
}
