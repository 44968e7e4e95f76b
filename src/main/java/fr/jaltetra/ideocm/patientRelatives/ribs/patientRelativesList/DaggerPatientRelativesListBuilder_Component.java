/*
 * Assembles the Dagger object graph for the patient relatives list screen from four values that a
 * caller supplies. A caller gets a Builder through builder(), passes it the parent component,
 * interactor, view and input, and build() returns a ComponentImpl whose providers hand out those
 * objects. inject() fills an interactor's presenter, root interaction, listener and input fields.
 * Router() builds the router on its first call from the parent's screen stack, the component
 * itself, the view and the interactor, and returns that same router on later calls.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesList;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesListInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerPatientRelativesListBuilder_Component {
  // Private, so the class serves only as a holder for builder() and its nested types.
  private DaggerPatientRelativesListBuilder_Component() {
  }

  public static PatientRelativesListBuilder.Component.Builder builder() {
    return new Builder();
  }

  // Each setter rejects null at once through Objects.requireNonNull, and calling a setter again
  // replaces the earlier value. build() does not reset the fields, so one Builder can build more
  // than one component.
  public static final class Builder implements PatientRelativesListBuilder.Component.Builder {
    private PatientRelativesListBuilder.ParentComponent parentComponent;

    private PatientRelativesListInteractor interactor;

    private PatientRelativesListView view;

    private PatientRelativesListInput input;

    private Builder() {
    }

    @Override
    public Builder input(PatientRelativesListInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder interactor(PatientRelativesListInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(PatientRelativesListBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(PatientRelativesListView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public PatientRelativesListBuilder.Component build() {
      // Each check throws IllegalStateException naming the type whose setter was never called, so
      // a missing value fails here rather than later inside inject() or Router().
      Preconditions.checkBuilderRequirement(interactor, PatientRelativesListInteractor.class);
      Preconditions.checkBuilderRequirement(view, PatientRelativesListView.class);
      Preconditions.checkBuilderRequirement(input, PatientRelativesListInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, PatientRelativesListBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements PatientRelativesListBuilder.Component {
    /**
     * Lets initialize hand the component itself to the router factory through componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private final PatientRelativesListBuilder.ParentComponent parentComponent;

    private final PatientRelativesListInput input;

    private Provider interactorProvider;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    /**
     * parentComponent and input are kept in fields as well as in providers because
     * injectPatientRelativesListInteractor reads them directly on each call.
     */
    private ComponentImpl(PatientRelativesListBuilder.ParentComponent parentComponentParam,
        PatientRelativesListInteractor interactorParam, PatientRelativesListView viewParam,
        PatientRelativesListInput inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;

      initialize(parentComponentParam, interactorParam, viewParam, inputParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PatientRelativesListBuilder.ParentComponent parentComponentParam,
        final PatientRelativesListInteractor interactorParam,
        final PatientRelativesListView viewParam, final PatientRelativesListInput inputParam) {

      this.interactorProvider = InstanceFactory.create(interactorParam);
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter is the view object itself, wrapped so that the first get() result is cached.
      // Injection casts it to the presenter type, which throws ClassCastException if the view does
      // not implement that type.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // Unlike the other providers, this one asks the parent for the screen stack on every get(),
      // but the router's cached provider calls it only once.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      // DoubleCheck makes the router a single instance per component: the factory runs on the
      // first Router() call, and later calls return the same router.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(PatientRelativesListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(PatientRelativesListInteractor interactor) {
      injectPatientRelativesListInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private PatientRelativesListInteractor injectPatientRelativesListInteractor(
        PatientRelativesListInteractor instance) {
      // Both presenter fields get the same cached view object. The root interaction and listener
      // are then read from the parent and checked before each is stored, and if either is null,
      // NullPointerException is thrown while the fields already set stay set.
      instance.injectedPresenter = (PatientRelativesListInteractor.PatientRelativesListRibPresenter) presenter$app_monaco_prodReleaseProvider.get();
      PatientRelativesListInteractor_MembersInjector.injectPresenter(instance, (PatientRelativesListInteractor.PatientRelativesListRibPresenter) presenter$app_monaco_prodReleaseProvider.get());
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      PatientRelativesListInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      PatientRelativesListInteractor.PatientRelativesListListener listener = parentComponent.patientRelativesListListener();
      Preconditions.checkNotNullFromComponent(listener);
      PatientRelativesListInteractor_MembersInjector.injectListener(instance, listener);
      PatientRelativesListInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public PatientRelativesListRouter Router() {
      // The cast is needed because the provider is raw. The first call builds the router and pulls
      // the screen stack from the parent at that moment.
      return (PatientRelativesListRouter) router$app_monaco_prodReleaseProvider.get();
    }

    public static final class ScreenStackProvider implements Provider {
      private final PatientRelativesListBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(PatientRelativesListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        // Throws NullPointerException if the parent returns null.
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }
  }
}
