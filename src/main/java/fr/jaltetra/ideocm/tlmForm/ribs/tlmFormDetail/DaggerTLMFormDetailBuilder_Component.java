/*
 * Assembles the object graph for the form-detail screen from four values given to a builder: a
 * parent component, the interactor, the view and the input. The builder collects them through
 * non-null setters, and build checks that all four are set before creating ComponentImpl.
 * ComponentImpl's initialize wires the providers. The view instance also serves as the presenter,
 * the router is built once from the screen stack, the component itself, the view and the
 * interactor, and the parent view is derived from the interactor. inject fills the interactor's
 * presenter, root interaction and input fields, while rootInteraction and screenStack query the
 * parent on every call and reject null.
 */
package fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmForm.objects.TLMFormDetailInput;

import java.util.Objects;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerTLMFormDetailBuilder_Component {
  // Private so that builder() is the only way in.
  private DaggerTLMFormDetailBuilder_Component() {
  }

  // Each call returns a fresh Builder, so separate builds never share collected values.
  public static TLMFormDetailBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements TLMFormDetailBuilder.Component.Builder {
    /**
     * All four fields stay null until their setter runs, and build rejects any that are still
     * null.
     */
    private TLMFormDetailBuilder.ParentComponent parentComponent;

    private TLMFormDetailInteractor interactor;

    private TLMFormDetailView view;

    private TLMFormDetailInput input;

    private Builder() {
    }

    @Override
    public Builder parentComponent(TLMFormDetailBuilder.ParentComponent parentComponent) {
      // requireNonNull throws NullPointerException at the setter itself, so a null argument fails
      // here rather than later at build.
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(TLMFormDetailInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(TLMFormDetailView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(TLMFormDetailInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public TLMFormDetailBuilder.Component build() {
      // A setter that was never called leaves its field null here. All four values go through
      // Preconditions.checkBuilderRequirement before ComponentImpl is created.
      Preconditions.checkBuilderRequirement(interactor, TLMFormDetailInteractor.class);
      Preconditions.checkBuilderRequirement(view, TLMFormDetailView.class);
      Preconditions.checkBuilderRequirement(input, TLMFormDetailInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, TLMFormDetailBuilder.ParentComponent.class);
      // The parent component and input are kept as fields, while the interactor and view are only
      // captured inside providers by initialize.
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  // Holds the providers for one screen instance, so every value cached by DoubleCheck lives as
  // long as this object.
  public static final class ComponentImpl implements TLMFormDetailBuilder.Component {
    private final TLMFormDetailBuilder.ParentComponent parentComponent;

    private final TLMFormDetailInput input;

    /**
     * Instance field initializers run before the constructor body, so this reference is ready when
     * initialize hands it to componentProvider. The router therefore receives this same component.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider parentView$app_monaco_prodReleaseProvider;

    private ComponentImpl(TLMFormDetailBuilder.ParentComponent parentComponentParam,
        TLMFormDetailInteractor interactorParam, TLMFormDetailView viewParam,
        TLMFormDetailInput inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;

      // Runs after parentComponent and input are assigned, because injection later reads both
      // fields.
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);

    }

    private void initialize(final TLMFormDetailBuilder.ParentComponent parentComponentParam,
        final TLMFormDetailInteractor interactorParam, final TLMFormDetailView viewParam,
        final TLMFormDetailInput inputParam) {
      Provider viewInstanceProvider = InstanceFactory.create(viewParam);
      this.viewProvider = viewInstanceProvider;
      // The view itself serves as the presenter
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewInstanceProvider);
      // This is not wrapped in DoubleCheck.provider, so each get asks the parent for the screen stack again.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck caches the first result, so every Router() call returns one router. The screen
      // stack is fetched from the parent only while that first router is built.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(TLMFormDetailBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
      // Also cached, so the interactor is asked for its parent view at most once per component.
      this.parentView$app_monaco_prodReleaseProvider = DoubleCheck.provider(TLMFormDetailBuilder_Module_ParentView$app_monaco_prodReleaseFactory.create(interactorProvider));
    }

    @Override
    public void inject(TLMFormDetailInteractor interactor) {
      injectTLMFormDetailInteractor(interactor);
    }

    @Override
    public TLMFormDetailRouter Router() {
      // The provider is raw, so its result must be cast back to the router type.
      return (TLMFormDetailRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ViewGroup parentView() {
      return (ViewGroup) parentView$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private TLMFormDetailInteractor injectTLMFormDetailInteractor(
        TLMFormDetailInteractor instance) {
      // The presenter provider caches the view, so both presenter fields end up holding the same
      // object.
      instance.injectedPresenter = (TLMFormDetailInteractor.TLMFormDetailPresenter) presenter$app_monaco_prodReleaseProvider.get();
      TLMFormDetailInteractor_MembersInjector.injectPresenter(instance, (TLMFormDetailInteractor.TLMFormDetailPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The root interaction is read from the parent at injection time; a null value makes
      // checkNotNullFromComponent throw instead of storing null.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      TLMFormDetailInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      // The input comes from the builder's input(...) call and is stored unchanged.
      TLMFormDetailInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      return rootInteraction;
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack screenStack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(screenStack);
      return screenStack;
    }

    /**
     * Defers the parent lookup until get is called, so a screen stack that is still null at build
     * time does not fail then.
     */
    public static final class ScreenStackProvider implements Provider {
      private final TLMFormDetailBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(TLMFormDetailBuilder.ParentComponent parentComponent) {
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
