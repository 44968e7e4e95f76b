/*
 * Fills the three injectable fields of a BlockInteractor from providers. injectedPresenter is
 * assigned directly, while presenter and rootInteraction go through static helpers that other
 * injection code can call without an injector instance. The component in this package calls those
 * static helpers with its own providers. injectMembers writes the fields in the order
 * injectedPresenter, presenter, rootInteraction, and queries each provider once per call.
 */
package fr.jaltetra.ideocm.block.ribs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BlockInteractor_MembersInjector implements MembersInjector<BlockInteractor> {
  private final Provider<BlockInteractor.BlockPresenter> injectedPresenterProvider;

  private final Provider<BlockInteractor.BlockPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  public BlockInteractor_MembersInjector(Provider<BlockInteractor.BlockPresenter> injectedPresenterProvider,
      Provider<BlockInteractor.BlockPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
  }

  public static MembersInjector<BlockInteractor> create(
      Provider<BlockInteractor.BlockPresenter> injectedPresenterProvider,
      Provider<BlockInteractor.BlockPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    return new BlockInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider);
  }

  @Override
  public void injectMembers(BlockInteractor instance) {
    // Assigned in place because this field has no static helper here; since two separate providers
    // feed the two presenter fields, they hold whatever each provider returns, possibly different
    // objects.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.block.ribs.BlockInteractor.presenter")
  public static void injectPresenter(BlockInteractor instance, BlockInteractor.BlockPresenter presenter) {
    // No null check is made, so a null presenter from the caller is stored as is.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.block.ribs.BlockInteractor.rootInteraction")
  public static void injectRootInteraction(BlockInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    // Like injectPresenter, this stores the value unchecked; callers such as the component check
    // for null before calling.
    instance.rootInteraction = rootInteraction;
  }
}
