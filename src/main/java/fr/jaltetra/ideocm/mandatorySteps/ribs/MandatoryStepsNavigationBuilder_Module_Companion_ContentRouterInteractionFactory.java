/*
 * Produces the content-factory interaction for the mandatory-steps navigation scope from the
 * navigation interactor. create() stores an interactor provider, get() resolves it and passes the
 * result to the static contentRouterInteraction, and that method calls the module's companion
 * provides method and refuses a null answer. The factory keeps no result between calls, so
 * repeated get() calls each ask the module anew.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.mandatorySteps.ribs.MandatoryStepsNavigationBuilder.MandatoryStepsNavigationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MandatoryStepsNavigationBuilder_Module_Companion_ContentRouterInteractionFactory implements Factory {
  // Consulted on every get(); the factory never stores the interactor itself.
  private final Provider<MandatoryStepsNavigationInteractor> mandatoryStepsNavigationInteractorProvider;

  public MandatoryStepsNavigationBuilder_Module_Companion_ContentRouterInteractionFactory(
      Provider<MandatoryStepsNavigationInteractor> mandatoryStepsNavigationInteractorProvider) {
    this.mandatoryStepsNavigationInteractorProvider = mandatoryStepsNavigationInteractorProvider;
  }

  @Override
  public ContentFactoryManager.ContentFactoryInteraction get() {
    return contentRouterInteraction(mandatoryStepsNavigationInteractorProvider.get());
  }

  public static MandatoryStepsNavigationBuilder_Module_Companion_ContentRouterInteractionFactory create(
      Provider<MandatoryStepsNavigationInteractor> mandatoryStepsNavigationInteractorProvider) {
    return new MandatoryStepsNavigationBuilder_Module_Companion_ContentRouterInteractionFactory(mandatoryStepsNavigationInteractorProvider);
  }

  // Usable without a factory instance when the interactor is already at hand.
  public static ContentFactoryManager.ContentFactoryInteraction contentRouterInteraction(
      MandatoryStepsNavigationInteractor mandatoryStepsNavigationInteractor) {
    ContentFactoryManager.ContentFactoryInteraction interaction = MandatoryStepsNavigationBuilder.Module.Companion.contentRouterInteraction(mandatoryStepsNavigationInteractor);
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive null from here.
    Preconditions.checkNotNullFromProvides(interaction);
    return interaction;
  }
}
