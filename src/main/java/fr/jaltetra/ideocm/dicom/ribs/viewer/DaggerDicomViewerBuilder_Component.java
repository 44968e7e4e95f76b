/*
 * Builds the dependency graph for the DICOM viewer: the Builder collects an interactor, a view, an
 * input and a parent component, and build() hands them to ComponentImpl, which wires its providers
 * once in initialize(). The view also serves as the presenter, and the screen stack is pulled from
 * the parent. The router is created on the first Router() call and then reused. Injecting an
 * interactor fills its presenter fields, root interaction and input from the same graph, so all
 * four builder values must be set before build().
 */
package fr.jaltetra.ideocm.dicom.ribs.viewer;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.dicom.objects.DicomViewerInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerDicomViewerBuilder_Component {
  private DaggerDicomViewerBuilder_Component() {
  }

  /**
   * Each call returns a fresh Builder, so values set on one builder never reach another component.
   */
  public static DicomViewerBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements DicomViewerBuilder.Component.Builder {
    private DicomViewerInteractor interactor;

    private DicomViewerView view;

    private DicomViewerInput input;

    private DicomViewerBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(DicomViewerInteractor interactor) {
      // Fails at once with a NullPointerException on null rather than later in build(), and the
      // other three setters do the same.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(DicomViewerView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(DicomViewerInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(DicomViewerBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public DicomViewerBuilder.Component build() {
      // Each check throws if its setter was never called, so a component never starts with a
      // missing value.
      Preconditions.checkBuilderRequirement(interactor, DicomViewerInteractor.class);
      Preconditions.checkBuilderRequirement(view, DicomViewerView.class);
      Preconditions.checkBuilderRequirement(input, DicomViewerInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, DicomViewerBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements DicomViewerBuilder.Component {
    /**
     * Lets the component depend on itself: componentProvider hands this very instance to the
     * router factory.
     */
    private final ComponentImpl componentImpl = this;

    private final DicomViewerBuilder.ParentComponent parentComponent;

    private final DicomViewerInput input;

    private Provider screenStackProvider;

    private Provider componentProvider;

    /**
     * Resolves to the view passed to the builder, which is cast to the presenter type where it is
     * used.
     */
    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider viewProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(DicomViewerBuilder.ParentComponent parentComponent, DicomViewerInteractor interactorParam,
        DicomViewerView viewParam, DicomViewerInput inputParam) {
      this.parentComponent = parentComponent;
      this.input = inputParam;
      initialize(parentComponent, interactorParam, viewParam, inputParam);

    }

    private void initialize(final DicomViewerBuilder.ParentComponent parentComponent,
        final DicomViewerInteractor interactorParam, final DicomViewerView viewParam,
        final DicomViewerInput inputParam) {
      // Order matters: viewProvider must exist before the presenter provider wraps it, and all
      // four inputs to the router factory must be set before the last line runs.
      this.viewProvider = InstanceFactory.create(viewParam);
      // DoubleCheck memoizes, so every presenter lookup yields the same view object.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck makes the router get built on the first Router() call, with that one instance
      // returned afterwards; the bare factory's get() would make a new router on every call.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(DicomViewerBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    public void inject(Interactor interactor) {
      // Callers must pass a DicomViewerInteractor; any other Interactor fails this cast with a
      // ClassCastException.
      injectDicomViewerInteractor((DicomViewerInteractor) interactor);
    }

    public void inject(DicomViewerInteractor interactor) {
      injectDicomViewerInteractor(interactor);
    }

    @Override
    public DicomViewerRouter Router() {
      return (DicomViewerRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private DicomViewerInteractor injectDicomViewerInteractor(
        DicomViewerInteractor instance) {
      // Both presenter fields receive the same view object because the presenter provider is
      // memoized.
      instance.injectedPresenter = (DicomViewerInteractor.DicomViewerPresenter) presenter$app_monaco_prodReleaseProvider.get();
      DicomViewerInteractor_MembersInjector.injectPresenter(instance, (DicomViewerInteractor.DicomViewerPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // Fetched from the parent on every injection; a null result makes the check below throw a
      // NullPointerException.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      DicomViewerInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      DicomViewerInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    /**
     * Asks the parent for the screen stack on each get() and throws a NullPointerException if it
     * returns null; through the memoized router it is normally asked only once per component.
     */
    public static final class ScreenStackProvider implements Provider {
      private final DicomViewerBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(DicomViewerBuilder.ParentComponent parentComponent) {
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
