/*
 * Produces a ConstantsOCDetailRouter on demand for the ConstantsOCDetailScope graph. The three
 * providers are stored as given. get() draws a component, a view and an interactor from them, in
 * that order, and passes them to the static router method. That method delegates to
 * ConstantsOCDetailBuilder.Module.Companion and refuses a null result.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_oc_list.constants_oc_detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.constants.ribs.constants_oc_list.constants_oc_detail.ConstantsOCDetailBuilder.ConstantsOCDetailScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConstantsOCDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<ConstantsOCDetailRouter> {
  private final Provider<ConstantsOCDetailBuilder.Component> componentProvider;

  private final Provider<ConstantsOCDetailView> viewProvider;

  private final Provider<ConstantsOCDetailInteractor> interactorProvider;

  public ConstantsOCDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ConstantsOCDetailBuilder.Component> componentProvider,
      Provider<ConstantsOCDetailView> viewProvider,
      Provider<ConstantsOCDetailInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ConstantsOCDetailRouter get() {
    // Nothing is cached here. Each call reads all three providers again and builds a fresh router,
    // so keeping one router per scope depends on the caller wrapping this factory, for example in
    // DoubleCheck.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  // Providers are stored without null checks, so a null provider only fails later, when get()
  // dereferences it.
  public static ConstantsOCDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ConstantsOCDetailBuilder.Component> componentProvider,
      Provider<ConstantsOCDetailView> viewProvider,
      Provider<ConstantsOCDetailInteractor> interactorProvider) {
    return new ConstantsOCDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  // Static, so a router can be built without a factory instance. The Companion's result passes
  // through Preconditions.checkNotNullFromProvides before it is returned.
  public static ConstantsOCDetailRouter router$app_monaco_prodRelease(
      ConstantsOCDetailBuilder.Component component, ConstantsOCDetailView view,
      ConstantsOCDetailInteractor interactor) {
    // The component, view and interactor are passed through unchanged, in the order the Companion
    // method declares them.
    ConstantsOCDetailRouter router = ConstantsOCDetailBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
