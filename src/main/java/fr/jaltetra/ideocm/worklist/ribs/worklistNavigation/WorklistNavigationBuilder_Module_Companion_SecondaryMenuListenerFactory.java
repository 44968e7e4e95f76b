/*
 * Supplies the secondary menu listener by handing the interactor from its provider to the Module's
 * Companion secondaryMenuListener method. Each get() asks the provider again and produces a new
 * listener; nothing is cached here.
 */
package fr.jaltetra.ideocm.worklist.ribs.worklistNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.secondaryMenu.ribs.SecondaryMenuInteractor;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.worklist.ribs.worklistNavigation.WorklistNavigationBuilder.WorklistNavigationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorklistNavigationBuilder_Module_Companion_SecondaryMenuListenerFactory implements Factory {
  private final Provider<WorklistNavigationInteractor> worklistNavigationInteractorProvider;

  // The provider is only stored; the interactor is not requested until get().
  public WorklistNavigationBuilder_Module_Companion_SecondaryMenuListenerFactory(
      Provider<WorklistNavigationInteractor> worklistNavigationInteractorProvider) {
    this.worklistNavigationInteractorProvider = worklistNavigationInteractorProvider;
  }

  @Override
  public SecondaryMenuInteractor.SecondaryMenuListener get() {
    return secondaryMenuListener(worklistNavigationInteractorProvider.get());
  }

  public static WorklistNavigationBuilder_Module_Companion_SecondaryMenuListenerFactory create(
      Provider<WorklistNavigationInteractor> worklistNavigationInteractorProvider) {
    return new WorklistNavigationBuilder_Module_Companion_SecondaryMenuListenerFactory(worklistNavigationInteractorProvider);
  }

  // Callable without a factory instance; throws NullPointerException if the Companion method
  // returns null, so a listener obtained here is never null.
  public static SecondaryMenuInteractor.SecondaryMenuListener secondaryMenuListener(
      WorklistNavigationInteractor worklistNavigationInteractor) {
    SecondaryMenuInteractor.SecondaryMenuListener listener = WorklistNavigationBuilder.Module.Companion.secondaryMenuListener(worklistNavigationInteractor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
