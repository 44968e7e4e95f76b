/*
 * Assembles the object graph for the progress-notes list screen. The nested Builder collects the
 * parent component, interactor, view and optional input, and build() hands them to ComponentImpl.
 * ComponentImpl wires its providers once, in its constructor, so the router and presenter are
 * created lazily and then cached for the component's life. Callers get the router from
 * progressnoteslistRouter() and must call inject() on the interactor to fill its presenter,
 * listener, input and root-interaction fields. Both the router and the injected presenter come
 * from the same view instance passed to the builder.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesList;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;


import fr.jaltetra.ideocm.progressNotes.object.ProgressNotesListInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
public final class DaggerProgressNotesListBuilder_Component {
  private DaggerProgressNotesListBuilder_Component() {
  }

  /**
   * Each call returns a fresh Builder with no values set.
   */
  public static ProgressNotesListBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ProgressNotesListBuilder.Component.Builder {
    private ProgressNotesListBuilder.ParentComponent parentComponent;

    private ProgressNotesListInteractor interactor;

    private ProgressNotesListView view;

    private ProgressNotesListInput input;

    private Builder() {
    }

    @Override
    public Builder parentComponent(ProgressNotesListBuilder.ParentComponent parentComponent) {
      // The parentComponent, interactor and view setters reject null at once through
      // Objects.requireNonNull, so a NullPointerException surfaces at the setter rather than at
      // build().
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(ProgressNotesListInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(ProgressNotesListView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(ProgressNotesListInput input) {
      // Input is stored without a null check, and build() does not require it, so a component
      // built without input() passes null on to the interactor's input field.
      this.input = input;
      return this;
    }

    @Override
    public ProgressNotesListBuilder.Component build() {
      // Any required value that was never set makes build() fail here, before ComponentImpl is
      // created; input is not among these checks.
      Preconditions.checkBuilderRequirement(interactor, ProgressNotesListInteractor.class);
      Preconditions.checkBuilderRequirement(view, ProgressNotesListView.class);
      Preconditions.checkBuilderRequirement(parentComponent, ProgressNotesListBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements ProgressNotesListBuilder.Component {
    /**
     * This self-reference lets initialize() register the component as a provided value, so the
     * router factory can receive the component itself.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(ProgressNotesListBuilder.ParentComponent parentComponent,
        ProgressNotesListInteractor interactorParam, ProgressNotesListView viewParam,
        ProgressNotesListInput inputParam) {
      this.parentComponent = parentComponent;
      this.inputParam = inputParam;

      initialize(parentComponent, interactorParam, viewParam, inputParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProgressNotesListBuilder.ParentComponent parentComponent,
        final ProgressNotesListInteractor interactorParam, final ProgressNotesListView viewParam,
        final ProgressNotesListInput inputParam) {

      // Order matters here: viewProvider must exist before the presenter provider wraps it. The
      // component, view and interactor providers must all exist before the router factory is built
      // from them.
      this.viewProvider = InstanceFactory.<ProgressNotesListView>create(viewParam);
      // The presenter is the view object itself; DoubleCheck caches the first get(), so every
      // presenter request returns that same view.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.<ProgressNotesListBuilder.Component>create(componentImpl);
      this.interactorProvider = InstanceFactory.<ProgressNotesListInteractor>create(interactorParam);
      // DoubleCheck makes the router one per component: the module method runs on the first
      // progressnoteslistRouter() call, and later calls return the cached router.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ProgressNotesListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public ProgressNotesListRouter progressnoteslistRouter() {
      // The cast is needed because the provider fields are raw types.
      return (ProgressNotesListRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public void inject(ProgressNotesListInteractor interactor) {
      injectProgressNotesListInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private ProgressNotesListInteractor injectProgressNotesListInteractor(
        ProgressNotesListInteractor instance) {
      // The injectedPresenter and presenter fields both receive the same cached view, cast to the
      // presenter interface.
      instance.injectedPresenter = (ProgressNotesListInteractor.ProgressNotesListPresenter) presenter$app_monaco_prodReleaseProvider.get();
      ProgressNotesListInteractor_MembersInjector.injectPresenter(instance, (ProgressNotesListInteractor.ProgressNotesListPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The listener and root interaction are read from the parent component on every injection
      // and checked for non-null, so a parent returning null fails here with a
      // NullPointerException.
      ProgressNotesListInteractor.ProgressNotesListListener listener = parentComponent.ProgressNotesListListener();
      Preconditions.checkNotNullFromComponent(listener);
      ProgressNotesListInteractor_MembersInjector.injectListener(instance, listener);
      // Input is written exactly as the builder received it, which may be null.
      ProgressNotesListInteractor_MembersInjector.injectInput(instance, inputParam);
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      ProgressNotesListInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      return instance;
    }


    private final ProgressNotesListBuilder.ParentComponent parentComponent;

    private final ProgressNotesListInput inputParam;
  }
}
