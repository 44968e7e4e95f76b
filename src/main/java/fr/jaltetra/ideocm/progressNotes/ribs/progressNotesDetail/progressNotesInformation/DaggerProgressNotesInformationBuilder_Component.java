/*
 * Assembles the object graph for the progress-notes information screen. A caller supplies the
 * parent component, interactor, view and optional input through Builder, and build() turns them
 * into a ComponentImpl. ComponentImpl wraps the supplied objects in providers, derives the
 * presenter from the view, and builds the router from the component, view and interactor once per
 * component. inject() must be called on the interactor to fill its presenter, input and listener
 * fields, while progressnotesInformationRouter() returns the single router this component holds.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesInformation;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.progressNotes.object.ProgressNotesInformationInput;

import java.util.Objects;


@DaggerGenerated
public final class DaggerProgressNotesInformationBuilder_Component {
  /**
   * Private, so the class only serves as a holder for builder() and is never instantiated.
   */
  private DaggerProgressNotesInformationBuilder_Component() {
  }

  /**
   * Each call returns a fresh Builder with every field unset, so one builder serves one component.
   */
  public static ProgressNotesInformationBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ProgressNotesInformationBuilder.Component.Builder {
    private ProgressNotesInformationBuilder.ParentComponent parentComponent;

    private ProgressNotesInformationInteractor interactor;

    private ProgressNotesInformationInput input;

    private ProgressNotesInformationView view;

    private Builder() {
    }

    @Override
    public Builder parentComponent(ProgressNotesInformationBuilder.ParentComponent parentComponent) {
      // Rejects null at once with a NullPointerException, so a missing parent fails at the setter
      // rather than later in build().
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(ProgressNotesInformationInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder input(ProgressNotesInformationInput input) {
      // Unlike the other setters, input is not null-checked and build() does not require it, so a
      // null input is stored and later injected as null.
      this.input = input;
      return this;
    }

    @Override
    public Builder view(ProgressNotesInformationView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public ProgressNotesInformationBuilder.Component build() {
      // These checks throw if interactor, view or parentComponent was never set; input is the only
      // argument build() lets through unset.
      Preconditions.checkBuilderRequirement(interactor, ProgressNotesInformationInteractor.class);
      Preconditions.checkBuilderRequirement(view, ProgressNotesInformationView.class);
      Preconditions.checkBuilderRequirement(parentComponent, ProgressNotesInformationBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, input, view);
    }
  }

  /**
   * Holds one graph instance; the providers built in initialize() are shared, so the router and
   * presenter are each created once per ComponentImpl.
   */
  public static final class ComponentImpl implements ProgressNotesInformationBuilder.Component {
    /**
     * Self-reference so the component can hand itself to the router factory as a provided value.
     */
    private final ComponentImpl componentImpl = this;

    private final ProgressNotesInformationBuilder.ParentComponent parentComponent;

    private final ProgressNotesInformationInput input;

    private Provider<ProgressNotesInformationView> viewProvider;

    private Provider<ProgressNotesInformationInteractor> interactorProvider;

    private Provider<ProgressNotesInformationInteractor.ProgressNotesinformationPresenter> presenter$app_monaco_prodReleaseProvider;

    private Provider<ProgressNotesInformationBuilder.Component> componentProvider;

    private Provider<ProgressNotesInformationRouter> router$app_monaco_prodReleaseProvider;

    private ComponentImpl(ProgressNotesInformationBuilder.ParentComponent parentComponent,
        ProgressNotesInformationInteractor interactorParam, ProgressNotesInformationInput input,
        ProgressNotesInformationView viewParam) {
      this.input = input;
      this.parentComponent = parentComponent;

      // The final fields are set before initialize() runs, and initialize() captures the same
      // parameters into its providers.
      initialize(parentComponent, interactorParam, input, viewParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(ProgressNotesInformationBuilder.ParentComponent parentComponent,
        final ProgressNotesInformationInteractor interactorParam,
        final ProgressNotesInformationInput input, final ProgressNotesInformationView viewParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter binding reuses the view object: DoubleCheck caches the first get() result,
      // so every injection receives the same view instance cast to the presenter type.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) this.viewProvider);
      // Wrapped in a provider so the router factory can receive this component as one of its
      // inputs.
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The router depends on componentProvider, viewProvider and interactorProvider, so those
      // must be created first; DoubleCheck builds the router on the first get() and returns that
      // same object afterward.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ProgressNotesInformationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(ProgressNotesInformationInteractor interactor) {
      injectProgressNotesInformationInteractor(interactor);
    }

    @Override
    public ProgressNotesInformationRouter progressnotesInformationRouter() {
      // Repeated calls return the cached router rather than building a new one.
      return router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private ProgressNotesInformationInteractor injectProgressNotesInformationInteractor(ProgressNotesInformationInteractor instance) {
      // The presenter is written both directly and through the members injector; both values come
      // from the same cached provider, so they are the same object.
      instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
      ProgressNotesInformationInteractor_MembersInjector.injectPresenter(instance, presenter$app_monaco_prodReleaseProvider.get());
      // Passes the builder's input as is, which may be null.
      ProgressNotesInformationInteractor_MembersInjector.injectInput(instance, input);
      // The listener is fetched from the parent component on each inject call and checked before
      // use, so a parent returning null makes injection throw instead of leaving the field empty.
      ProgressNotesInformationInteractor.ProgressNotesInformationListener listener = parentComponent.ProgressNotesInformationListener();
      Preconditions.checkNotNullFromComponent(listener);
      ProgressNotesInformationInteractor_MembersInjector.injectListener(instance, listener);
      return instance;
    }
  }
}
