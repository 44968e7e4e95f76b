/*
 * Supplies the secondary menu listener by passing the interactor from its provider to the Module's
 * secondaryMenuListener method. The component wraps this factory in DoubleCheck, so only the first
 * get() there builds a listener.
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
public final class WorklistNavigationBuilder_Module_SecondaryMenuListenerFactory implements Factory {
  private final Provider<WorklistNavigationInteractor> worklistNavigationInteractorProvider;

  public WorklistNavigationBuilder_Module_SecondaryMenuListenerFactory(
      Provider<WorklistNavigationInteractor> worklistNavigationInteractorProvider) {
    this.worklistNavigationInteractorProvider = worklistNavigationInteractorProvider;
  }

  @Override
  public SecondaryMenuInteractor.SecondaryMenuListener get() {
    // The interactor is requested from the provider on every get(); within the component that
    // provider returns the interactor given to the builder.
    return secondaryMenuListener(worklistNavigationInteractorProvider.get());
  }

  public static WorklistNavigationBuilder_Module_SecondaryMenuListenerFactory create(
      Provider<WorklistNavigationInteractor> worklistNavigationInteractorProvider) {
    return new WorklistNavigationBuilder_Module_SecondaryMenuListenerFactory(worklistNavigationInteractorProvider);
  }

  public static SecondaryMenuInteractor.SecondaryMenuListener secondaryMenuListener(
      WorklistNavigationInteractor worklistNavigationInteractor) {
    // A null from the Module method throws NullPointerException, so get() never returns null.
    SecondaryMenuInteractor.SecondaryMenuListener listener = WorklistNavigationBuilder.Module.secondaryMenuListener(worklistNavigationInteractor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
