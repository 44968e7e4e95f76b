/*
 * Factory that ComponentImpl wraps in DoubleCheck to produce the request conciliation router. It
 * holds providers for the screen stack, the component, the view and the interactor, resolves them
 * on demand and passes them to the router method of RequestConciliationBuilder.Module. Its scope
 * metadata names RequestConciliationScope, which matches the single cached router the component
 * exposes.
 */
package fr.jaltetra.ideocm.conciliation.ribs.requestConciliation.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.conciliation.ribs.requestConciliation.ribs.RequestConciliationBuilder.RequestConciliationScope")
@QualifierMetadata
@DaggerGenerated
public final class RequestConciliationBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<RequestConciliationBuilder.Component> componentProvider;

  private final Provider<RequestConciliationView> viewProvider;

  private final Provider<RequestConciliationInteractor> interactorProvider;

  public RequestConciliationBuilder_Module_Router$app_monaco_prodReleaseFactory(Provider<ScreenStack> screenStackProvider,
      Provider<RequestConciliationBuilder.Component> componentProvider, Provider<RequestConciliationView> viewProvider,
      Provider<RequestConciliationInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RequestConciliationRouter get() {
    // Resolves the providers in the order screen stack, component, view, interactor on each call,
    // so a new router results every time; the single instance comes from the DoubleCheck wrapper,
    // not from here.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static RequestConciliationBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<RequestConciliationBuilder.Component> componentProvider,
      Provider<RequestConciliationView> viewProvider,
      Provider<RequestConciliationInteractor> interactorProvider) {
    // Only stores the providers, and nothing is resolved until get(); this lets the component pass
    // a provider of itself while it is still initializing.
    return new RequestConciliationBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static RequestConciliationRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      RequestConciliationBuilder.Component component, RequestConciliationView view,
      RequestConciliationInteractor interactor) {
    RequestConciliationRouter router = RequestConciliationBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // Rejects a null from the module method with an exception.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
