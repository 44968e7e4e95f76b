/*
 * Assembles the dependency graph for the ODS search-and-result unit from four objects supplied
 * through Builder: the interactor, the view, the input and a parent component. build refuses to
 * proceed until all four are set. ComponentImpl then wires its providers once, in its constructor.
 * The router and the two listeners are each wrapped in DoubleCheck, so repeated calls return the
 * same instance, while the screen stack and root interaction are fetched from the parent on every
 * request. inject fills the interactor's presenter, listener, root interaction and input from this
 * graph and the parent.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSSearchAndResultInput;
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultInteractor;
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsSearch.ODSSearchInteractor;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerODSSearchAndResultBuilder_Component {
  private DaggerODSSearchAndResultBuilder_Component() {
  }

  /**
   * Each call returns a fresh Builder, so two components never share providers or memoised
   * instances.
   */
  public static ODSSearchAndResultBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order and repeated, and the last value wins. A null value throws
   * NullPointerException at once from Objects.requireNonNull.
   */
  public static final class Builder implements ODSSearchAndResultBuilder.Component.Builder {
    private ODSSearchAndResultInteractor interactor;

    private ODSSearchAndResultView view;

    private ODSSearchAndResultInput input;

    private ODSSearchAndResultBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(ODSSearchAndResultInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(ODSSearchAndResultView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(ODSSearchAndResultInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(
        ODSSearchAndResultBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public ODSSearchAndResultBuilder.Component build() {
      // Dagger's checkBuilderRequirement throws IllegalStateException naming the unset type. The
      // checks run in this order, so the first unset value among interactor, view, input and
      // parentComponent is the one reported.
      Preconditions.checkBuilderRequirement(interactor, ODSSearchAndResultInteractor.class);
      Preconditions.checkBuilderRequirement(view, ODSSearchAndResultView.class);
      Preconditions.checkBuilderRequirement(input, ODSSearchAndResultInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, ODSSearchAndResultBuilder.ParentComponent.class);
      return new ComponentImpl(interactor, view, input, parentComponent);
    }
  }

  public static final class ComponentImpl implements ODSSearchAndResultBuilder.Component {
    private final ODSSearchAndResultBuilder.ParentComponent parentComponent;

    private final ODSSearchAndResultInput input;

    /**
     * componentImpl refers to this instance, so the component can hand itself to the router
     * factory through componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * The providers are raw types and are cast at each get call. They are assigned only in
     * initialize, which the constructor runs, so they are set before any public method can be
     * called.
     */
    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider ODSSearchListener$app_monaco_prodReleaseProvider;

    private Provider ODSResultListener$app_monaco_prodReleaseProvider;

    private ComponentImpl(ODSSearchAndResultInteractor interactorParam,
        ODSSearchAndResultView viewParam,
        ODSSearchAndResultInput inputParam,
        ODSSearchAndResultBuilder.ParentComponent parentComponentParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      // initialize runs after parentComponent and input are assigned but uses only its parameters.
      // injectODSSearchAndResultInteractor later reads those two fields.
      initialize(interactorParam, viewParam, inputParam, parentComponentParam);
    }

    @Override
    public ScreenStack screenStack() {
      // The screen stack is looked up from the parent on each call and never cached. A null from
      // the parent throws NullPointerException instead of being returned.
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ODSSearchAndResultInteractor interactorParam,
        final ODSSearchAndResultView viewParam, final ODSSearchAndResultInput inputParam,
        final ODSSearchAndResultBuilder.ParentComponent parentComponentParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter is the view itself.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // ScreenStackProvider is not wrapped in DoubleCheck, so each lookup through it asks the
      // parent again. Only the router built from it is memoised.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The router factory receives the component itself and the plain view and interactor
      // instances. DoubleCheck makes the first Router call build the router, and later calls
      // return that same object.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ODSSearchAndResultBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
      // Both listeners are produced from the interactor provider alone, so they depend only on the
      // interactor passed to the builder.
      this.ODSSearchListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(ODSSearchAndResultBuilder_Module_ODSSearchListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.ODSResultListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(ODSSearchAndResultBuilder_Module_ODSResultListener$app_monaco_prodReleaseFactory.create(interactorProvider));
    }

    @Override
    public void inject(ODSSearchAndResultInteractor interactor) {
      injectODSSearchAndResultInteractor(interactor);
    }

    @Override
    public ODSSearchAndResultRouter Router() {
      return (ODSSearchAndResultRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      return interaction;
    }

    @Override
    public ODSResultInteractor.ODSResultListener odsResultListener() {
      return (ODSResultInteractor.ODSResultListener) ODSResultListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ODSSearchInteractor.ODSSearchListener odsSearchListener() {
      return (ODSSearchInteractor.ODSSearchListener) ODSSearchListener$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private ODSSearchAndResultInteractor injectODSSearchAndResultInteractor(
        ODSSearchAndResultInteractor instance) {
      // The presenter provider is memoised, so this direct field write and the members-injector
      // call below both store the same view object.
      instance.injectedPresenter = (ODSSearchAndResultInteractor.ODSSearchAndResultPresenter) presenter$app_monaco_prodReleaseProvider.get();
      // The listener and root interaction are taken from the parent at injection time. A null from
      // either throws NullPointerException before the remaining fields are set, leaving the
      // presenter already assigned.
      ODSSearchAndResultInteractor.ODSSearchAndResultListener listener = parentComponent.odsSearchAndResultListener();
      Preconditions.checkNotNullFromComponent(listener);
      ODSSearchAndResultInteractor_MembersInjector.injectListener(instance, listener);
      ODSSearchAndResultInteractor_MembersInjector.injectPresenter(instance, (ODSSearchAndResultInteractor.ODSSearchAndResultPresenter) presenter$app_monaco_prodReleaseProvider.get());
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      ODSSearchAndResultInteractor_MembersInjector.injectRootInteraction(instance, interaction);
      // input is injected as the same reference held in the field, without going through a
      // provider.
      ODSSearchAndResultInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    /**
     * Defers the screen-stack lookup to the parent until get is called, applying the same null
     * check as screenStack().
     */
    public static final class ScreenStackProvider implements Provider {
      private final ODSSearchAndResultBuilder.ParentComponent parentComponent;

      ScreenStackProvider(ODSSearchAndResultBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack stack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(stack);
        return stack;
      }
    }
  }
}
