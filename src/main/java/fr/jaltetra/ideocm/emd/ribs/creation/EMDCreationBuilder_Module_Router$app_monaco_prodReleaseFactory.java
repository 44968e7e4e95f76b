/*
 * Supplies the EMD creation router by calling EMDCreationBuilder.Module's router method, not the
 * companion's, with values from four providers. This factory is the one the creation component
 * wraps in DoubleCheck. A bare get() builds a new router on every call, but inside the component
 * the router is built once. A null router from the module is rejected before it is returned.
 */
package fr.jaltetra.ideocm.emd.ribs.creation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.emd.ribs.creation.EMDCreationBuilder.EMDCreationScope")
public final class EMDCreationBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {

    private final Provider<EMDCreationBuilder.Component> componentProvider;

    private final Provider<EMDCreationInteractor> interactorProvider;

    private final Provider<ScreenStack> screenStackProvider;

    private final Provider<EMDCreationView> viewProvider;

    /**
     * Arguments are kept in screen stack, component, view, interactor order, matching create and
     * the static method.
     */
    public EMDCreationBuilder_Module_Router$app_monaco_prodReleaseFactory(Provider<ScreenStack> provider, Provider<EMDCreationBuilder.Component> provider2, Provider<EMDCreationView> provider3, Provider<EMDCreationInteractor> provider4) {
        this.screenStackProvider = provider;
        this.componentProvider = provider2;
        this.viewProvider = provider3;
        this.interactorProvider = provider4;
    }

    public static EMDCreationBuilder_Module_Router$app_monaco_prodReleaseFactory create(Provider<ScreenStack> provider, Provider<EMDCreationBuilder.Component> provider2, Provider<EMDCreationView> provider3, Provider<EMDCreationInteractor> provider4) {
        return new EMDCreationBuilder_Module_Router$app_monaco_prodReleaseFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Static form, so the router can be built directly from the four values without a factory
     * instance.
     */
    public static EMDCreationRouter router$app_monaco_prodRelease(ScreenStack screenStack, EMDCreationBuilder.Component component, EMDCreationView eMDCreationView, EMDCreationInteractor eMDCreationInteractor) {
        EMDCreationRouter router = EMDCreationBuilder.Module.router$app_monaco_prodRelease(screenStack, component, eMDCreationView, eMDCreationInteractor);
        // Throws instead of returning null when the module method yields no router.
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }

    @Override
    public EMDCreationRouter get() {
        // Reads every provider anew on each call; the factory adds no caching.
        return router$app_monaco_prodRelease((ScreenStack) this.screenStackProvider.get(), (EMDCreationBuilder.Component) this.componentProvider.get(), (EMDCreationView) this.viewProvider.get(), (EMDCreationInteractor) this.interactorProvider.get());
    }
}
