/*
 * Builds the list router for Dagger from four providers: the screen stack, the list component, the
 * list view and the list interactor. get pulls one value from each provider and passes them to
 * ConstantsOCListBuilder.Module.Companion.router$app_monaco_prodRelease, then checks that the
 * router is non-null. create wraps the providers into a factory, and the static router method can
 * be called directly when the four values are already at hand.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_oc_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.constants.ribs.constants_oc_list.ConstantsOCListBuilder.ConstantsOCListScope")
@QualifierMetadata
@DaggerGenerated
public final class ConstantsOCListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<ConstantsOCListRouter> {
  private final Provider<ScreenStack> screenStackProvider;

  /**
   * Provider of the component this router belongs to, handed to the module method like any other
   * dependency.
   */
  private final Provider<ConstantsOCListBuilder.Component> componentProvider;

  private final Provider<ConstantsOCListView> viewProvider;

  private final Provider<ConstantsOCListInteractor> interactorProvider;

  public ConstantsOCListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider, Provider<ConstantsOCListBuilder.Component> componentProvider,
      Provider<ConstantsOCListView> viewProvider,
      Provider<ConstantsOCListInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ConstantsOCListRouter get() {
    // Providers are asked in the order screenStack, component, view, interactor on each call; if
    // one throws, the later ones are not asked and no router is built.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ConstantsOCListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<ConstantsOCListBuilder.Component> componentProvider,
      Provider<ConstantsOCListView> viewProvider,
      Provider<ConstantsOCListInteractor> interactorProvider) {
    return new ConstantsOCListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static ConstantsOCListRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ConstantsOCListBuilder.Component component, ConstantsOCListView view, ConstantsOCListInteractor interactor) {
    ConstantsOCListRouter router = ConstantsOCListBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null router from the module method fails here with NullPointerException instead of
    // reaching whoever asked for it.
    Preconditions.checkNotNull(router);
    return router;
  }
}
