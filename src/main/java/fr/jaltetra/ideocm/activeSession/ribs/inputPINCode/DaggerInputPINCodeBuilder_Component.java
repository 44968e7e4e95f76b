/*
 * Assembles the object graph for the PIN-code screen: Builder collects an interactor, a view and a
 * parent component, and build() turns them into a ComponentImpl. ComponentImpl wires its providers
 * once in the constructor, fills an interactor's fields through inject(), and hands out one router
 * per component. The view object is also served as the presenter, while config and listener are
 * read from the parent component on each inject call.
 */
package fr.jaltetra.ideocm.activeSession.ribs.inputPINCode;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jaltetra.product.mrd.admin.model.config.imf.Config;

import dagger.internal.DaggerGenerated;


@DaggerGenerated
public final class DaggerInputPINCodeBuilder_Component {
  private DaggerInputPINCodeBuilder_Component() {
  }

  /**
   * Each call returns a fresh, empty Builder; all three setters must be called before build().
   */
  public static InputPINCodeBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements InputPINCodeBuilder.Component.Builder {
    private InputPINCodeInteractor interactor;

    private InputPINCodeBuilder.ParentComponent parentComponent;

    private InputPINCodeView view;

    private Builder() {
    }

    @Override
    public Builder interactor(InputPINCodeInteractor interactor) {
      // getClass() on a null argument throws NullPointerException here, so a missing dependency
      // fails at the setter rather than later inside the graph.
      interactor.getClass(); // null check
      this.interactor = interactor;
      return this;
    }

    @Override
    public Builder parentComponent(InputPINCodeBuilder.ParentComponent parentComponent) {
      parentComponent.getClass(); // null check
      this.parentComponent = parentComponent;
      return this;
    }

    @Override
    public Builder view(InputPINCodeView view) {
      view.getClass(); // null check
      this.view = view;
      return this;
    }

    @Override
    public InputPINCodeBuilder.Component build() {
      // Each check throws if its setter was never called; the order only decides which missing
      // dependency is reported first.
      Preconditions.checkBuilderRequirement(interactor, InputPINCodeInteractor.class);
      Preconditions.checkBuilderRequirement(view, InputPINCodeView.class);
      Preconditions.checkBuilderRequirement(parentComponent, InputPINCodeBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class ComponentImpl implements InputPINCodeBuilder.Component {
    private final InputPINCodeBuilder.ParentComponent parentComponent;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize() wraps it in componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider viewProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(InputPINCodeBuilder.ParentComponent parentComponent,
        InputPINCodeInteractor interactorParam, InputPINCodeView viewParam) {
      this.parentComponent = parentComponent;

      initialize(parentComponent, interactorParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InputPINCodeBuilder.ParentComponent parentComponent,
        final InputPINCodeInteractor interactorParam, final InputPINCodeView viewParam) {
      // Order matters: viewProvider must exist before the presenter provider wraps it, and the
      // component, view and interactor providers must all exist before the router factory captures
      // them.
      this.viewProvider = InstanceFactory.create(viewParam);
      // the view acts as the presenter
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck keeps the first router returned, so every inputpincodeRouter() call on this
      // component yields that same instance.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) InputPINCodeBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private InputPINCodeInteractor injectInputPINCodeInteractor(InputPINCodeInteractor instance) {
      // Both presenter fields receive the same view object; config and listener are then fetched
      // from the parent on every inject, and a null from either throws NullPointerException before
      // that field is assigned.
      instance.injectedPresenter = (InputPINCodeInteractor.InputPINCodePresenter) presenter$app_monaco_prodReleaseProvider.get();
      InputPINCodeInteractor_MembersInjector.injectPresenter(instance, (InputPINCodeInteractor.InputPINCodePresenter) presenter$app_monaco_prodReleaseProvider.get());
      Config config = parentComponent.config();
      Preconditions.checkNotNullFromComponent(config);
      InputPINCodeInteractor_MembersInjector.injectConfig(instance, config);
      InputPINCodeInteractor.ListenerInputPinCode listener = parentComponent.inputPinCodeListener();
      Preconditions.checkNotNullFromComponent(listener);
      InputPINCodeInteractor_MembersInjector.injectListenerInputCode(instance, listener);
      return instance;
    }

    @Override
    public void inject(InputPINCodeInteractor interactor) {
      injectInputPINCodeInteractor(interactor);
    }

    @Override
    public InputPINCodeRouter inputpincodeRouter() {
      return (InputPINCodeRouter) router$app_monaco_prodReleaseProvider.get();
    }
  }
}
