/*
 * Produces a PasswordChangeRouter for Dagger from providers of the component, view and interactor,
 * delegating to the static PasswordChangeBuilder.Module method. The component in this document
 * obtains its router through create() on this class and wraps it in DoubleCheck, so get() here
 * runs at most once per component. get() itself keeps no cached value and reads each provider on
 * every call.
 */
package fr.jaltetra.ideocm.passwordChange;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.passwordChange.PasswordChangeBuilder.PasswordChangeScope")
@DaggerGenerated
public final class PasswordChangeBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
    private final Provider<PasswordChangeBuilder.Component> componentProvider;
    private final Provider<PasswordChangeInteractor> interactorProvider;
    private final Provider<PasswordChangeView> viewProvider;

    @Override
    public PasswordChangeRouter get() {
        return router$app_monaco_prodRelease(this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get());
    }

    /**
     * Argument order is component, view, interactor. ComponentImpl passes componentProvider,
     * viewProvider and the interactor factory in that order to match.
     */
    public PasswordChangeBuilder_Module_Router$app_monaco_prodReleaseFactory(Provider<PasswordChangeBuilder.Component> componentProvider, Provider<PasswordChangeView> viewProvider, Provider<PasswordChangeInteractor> interactorProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    public static PasswordChangeBuilder_Module_Router$app_monaco_prodReleaseFactory create(Provider<PasswordChangeBuilder.Component> componentProvider, Provider<PasswordChangeView> viewProvider, Provider<PasswordChangeInteractor> interactorProvider) {
        return new PasswordChangeBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
    }

    /**
     * Calls PasswordChangeBuilder.Module directly rather than its Companion. The router is passed
     * to Preconditions.checkNotNullFromProvides before being returned.
     */
    public static PasswordChangeRouter router$app_monaco_prodRelease(PasswordChangeBuilder.Component component, PasswordChangeView passwordChangeView, PasswordChangeInteractor passwordChangeInteractor) {
        PasswordChangeRouter router = PasswordChangeBuilder.Module.router$app_monaco_prodRelease(component, passwordChangeView, passwordChangeInteractor);
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
