/*
 * Builds ConsentConciliationRouter for Dagger from four providers by calling the router method on
 * ConsentConciliationBuilder.Module directly rather than through its Companion. The component in
 * this document wraps the result of create() in DoubleCheck, so within one component get() runs
 * only on the first router request and later requests reuse that router. get() resolves the screen
 * stack, component, view and interactor in that order and passes them to the static construction
 * method.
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
 * The router binding has no qualifier and is tagged with ConsentConciliationScope; within one
 * component it is built once because the component wraps this factory in DoubleCheck.
 */
@DaggerGenerated
@ScopeMetadata("fr.jaltetra.ideocm.conciliation.ribs.consentConciliation.ribs.ConsentConciliationBuilder.ConsentConciliationScope")
@QualifierMetadata
public final class ConsentConciliationBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<ConsentConciliationRouter> {
    private final Provider<ConsentConciliationBuilder.Component> componentProvider;

    private final Provider<ConsentConciliationInteractor> interactorProvider;

    private final Provider<ScreenStack> screenStackProvider;

    private final Provider<ConsentConciliationView> viewProvider;

    /**
     * Arguments arrive in the order the component passes them: screen stack, component, view,
     * interactor.
     */
    public ConsentConciliationBuilder_Module_Router$app_monaco_prodReleaseFactory(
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
        return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
    }

    /**
     * The component calls this from initialize() with provider fields it has already assigned; a
     * provider that was still null at that point would fail only when get() dereferences it.
     */
    public static ConsentConciliationBuilder_Module_Router$app_monaco_prodReleaseFactory create(
            Provider<ScreenStack> screenStackProvider,
            Provider<ConsentConciliationBuilder.Component> componentProvider,
            Provider<ConsentConciliationView> viewProvider,
            Provider<ConsentConciliationInteractor> interactorProvider) {
        return new ConsentConciliationBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider,
                componentProvider, viewProvider, interactorProvider);
    }

    /**
     * Static so the router can be built without a factory instance. The returned router always
     * passes through Preconditions.checkNotNullFromProvides before callers see it.
     */
    public static ConsentConciliationRouter router$app_monaco_prodRelease(ScreenStack screenStack,
            ConsentConciliationBuilder.Component component, ConsentConciliationView view,
            ConsentConciliationInteractor interactor) {
        ConsentConciliationRouter router = ConsentConciliationBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
