package fr.jaltetra.ideocm.inclusion.ribs.inclusionresult;

import a8.c_2;
import a8.d_2;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.inclusion.objects.InclusionResultInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

/**
 * Built only through Builder, which takes the interactor, view, input and parent component and
 * hands them to ComponentImpl.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInclusionResultBuilder_Component {
  private DaggerInclusionResultBuilder_Component() {
  }

  public static InclusionResultBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class ComponentImpl implements InclusionResultBuilder.Component {
    /**
     * The component passes itself to the router, so the router receives the same component
     * instance it was built from.
     */
    private final ComponentImpl componentImpl = this;

    private final InclusionResultBuilder.ParentComponent parentComponent;

    private final InclusionResultInput input;

    private d_2 viewProvider;

    private d_2 presenter$app_monaco_prodReleaseProvider;

    private d_2 screenStackProvider;

    private d_2 componentProvider;

    private d_2 interactorProvider;

    private d_2 router$app_monaco_prodReleaseProvider;

    /**
     * Parent and input are kept as fields because interactor injection reads them later, not only
     * during initialize.
     */
    private ComponentImpl(InclusionResultBuilder.ParentComponent parentComponentParam,
        InclusionResultInteractor interactorParam, InclusionResultView viewParam,
        InclusionResultInput inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final InclusionResultBuilder.ParentComponent parentComponentParam,
        final InclusionResultInteractor interactorParam, final InclusionResultView viewParam,
        final InclusionResultInput inputParam) {
      // Order matters: the view, screen stack, component and interactor providers must be assigned
      // before the router line that reads them, or the router factory would receive null.
      this.viewProvider = c_2.a(viewParam);
      this.presenter$app_monaco_prodReleaseProvider = a8.a_2.a(viewProvider);
      // The screen stack is read from the parent when get() is called, not when the component is
      // built.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);

      this.componentProvider = c_2.a(componentImpl);
      this.interactorProvider = c_2.a(interactorParam);
      this.router$app_monaco_prodReleaseProvider = a8.a_2.a(InclusionResultBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(InclusionResultInteractor interactor) {
      injectInclusionResultInteractor(interactor);
    }

    @Override
    public InclusionResultRouter Router() {
      // The provider field is typed as d_2, so the router has to be cast on the way out.
      return (InclusionResultRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private InclusionResultInteractor injectInclusionResultInteractor(
        InclusionResultInteractor instance) {
      // Both presenter fields are filled from the same provider, once by a direct field write and
      // once through the injector helper.
      instance.injectedPresenter = (InclusionResultInteractor.InclusionResultPresenter) presenter$app_monaco_prodReleaseProvider.get();
      InclusionResultInteractor_MembersInjector.injectPresenter(instance, (InclusionResultInteractor.InclusionResultPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // Root interaction is fetched from the parent on every injection and passed to v5.a_2.l
      // before it is stored.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      v5.a_2.l(rootInteraction);
      InclusionResultInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      // The interactor receives the exact input instance that was given to the builder.
      InclusionResultInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    public static final class ScreenStackProvider implements d_2 {
      private final InclusionResultBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(InclusionResultBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack screenStack = parentComponent.screenStack();
        v5.a_2.l(screenStack);
        return screenStack;
      }
    }
  }

  public static final class Builder implements InclusionResultBuilder.Component.Builder {
    private InclusionResultInteractor interactor;

    private InclusionResultView view;

    private InclusionResultInput input;

    private InclusionResultBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null at once with a NullPointerException, so a null never reaches
     * build().
     */
    @Override
    public Builder interactor(InclusionResultInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(InclusionResultView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(InclusionResultInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(InclusionResultBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public InclusionResultBuilder.Component build() {
      // All four are checked here because a setter that was never called leaves its field null.
      v5.a_2.g(InclusionResultInteractor.class, interactor);
      v5.a_2.g(InclusionResultView.class, view);
      v5.a_2.g(InclusionResultInput.class, input);
      v5.a_2.g(InclusionResultBuilder.ParentComponent.class, parentComponent);
      // The argument order (parent, interactor, view, input) follows the ComponentImpl
      // constructor, not the order of the builder fields.
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }
}
