/*
 * Builds a ContentFactoryNewsInteractor with its collaborators assigned directly instead of
 * through the Dagger component, for use where no graph exists.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews;

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager;
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryNews;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestContentFactoryNewsInteractor {
  private TestContentFactoryNewsInteractor() {
  }

  public static ContentFactoryNewsInteractor create(ContentFactoryNewsInteractor.ContentFactoryNewsPresenter presenter,
      RootManager.RootInteraction rootInteraction, ContentFactoryNewsInteractor.ContentFactoryNewsListener listener,
      ContentFactoryManager.ContentFactoryInteraction contentFactoryInteraction,
      InputContentFactoryNews contentFactoryNews) {
    ContentFactoryNewsInteractor interactor = new ContentFactoryNewsInteractor();
    // Unlike the component, this sets only presenter and leaves injectedPresenter unassigned, and
    // none of the arguments is null-checked.
    interactor.presenter = presenter;
    interactor.rootInteraction = rootInteraction;
    interactor.listener = listener;
    interactor.contentFactoryInteraction = contentFactoryInteraction;
    interactor.input = contentFactoryNews;
    return interactor;
  }
}
