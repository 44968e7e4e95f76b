/*
 * Supplies a ContentFactoryDetailInteractor.ContentFactoryDetailListener by resolving a
 * MandatoryStepsNavigationInteractor and passing it to
 * MandatoryStepsNavigationBuilder.Module.contentFactoryDetailListener. That method is called on
 * Module itself, not through Companion. get() and the static contentFactoryDetailListener share
 * this path, create only wraps the provider, and a null result is rejected.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail.ContentFactoryDetailInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * The scope name is metadata only. This class caches nothing, so each get() produces the result of
 * a fresh module call.
 */
@ScopeMetadata("fr.jaltetra.ideocm.mandatorySteps.ribs.MandatoryStepsNavigationBuilder.MandatoryStepsNavigationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MandatoryStepsNavigationBuilder_Module_ContentFactoryDetailListenerFactory implements Factory<ContentFactoryDetailInteractor.ContentFactoryDetailListener> {
  // Kept unresolved so that the interactor is obtained only when a listener is requested.
  private final Provider<MandatoryStepsNavigationInteractor> mandatoryStepsNavigationInteractorProvider;

  public MandatoryStepsNavigationBuilder_Module_ContentFactoryDetailListenerFactory(
      Provider<MandatoryStepsNavigationInteractor> mandatoryStepsNavigationInteractorProvider) {
    this.mandatoryStepsNavigationInteractorProvider = mandatoryStepsNavigationInteractorProvider;
  }

  @Override
  public ContentFactoryDetailInteractor.ContentFactoryDetailListener get() {
    // The provider is queried on every call, so the listener always wraps the interactor that the
    // provider currently returns.
    return contentFactoryDetailListener(mandatoryStepsNavigationInteractorProvider.get());
  }

  // Static entry that bypasses the provider for callers already holding the interactor.
  public static ContentFactoryDetailInteractor.ContentFactoryDetailListener contentFactoryDetailListener(
      MandatoryStepsNavigationInteractor mandatoryStepsNavigationInteractor) {
    ContentFactoryDetailInteractor.ContentFactoryDetailListener listener = MandatoryStepsNavigationBuilder.Module.contentFactoryDetailListener(mandatoryStepsNavigationInteractor);
    // Throws a NullPointerException if the module method returns null, so callers never receive a
    // null listener.
    Preconditions.checkNotNull(listener);
    return listener;
  }

  public static MandatoryStepsNavigationBuilder_Module_ContentFactoryDetailListenerFactory create(
      Provider<MandatoryStepsNavigationInteractor> mandatoryStepsNavigationInteractorProvider) {
    return new MandatoryStepsNavigationBuilder_Module_ContentFactoryDetailListenerFactory(mandatoryStepsNavigationInteractorProvider);
  }
}
