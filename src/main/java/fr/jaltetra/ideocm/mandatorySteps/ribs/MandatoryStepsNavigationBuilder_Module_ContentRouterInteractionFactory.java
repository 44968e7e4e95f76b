/*
 * Supplies a ContentFactoryManager.ContentFactoryInteraction by resolving a
 * MandatoryStepsNavigationInteractor from its provider and passing it to
 * MandatoryStepsNavigationBuilder.Module.contentRouterInteraction. get() delegates to the static
 * contentRouterInteraction, which checks the module's result for null. create builds the factory
 * around a provider without resolving it.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * The scope string is metadata only, and no instance is retained between get() calls here.
 */
@ScopeMetadata("fr.jaltetra.ideocm.mandatorySteps.ribs.MandatoryStepsNavigationBuilder.MandatoryStepsNavigationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MandatoryStepsNavigationBuilder_Module_ContentRouterInteractionFactory implements Factory<ContentFactoryManager.ContentFactoryInteraction> {
  // The interactor is fetched from this provider only inside get().
  private final Provider<MandatoryStepsNavigationInteractor> mandatoryStepsNavigationInteractorProvider;

  public MandatoryStepsNavigationBuilder_Module_ContentRouterInteractionFactory(
      Provider<MandatoryStepsNavigationInteractor> mandatoryStepsNavigationInteractorProvider) {
    this.mandatoryStepsNavigationInteractorProvider = mandatoryStepsNavigationInteractorProvider;
  }

  @Override
  public ContentFactoryManager.ContentFactoryInteraction get() {
    // Each call resolves the interactor again and asks the module for a new interaction object.
    return contentRouterInteraction(mandatoryStepsNavigationInteractorProvider.get());
  }

  // Usable without a provider when the interactor is already at hand. The returned type is
  // ContentFactoryInteraction, even though the method is named contentRouterInteraction.
  public static ContentFactoryManager.ContentFactoryInteraction contentRouterInteraction(
      MandatoryStepsNavigationInteractor mandatoryStepsNavigationInteractor) {
    ContentFactoryManager.ContentFactoryInteraction interaction = MandatoryStepsNavigationBuilder.Module.contentRouterInteraction(mandatoryStepsNavigationInteractor);
    // A null from the module method is turned into a NullPointerException here.
    Preconditions.checkNotNull(interaction);
    return interaction;
  }

  public static MandatoryStepsNavigationBuilder_Module_ContentRouterInteractionFactory create(
      Provider<MandatoryStepsNavigationInteractor> mandatoryStepsNavigationInteractorProvider) {
    return new MandatoryStepsNavigationBuilder_Module_ContentRouterInteractionFactory(mandatoryStepsNavigationInteractorProvider);
  }
}
