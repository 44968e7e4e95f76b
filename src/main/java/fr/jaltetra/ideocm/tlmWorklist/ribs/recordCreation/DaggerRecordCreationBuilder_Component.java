package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation;

import a8.c_2;
import a8.d_2;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.h_2;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationInput;
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.RecordStepCreationInteractor;

import java.util.Objects;

/**
 * Dagger component for the record-creation scope. The private constructor means instances come
 * only through builder() and its Builder.
 */
@DaggerGenerated
public final class DaggerRecordCreationBuilder_Component {
  private DaggerRecordCreationBuilder_Component() {
  }

  public static RecordCreationBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter calls Objects.requireNonNull, so a null argument throws NullPointerException at
   * that setter call rather than later in build().
   */
  public static final class Builder implements RecordCreationBuilder.Component.Builder {
    private RecordCreationInteractor interactor;

    private RecordCreationInput input;

    private RecordCreationBuilder.ParentComponent parentComponent;

    @Override
    public Builder interactor(RecordCreationInteractor interactor) {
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
     * v5.a_2.g before the component is built. The ComponentImpl arguments run in a different order
     * from the setters: parent, interactor, input.
     */
    @Override
    public RecordCreationBuilder.Component build() {
      v5.a_2.g(RecordCreationInteractor.class, interactor);
      v5.a_2.g(RecordCreationInput.class, input);
      v5.a_2.g(RecordCreationBuilder.ParentComponent.class, parentComponent);
      return new ComponentImpl(parentComponent, interactor, input);
    }
  }

  public static final class ComponentImpl implements RecordCreationBuilder.Component {
    private final RecordCreationInput input;

    private final RecordCreationBuilder.ParentComponent parentComponent;

    /**
     * Alias of this. It lets initialize() register the component itself as a provided value
     * (componentProvider), which the router factory receives as a dependency.
     */
    private final ComponentImpl componentImpl = this;

    private d_2 componentProvider;

    private d_2 interactorProvider;

    private d_2 screenStackProvider;

    private d_2 parentViewProvider;

    private d_2 presenter$app_monaco_prodReleaseProvider;

    private d_2 router$app_monaco_prodReleaseProvider;

    private d_2 recordStepCreationListener$app_monaco_prodReleaseProvider;

    /**
     * Only input and parentComponent are stored as fields, because inject(), screenStack() and
     * rootInteraction() read them after construction. The interactor is reachable only through
     * interactorProvider.
     */
    private ComponentImpl(RecordCreationBuilder.ParentComponent parentComponentParam,
        RecordCreationInteractor interactorParam, RecordCreationInput inputParam) {

      this.input = inputParam;
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, interactorParam, inputParam);

    }

    /**
     * Order matters. componentProvider, interactorProvider, screenStackProvider and
     * parentViewProvider must be assigned before the router factory is created, because create()
     * captures them. The listener factory also needs interactorProvider. The presenter has no
     * dependencies, so it can come first.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RecordCreationBuilder.ParentComponent parentComponentParam,
        final RecordCreationInteractor interactorParam, final RecordCreationInput inputParam) {
      this.presenter$app_monaco_prodReleaseProvider = a8.a_2.a(RecordCreationBuilder_Module_Presenter$app_monaco_prodReleaseFactory.create());
      this.componentProvider = c_2.a(componentImpl);
      this.interactorProvider = c_2.a(interactorParam);
      // These two read the parent component on every get() instead of capturing its values now.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.parentViewProvider = new ParentViewProvider(parentComponentParam);
      this.router$app_monaco_prodReleaseProvider = a8.a_2.a(RecordCreationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, interactorProvider, screenStackProvider, parentViewProvider));
      this.recordStepCreationListener$app_monaco_prodReleaseProvider = a8.a_2.a(RecordCreationBuilder_Module_RecordStepCreationListener$app_monaco_prodReleaseFactory.create(interactorProvider));
    }

    @Override
    public void inject(RecordCreationInteractor interactor) {
      injectRecordCreationInteractor(interactor);
    }

    @Override
    public RecordCreationRouter recordcreationRouter() {
      // The router is obtained through its provider. The cast is needed because the provider field
      // has the raw type d_2.
      return (RecordCreationRouter) router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * inject() discards the returned instance, so the return value may be ignored.
     */
    @CanIgnoreReturnValue
    private RecordCreationInteractor injectRecordCreationInteractor(
        RecordCreationInteractor instance) {
      // The input set here is the same object that was given to Builder.input(). It is not fetched
      // through a provider.
      instance.injectedPresenter = (h_2) presenter$app_monaco_prodReleaseProvider.get();
      RecordCreationInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public ScreenStack screenStack() {
      // The parent component is asked again on every call. Its result goes through v5.a_2.l before
      // it is returned.
      ScreenStack screenStack = parentComponent.screenStack();
      v5.a_2.l(screenStack);
      return screenStack;
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      v5.a_2.l(rootInteraction);
      return rootInteraction;
    }

    @Override
    public RecordStepCreationInteractor.RecordStepCreationListener recordStepCreationListener() {
      return (RecordStepCreationInteractor.RecordStepCreationListener) recordStepCreationListener$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Defers to the parent component at get() time, so the router factory sees whatever screen
     * stack the parent returns when the router is built.
     */
    public static final class ScreenStackProvider implements d_2 {
      private final RecordCreationBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(RecordCreationBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack screenStack = parentComponent.screenStack();
        v5.a_2.l(screenStack);
        return screenStack;
      }
    }

    public static final class ParentViewProvider implements d_2 {
      private final RecordCreationBuilder.ParentComponent parentComponent;

      public ParentViewProvider(RecordCreationBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ViewGroup get() {
        ViewGroup parentView = parentComponent.parentView();
        v5.a_2.l(parentView);
        return parentView;
      }
    }
  }
}
