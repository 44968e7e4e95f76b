/*
 * Supplies the video-conference listener to the dependency graph by asking RootBuilder.Module to
 * build it from the RootInteractor that a provider yields. The instance get() path and the static
 * path both end in the same static method, which rejects a null listener before returning it.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.visioConference.ribs.visioVideo.VisioVideoInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
public final class RootBuilder_Module_VisioConferenceListener$app_monaco_prodReleaseFactory implements Factory {
    /**
     * Queried on every get() call, so the factory caches nothing itself; whether the same
     * RootInteractor comes back each time depends on how the provider is scoped.
     */
    private final Provider<RootInteractor> rootInteractorProvider;

    @Override
    public VisioVideoInteractor.VisioVideoListener get() {
        return visioConferenceListener$app_monaco_prodRelease(this.rootInteractorProvider.get());
    }

    public RootBuilder_Module_VisioConferenceListener$app_monaco_prodReleaseFactory(Provider<RootInteractor> provider) {
        this.rootInteractorProvider = provider;
    }

    public static RootBuilder_Module_VisioConferenceListener$app_monaco_prodReleaseFactory create(Provider<RootInteractor> provider) {
        return new RootBuilder_Module_VisioConferenceListener$app_monaco_prodReleaseFactory(provider);
    }

    public static VisioVideoInteractor.VisioVideoListener visioConferenceListener$app_monaco_prodRelease(RootInteractor rootInteractor) {
        VisioVideoInteractor.VisioVideoListener listener = RootBuilder.Module.visioConferenceListener$app_monaco_prodRelease(rootInteractor);
        // Throws NullPointerException if the module method returns null, so callers never receive
        // a null listener.
        Preconditions.checkNotNull(listener);
        return listener;
    }
}
