/*
 * Assembles the record-creation dependency graph from three values: an interactor, a
 * RecordCreationInput and a parent component. Builder collects them, and build() hands them to
 * ComponentImpl. The ComponentImpl constructor wires every provider up front in initialize() but
 * builds no presenter, router or listener until one is requested. Those three are memoized, so
 * each is built on first request and then reused for the component's life. The screen stack, root
 * interaction and parent view are fetched from the parent component each time they are asked for,
 * and inject() fills an interactor's presenter and input from this graph.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationInput;
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.RecordStepCreationInteractor;

import java.util.Objects;

@DaggerGenerated
public final class DaggerRecordCreationBuilder_Component {
  private DaggerRecordCreationBuilder_Component() {
  }

  /**
   * Each call returns a new, empty Builder; nothing is shared between builders.
   */
  public static RecordCreationBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements RecordCreationBuilder.Component.Builder {
    private RecordCreationInteractor interactor;

    private RecordCreationInput input;

    private RecordCreationBuilder.ParentComponent parentComponent;

    @Override
    public Builder interactor(RecordCreationInteractor interactor) {
      // A null is rejected here, at the setter, so the check in build() only catches a setter that
      // was never called. Calling a setter twice keeps the last value.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder input(RecordCreationInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(RecordCreationBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    /**
     * A setter that was never called leaves its field null. Each field is handed with its class to
     * Preconditions.checkBuilderRequirement before the component is built. The ComponentImpl arguments run in a different order
     * from the setters: parent, interactor, input.
     */
    @Override
    public RecordCreationBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, RecordCreationInteractor.class);
      Preconditions.checkBuilderRequirement(input, RecordCreationInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, RecordCreationBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, input);
    }
  }

  public static final class ComponentImpl implements RecordCreationBuilder.Component {
    private final RecordCreationInput input;

    private final RecordCreationBuilder.ParentComponent parentComponent;

    /**
     * Field initializers run before the constructor body, so this is already set when initialize()
     * wraps it in componentProvider; the router is thus handed this very component.
     */
    private final ComponentImpl componentImpl = this;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider screenStackProvider;

    private Provider parentViewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider recordStepCreationListener$app_monaco_prodReleaseProvider;

    private ComponentImpl(RecordCreationBuilder.ParentComponent parentComponentParam,
        RecordCreationInteractor interactorParam, RecordCreationInput inputParam) {

      this.input = inputParam;
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, interactorParam, inputParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final RecordCreationBuilder.ParentComponent parentComponentParam,
        final RecordCreationInteractor interactorParam, final RecordCreationInput inputParam) {
      // DoubleCheck.provider memoizes: the first get() creates the presenter and later calls
      // return that same instance, so every interactor injected by this component shares one
      // presenter.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(RecordCreationBuilder_Module_Presenter$app_monaco_prodReleaseFactory.create());
      // These four providers must be assigned before the router factory below is created, because
      // create() stores the provider values it is given; if they were moved after it, the router
      // factory would hold nulls.
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.parentViewProvider = new ParentViewProvider(parentComponentParam);
      // The router is built on the first recordcreationRouter() call, resolving the component,
      // interactor, screen stack and parent view at that moment; the screen stack and parent view
      // are therefore read from the parent once, not on later calls.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(RecordCreationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, interactorProvider, screenStackProvider, parentViewProvider));
      // Built from the same interactor given to the builder, and memoized like the router.
      this.recordStepCreationListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(RecordCreationBuilder_Module_RecordStepCreationListener$app_monaco_prodReleaseFactory.create(interactorProvider));
    }

    @Override
    public void inject(RecordCreationInteractor interactor) {
      injectRecordCreationInteractor(interactor);
    }

    @Override
    public RecordCreationRouter recordcreationRouter() {
      // The router is obtained through its provider. The cast is needed because the provider field
      // has the raw type Provider.
      return (RecordCreationRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private RecordCreationInteractor injectRecordCreationInteractor(
        RecordCreationInteractor instance) {
      // Calling inject() twice on one interactor writes the same memoized presenter and the same
      // input again.
      instance.injectedPresenter = (EmptyPresenter) presenter$app_monaco_prodReleaseProvider.get();
      RecordCreationInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public ScreenStack screenStack() {
      // The parent component is asked again on every call. Its result goes through Preconditions.checkNotNullFromComponent before
      // it is returned.
      ScreenStack screenStack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(screenStack);
      return screenStack;
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      // Passed straight through from the parent like screenStack(); no provider field holds it, so
      // nothing is cached.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      return rootInteraction;
    }

    @Override
    public RecordStepCreationInteractor.RecordStepCreationListener recordStepCreationListener() {
      // Memoized: repeated calls return the listener built on the first call.
      return (RecordStepCreationInteractor.RecordStepCreationListener) recordStepCreationListener$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Re-queries the parent on each get() and rejects a null result. Its only consumer here is the
     * memoized router provider, so the parent is asked once, when the router is first built.
     */
    public static final class ScreenStackProvider implements Provider {
      private final RecordCreationBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(RecordCreationBuilder.ParentComponent parentComponent) {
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
     * Same pattern as ScreenStackProvider, for the parent ViewGroup passed to the router factory.
     */
    public static final class ParentViewProvider implements Provider {
      private final RecordCreationBuilder.ParentComponent parentComponent;

      public ParentViewProvider(RecordCreationBuilder.ParentComponent parentComponent) {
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
