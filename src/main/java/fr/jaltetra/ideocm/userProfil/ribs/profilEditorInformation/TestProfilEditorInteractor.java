/*
 * Builds a `ProfilEditorInteractor` for tests by assigning `presenter` and `listener` directly,
 * bypassing the Dagger component. `injectedPresenter` is not set here.
 */
package fr.jaltetra.ideocm.userProfil.ribs.profilEditorInformation;

public class TestProfilEditorInteractor {

  private TestProfilEditorInteractor() {
  }

  public static ProfilEditorInteractor create(
      ProfilEditorInteractor.ProfilEditorPresenter mockProfilEditorPresenter,
      ProfilEditorInteractor.ProfilEditorListener mockProfilEditorListener) {
      ProfilEditorInteractor interactor = new ProfilEditorInteractor();
      interactor.presenter = mockProfilEditorPresenter;
      interactor.listener = mockProfilEditorListener;
      return interactor;
  }
}
