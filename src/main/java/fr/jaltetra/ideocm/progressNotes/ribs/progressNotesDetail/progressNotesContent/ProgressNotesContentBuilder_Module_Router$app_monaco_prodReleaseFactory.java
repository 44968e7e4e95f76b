/*
 * Produces a ProgressNotesContentRouter by forwarding to
 * ProgressNotesContentBuilder.Module.router$app_monaco_prodRelease. This is the factory
 * DaggerProgressNotesContentBuilder_Component wraps in DoubleCheck for its router provider. Each
 * get() pulls one value from each of the four stored providers and hands them to the static
 * method, which rejects a null result. The factory itself caches nothing: every get() makes a new
 * call into the module, so single-router behaviour comes from the DoubleCheck wrapper.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesContent;

import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesContent.ProgressNotesContentBuilder.ProgressNotesContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ProgressNotesContentBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<ProgressNotesContentRouter> {
  // In the component these are ScreenStackProvider, an InstanceFactory over the component itself,
  // and InstanceFactory wrappers over the view and the interactor.
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ProgressNotesContentBuilder.Component> componentProvider;

  private final Provider<ProgressNotesContentView> viewProvider;

  private final Provider<ProgressNotesContentInteractor> interactorProvider;

  public ProgressNotesContentBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<ProgressNotesContentBuilder.Component> componentProvider,
      Provider<ProgressNotesContentView> viewProvider,
      Provider<ProgressNotesContentInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProgressNotesContentRouter get() {
    // Arguments go in the static method's order: screen stack, component, view, interactor.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ProgressNotesContentBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<ProgressNotesContentBuilder.Component> componentProvider,
      Provider<ProgressNotesContentView> viewProvider,
      Provider<ProgressNotesContentInteractor> interactorProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new ProgressNotesContentBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static ProgressNotesContentRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ProgressNotesContentBuilder.Component component, ProgressNotesContentView view,
      ProgressNotesContentInteractor interactor) {
    ProgressNotesContentRouter router = ProgressNotesContentBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null router from the module ends construction with NullPointerException.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
