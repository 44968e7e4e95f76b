/*
 * Produces a ConstantsOCDetailRouter from a component, a view and an interactor by delegating to
 * the router method on ConstantsOCDetailBuilder.Module. DaggerConstantsOCDetailBuilder_Component
 * passes this factory's create result to DoubleCheck.provider, so inside that component the router
 * is built once and then reused.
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
public final class ConstantsOCDetailBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<ConstantsOCDetailRouter> {
  private final Provider<ConstantsOCDetailBuilder.Component> componentProvider;

  private final Provider<ConstantsOCDetailView> viewProvider;

  private final Provider<ConstantsOCDetailInteractor> interactorProvider;

  public ConstantsOCDetailBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ConstantsOCDetailBuilder.Component> componentProvider,
      Provider<ConstantsOCDetailView> viewProvider,
      Provider<ConstantsOCDetailInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ConstantsOCDetailRouter get() {
    // Each call reads all three providers afresh. The memoizing wrapper around this factory, not
    // this method, is what keeps one router per component.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ConstantsOCDetailBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ConstantsOCDetailBuilder.Component> componentProvider,
      Provider<ConstantsOCDetailView> viewProvider,
      Provider<ConstantsOCDetailInteractor> interactorProvider) {
    return new ConstantsOCDetailBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  // Callable without a factory instance. If the Module method returns null,
  // Preconditions.checkNotNullFromProvides throws a NullPointerException instead of returning it.
  public static ConstantsOCDetailRouter router$app_monaco_prodRelease(
      ConstantsOCDetailBuilder.Component component, ConstantsOCDetailView view,
      ConstantsOCDetailInteractor interactor) {
    ConstantsOCDetailRouter router = ConstantsOCDetailBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
