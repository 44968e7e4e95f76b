/*
 * Supplies ConstantsAllDataRouter instances by calling the static router method on
 * ConstantsAllDataBuilder.Module itself, not on its Companion. Providers for the component, view
 * and interactor are stored at construction. Each get() asks every provider once and passes the
 * three results to the module. Nothing is cached here, so repeated get() calls build routers
 * repeatedly unless the caller wraps this factory.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_all_data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.constants.ribs.constants_all_data.ConstantsAllDataBuilder.ConstantsAllDataScope")
public final class ConstantsAllDataBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
    /**
     * These are assigned once in the constructor and never change; create takes them as component,
     * view, interactor, not in this field order.
     */
    private final Provider<ConstantsAllDataBuilder.Component> componentProvider;

    private final Provider<ConstantsAllDataInteractor> interactorProvider;

    private final Provider<ConstantsAllDataView> viewProvider;

    public ConstantsAllDataBuilder_Module_Router$app_monaco_prodReleaseFactory(
            Provider<ConstantsAllDataBuilder.Component> componentProvider,
            Provider<ConstantsAllDataView> viewProvider,
            Provider<ConstantsAllDataInteractor> interactorProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    public static ConstantsAllDataBuilder_Module_Router$app_monaco_prodReleaseFactory create(
            Provider<ConstantsAllDataBuilder.Component> componentProvider,
            Provider<ConstantsAllDataView> viewProvider,
            Provider<ConstantsAllDataInteractor> interactorProvider) {
        return new ConstantsAllDataBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
    }

    /**
     * Static so a router can be built from plain instances. The module result goes through
     * Preconditions.checkNotNullFromProvides before it is handed back.
     */
    public static ConstantsAllDataRouter router$app_monaco_prodRelease(
            ConstantsAllDataBuilder.Component component, ConstantsAllDataView view,
            ConstantsAllDataInteractor interactor) {
        ConstantsAllDataRouter router = ConstantsAllDataBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }

    @Override
    public ConstantsAllDataRouter get() {
        // A failing provider stops the call before the module runs, and a null router from the
        // module is rejected by the static method.
        return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
    }
}
