/*
 * Supplies an IhealthDeviceRouter by reading a component, a view and an interactor from three
 * providers and passing them to the router method on IhealthDeviceBuilder.Module.Companion. The
 * get method stores nothing, so every call reads all three providers and calls the Companion
 * method again. The static router method lets the same construction run from values already in
 * hand, without providers.
 */
package fr.jaltetra.ideocm.iot.ribs.IoTIhealth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("fr.jaltetra.ideocm.iot.ribs.IoTIhealth.IhealthDeviceBuilder.IhealthDeviceScope")
public final class IhealthDeviceBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
    private final Provider<IhealthDeviceBuilder.Component> componentProvider;
    private final Provider<IhealthDeviceInteractor> interactorProvider;
    private final Provider<IhealthDeviceView> viewProvider;

    /**
     * The parameters come as component, view, interactor, while the fields are listed with
     * interactor before view, so callers must keep the parameter order.
     */
    public IhealthDeviceBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(Provider<IhealthDeviceBuilder.Component> componentProvider2, Provider<IhealthDeviceView> viewProvider2, Provider<IhealthDeviceInteractor> interactorProvider2) {
        this.componentProvider = componentProvider2;
        this.viewProvider = viewProvider2;
        this.interactorProvider = interactorProvider2;
    }

    public static IhealthDeviceBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(Provider<IhealthDeviceBuilder.Component> componentProvider2, Provider<IhealthDeviceView> viewProvider2, Provider<IhealthDeviceInteractor> interactorProvider2) {
        return new IhealthDeviceBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider2, viewProvider2, interactorProvider2);
    }

    @Override
    public IhealthDeviceRouter get() {
        // The provider values are read in the order component, view, interactor, matching the
        // parameter order of the static method.
        return router$app_monaco_prodRelease(this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get());
    }

    /**
     * This is static, so a caller that already holds the component, view and interactor can build
     * a router directly. The router goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static IhealthDeviceRouter router$app_monaco_prodRelease(IhealthDeviceBuilder.Component component, IhealthDeviceView view, IhealthDeviceInteractor interactor) {
        IhealthDeviceRouter router = IhealthDeviceBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
