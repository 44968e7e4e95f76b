/*
 * Dagger component for the waiting screen. The Builder collects four required inputs: the
 * interactor, the view, the input object and the parent component. build hands them to
 * ComponentImpl, which wires providers for the view, the presenter, the screen stack, the
 * component itself and the router. The router is created lazily on the first Router() call and is
 * then reused. inject fills the interactor's presenter fields with the single presenter instance,
 * the root interaction from the parent component and the input.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2.wating_screen;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;


@DaggerGenerated
public final class DaggerTlmRecordContentWaitingBuilder_Component {
  private DaggerTlmRecordContentWaitingBuilder_Component() {
  }

  /**
   * The only way to create the component, since the outer constructor is private.
   */
  public static TlmRecordContentWaitingBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements TlmRecordContentWaitingBuilder.Component.Builder {
    private Object input;

    private TlmRecordContentWaitingInteractor interactor;

    private TlmRecordContentWaitingBuilder.ParentComponent parentComponent;

    private TlmRecordContentWaitingView view;

    private Builder() {
    }

    @Override
    public Builder input(Object input) {
      // A null fails here with a NullPointerException, at the setter rather than later at build
      // time. The other three setters behave the same way.
      this.input = Preconditions.checkNotNull(input);
      return this;
    }

    @Override
    public Builder interactor(TlmRecordContentWaitingInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(TlmRecordContentWaitingBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(TlmRecordContentWaitingView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TlmRecordContentWaitingBuilder.Component build() {
      // Each requirement check throws IllegalStateException if the matching setter was never
      // called. All four inputs are therefore mandatory.
      Preconditions.checkBuilderRequirement(interactor, TlmRecordContentWaitingInteractor.class);
      Preconditions.checkBuilderRequirement(view, TlmRecordContentWaitingView.class);
      Preconditions.checkBuilderRequirement(input, Object.class);
      Preconditions.checkBuilderRequirement(parentComponent, TlmRecordContentWaitingBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements TlmRecordContentWaitingBuilder.Component {
    /**
     * Self-reference wrapped by componentProvider, so the router factory can receive this
     * component as one of its dependencies.
     */
    private final ComponentImpl componentImpl = this;

    private Provider componentProvider;

    private final Object input;

    private Provider interactorProvider;

    /**
     * Wraps the view provider, so the presenter handed out is the view instance itself.
     */
    private Provider presenter$app_monaco_prodReleaseProvider;

    private final TlmRecordContentWaitingBuilder.ParentComponent parentComponent;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider viewProvider;

    private ComponentImpl(TlmRecordContentWaitingBuilder.ParentComponent parentComponentParam, TlmRecordContentWaitingInteractor interactor, TlmRecordContentWaitingView view, Object input) {

      this.parentComponent = parentComponentParam;
      this.input = input;
      // Runs after parentComponent and input are assigned, because injection reads those fields
      // later.
      initialize(parentComponentParam, interactor, view, input);
    }

    @CanIgnoreReturnValue
    private TlmRecordContentWaitingInteractor injectTlmRecordContentWaitingInteractor(TlmRecordContentWaitingInteractor instance) {
      instance.injectedPresenter = (TlmRecordContentWaitingInteractor.TlmRecordContentWaitingPresenter) presenter$app_monaco_prodReleaseProvider.get();
      // Writes the presenter a second time, into the presenter field. Because the provider is a
      // DoubleCheck over a fixed instance, both fields end up holding the same view object.
      TlmRecordContentWaitingInteractor_MembersInjector.injectPresenter(instance, (TlmRecordContentWaitingInteractor.TlmRecordContentWaitingPresenter) presenter$app_monaco_prodReleaseProvider.get());
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      // Throws a NullPointerException if the parent component returns a null root interaction.
      Preconditions.checkNotNullFromComponent(rootInteraction);
      TlmRecordContentWaitingInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      TlmRecordContentWaitingInteractor_MembersInjector.injectInput(instance, this.input);
      return instance;
    }

    private void initialize(final TlmRecordContentWaitingBuilder.ParentComponent parentComponent, final TlmRecordContentWaitingInteractor interactorParam, final TlmRecordContentWaitingView viewParam, final Object input) {
      Provider create = InstanceFactory.create(viewParam);
      this.viewProvider = create;
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(create);
      // Queries the parent component for the screen stack on every get, with no caching of its
      // own.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(this.componentImpl);
      Provider interactorFactory = InstanceFactory.create(interactorParam);
      this.interactorProvider = interactorFactory;
      // DoubleCheck makes the router a per-component singleton. It is built on first use from the
      // screen stack, this component, the view and the interactor, in that argument order.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(TlmRecordContentWaitingBuilder_Module_Router$app_monaco_prodReleaseFactory.create(this.screenStackProvider, this.componentProvider, this.viewProvider, interactorFactory));
    }

    @Override
    public void inject(TlmRecordContentWaitingInteractor interactor) {
      injectTlmRecordContentWaitingInteractor(interactor);
    }

    @Override
    public TlmRecordContentWaitingRouter Router() {
      return (TlmRecordContentWaitingRouter) router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Adapts the parent component's screenStack() to a Provider and null-checks each result.
     */
    public static final class ScreenStackProvider implements Provider {
      private final TlmRecordContentWaitingBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(TlmRecordContentWaitingBuilder.ParentComponent parentComponent) {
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
