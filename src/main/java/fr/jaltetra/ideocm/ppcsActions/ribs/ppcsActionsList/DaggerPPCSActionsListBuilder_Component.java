package fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsList;

import a8.c_2;
import a8.d_2;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
public final class DaggerPPCSActionsListBuilder_Component {
  private DaggerPPCSActionsListBuilder_Component() {
  }

  public static PPCSActionsListBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * All three inputs are required. Each setter throws NullPointerException on null at once, and
   * calling a setter twice keeps only the last value.
   */
  public static final class Builder implements PPCSActionsListBuilder.Component.Builder {
    private PPCSActionsListView view;

    private PPCSActionsListBuilder.ParentComponent parentComponent;

    private PPCSActionsListInteractor interactor;

    private Builder() {
    }

    @Override
    public Builder view(PPCSActionsListView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(PPCSActionsListBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(PPCSActionsListInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public PPCSActionsListBuilder.Component build() {
      // Each input is passed with its class to v5.a_2.g before the component is created: the
      // interactor first, then the view, then the parent component.
      v5.a_2.g(PPCSActionsListInteractor.class, this.interactor);
      v5.a_2.g(PPCSActionsListView.class, this.view);
      v5.a_2.g(PPCSActionsListBuilder.ParentComponent.class, this.parentComponent);
      return new ComponentImpl(this.parentComponent, this.interactor, this.view);
    }
  }

  public static final class ComponentImpl implements PPCSActionsListBuilder.Component {
    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * initialize() wraps it in componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private final PPCSActionsListBuilder.ParentComponent parentComponent;

    private d_2 viewProvider;

    private d_2 screenStackProvider;

    private d_2 presenter$app_monaco_prodReleaseProvider;

    private d_2 componentProvider;

    private d_2 interactorProvider;

    private d_2 router$app_monaco_prodReleaseProvider;

    private ComponentImpl(PPCSActionsListBuilder.ParentComponent parentComponentParam,
        PPCSActionsListInteractor interactorParam, PPCSActionsListView viewParam) {
      // Kept so that every inject call can read the listener and root interaction from the parent.
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, interactorParam, viewParam);
    }

    /**
     * Order matters here. The presenter provider wraps viewProvider, and the router factory reads
     * four provider fields. Both must therefore be assigned after the fields they use, or they
     * would capture nulls.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final PPCSActionsListBuilder.ParentComponent parentComponentParam,
        final PPCSActionsListInteractor interactorParam, final PPCSActionsListView viewParam) {
      this.viewProvider = c_2.a(viewParam);
      this.presenter$app_monaco_prodReleaseProvider = a8.a_2.a(this.viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = c_2.a(componentImpl);
      this.interactorProvider = c_2.a(interactorParam);
      this.router$app_monaco_prodReleaseProvider = a8.a_2.a(PPCSActionsListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private PPCSActionsListInteractor injectPPCSActionsListInteractor(
        PPCSActionsListInteractor instance) {
      instance.injectedPresenter = (PPCSActionsListInteractor.PPCSActionsListPresenter) presenter$app_monaco_prodReleaseProvider.get();
      PPCSActionsListInteractor_MembersInjector.injectPresenter(instance, (PPCSActionsListInteractor.PPCSActionsListPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The listener and root interaction are fetched from the parent on every inject call. Each
      // is passed to v5.a_2.l before it is stored.
      PPCSActionsListInteractor.PPCSActionsListListener listener = parentComponent.ppcsActionsListListener();
      v5.a_2.l(listener);
      PPCSActionsListInteractor_MembersInjector.injectListener(instance, listener);
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      v5.a_2.l(rootInteraction);
      PPCSActionsListInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      return instance;
    }

    @Override
    public void inject(PPCSActionsListInteractor interactor) {
      injectPPCSActionsListInteractor(interactor);
    }

    /**
     * The router comes from the provider built in initialize(). The component holds no router
     * field of its own.
     */
    @Override
    public PPCSActionsListRouter Router() {
      return (PPCSActionsListRouter) router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Asks the parent for the screen stack on every get() instead of holding one. Each value is
     * passed to v5.a_2.l before it is returned.
     */
    public static final class ScreenStackProvider implements d_2 {
      private final PPCSActionsListBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(PPCSActionsListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack screenStack = parentComponent.screenStack();
        v5.a_2.l(screenStack);
        return screenStack;
      }
    }
  }
}
