/*
 * Dagger factory that produces a PasswordChangeRouter from three providers by delegating to the
 * static PasswordChangeBuilder.Module.Companion method. get() reads the component, view and
 * interactor providers afresh on each call and passes them in that order. Any reuse of one router
 * therefore comes from whatever wraps this factory, not from the factory itself. The static router
 * method can also be called directly with ready instances.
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
public final class PasswordChangeBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
    private final Provider<PasswordChangeBuilder.Component> componentProvider;
    private final Provider<PasswordChangeInteractor> interactorProvider;
    private final Provider<PasswordChangeView> viewProvider;

    @Override
    public PasswordChangeRouter get() {
        return router$app_monaco_prodRelease(this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get());
    }

    /**
     * Parameters run in component, view, interactor order, which differs from the order the fields
     * are declared in. Callers of create must follow the parameter order.
     */
    public PasswordChangeBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(Provider<PasswordChangeBuilder.Component> componentProvider, Provider<PasswordChangeView> viewProvider, Provider<PasswordChangeInteractor> interactorProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    public static PasswordChangeBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(Provider<PasswordChangeBuilder.Component> componentProvider, Provider<PasswordChangeView> viewProvider, Provider<PasswordChangeInteractor> interactorProvider) {
        return new PasswordChangeBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
    }

    /**
     * Goes through PasswordChangeBuilder.Module.Companion, unlike the sibling factory that calls
     * Module directly. The result is passed to Preconditions.checkNotNullFromProvides before being returned.
     */
    public static PasswordChangeRouter router$app_monaco_prodRelease(PasswordChangeBuilder.Component component, PasswordChangeView passwordChangeView, PasswordChangeInteractor passwordChangeInteractor) {
        PasswordChangeRouter router = PasswordChangeBuilder.Module.Companion.router$app_monaco_prodRelease(component, passwordChangeView, passwordChangeInteractor);
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
