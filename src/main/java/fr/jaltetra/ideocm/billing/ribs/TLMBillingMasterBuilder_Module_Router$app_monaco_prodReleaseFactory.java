/*
 * Produces the TLMBillingMasterRouter for DaggerTLMBillingMasterBuilder_Component, which creates
 * this factory in initialize() and wraps it in DoubleCheck so that only one router is built per
 * component. The factory pulls four dependencies from providers and passes them to the router
 * method on TLMBillingMasterBuilder.Module.
 */
package fr.jaltetra.ideocm.billing.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.view.ViewGroup;


import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.billing.ribs.TLMBillingMasterBuilder.TLMBillingMasterScope")
@QualifierMetadata
@DaggerGenerated
public final class TLMBillingMasterBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<TLMBillingMasterRouter> {
    /**
     * Only provider references are kept. In the component above, the screen stack and parent view
     * providers ask the parent component, while the component and interactor providers return
     * fixed instances.
     */
    private final Provider<ScreenStack> screenStackProvider;

    private final Provider<TLMBillingMasterBuilder.Component> componentProvider;

    private final Provider<ViewGroup> parentViewProvider;

    private final Provider<TLMBillingMasterInteractor> interactorProvider;

    public TLMBillingMasterBuilder_Module_Router$app_monaco_prodReleaseFactory(
            Provider<ScreenStack> screenStackProvider,
            Provider<TLMBillingMasterBuilder.Component> componentProvider,
            Provider<ViewGroup> parentViewProvider,
            Provider<TLMBillingMasterInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.parentViewProvider = parentViewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public TLMBillingMasterRouter get() {
        // Evaluation order is screen stack, component, parent view, interactor. If any provider
        // throws, for example on a null screen stack from the parent, the router is abandoned
        // before the module is called.
        return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
    }

    public static TLMBillingMasterBuilder_Module_Router$app_monaco_prodReleaseFactory create(
            Provider<ScreenStack> screenStackProvider,
            Provider<TLMBillingMasterBuilder.Component> componentProvider,
            Provider<ViewGroup> parentViewProvider,
            Provider<TLMBillingMasterInteractor> interactorProvider) {
        return new TLMBillingMasterBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
    }

    public static TLMBillingMasterRouter router$app_monaco_prodRelease(ScreenStack screenStack, TLMBillingMasterBuilder.Component component, ViewGroup parentView, TLMBillingMasterInteractor interactor) {
        TLMBillingMasterRouter router = TLMBillingMasterBuilder.Module.router$app_monaco_prodRelease(screenStack, component, parentView, interactor);
        // A null router from the module throws a NullPointerException here, so get() never returns
        // null.
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
