/*
 * Supplies a ConsentListRouter on demand from four providers. get() pulls one screen stack,
 * component, view and interactor, then passes them to the static router$app_monaco_prodRelease.
 * That method asks ConsentListBuilder.Module.Companion to build the router and rejects a null
 * result. create() is the constructor as a static call, and the static router method can be called
 * directly when the four values are already at hand. No value is cached, so each get() reads every
 * provider again and returns whatever the companion method builds from them.
 */
package fr.jaltetra.ideocm.consent.ribs.consent_list_view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListBuilder.ConsentListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConsentListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  // The four providers are not read until get(), and every call queries them in the order screen
  // stack, component, view, interactor.
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ConsentListBuilder.Component> componentProvider;

  private final Provider<ConsentListView> viewProvider;

  private final Provider<ConsentListInteractor> interactorProvider;

  public ConsentListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<ConsentListBuilder.Component> componentProvider,
      Provider<ConsentListView> viewProvider, Provider<ConsentListInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ConsentListRouter get() {
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ConsentListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<ConsentListBuilder.Component> componentProvider,
      Provider<ConsentListView> viewProvider, Provider<ConsentListInteractor> interactorProvider) {
    return new ConsentListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static ConsentListRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ConsentListBuilder.Component component, ConsentListView view,
      ConsentListInteractor interactor) {
    ConsentListRouter router = ConsentListBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null router from the companion method ends here with an exception instead of reaching the
    // caller.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
