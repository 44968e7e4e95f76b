/*
 * Builds a VisioChatListInteractor for tests without the Dagger component: it sets only the
 * presenter, rootInteraction and input fields directly and returns the new instance.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatList;

import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestVisioChatListInteractor {
   private TestVisioChatListInteractor() {
   }

   public static VisioChatListInteractor create(final VisioChatListInteractor.VisioChatListRibPresenter presenter, final RootManager.RootInteraction rootInteraction, final Object input) {
      VisioChatListInteractor testInteractor = new VisioChatListInteractor();
      testInteractor.presenter = presenter;
      testInteractor.rootInteraction = rootInteraction;
      testInteractor.input = input;
      return testInteractor;
   }
}
