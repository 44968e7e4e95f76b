/*
 * Assembles the object graph for the visio chat list screen. The Builder collects four required,
 * non-null inputs, and build() checks that each was set before handing them to ComponentImpl,
 * which turns them into providers once in its constructor. The router is built on the first
 * Router() call from the screen stack, this component, the view and the interactor, and is reused
 * after that. inject() fills an interactor's presenter, root interaction and input fields. The
 * screen stack and root interaction are fetched from the parent component each time they are asked
 * for rather than stored.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatList;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;


@DaggerGenerated
public final class DaggerVisioChatListBuilder_Component {
  private DaggerVisioChatListBuilder_Component() {
  }

  public static VisioChatListBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter stores its argument and returns this for chaining; calling the same setter again
   * replaces the earlier value.
   */
  public static final class Builder implements VisioChatListBuilder.Component.Builder {
    private Object input;

    private VisioChatListInteractor interactor;

    private VisioChatListBuilder.ParentComponent parentComponent;

    private VisioChatListView view;

    private Builder() {
    }

    @Override
    public Builder input(Object input) {
      // A null argument throws a NullPointerException here, so a value can be missing at build()
      // only if its setter was never called.
      this.input = dagger.internal.Preconditions.checkNotNull(input);
      return this;
    }

    @Override
    public Builder interactor(VisioChatListInteractor interactor) {
      this.interactor = dagger.internal.Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(VisioChatListBuilder.ParentComponent parentComponent) {
      this.parentComponent = dagger.internal.Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(VisioChatListView view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public VisioChatListBuilder.Component build() {
      // The checks run in this order and throw IllegalStateException, so when several inputs are
      // missing the error names the interactor first, then the view, the input and the parent
      // component.
      Preconditions.checkBuilderRequirement(interactor, VisioChatListInteractor.class);
      Preconditions.checkBuilderRequirement(view, VisioChatListView.class);
      Preconditions.checkBuilderRequirement(input, Object.class);
      Preconditions.checkBuilderRequirement(parentComponent, VisioChatListBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements VisioChatListBuilder.Component {
    private final VisioChatListBuilder.ParentComponent parentComponent;

    private final Object input;

    /**
     * Field initializers run before the constructor body, so this is already set when initialize()
     * wraps the component in a provider for the router.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(VisioChatListBuilder.ParentComponent parentComponentParam,
        VisioChatListInteractor interactorParam, VisioChatListView viewParam, Object inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);

    }

    private void initialize(final VisioChatListBuilder.ParentComponent parentComponentParam,
        final VisioChatListInteractor interactorParam, final VisioChatListView viewParam,
        Object inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter provider wraps the view provider, so the presenter given to interactors is
      // the same object that was passed to the Builder as the view.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // Caches nothing: each get() asks the parent component again and throws if it returns null.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck caches the first router, so the four providers underneath are read only once,
      // on the first Router() call.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(VisioChatListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(VisioChatListInteractor interactor) {
      injectVisioChatListInteractor(interactor);
    }

    /**
     * The first call builds the router, and every later call returns that same instance.
     */
    @Override
    public VisioChatListRouter Router() {
      // Goes through the DoubleCheck wrapper instead of calling the router factory directly.
      return (VisioChatListRouter) router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Both presenter fields come from the same caching provider and so hold the same view object;
     * the cast throws ClassCastException if the view does not implement VisioChatListRibPresenter.
     */
    @CanIgnoreReturnValue
    private VisioChatListInteractor injectVisioChatListInteractor(
        VisioChatListInteractor instance) {
      instance.injectedPresenter = (VisioChatListInteractor.VisioChatListRibPresenter) presenter$app_monaco_prodReleaseProvider.get();
      VisioChatListInteractor_MembersInjector.injectPresenter(instance, (VisioChatListInteractor.VisioChatListRibPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // A null from the parent throws at this point, after both presenter fields are set but
      // before rootInteraction and input are assigned.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      VisioChatListInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      // The Builder rejected a null input, so this always assigns a non-null object.
      VisioChatListInteractor_MembersInjector.injectInput(instance, this.input);
      return instance;
    }

    /**
     * Passes through the parent's binding, asking the parent again on each call and rejecting
     * null.
     */
    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      return rootInteraction;
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack screenStack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(screenStack);
      return screenStack;
    }

    /**
     * Adapts parentComponent.screenStack() to the Provider interface so that the router factory
     * pulls the value only when it is needed.
     */
    public static final class ScreenStackProvider implements Provider {
      private final VisioChatListBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(VisioChatListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }
  }
}
