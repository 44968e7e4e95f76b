/*
 * Builds a TLMCollaborationspaceListInteractor for tests by setting presenter and listener
 * directly, without assigning injectedPresenter. The private constructor stops anyone from
 * creating an instance of the helper itself.
 */
package fr.jaltetra.ideocm.tlmCollaborationspace.ribs;

public class TestTLMCollaborationspaceListInteractor {
    private TestTLMCollaborationspaceListInteractor() {
    }

    public static TLMCollaborationspaceListInteractor create(TLMCollaborationspaceListInteractor.TLMCollaborationspaceListPresenter presenter, TLMCollaborationspaceListInteractor.TLMCollaborationspaceListListener listener) {
        TLMCollaborationspaceListInteractor interactor = new TLMCollaborationspaceListInteractor();
        interactor.presenter = presenter;
        interactor.listener = listener;
        return interactor;
    }
}
