/*
 * Supplies IhealthDeviceInteractor.IhealthDeviceListener objects built by RootBuilder.Module from
 * the root RootInteractor. get() fetches the interactor from the provider and hands it to the
 * static helper. The helper delegates to the module and refuses a null result.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.iot.ribs.IoTIhealth.IhealthDeviceInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
public final class RootBuilder_Module_HealthDeviceListenerFactory implements Factory<IhealthDeviceInteractor.IhealthDeviceListener> {
  /**
   * The provider is queried lazily, once per get() call, never during construction.
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_HealthDeviceListenerFactory(Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public IhealthDeviceInteractor.IhealthDeviceListener get() {
    // Builds a new result on every call because the factory keeps no instance of its own.
    return healthDeviceListener(rootInteractorProvider.get());
  }

  /**
   * Wraps the provider in a new factory; no lookup happens yet.
   */
  public static RootBuilder_Module_HealthDeviceListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_HealthDeviceListenerFactory(rootInteractorProvider);
  }

  /**
   * Static path to the same listener for callers that already hold the interactor.
   */
  public static IhealthDeviceInteractor.IhealthDeviceListener healthDeviceListener(
      RootInteractor rootInteractor) {
    IhealthDeviceInteractor.IhealthDeviceListener listener = RootBuilder.Module.healthDeviceListener(rootInteractor);
    // Throws NullPointerException if the module method returns null, so a dependent never receives
    // a null listener.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
