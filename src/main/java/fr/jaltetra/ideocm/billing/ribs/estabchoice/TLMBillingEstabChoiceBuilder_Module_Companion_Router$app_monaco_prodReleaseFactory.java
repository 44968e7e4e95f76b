/*
 * A Dagger factory that makes a TLMBillingEstabChoiceRouter by calling the router method of
 * TLMBillingEstabChoiceBuilder.Module.Companion. On each get() it pulls the screen stack,
 * component, view and interactor from its four providers, in that order. It then builds a new
 * router, with no caching of its own. create() is a static shortcut for the constructor.
 */
package fr.jaltetra.ideocm.billing.ribs.estabchoice;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;


/**
 * The scope metadata only records the scope name. This factory itself does not cache, so reuse
 * needs a wrapper such as DoubleCheck around it.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.billing.ribs.estabchoice.TLMBillingEstabChoiceBuilder.TLMBillingEstabChoiceScope")
public final class TLMBillingEstabChoiceBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * The factory holds providers rather than values, so each get() reads whatever the providers
   * return at that moment.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<TLMBillingEstabChoiceBuilder.Component> componentProvider;

  private final Provider<TLMBillingEstabChoiceView> viewProvider;

  private final Provider<TLMBillingEstabChoiceInteractor> interactorProvider;

  public TLMBillingEstabChoiceBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<TLMBillingEstabChoiceBuilder.Component> componentProvider,
      Provider<TLMBillingEstabChoiceView> viewProvider,
      Provider<TLMBillingEstabChoiceInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TLMBillingEstabChoiceRouter get() {
    // Each call runs all four providers and the module method again, so two calls give two routers
    // unless the module returns a shared one.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static TLMBillingEstabChoiceBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<TLMBillingEstabChoiceBuilder.Component> componentProvider,
      Provider<TLMBillingEstabChoiceView> viewProvider,
      Provider<TLMBillingEstabChoiceInteractor> interactorProvider) {
    // This allocates a new factory each time, and nothing is fetched from the providers until
    // get().
    return new TLMBillingEstabChoiceBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * The module method's result must be non-null. Preconditions.requireModuleValue rejects a null router
   * here rather than at its first use.
   */
  public static TLMBillingEstabChoiceRouter router$app_monaco_prodRelease(
      ScreenStack screenStack, TLMBillingEstabChoiceBuilder.Component component,
      TLMBillingEstabChoiceView view, TLMBillingEstabChoiceInteractor interactor) {
    // The four arguments are passed in the same order they were pulled in get().
    TLMBillingEstabChoiceRouter router = TLMBillingEstabChoiceBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
