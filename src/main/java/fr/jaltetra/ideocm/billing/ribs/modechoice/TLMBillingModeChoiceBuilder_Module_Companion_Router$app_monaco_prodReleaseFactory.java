/*
 * Supplies the billing mode choice router by calling the module companion's router method with a
 * screen stack, component, view and interactor. get() reads all four providers afresh on each call
 * and caches nothing, so repeated calls may build separate routers. create and the static router
 * method let callers either use the factory or skip the providers entirely.
 */
package fr.jaltetra.ideocm.billing.ribs.modechoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


/**
 * The recorded scope ties the router to one component, but this class keeps no instance, so
 * sharing one router depends on a caching wrapper around the factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.billing.ribs.modechoice.TLMBillingModeChoiceBuilder.TLMBillingModeChoiceScope")
public final class TLMBillingModeChoiceBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<TLMBillingModeChoiceRouter> {
  private final Provider<TLMBillingModeChoiceBuilder.Component> componentProvider;

  private final Provider<TLMBillingModeChoiceInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<TLMBillingModeChoiceView> viewProvider;

  public TLMBillingModeChoiceBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(Provider<ScreenStack> screenStackProvider, Provider<TLMBillingModeChoiceBuilder.Component> componentProvider, Provider<TLMBillingModeChoiceView> viewProvider, Provider<TLMBillingModeChoiceInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TLMBillingModeChoiceRouter get() {
    // Provider values are read in the order screen stack, component, view, interactor, which
    // matches the parameter order of the static method.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static TLMBillingModeChoiceBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<TLMBillingModeChoiceBuilder.Component> componentProvider,
      Provider<TLMBillingModeChoiceView> viewProvider,
      Provider<TLMBillingModeChoiceInteractor> interactorProvider) {
    return new TLMBillingModeChoiceBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static TLMBillingModeChoiceRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      TLMBillingModeChoiceBuilder.Component component, TLMBillingModeChoiceView view,
      TLMBillingModeChoiceInteractor interactor) {
    TLMBillingModeChoiceRouter instance = TLMBillingModeChoiceBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null router from the companion method becomes a NullPointerException here rather than
    // reaching the caller.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
