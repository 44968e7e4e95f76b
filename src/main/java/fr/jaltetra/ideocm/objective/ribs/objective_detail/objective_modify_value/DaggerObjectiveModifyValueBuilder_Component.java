/*
 * Wires the objective-modify-value screen for Dagger. The Builder collects the parent component,
 * interactor, view, input and an optional patient id. build checks them and creates a
 * ComponentImpl, whose initialize step chains providers so that the view doubles as the presenter
 * and a router is built once on first request. inject then fills the interactor's presenter,
 * listener and input fields, with the listener fetched from the parent component.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_detail.objective_modify_value;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;


import fr.jaltetra.ideocm.objective.database.objects.ObjectiveObject_CouchBase;

import java.util.Objects;

@DaggerGenerated
public final class DaggerObjectiveModifyValueBuilder_Component {
  private DaggerObjectiveModifyValueBuilder_Component() {
  }

  public static ObjectiveModifyValueBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter returns this so calls can chain. Every setter except patientId rejects null at
   * once with requireNonNull.
   */
  public static final class Builder implements ObjectiveModifyValueBuilder.Component.Builder {
    private ObjectiveModifyValueBuilder.ParentComponent parentComponent;

    private ObjectiveModifyValueInteractor interactor;

    private ObjectiveModifyValueView view;

    private ObjectiveObject_CouchBase input;

    private String patientId;

    private Builder() {
    }

    @Override
    public Builder parentComponent(ObjectiveModifyValueBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(ObjectiveModifyValueInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(ObjectiveModifyValueView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(ObjectiveObject_CouchBase input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    /**
     * patientId is neither null-checked here nor required by build, so it may be left out or null.
     */
    @Override
    public Builder patientId(String patientId) {
      this.patientId = patientId;
      return this;
    }

    /**
     * Requires interactor, view, input and parentComponent. A missing one makes
     * checkBuilderRequirement throw IllegalStateException naming its class, before any provider is
     * created.
     */
    @Override
    public ObjectiveModifyValueBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, ObjectiveModifyValueInteractor.class);
      Preconditions.checkBuilderRequirement(view, ObjectiveModifyValueView.class);
      Preconditions.checkBuilderRequirement(input, ObjectiveObject_CouchBase.class);
      Preconditions.checkBuilderRequirement(parentComponent, ObjectiveModifyValueBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input, patientId);
    }
  }

  public static final class ComponentImpl implements ObjectiveModifyValueBuilder.Component {
    /**
     * Field initializers run before the constructor body, so componentImpl already refers to this
     * instance when initialize wraps it into componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private final ObjectiveModifyValueBuilder.ParentComponent parentComponent;

    private final ObjectiveObject_CouchBase input;

    private Provider componentProvider;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(ObjectiveModifyValueBuilder.ParentComponent parentComponent,
        ObjectiveModifyValueInteractor interactorParam, ObjectiveModifyValueView viewParam,
        ObjectiveObject_CouchBase inputParam, String patientId) {
      this.parentComponent = parentComponent;
      this.input = inputParam;

      initialize(parentComponent, interactorParam, viewParam, inputParam, patientId);
    }

    /**
     * Order matters: viewProvider must exist before the presenter provider wraps it, and
     * componentProvider and interactorProvider before the router factory receives them.
     */
    private void initialize(final ObjectiveModifyValueBuilder.ParentComponent parentComponent,
        final ObjectiveModifyValueInteractor interactorParam,
        final ObjectiveModifyValueView viewParam,
        final ObjectiveObject_CouchBase inputParam, final String patientId) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter provider wraps the view provider, so the presenter handed to the interactor
      // is the same view object passed to the builder.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck caches the router from its first get(). The router is therefore built lazily
      // by the module's router method and shared by every later objectivemodifyvalueRouter() call.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ObjectiveModifyValueBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(ObjectiveModifyValueInteractor interactor) {
      injectObjectiveModifyValueInteractor(interactor);
    }

    /**
     * Repeated calls return the same router instance because the provider is wrapped in
     * DoubleCheck.
     */
    @Override
    public ObjectiveModifyValueRouter objectivemodifyvalueRouter() {
      return (ObjectiveModifyValueRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private ObjectiveModifyValueInteractor injectObjectiveModifyValueInteractor(
        ObjectiveModifyValueInteractor instance) {
      // Both presenter fields read the same DoubleCheck provider, so injectedPresenter and
      // presenter end up as one object.
      instance.injectedPresenter = (ObjectiveModifyValueInteractor.ObjectiveModifyValuePresenter) presenter$app_monaco_prodReleaseProvider.get();
      ObjectiveModifyValueInteractor_MembersInjector.injectPresenter(instance, (ObjectiveModifyValueInteractor.ObjectiveModifyValuePresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The listener is fetched from the parent on each inject call. If the parent returns null,
      // checkNotNullFromComponent throws before any listener is set.
      ObjectiveModifyValueInteractor.ObjectiveModifyValueListener listener = parentComponent.objectiveModifyValueListener();
      Preconditions.checkNotNullFromComponent(listener);
      ObjectiveModifyValueInteractor_MembersInjector.injectListener(instance, listener);
      // input is the exact object that was given to the builder's input setter.
      ObjectiveModifyValueInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }
  }
}
