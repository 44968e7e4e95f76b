/*
 * Produces the recipients router by calling the builder module's router method with a component,
 * view and interactor taken from providers. This is the factory that the component wires in,
 * wrapped there in DoubleCheck so the router is built once per component. get() resolves the three
 * providers on every call. The static method turns a null router from the module into a
 * NullPointerException.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesRecipients;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

@ScopeMetadata(
    "fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesRecipients.ProgressNotesRecipientsBuilder.ProgressNotesRecipientsScope"
)
@QualifierMetadata
@DaggerGenerated
public final class ProgressNotesRecipientsBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<ProgressNotesRecipientsRouter> {
  /**
   * Only the references are held here; the component, view and interactor are looked up on each
   * get().
   */
  private final Provider<ProgressNotesRecipientsBuilder.Component> componentProvider;

  private final Provider<ProgressNotesRecipientsView> viewProvider;

  private final Provider<ProgressNotesRecipientsInteractor> interactorProvider;

  public ProgressNotesRecipientsBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ProgressNotesRecipientsBuilder.Component> componentProvider,
      Provider<ProgressNotesRecipientsView> viewProvider,
      Provider<ProgressNotesRecipientsInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProgressNotesRecipientsRouter get() {
    // Has no cache of its own: each call resolves the three providers and asks the module again.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ProgressNotesRecipientsBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ProgressNotesRecipientsBuilder.Component> componentProvider,
      Provider<ProgressNotesRecipientsView> viewProvider,
      Provider<ProgressNotesRecipientsInteractor> interactorProvider) {
    // Called by the component's initialize() with instance providers for the component, view and
    // interactor.
    return new ProgressNotesRecipientsBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static ProgressNotesRecipientsRouter router$app_monaco_prodRelease(
      ProgressNotesRecipientsBuilder.Component component, ProgressNotesRecipientsView view,
      ProgressNotesRecipientsInteractor interactor) {
    // The router gets the component itself, so it can build child pieces from the same graph.
    ProgressNotesRecipientsRouter router = ProgressNotesRecipientsBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
    // Throws NullPointerException when the module hands back null, rather than passing a null
    // router on.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
