/*
 * Supplies the IhealthDeviceListener for the root scope from a RootInteractor. get() reads the
 * interactor through the provider, and the static healthDeviceListener forwards it to
 * RootBuilder.Module.Companion.healthDeviceListener, then checks the result for null.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.iot.ribs.IoTIhealth.IhealthDeviceInteractor;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
public final class RootBuilder_Module_Companion_HealthDeviceListenerFactory implements Factory<IhealthDeviceInteractor.IhealthDeviceListener> {
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_Companion_HealthDeviceListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public IhealthDeviceInteractor.IhealthDeviceListener get() {
    // Each call queries the provider again, so this factory adds no caching of its own.
    return healthDeviceListener(rootInteractorProvider.get());
  }

  /**
   * Same effect as calling the constructor; it only stores the provider.
   */
  public static RootBuilder_Module_Companion_HealthDeviceListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_Companion_HealthDeviceListenerFactory(rootInteractorProvider);
  }

  /**
   * Can be called directly with an interactor, bypassing the provider.
   */
  public static IhealthDeviceInteractor.IhealthDeviceListener healthDeviceListener(
      RootInteractor rootInteractor) {
    IhealthDeviceInteractor.IhealthDeviceListener listener = RootBuilder.Module.Companion.healthDeviceListener(rootInteractor);
    // A null result raises NullPointerException here.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
