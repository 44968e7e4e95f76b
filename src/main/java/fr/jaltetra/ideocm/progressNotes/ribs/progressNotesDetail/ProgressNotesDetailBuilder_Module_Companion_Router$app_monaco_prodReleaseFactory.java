/*
 * Builds the detail router from four inputs: the component, the view, the interactor and the
 * screen stack. get resolves all four providers at call time, in that order, and passes the values
 * to the companion module's router method, whose result must be non-null. Nothing is cached here,
 * so each get constructs a router through the module again, and a caller that needs one shared
 * router wraps this factory. create and the static router method offer construction either from
 * providers or from ready values.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.ProgressNotesDetailBuilder.ProgressNotesDetailScope")
@QualifierMetadata
@DaggerGenerated
public final class ProgressNotesDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Each of the four providers is stored unresolved and queried only when get runs.
   */
  private final Provider<ProgressNotesDetailBuilder.Component> componentProvider;

  private final Provider<ProgressNotesDetailView> viewProvider;

  private final Provider<ProgressNotesDetailInteractor> interactorProvider;

  private final Provider<ScreenStack> stackProvider;

  public ProgressNotesDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ProgressNotesDetailBuilder.Component> componentProvider,
      Provider<ProgressNotesDetailView> viewProvider,
      Provider<ProgressNotesDetailInteractor> interactorProvider,
      Provider<ScreenStack> stackProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.stackProvider = stackProvider;
  }

  @Override
  public ProgressNotesDetailRouter get() {
    // Every provider is queried on each get. A stack provider that reads its source lazily
    // therefore hands over the stack current at that call.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get(), stackProvider.get());
  }

  public static ProgressNotesDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ProgressNotesDetailBuilder.Component> componentProvider,
      Provider<ProgressNotesDetailView> viewProvider,
      Provider<ProgressNotesDetailInteractor> interactorProvider,
      Provider<ScreenStack> stackProvider) {
    return new ProgressNotesDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider, stackProvider);
  }

  /**
   * Takes ready values, so a router can be built without any providers. get also routes through
   * here.
   */
  public static ProgressNotesDetailRouter router$app_monaco_prodRelease(
      ProgressNotesDetailBuilder.Component component, ProgressNotesDetailView view,
      ProgressNotesDetailInteractor interactor, ScreenStack stack) {
    ProgressNotesDetailRouter instance = ProgressNotesDetailBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor, stack);
    // Throws NullPointerException if the module returns null, so get never hands out a null
    // router.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
