/*
 * Builds a ConsentListRouter through ConsentListBuilder.Module rather than its Companion, in the
 * same way. get() reads the screen stack, component, view and interactor providers in that order
 * and hands them to the static router$app_monaco_prodRelease, which calls the module method and
 * rejects a null result. DaggerConsentListBuilder_Component passes its own providers to this
 * factory's create() and wraps the result in DoubleCheck. So within one component the module
 * method runs once, and later Router() calls return that first router.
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
public final class ConsentListBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ConsentListBuilder.Component> componentProvider;

  private final Provider<ConsentListView> viewProvider;

  private final Provider<ConsentListInteractor> interactorProvider;

  public ConsentListBuilder_Module_Router$app_monaco_prodReleaseFactory(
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
    // Nothing is stored here, so any caching of the router belongs to whatever wraps this factory.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ConsentListBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<ConsentListBuilder.Component> componentProvider,
      Provider<ConsentListView> viewProvider, Provider<ConsentListInteractor> interactorProvider) {
    return new ConsentListBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static ConsentListRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ConsentListBuilder.Component component, ConsentListView view,
      ConsentListInteractor interactor) {
    ConsentListRouter router = ConsentListBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // Throws when the module method returns null, so callers can rely on getting a non-null
    // router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
