/*
 * Produces an OTPInputRouter from a component, view and interactor by delegating to
 * OTPInputBuilder.Module and rejecting a null result. Each get() reads all three providers and
 * builds a new router. DaggerOTPInputBuilder_Component wraps create(...) in DoubleCheck, which
 * turns this into one router per component, consistent with the OTPInputScope named in the scope
 * metadata.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.otpInput;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.connection.ribs.notConnected.otpInput.OTPInputBuilder.OTPInputScope")
public final class OTPInputBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
    private final Provider<OTPInputBuilder.Component> componentProvider;
    private final Provider<OTPInputInteractor> interactorProvider;
    private final Provider<OTPInputView> viewProvider;

    /**
     * Parameters arrive as component, view, interactor, the same order create and the static
     * router method use.
     */
    public OTPInputBuilder_Module_Router$app_monaco_prodReleaseFactory(Provider<OTPInputBuilder.Component> componentProvider, Provider<OTPInputView> viewProvider, Provider<OTPInputInteractor> interactorProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public OTPInputRouter get() {
        // Called at most once per component when reached through the component's DoubleCheck
        // wrapper; called directly, it builds a new router every time.
        return router$app_monaco_prodRelease(this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get());
    }

    public static OTPInputBuilder_Module_Router$app_monaco_prodReleaseFactory create(Provider<OTPInputBuilder.Component> componentProvider, Provider<OTPInputView> viewProvider, Provider<OTPInputInteractor> interactorProvider) {
        return new OTPInputBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException when the module returns null, so a
     * router is never null here.
     */
    public static OTPInputRouter router$app_monaco_prodRelease(OTPInputBuilder.Component component, OTPInputView view, OTPInputInteractor interactor) {
        OTPInputRouter router = OTPInputBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
