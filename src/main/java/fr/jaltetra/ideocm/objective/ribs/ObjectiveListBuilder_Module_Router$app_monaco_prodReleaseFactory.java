/*
 * Supplies an ObjectiveListRouter for the objective-list scope. It reads a component, a view, an
 * interactor and a screen stack from four providers and passes them, in that order, to the
 * module's router$app_monaco_prodRelease method. The call goes to ObjectiveListBuilder.Module
 * itself rather than to Module.Companion. The static methods let callers build the factory or the
 * router without going through get().
 */
package fr.jaltetra.ideocm.objective.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.objective.ribs.ObjectiveListBuilder.ObjectiveListScope")
public final class ObjectiveListBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ObjectiveListBuilder.Component> componentProvider;

  private final Provider<ObjectiveListView> viewProvider;

  private final Provider<ObjectiveListInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  /**
   * The four providers are read in argument order on every call. If one throws, the later ones are
   * not read and no router is built.
   */
  @Override
  public ObjectiveListRouter get() {
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get(), screenStackProvider.get());
  }

  public ObjectiveListBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ObjectiveListBuilder.Component> componentProvider,
      Provider<ObjectiveListView> viewProvider, Provider<ObjectiveListInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.screenStackProvider = screenStackProvider;
  }

  public static ObjectiveListBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ObjectiveListBuilder.Component> componentProvider,
      Provider<ObjectiveListView> viewProvider, Provider<ObjectiveListInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    return new ObjectiveListBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider, screenStackProvider);
  }

  public static ObjectiveListRouter router$app_monaco_prodRelease(
      ObjectiveListBuilder.Component component, ObjectiveListView view,
      ObjectiveListInteractor interactor, ScreenStack screenStack) {
    ObjectiveListRouter router = ObjectiveListBuilder.Module.router$app_monaco_prodRelease(component, view, interactor, screenStack);
    // Turns a null router from the module into a NullPointerException at this point.
    Preconditions.checkNotNull(router);
    return router;
  }
}
