/*
 * Sets the three injected members of a SecondaryBlockInteractor: injectedPresenter, presenter and
 * config. injectMembers() draws each value from its own provider and writes them in that order.
 * The static injectPresenter() and injectConfig() let a component that already holds the values
 * assign them without a MembersInjector instance, as DaggerSecondaryBlockBuilder_Component does.
 * No null check happens here, so values are stored exactly as the providers or callers supply
 * them.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.secondaryBlock;

import com.jaltetra.product.mrd.admin.model.config.imf.Config;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata({"javax.inject.Named"})
public final class SecondaryBlockInteractor_MembersInjector implements MembersInjector<SecondaryBlockInteractor> {
  // Feeds the injectedPresenter field, which has no static helper and is assigned directly in
  // injectMembers().
  private final Provider<SecondaryBlockInteractor.SecondaryBlockPresenter> injectedPresenterProvider;

  private final Provider<SecondaryBlockInteractor.SecondaryBlockPresenter> presenterProvider;

  private final Provider<Config> configProvider;

  public SecondaryBlockInteractor_MembersInjector(
      Provider<SecondaryBlockInteractor.SecondaryBlockPresenter> injectedPresenterProvider,
      Provider<SecondaryBlockInteractor.SecondaryBlockPresenter> presenterProvider,
      Provider<Config> configProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<SecondaryBlockInteractor> create(
      Provider<SecondaryBlockInteractor.SecondaryBlockPresenter> injectedPresenterProvider,
      Provider<SecondaryBlockInteractor.SecondaryBlockPresenter> presenterProvider,
      Provider<Config> configProvider) {
    return new SecondaryBlockInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, configProvider);
  }

  @Override
  public void injectMembers(SecondaryBlockInteractor instance) {
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectConfig(instance, configProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.connection.ribs.notConnected.secondaryBlock.SecondaryBlockInteractor.presenter")
  public static void injectPresenter(SecondaryBlockInteractor instance,
      SecondaryBlockInteractor.SecondaryBlockPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.connection.ribs.notConnected.secondaryBlock.SecondaryBlockInteractor.config")
  @Named("config_proxy")
  public static void injectConfig(SecondaryBlockInteractor instance, Config config) {
    instance.config = config;
  }
}
