/*
 * Wires the objective-detail unit together. The nested Builder collects five required inputs, and
 * build() checks them and passes them to ComponentImpl. The ComponentImpl constructor stores the
 * values it returns directly, then runs initialize() to set up the provider graph. The router and
 * the modify-value listener come from module factories wrapped in DoubleCheck, so each is created
 * once per component, and the presenter is the view itself, also memoized. inject() fills an
 * interactor's fields from that graph and from the parent component, and the remaining accessors
 * forward parent values after a null check.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_detail;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history.ConstantsDataHistoryInteractor;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.objective.database.objects.ObjectiveObject_CouchBase;
import fr.jaltetra.ideocm.objective.ribs.ObjectiveListRouter;
import fr.jaltetra.ideocm.objective.ribs.objective_detail.objective_modify_value.ObjectiveModifyValueInteractor;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerObjectiveDetailBuilder_Component {
  private DaggerObjectiveDetailBuilder_Component() {
  }

  /**
   * Returns a fresh, empty Builder; every setter must be called before build(), or build() fails.
   */
  public static ObjectiveDetailBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Setters return this, so calls chain in any order. Each setter rejects null at once through
   * Objects.requireNonNull, so a null value fails at the setter rather than later. Calling a
   * setter twice keeps the last value.
   */
  public static final class Builder implements ObjectiveDetailBuilder.Component.Builder {
    private ObjectiveDetailBuilder.ParentComponent parentComponent;

    private ObjectiveDetailInteractor interactor;

    private ObjectiveDetailView view;

    private ObjectiveObject_CouchBase input;

    private String patientIdp;

    private Builder() {
    }

    @Override
    public Builder parentComponent(ObjectiveDetailBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(ObjectiveDetailInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(ObjectiveDetailView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(ObjectiveObject_CouchBase input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder patientIdp(String patientIdp) {
      this.patientIdp = Objects.requireNonNull(patientIdp);
      return this;
    }

    @Override
    public ObjectiveDetailBuilder.Component build() {
      // Each check throws IllegalStateException naming the class if that setter was never called;
      // when several are missing, the interactor is reported first and the parent component last.
      Preconditions.checkBuilderRequirement(interactor, ObjectiveDetailInteractor.class);
      Preconditions.checkBuilderRequirement(view, ObjectiveDetailView.class);
      Preconditions.checkBuilderRequirement(input, ObjectiveObject_CouchBase.class);
      Preconditions.checkBuilderRequirement(patientIdp, String.class);
      Preconditions.checkBuilderRequirement(parentComponent, ObjectiveDetailBuilder.ParentComponent.class);
      // parentComponent goes in the first slot although it is checked last; this argument order
      // must match the ComponentImpl constructor parameters.
      return new ComponentImpl(parentComponent, interactor, view, input, patientIdp);
    }
  }

  public static final class ComponentImpl implements ObjectiveDetailBuilder.Component {
    private final ObjectiveDetailBuilder.ParentComponent parentComponent;

    /**
     * Self reference that lets initialize() wrap this component in an InstanceFactory, so the
     * router factory receives this component as its Component argument.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * Raw providers, filled once in initialize(); values read from them must be cast to the bound
     * type, as the accessors below do.
     */
    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider objectiveModifyValueListenerProvider;

    /**
     * Held directly rather than through providers because they are handed to the interactor and to
     * the history-constant listener as they are.
     */
    private final ObjectiveObject_CouchBase input;

    private final String patientIdp;

    private final ObjectiveDetailInteractor interactor;

    private ComponentImpl(ObjectiveDetailBuilder.ParentComponent parentComponentParam,
        ObjectiveDetailInteractor interactorParam, ObjectiveDetailView viewParam,
        ObjectiveObject_CouchBase inputParam, String patientIdpParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      this.patientIdp = patientIdpParam;
      this.interactor = interactorParam;
      // initialize() runs after the final fields are assigned; it only builds providers, so no
      // parent method is called during construction.
      initialize(parentComponentParam, interactorParam, viewParam, inputParam, patientIdpParam);
    }

    @Override
    public void inject(ObjectiveDetailInteractor interactor) {
      // Works on whatever instance is passed, which need not be the one given to interactor();
      // nothing here compares the two.
      injectObjectiveDetailInteractor(interactor);
    }

    private void initialize(final ObjectiveDetailBuilder.ParentComponent parentComponentParam,
        final ObjectiveDetailInteractor interactorParam, final ObjectiveDetailView viewParam,
        final ObjectiveObject_CouchBase inputParam, final String patientIdpParam) {
      // The view is wrapped as it is, and the presenter binding is that same view, memoized by
      // DoubleCheck so that every presenter lookup yields one object.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      // Exposes this component as an injectable value so the router factory can receive it.
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Wrapped in DoubleCheck, matching the ObjectiveDetailScope declared on the factory. The
      // screen stack is fetched from the parent only when the factory runs, not here.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ObjectiveDetailBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
      // The modify-value listener is derived from the builder's interactor, and through
      // DoubleCheck it is built on first request and then reused.
      this.objectiveModifyValueListenerProvider = DoubleCheck.provider(ObjectiveDetailBuilder_Module_ObjectiveModifyValueListenerFactory.create(interactorProvider));
    }

    @CanIgnoreReturnValue
    private ObjectiveDetailInteractor injectObjectiveDetailInteractor(
        ObjectiveDetailInteractor instance) {
      // The presenter is written twice, once straight to the field and once through the members
      // injector; both reads return the same memoized view, so the two writes agree.
      instance.injectedPresenter = (ObjectiveDetailInteractor.ObjectiveDetailPresenter) presenter$app_monaco_prodReleaseProvider.get();
      ObjectiveDetailInteractor_MembersInjector.injectPresenter(instance, (ObjectiveDetailInteractor.ObjectiveDetailPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // Each parent-supplied dependency is fetched at injection time and passed through
      // checkNotNullFromComponent, which throws NullPointerException if the parent returned null,
      // before it is injected.
      ObjectiveDetailInteractor.ObjectiveDetailListener objectiveDetailListener = parentComponent.objectiveDetailListener();
      Preconditions.checkNotNullFromComponent(objectiveDetailListener);
      ObjectiveDetailInteractor_MembersInjector.injectObjectiveDetailListener(instance, objectiveDetailListener);
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      ObjectiveDetailInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      ObjectiveListRouter.ObjectiveRoutingInterface outsideRouting = parentComponent.objectiveOutsideRouting();
      Preconditions.checkNotNullFromComponent(outsideRouting);
      ObjectiveDetailInteractor_MembersInjector.injectOutsideRouting(instance, outsideRouting);
      // Input and patient id are the exact values given to the builder, not read again from
      // anywhere.
      ObjectiveDetailInteractor_MembersInjector.injectInput(instance, input);
      ObjectiveDetailInteractor_MembersInjector.injectPatientIdp(instance, patientIdp);
      return instance;
    }

    @Override
    public ObjectiveDetailRouter Router() {
      // The first call runs the router factory, which pulls the screen stack, this component, the
      // view and the interactor; later calls return that cached router.
      return (ObjectiveDetailRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ConstantsDataHistoryInteractor.ConstantsDataHistoryListener listener() {
      // Not cached: each call goes to the module again with the builder's interactor, so whether
      // the same listener comes back depends on the module.
      return ObjectiveDetailBuilder_Module_FromHistoryConstantFactory.fromHistoryConstant(interactor);
    }

    @Override
    public ObjectiveModifyValueInteractor.ObjectiveModifyValueListener objectiveModifyValueListener() {
      return (ObjectiveModifyValueInteractor.ObjectiveModifyValueListener) objectiveModifyValueListenerProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      // Read from the parent on every call rather than stored; a null result throws
      // NullPointerException.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      return rootInteraction;
    }

    @Override
    public ScreenStack screenStack() {
      // Same pattern as rootInteraction(): forwarded from the parent on each call, with a null
      // check.
      ScreenStack screenStack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(screenStack);
      return screenStack;
    }

    /**
     * Defers the parent's screenStack() call until get(). Because this provider is not wrapped in
     * DoubleCheck, every get() asks the parent again and null-checks the answer.
     */
    public static final class ScreenStackProvider implements Provider {
      private final ObjectiveDetailBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(ObjectiveDetailBuilder.ParentComponent parentComponent) {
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
