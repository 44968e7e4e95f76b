/*
 * Assembles the data consent validation component from a parent component, an interactor, a view
 * and an input. The Builder collects the four values, rejects nulls at each setter and checks at
 * build that all four were set. ComponentImpl then wires its providers once in initialize. The
 * view serves as the presenter and as a router dependency, and the component hands itself to the
 * router factory. inject fills an interactor's fields, while Router, rootInteraction and
 * screenStack serve lookups, the last two by asking the parent afresh each time.
 */
package fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.dataConsentValidation;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.userProfil.object.DataConsentValidationInput;

import java.util.Objects;

@DaggerGenerated
public final class DaggerDataConsentValidationBuilder_Component {
  private DaggerDataConsentValidationBuilder_Component() {
  }

  /**
   * Each call returns a new, empty Builder, and nothing is shared between builders.
   */
  public static DataConsentValidationBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements DataConsentValidationBuilder.Component.Builder {
    private DataConsentValidationBuilder.ParentComponent parentComponent;

    private DataConsentValidationInteractor interactor;

    private DataConsentValidationView view;

    private DataConsentValidationInput input;

    private Builder() {
    }

    @Override
    public Builder parentComponent(DataConsentValidationBuilder.ParentComponent parentComponent) {
      // Null is refused here with a NullPointerException, so the checks in build only catch
      // setters that were skipped.
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(DataConsentValidationInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(DataConsentValidationView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(DataConsentValidationInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public DataConsentValidationBuilder.Component build() {
      // Each of the four collected values goes to Preconditions.checkBuilderRequirement with its class before the component is
      // created. A setter that was never called leaves its field null.
      Preconditions.checkBuilderRequirement(interactor, DataConsentValidationInteractor.class);
      Preconditions.checkBuilderRequirement(view, DataConsentValidationView.class);
      Preconditions.checkBuilderRequirement(input, DataConsentValidationInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, DataConsentValidationBuilder.ParentComponent.class);
      // The four checks above run in the order interactor, view, input, parent, so when several
      // values are missing the exception names the first absent one in that order.
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements DataConsentValidationBuilder.Component {
    private final DataConsentValidationBuilder.ParentComponent parentComponent;

    private final DataConsentValidationInput input;

    /**
     * Points at this same instance so initialize can wrap it in a provider and pass the component
     * itself to the router factory.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(DataConsentValidationBuilder.ParentComponent parentComponent,
        DataConsentValidationInteractor interactor, DataConsentValidationView view,
        DataConsentValidationInput input) {
      this.parentComponent = parentComponent;
      this.input = input;

      initialize(parentComponent, interactor, view, input);

    }

    private void initialize(final DataConsentValidationBuilder.ParentComponent parentComponent,
        final DataConsentValidationInteractor interactor, final DataConsentValidationView view,
        final DataConsentValidationInput input) {
      this.viewProvider = InstanceFactory.create(view);
      // The view is wrapped in DoubleCheck to serve as the presenter. Because the inner
      // InstanceFactory always yields the same view, both presenter fields of an injected
      // interactor receive that one object.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactor);
      // The router is built lazily on the first Router call and then kept by DoubleCheck, so every
      // later call returns the same router. Building it reads the parent's screen stack and uses
      // this component, the view and the interactor passed to the builder.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(DataConsentValidationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(DataConsentValidationInteractor interactor) {
      injectDataConsentValidationInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private DataConsentValidationInteractor injectDataConsentValidationInteractor(
        DataConsentValidationInteractor instance) {
      // The provider value is cast to the presenter type, so the view passed to the builder must
      // implement DataConsentValidationPresenter or this throws ClassCastException. The second get
      // on the next line returns the same object.
      instance.injectedPresenter = (DataConsentValidationInteractor.DataConsentValidationPresenter) presenter$app_monaco_prodReleaseProvider.get();
      DataConsentValidationInteractor_MembersInjector.injectPresenter(instance, (DataConsentValidationInteractor.DataConsentValidationPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // rootInteraction and listener are fetched from the parent on every injection and passed to
      // Preconditions.checkNotNullFromComponent before being stored. input is the value given to the builder.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      DataConsentValidationInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      DataConsentValidationInteractor_MembersInjector.injectInput(instance, input);
      DataConsentValidationInteractor.DataConsentValidationListener listener = parentComponent.dataConsentValidationListener();
      Preconditions.checkNotNullFromComponent(listener);
      DataConsentValidationInteractor_MembersInjector.injectListener(instance, listener);
      return instance;
    }

    @Override
    public DataConsentValidationRouter Router() {
      return (DataConsentValidationRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      // Goes to the parent on each call with no caching here. A null from the parent fails in
      // checkNotNullFromComponent instead of being returned.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      return rootInteraction;
    }

    @Override
    public ScreenStack screenStack() {
      // Uses the same per-call lookup and null check as rootInteraction and as
      // ScreenStackProvider.get, which feeds the router factory.
      ScreenStack screenStack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(screenStack);
      return screenStack;
    }

    /**
     * Wraps the parent's screen stack behind a provider. It is read again on every get, and the
     * value passes through Preconditions.checkNotNullFromComponent before it is returned.
     */
    public static final class ScreenStackProvider implements Provider {
      private final DataConsentValidationBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(DataConsentValidationBuilder.ParentComponent parentComponent) {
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
