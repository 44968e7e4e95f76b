/*
 * Builds a TLMBillingMasterRouter by resolving four providers and passing their values to the
 * router method on the module companion; a null router is rejected with a NullPointerException.
 * create() only wraps the constructor, and the static router method can also be called directly
 * with values already in hand.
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
public final class TLMBillingMasterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<TLMBillingMasterRouter> {
    /**
     * The class keeps the providers rather than their values, so each get() resolves the screen
     * stack, component, parent view and interactor again.
     */
    private final Provider<ScreenStack> screenStackProvider;

    private final Provider<TLMBillingMasterBuilder.Component> componentProvider;

    private final Provider<ViewGroup> parentViewProvider;

    private final Provider<TLMBillingMasterInteractor> interactorProvider;

    public TLMBillingMasterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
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
        return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
    }

    public static TLMBillingMasterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
            Provider<ScreenStack> screenStackProvider,
            Provider<TLMBillingMasterBuilder.Component> componentProvider,
            Provider<ViewGroup> parentViewProvider,
            Provider<TLMBillingMasterInteractor> interactorProvider) {
        return new TLMBillingMasterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
    }

    public static TLMBillingMasterRouter router$app_monaco_prodRelease(ScreenStack screenStack, TLMBillingMasterBuilder.Component component, ViewGroup parentView, TLMBillingMasterInteractor interactor) {
        // The scope named in the metadata is not enforced here; a null from the module fails at
        // the precondition instead of being returned.
        TLMBillingMasterRouter router = TLMBillingMasterBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, parentView, interactor);
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
