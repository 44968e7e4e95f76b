/*
 * Builds a BlockInteractor with its presenter and root interaction set by hand, skipping the
 * component; injectedPresenter keeps its default value.
 */
package fr.jaltetra.ideocm.block.ribs;

import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestBlockInteractor {
  private TestBlockInteractor() {
  }

  public static BlockInteractor create(
      final BlockInteractor.BlockPresenter presenter,
      final RootManager.RootInteraction rootInteraction) {
    BlockInteractor interactor = new BlockInteractor();
    interactor.presenter = presenter;
    interactor.rootInteraction = rootInteraction;
    return interactor;
  }
}
