/*
 * Builds the object graph for the patient relatives screen. A Builder collects the input, the
 * interactor and the parent component, and ComponentImpl then wires providers that hand out a
 * presenter, a router and two listeners and injects the interactor. The screen stack, parent view
 * and root interaction are fetched from the parent component each time they are requested. The
 * presenter, router and listeners are each created once per ComponentImpl and reused. The router
 * receives this component itself as a dependency.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesInput;
import fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesForm.PatientRelativesFormInteractor;
import fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesList.PatientRelativesListInteractor;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerPatientRelativesBuilder_Component {
  private DaggerPatientRelativesBuilder_Component() {
  }

  /**
   * Each call returns a fresh Builder, so every component built gets its own cached presenter,
   * router and listeners.
   */
  public static PatientRelativesBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements PatientRelativesBuilder.Component.Builder {
    /**
     * All three fields start null and must each be set before build(), which throws if any is
     * still missing.
     */
    private PatientRelativesInput input;

    private PatientRelativesInteractor interactor;

    private PatientRelativesBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder input(PatientRelativesInput input) {
      // Null is rejected here with a NullPointerException, so the failure points at the caller
      // instead of at build(); calling the setter again replaces the earlier value.
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder interactor(PatientRelativesInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(PatientRelativesBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public PatientRelativesBuilder.Component build() {
      // Checks run in the order interactor, input, parent component, so when several are missing
      // the error names the interactor.
      Preconditions.checkBuilderRequirement(interactor, PatientRelativesInteractor.class);
      Preconditions.checkBuilderRequirement(input, PatientRelativesInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, PatientRelativesBuilder.ParentComponent.class);
      // The constructor takes its arguments in a different order from the setters: parent
      // component, interactor, input.
      return new ComponentImpl(parentComponent, interactor, input);
    }
  }

  public static final class ComponentImpl implements PatientRelativesBuilder.Component {
    private final PatientRelativesBuilder.ParentComponent parentComponent;

    private final PatientRelativesInput input;

    /**
     * Self reference given to InstanceFactory so the router factory can receive this component as
     * one of its dependencies.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * Raw Provider fields; each get site casts the result back to its type.
     */
    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider parentViewProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider patientRelativesListListener$app_monaco_prodReleaseProvider;

    private Provider patientRelativesFormListener$app_monaco_prodReleaseProvider;

    private ComponentImpl(PatientRelativesBuilder.ParentComponent parentComponentParam,
        PatientRelativesInteractor interactorParam, PatientRelativesInput inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      // The parentComponent and input fields are assigned before initialize, because inject and
      // the accessors read them; the interactor is kept only inside interactorProvider.
      initialize(parentComponentParam, interactorParam, inputParam);

    }

    private void initialize(final PatientRelativesBuilder.ParentComponent parentComponentParam,
        final PatientRelativesInteractor interactorParam, final PatientRelativesInput inputParam) {
      // DoubleCheck memoizes, so the first get() builds the presenter and later calls return that
      // same instance for this component.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(PatientRelativesBuilder_Module_Presenter$app_monaco_prodReleaseFactory.create());
      // Not memoized: each get() asks the parent component again and throws a NullPointerException
      // if it returns null.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.parentViewProvider = new ParentViewProvider(parentComponentParam);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // This line must come after the four providers above, because the router factory captures
      // them when it is created; the router itself is only built on the first Router() call.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(PatientRelativesBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, parentViewProvider, interactorProvider));
      // Both listeners are built from the one interactor passed to the builder, and each is
      // created once and then reused.
      this.patientRelativesListListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(PatientRelativesBuilder_Module_PatientRelativesListListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.patientRelativesFormListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(PatientRelativesBuilder_Module_PatientRelativesFormListener$app_monaco_prodReleaseFactory.create(interactorProvider));
    }

    @Override
    public void inject(PatientRelativesInteractor interactor) {
      injectPatientRelativesInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private PatientRelativesInteractor injectPatientRelativesInteractor(
        PatientRelativesInteractor instance) {
      // The field is assigned directly from a cast of the raw provider result, so every interactor
      // injected by this component gets the same memoized presenter.
      instance.injectedPresenter = (EmptyPresenter) presenter$app_monaco_prodReleaseProvider.get();
      // The root interaction is fetched from the parent on each injection; if it is null, a
      // NullPointerException is thrown before input is injected.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      PatientRelativesInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      PatientRelativesInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public ScreenStack screenStack() {
      // Passes the parent's screen stack straight through, throwing instead of returning null.
      ScreenStack screenStack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(screenStack);
      return screenStack;
    }

    @Override
    public PatientRelativesRouter Router() {
      // The first call runs the router factory, which pulls the screen stack, this component, the
      // parent view and the interactor; later calls return the cached router.
      return (PatientRelativesRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ViewGroup parentView() {
      ViewGroup parentView = parentComponent.parentView();
      Preconditions.checkNotNullFromComponent(parentView);
      return parentView;
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      return rootInteraction;
    }

    @Override
    public PatientRelativesListInteractor.PatientRelativesListListener patientRelativesListListener(
        ) {
      return (PatientRelativesListInteractor.PatientRelativesListListener) patientRelativesListListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public PatientRelativesFormInteractor.PatientRelativesFormListener patientRelativesFormListener(
        ) {
      return (PatientRelativesFormInteractor.PatientRelativesFormListener) patientRelativesFormListener$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Lets the router factory pull the screen stack from the parent lazily, at the moment the
     * router is first built.
     */
    public static final class ScreenStackProvider implements Provider {
      private final PatientRelativesBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(PatientRelativesBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }

    /**
     * Same lazy lookup as ScreenStackProvider, for the parent view.
     */
    public static final class ParentViewProvider implements Provider {
      private final PatientRelativesBuilder.ParentComponent parentComponent;

      public ParentViewProvider(PatientRelativesBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ViewGroup get() {
        ViewGroup parentView = parentComponent.parentView();
        Preconditions.checkNotNullFromComponent(parentView);
        return parentView;
      }
    }
  }
}
