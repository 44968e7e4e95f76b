/*
 * Assembles the dependency graph for the recipients screen from an interactor, a view, a parent
 * component and an optional input. It then returns one router per graph and fills the interactor's
 * fields on request. Callers go through builder(), call its setters and then build(); the
 * resulting ComponentImpl wires its providers once, in its constructor. The view also serves as
 * the presenter, because the same view object is cast to the presenter type when it is injected.
 * inject() asks the parent component for the listener on every call, while the presenter and the
 * router are each created at most once per component.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesRecipients;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.progressNotes.object.ProgressNotesRecipientsInput;


import java.util.Objects;

@DaggerGenerated
public final class DaggerProgressNotesRecipientsBuilder_Component {
  private DaggerProgressNotesRecipientsBuilder_Component() {
  }

  public static ProgressNotesRecipientsBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ProgressNotesRecipientsBuilder.Component.Builder {
    /**
     * Optional field: its setter accepts null and build() does not check it, so an interactor can
     * end up with a null input.
     */
    private ProgressNotesRecipientsInput input;

    private ProgressNotesRecipientsInteractor interactor;

    private ProgressNotesRecipientsView view;

    private ProgressNotesRecipientsBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder input(ProgressNotesRecipientsInput input) {
      this.input = input;
      return this;
    }

    @Override
    public Builder interactor(ProgressNotesRecipientsInteractor interactor) {
      // Throws NullPointerException at once, so a null is caught at the setter rather than later
      // at build().
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(ProgressNotesRecipientsBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(ProgressNotesRecipientsView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public ProgressNotesRecipientsBuilder.Component build() {
      // Each check throws IllegalStateException if its setter was never called; input is not among
      // the checked values.
      Preconditions.checkBuilderRequirement(interactor, ProgressNotesRecipientsInteractor.class);
      Preconditions.checkBuilderRequirement(view, ProgressNotesRecipientsView.class);
      Preconditions.checkBuilderRequirement(parentComponent, ProgressNotesRecipientsBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements ProgressNotesRecipientsBuilder.Component {
    private final ProgressNotesRecipientsInput input;

    /**
     * A field initializer runs before the constructor body, so this field is already non-null when
     * initialize() wraps it in componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private final ProgressNotesRecipientsBuilder.ParentComponent parentComponent;

    private ComponentImpl(ProgressNotesRecipientsBuilder.ParentComponent parentComponent,
        ProgressNotesRecipientsInteractor interactor, ProgressNotesRecipientsView view,
        ProgressNotesRecipientsInput input) {
      this.input = input;
      this.parentComponent = parentComponent;
      initialize(parentComponent, interactor, view, input);
    }

    @Override
    public void inject(ProgressNotesRecipientsInteractor interactor) {
      injectProgressNotesRecipientsInteractor(interactor);
    }

    private void initialize(final ProgressNotesRecipientsBuilder.ParentComponent parentComponent,
        final ProgressNotesRecipientsInteractor interactor,
        final ProgressNotesRecipientsView view, final ProgressNotesRecipientsInput input) {
      this.viewProvider = InstanceFactory.create(view);
      // DoubleCheck memoizes the result, so every presenter lookup returns the same view instance
      // that was given to the builder.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactor);
      // The router receives this component, the view and the interactor. Because of the
      // DoubleCheck wrapper, the module method runs only on the first
      // progressnotesrecipientsRouter() call, and later calls return that same router.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ProgressNotesRecipientsBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private ProgressNotesRecipientsInteractor injectProgressNotesRecipientsInteractor(
        ProgressNotesRecipientsInteractor instance) {
      // Both presenter fields get the same view object through the cast; a view that does not
      // implement the presenter interface fails here with ClassCastException.
      instance.injectedPresenter = (ProgressNotesRecipientsInteractor.ProgressNotesRecipientsPresenter) presenter$app_monaco_prodReleaseProvider.get();
      ProgressNotesRecipientsInteractor_MembersInjector.injectPresenter(instance, (ProgressNotesRecipientsInteractor.ProgressNotesRecipientsPresenter) presenter$app_monaco_prodReleaseProvider.get());
      ProgressNotesRecipientsInteractor_MembersInjector.injectInput(instance, input);
      // Taken from the parent on each inject call and not cached. A null listener throws
      // NullPointerException after the presenter and input have already been set, so the
      // interactor is left partly filled.
      ProgressNotesRecipientsInteractor.ProgressNotesRecipientsListener listener = parentComponent.ProgressNotesRecipientsListener();
      Preconditions.checkNotNullFromComponent(listener);
      ProgressNotesRecipientsInteractor_MembersInjector.injectListener(instance, listener);
      return instance;
    }

    @Override
    public ProgressNotesRecipientsRouter progressnotesrecipientsRouter() {
      return (ProgressNotesRecipientsRouter) router$app_monaco_prodReleaseProvider.get();
    }
  }
}
