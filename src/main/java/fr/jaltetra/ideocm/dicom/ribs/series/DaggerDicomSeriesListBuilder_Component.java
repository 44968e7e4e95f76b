/*
 * Builds the object graph for the DICOM series list screen. A Builder collects the interactor,
 * view, input and parent component, and ComponentImpl wraps each of them in a provider. The router
 * is created on first request and then kept for the component's lifetime. The screen stack, root
 * interaction and listener are read from the parent only when they are needed. Calling inject
 * fills the interactor's presenter, root interaction, input and listener fields, and the presenter
 * it receives is the view object itself. All four builder setters must be called before build, or
 * build throws.
 */
package fr.jaltetra.ideocm.dicom.ribs.series;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.dicom.objects.DicomSeriesInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
public final class DaggerDicomSeriesListBuilder_Component {
  private DaggerDicomSeriesListBuilder_Component() {
  }

  /**
   * Returns a fresh, empty Builder each time, so two screens never share collected arguments.
   */
  public static DicomSeriesListBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements DicomSeriesListBuilder.Component.Builder {
    private DicomSeriesListInteractor interactor;

    private DicomSeriesListView view;

    private DicomSeriesInput input;

    private DicomSeriesListBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(DicomSeriesListInteractor interactor) {
      // Null is refused at set time, so build can only meet a null when this setter was never
      // called.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(DicomSeriesListView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(DicomSeriesInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(DicomSeriesListBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public DicomSeriesListBuilder.Component build() {
      // Each check throws when its setter was skipped. The order decides which missing value is
      // reported first: interactor, then view, input and parent.
      Preconditions.checkBuilderRequirement(this.interactor, DicomSeriesListInteractor.class);
      Preconditions.checkBuilderRequirement(this.view, DicomSeriesListView.class);
      Preconditions.checkBuilderRequirement(this.input, DicomSeriesInput.class);
      Preconditions.checkBuilderRequirement(this.parentComponent, DicomSeriesListBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements DicomSeriesListBuilder.Component {
    private final DicomSeriesListBuilder.ParentComponent parentComponent;

    private final DicomSeriesInput input;

    /**
     * Lets the component hand itself to the router through componentProvider below.
     */
    private final ComponentImpl componentImpl = this;

    private Provider<DicomSeriesListView> viewProvider;

    private Provider<DicomSeriesListInteractor.DicomSeriesListPresenter> presenter$app_monaco_prodReleaseProvider;

    private Provider<ScreenStack> screenStackProvider;

    private Provider<DicomSeriesListBuilder.Component> componentProvider;

    private Provider<DicomSeriesListInteractor> interactorProvider;

    private Provider<DicomSeriesListRouter> router$app_monaco_prodReleaseProvider;

    /**
     * Keeps the parent and input for inject; the interactor and view live only inside the
     * providers.
     */
    private ComponentImpl(DicomSeriesListBuilder.ParentComponent parentComponent,
        DicomSeriesListInteractor interactorParam, DicomSeriesListView viewParam,
        DicomSeriesInput inputParam) {
      this.parentComponent = parentComponent;
      this.input = inputParam;

      initialize(parentComponent, interactorParam, viewParam, inputParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DicomSeriesListBuilder.ParentComponent parentComponent,
        final DicomSeriesListInteractor interactorParam, final DicomSeriesListView viewParam,
        final DicomSeriesInput inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter binding reuses the view provider through a raw cast, so the presenter is the
      // same view object. DoubleCheck returns that one instance on every get.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) viewProvider);
      // Nothing is fetched from the parent here; the screen stack is requested only when the
      // router is first built.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck builds the router on the first Router call and returns that same router
      // afterwards, using the four providers above as its arguments.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(DicomSeriesListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));

    }

    @Override
    public DicomSeriesListRouter Router() {
      // The first call creates the router; later calls on this component return the same one.
      return router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public void inject(DicomSeriesListInteractor interactor) {
      injectDicomSeriesListInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private DicomSeriesListInteractor injectDicomSeriesListInteractor(
        DicomSeriesListInteractor instance) {
      // Both presenter fields receive the cached presenter, so they refer to one object.
      instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
      DicomSeriesListInteractor_MembersInjector.injectPresenter(instance, presenter$app_monaco_prodReleaseProvider.get());
      // Root interaction and listener are asked of the parent on every inject call, and a null
      // answer throws instead of being stored.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      DicomSeriesListInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      // Input was null-checked by the builder and is stored as given.
      DicomSeriesListInteractor_MembersInjector.injectInput(instance, input);
      DicomSeriesListInteractor.DicomSeriesListListener listener = parentComponent.dicomSeriesListListener();
      Preconditions.checkNotNullFromComponent(listener);
      DicomSeriesListInteractor_MembersInjector.injectListener(instance, listener);
      return instance;
    }

    public static final class ScreenStackProvider implements Provider<ScreenStack> {
      private final DicomSeriesListBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(DicomSeriesListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        // Queried from the parent on each get; a null screen stack throws here before it can reach
        // the router.
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }
  }
}
