/*
 * Assembles the object graph for the password definition screen from three objects supplied by the
 * caller: an interactor, a view and a parent component. The Builder collects them, and build
 * checks that all three were set before handing them to ComponentImpl, which wraps each in a
 * provider. The view doubles as the presenter, and the router is created once through the module
 * factory and then reused. inject fills an interactor with the presenter and with the parent's
 * listener.
 */
package fr.jaltetra.ideocm.accountActivation.ribs.passwordDefinition;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import java.util.Objects;

@DaggerGenerated
public final class DaggerPasswordDefinitionBuilder_Component {
  private DaggerPasswordDefinitionBuilder_Component() {
  }

  /**
   * Returns a new {@link PasswordDefinitionBuilder.Component.Builder}.
   */
  public static PasswordDefinitionBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * The setters reject null at once through Objects.requireNonNull, so a missing value in build
   * can only mean a setter was never called. Calling a setter twice keeps the last value.
   */
  public static final class Builder implements PasswordDefinitionBuilder.Component.Builder {
    private PasswordDefinitionInteractor interactor;

    private PasswordDefinitionBuilder.ParentComponent parentComponent;

    private PasswordDefinitionView view;

    private Builder() {
    }

    @Override
    public Builder interactor(PasswordDefinitionInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(PasswordDefinitionBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(PasswordDefinitionView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    /**
     * A field stays null here only if its setter was never called. Each field is passed with its
     * class to Preconditions.checkBuilderRequirement before ComponentImpl is created.
     */
    @Override
    public PasswordDefinitionBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, PasswordDefinitionInteractor.class);
      Preconditions.checkBuilderRequirement(view, PasswordDefinitionView.class);
      Preconditions.checkBuilderRequirement(parentComponent, PasswordDefinitionBuilder.ParentComponent.class);
      return new DaggerPasswordDefinitionBuilder_Component.ComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class ComponentImpl implements PasswordDefinitionBuilder.Component {
    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize passes it to componentProvider.
     */
    private final DaggerPasswordDefinitionBuilder_Component.ComponentImpl componentImpl = this;

    private final PasswordDefinitionBuilder.ParentComponent parentComponent;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider viewProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(PasswordDefinitionBuilder.ParentComponent parentComponentParam,
        PasswordDefinitionInteractor interactorParam, PasswordDefinitionView viewParam) {
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, interactorParam, viewParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PasswordDefinitionBuilder.ParentComponent parentComponentParam,
        final PasswordDefinitionInteractor interactorParam,
        final PasswordDefinitionView viewParam) {

      // The order matters: each provider must be assigned before it is passed on, otherwise a null
      // field would be handed to the presenter wrapper or to the router factory.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter is the view object itself, cast to PasswordDefinitionPresenter when read.
      // DoubleCheck caches the first result, so every injection gets that same instance.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // Wraps this component, so the router factory receives the very component that owns it.
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Wrapping the factory in DoubleCheck makes the router a single instance per ComponentImpl.
      // The first passworddefinitionRouter call builds it, and later calls return the cached one.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(PasswordDefinitionBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));

    }

    @Override
    public void inject(PasswordDefinitionInteractor interactor) {
      injectPasswordDefinitionInteractor(interactor);

    }

    @CanIgnoreReturnValue
    private PasswordDefinitionInteractor injectPasswordDefinitionInteractor(
        PasswordDefinitionInteractor instance) {
      instance.injectedPresenter = (PasswordDefinitionInteractor.PasswordDefinitionPresenter) presenter$app_monaco_prodReleaseProvider.get();
      // Both presenter fields end up holding the same cached view instance. The first is written
      // directly, the second through the members injector's static setter.
      PasswordDefinitionInteractor_MembersInjector.injectPresenter(instance, (PasswordDefinitionInteractor.PasswordDefinitionPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The parent listener is fetched again on each inject call rather than cached. A null from
      // the parent component is rejected before it can be stored.
      PasswordDefinitionInteractor.PasswordDefinitionListener listener = parentComponent.passwordDefinitionListener();
      Preconditions.checkNotNullFromComponent(listener);
      PasswordDefinitionInteractor_MembersInjector.injectParentLink(instance, listener);
      return instance;
    }

    @Override
    public PasswordDefinitionRouter passworddefinitionRouter() {
      return (PasswordDefinitionRouter) router$app_monaco_prodReleaseProvider.get();
    }
  }
}
