/*
 * Supplies a router by pulling a screen stack, component, view and interactor from four
 * javax.inject providers and passing them to the module companion's router method. get does no
 * caching of its own, so each call builds a new router unless a caller wraps the factory in a
 * memoizing provider. create and the static router method allow use through an instance or without
 * one.
 */
package fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationRecipientsList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationRecipientsList.TlmRecordModificationRecipientsListBuilder.TlmRecordModificationRecipientsListScope")
@DaggerGenerated
@QualifierMetadata
public final class TlmRecordModificationRecipientsListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<TlmRecordModificationRecipientsListBuilder.Component> componentProvider;

  private final Provider<TlmRecordModificationRecipientsListView> viewProvider;

  private final Provider<TlmRecordModificationRecipientsListInteractor> interactorProvider;

  public TlmRecordModificationRecipientsListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<TlmRecordModificationRecipientsListBuilder.Component> componentProvider,
      Provider<TlmRecordModificationRecipientsListView> viewProvider,
      Provider<TlmRecordModificationRecipientsListInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Resolves all four providers in parameter order on every call, so a provider that throws stops
   * the call before any router is made.
   */
  @Override
  public TlmRecordModificationRecipientsListRouter get() {
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * Works the same as the constructor; it stores the providers without checking them for null, so
   * a null one fails only when get runs.
   */
  public static TlmRecordModificationRecipientsListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<TlmRecordModificationRecipientsListBuilder.Component> componentProvider,
      Provider<TlmRecordModificationRecipientsListView> viewProvider,
      Provider<TlmRecordModificationRecipientsListInteractor> interactorProvider) {
    return new TlmRecordModificationRecipientsListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Delegates to the companion object's method and throws NullPointerException if that returns
   * null, so get never hands back null.
   */
  public static TlmRecordModificationRecipientsListRouter router$app_monaco_prodRelease(
      ScreenStack screenStack, TlmRecordModificationRecipientsListBuilder.Component component,
      TlmRecordModificationRecipientsListView view,
      TlmRecordModificationRecipientsListInteractor interactor) {
    TlmRecordModificationRecipientsListRouter router = TlmRecordModificationRecipientsListBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
