/*
 * Supplies ConsentConciliationRouter instances to Dagger by reading the screen stack, component,
 * view and interactor from four providers and handing them to the router method on the module's
 * Companion. Each get() resolves every provider again and builds a new router, so any caching has
 * to come from whatever wraps this factory. The static create() and router methods let generated
 * code either hold a factory or call the construction step directly.
 */
package fr.jaltetra.ideocm.conciliation.ribs.consentConciliation.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * ScopeMetadata records the ConsentConciliationScope this binding belongs to, and the empty
 * QualifierMetadata means the router binding carries no qualifier.
 */
@DaggerGenerated
@ScopeMetadata("fr.jaltetra.ideocm.conciliation.ribs.consentConciliation.ribs.ConsentConciliationBuilder.ConsentConciliationScope")
@QualifierMetadata
public final class ConsentConciliationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<ConsentConciliationRouter> {
    /**
     * Providers are held instead of values, so each dependency is resolved only when get() runs.
     */
    private final Provider<ConsentConciliationBuilder.Component> componentProvider;

    private final Provider<ConsentConciliationInteractor> interactorProvider;

    private final Provider<ScreenStack> screenStackProvider;

    private final Provider<ConsentConciliationView> viewProvider;

    /**
     * The constructor takes its parameters in the order screen stack, component, view, interactor,
     * which differs from the field declaration order; create() and get() follow the parameter
     * order.
     */
    public ConsentConciliationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
            Provider<ScreenStack> screenStackProvider,
            Provider<ConsentConciliationBuilder.Component> componentProvider,
            Provider<ConsentConciliationView> viewProvider,
            Provider<ConsentConciliationInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ConsentConciliationRouter get() {
        // Each provider's get() is called once per call, in argument order, and the static method
        // below applies the null check.
        return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
    }

    public static ConsentConciliationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(Provider<ScreenStack> screenStackProvider,
            Provider<ConsentConciliationBuilder.Component> componentProvider,
            Provider<ConsentConciliationView> viewProvider,
            Provider<ConsentConciliationInteractor> interactorProvider) {
        return new ConsentConciliationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider,
                componentProvider, viewProvider, interactorProvider);
    }

    /**
     * Static so a generated component can build the router without creating this factory. The
     * result passes through Preconditions.checkNotNullFromProvides whichever path is used.
     */
    public static ConsentConciliationRouter router$app_monaco_prodRelease(ScreenStack screenStack,
            ConsentConciliationBuilder.Component component, ConsentConciliationView view,
            ConsentConciliationInteractor interactor) {
        // Delegates to the Companion object of the module, while the sibling factory calls the
        // method on Module itself.
        ConsentConciliationRouter router = ConsentConciliationBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
