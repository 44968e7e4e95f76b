/*
 * Wires the case-file-creation scope: builder() returns a Builder that collects a parent component
 * and an interactor, and build creates a ComponentImpl whose providers resolve the presenter, the
 * router and objects supplied by the parent. Presenter and router are memoized per component
 * instance through DoubleCheck, while root interaction, screen stack and parent view are fetched
 * from the parent on each request and null-checked. Both inputs must be set before build; inject
 * then fills an interactor's presenter and root interaction, and Router() returns the one router
 * built from the screen stack, this component, the parent view and the interactor.
 */
package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Presenter;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerPatientCaseFileCreationBuilder_Component {
  private DaggerPatientCaseFileCreationBuilder_Component() {
  }

  public static PatientCaseFileCreationBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements PatientCaseFileCreationBuilder.Component.Builder {
    private PatientCaseFileCreationBuilder.ParentComponent parentComponent;

    private PatientCaseFileCreationInteractor interactor;

    @Override
    public Builder parentComponent(PatientCaseFileCreationBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(PatientCaseFileCreationInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public PatientCaseFileCreationBuilder.Component build() {
      // Throws IllegalStateException naming the missing type when a setter was never called; the
      // setters already reject null, so these checks only catch an omitted call.
      Preconditions.checkBuilderRequirement(interactor, PatientCaseFileCreationInteractor.class);
      Preconditions.checkBuilderRequirement(parentComponent, PatientCaseFileCreationBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor);
    }
  }

  public static final class ComponentImpl implements PatientCaseFileCreationBuilder.Component {
    /**
     * Alias of this, handed to InstanceFactory so the router factory can receive the component
     * itself.
     */
    private final ComponentImpl componentImpl = this;

    private final PatientCaseFileCreationBuilder.ParentComponent parentComponent;

    private Provider interactorProvider;

    private Provider componentProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider parentViewProvider;

    private Provider screenStackProvider;

    /**
     * Private, so the only way in is Builder.build, which has already checked both inputs.
     */
    private ComponentImpl(PatientCaseFileCreationBuilder.ParentComponent parentComponent,
        PatientCaseFileCreationInteractor interactorParam) {
      this.parentComponent = parentComponent;
      initialize(parentComponent, interactorParam);
    }

    private void initialize(final PatientCaseFileCreationBuilder.ParentComponent parentComponent,
        final PatientCaseFileCreationInteractor interactorParam) {
      // DoubleCheck builds the presenter on the first get and returns that same object afterwards,
      // so several interactors injected through one component share one presenter.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(PatientCaseFileCreationBuilder_Module_Presenter$app_monaco_prodReleaseFactory.create());
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.parentViewProvider = new ParentViewProvider(parentComponent);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Must come after the four assignments above: create captures the provider fields as they
      // are now, so moving this line earlier would hand the factory null providers.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(PatientCaseFileCreationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, parentViewProvider, interactorProvider));
    }

    @Override
    public void inject(PatientCaseFileCreationInteractor interactor) {
      injectPatientCaseFileCreationInteractor(interactor);
    }

    @Override
    public PatientCaseFileCreationRouter Router() {
      // The first call builds the router, reading the screen stack and parent view from the parent
      // at that moment; later calls return the same router even if the parent's values change.
      return (PatientCaseFileCreationRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      // Not cached: each call asks the parent again and throws NullPointerException if the parent
      // returns null.
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      return interaction;
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    @CanIgnoreReturnValue
    private PatientCaseFileCreationInteractor injectPatientCaseFileCreationInteractor(
        PatientCaseFileCreationInteractor instance) {
      instance.injectedPresenter = (Presenter) presenter$app_monaco_prodReleaseProvider.get();
      // Root interaction is read from the parent at injection time rather than through a stored
      // provider, so each injected interactor gets the parent's current value.
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      PatientCaseFileCreationInteractor_MembersInjector.injectRootInteraction(instance, interaction);
      return instance;
    }

    /**
     * Delays the parent-view lookup until the router is first built instead of when the component
     * is created; a null from the parent fails there with NullPointerException.
     */
    public static final class ParentViewProvider implements Provider {
      private final PatientCaseFileCreationBuilder.ParentComponent parentComponent;

      public ParentViewProvider(PatientCaseFileCreationBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ViewGroup get() {
        ViewGroup group = parentComponent.parentView();
        Preconditions.checkNotNullFromComponent(group);
        return group;
      }
    }

    /**
     * Same delay for the screen stack; screenStack() above bypasses this provider and reads the
     * parent directly.
     */
    public static final class ScreenStackProvider implements Provider {
      private final PatientCaseFileCreationBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(PatientCaseFileCreationBuilder.ParentComponent parentComponent) {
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
