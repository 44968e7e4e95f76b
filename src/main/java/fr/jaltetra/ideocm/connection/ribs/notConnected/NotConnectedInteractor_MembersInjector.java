/*
 * Fills six fields of a NotConnectedInteractor that already exists, taking one value from each of
 * six providers. injectMembers sets them in a fixed order: injectedPresenter, presenter, config,
 * listenerNotConnected, rootInteraction, then requestAuthLuxInput. Each field except
 * injectedPresenter also has a static injectX method that sets just that field, so code that holds
 * a value can assign it without the injector. Two fields are chosen by @Named qualifiers rather
 * than by type alone: config by "config_proxy" and requestAuthLuxInput by "request_auth_lux".
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected;

import com.jaltetra.product.mrd.admin.model.config.imf.Config;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

import kotlin.Triple;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class NotConnectedInteractor_MembersInjector implements MembersInjector<NotConnectedInteractor> {
  /**
   * Feeds injectedPresenter. It has the same type as presenterProvider below, but the two are
   * separate providers.
   */
  private final Provider<NotConnectedInteractor.NotConnectedPresenter> injectedPresenterProvider;

  /**
   * Feeds the presenter field, independently of injectedPresenterProvider.
   */
  private final Provider<NotConnectedInteractor.NotConnectedPresenter> presenterProvider;

  private final Provider<Config> configProvider;

  private final Provider<NotConnectedInteractor.ListenerNotConnected> listenerNotConnectedProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  /**
   * The provider is typed with a raw Triple, so the element types are not checked when the value
   * is assigned.
   */
  private final Provider<Triple> requestAuthLuxInputProvider;

  public NotConnectedInteractor_MembersInjector(
      Provider<NotConnectedInteractor.NotConnectedPresenter> injectedPresenterProvider,
      Provider<NotConnectedInteractor.NotConnectedPresenter> presenterProvider,
      Provider<Config> configProvider,
      Provider<NotConnectedInteractor.ListenerNotConnected> listenerNotConnectedProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<Triple> requestAuthLuxInputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.configProvider = configProvider;
    this.listenerNotConnectedProvider = listenerNotConnectedProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.requestAuthLuxInputProvider = requestAuthLuxInputProvider;
  }

  @Override
  public void injectMembers(NotConnectedInteractor instance) {
    // Only this field is assigned inline. The other five go through their static inject methods.
    instance.injectedPresenter = injectedPresenterProvider.get();
    // This value comes from a different provider than the line above, so presenter and
    // injectedPresenter hold whatever each provider returns and need not be the same object.
    injectPresenter(instance, presenterProvider.get());
    injectConfig(instance, configProvider.get());
    injectListenerNotConnected(instance, listenerNotConnectedProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectRequestAuthLuxInput(instance, requestAuthLuxInputProvider.get());
  }

  /**
   * This returns the MembersInjector interface rather than the concrete class. Its parameter order
   * matches the constructor.
   */
  public static MembersInjector<NotConnectedInteractor> create(
      Provider<NotConnectedInteractor.NotConnectedPresenter> injectedPresenterProvider,
      Provider<NotConnectedInteractor.NotConnectedPresenter> presenterProvider,
      Provider<Config> configProvider,
      Provider<NotConnectedInteractor.ListenerNotConnected> listenerNotConnectedProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<Triple> requestAuthLuxInputProvider) {
    return new NotConnectedInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, configProvider, listenerNotConnectedProvider, rootInteractionProvider, requestAuthLuxInputProvider);
  }

  /**
   * The "config_proxy" name decides which Config binding fills this field. A Config bound under
   * another name, or with no name, would not be used here.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.connection.ribs.notConnected.NotConnectedInteractor.config")
  @Named("config_proxy")
  public static void injectConfig(NotConnectedInteractor instance, Config config) {
    instance.config = config;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.connection.ribs.notConnected.NotConnectedInteractor.listenerNotConnected")
  public static void injectListenerNotConnected(NotConnectedInteractor instance,
      NotConnectedInteractor.ListenerNotConnected listenerNotConnected) {
    instance.listenerNotConnected = listenerNotConnected;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.connection.ribs.notConnected.NotConnectedInteractor.presenter")
  public static void injectPresenter(NotConnectedInteractor instance,
      NotConnectedInteractor.NotConnectedPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The "request_auth_lux" qualifier distinguishes this Triple from any other Triple binding. The name
   * must match the one the module provides.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.connection.ribs.notConnected.NotConnectedInteractor.requestAuthLuxInput")
  @Named("request_auth_lux")
  public static void injectRequestAuthLuxInput(NotConnectedInteractor instance,
      Triple requestAuthLuxInput) {
    instance.requestAuthLuxInput = requestAuthLuxInput;
  }

  /**
   * Like the other setters, this assigns the field with no check of its own, so a null from the
   * provider is stored as is.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.connection.ribs.notConnected.NotConnectedInteractor.rootInteraction")
  public static void injectRootInteraction(NotConnectedInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
