/*
 * Builds the object graph for the progress-notes content editor. The Builder collects a parent
 * component, an interactor, a view and an optional input, and build() turns them into a
 * ComponentImpl. ComponentImpl wraps each supplied object in a provider and uses the view object
 * itself as the presenter. It creates the router lazily through the module factory, pulling the
 * screen stack from the parent component. inject() fills an existing interactor's presenter,
 * listener and input fields, and the presenter and router are each created at most once per
 * component.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesContentEditor;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.progressNotes.object.ProgressNotesContentEditorInput;


import java.util.Objects;

@DaggerGenerated
public final class DaggerProgressNotesContentEditorBuilder_Component {

  private DaggerProgressNotesContentEditorBuilder_Component() {}

  public static final class ComponentImpl implements ProgressNotesContentEditorBuilder.Component {

    /**
     * Fills the fields in the order injectedPresenter, presenter, listener, input. Both presenter
     * fields get the same object because the DoubleCheck provider caches its first result. The
     * method returns the instance it was given, so callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private ProgressNotesContentEditorInteractor injectProgressNotesContentEditorInteractor(ProgressNotesContentEditorInteractor instance) {
      instance.injectedPresenter = (ProgressNotesContentEditorInteractor.ProgressNotesContentEditorPresenter) presenter$app_monaco_prodReleaseProvider.get();
      ProgressNotesContentEditorInteractor_MembersInjector.injectPresenter(instance, (ProgressNotesContentEditorInteractor.ProgressNotesContentEditorPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The listener is asked from the parent on every injection. If it is null,
      // checkNotNullFromComponent throws a NullPointerException and listener and input stay unset,
      // while both presenter fields are already written.
      ProgressNotesContentEditorInteractor.ProgressNotesContentEditorListener listener = parentComponent.ProgressNotesContentEditorListener();
      Preconditions.checkNotNullFromComponent(listener);
      ProgressNotesContentEditorInteractor_MembersInjector.injectListener(instance, listener);
      // input may be null, because the Builder neither checks it nor requires it.
      ProgressNotesContentEditorInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    private ComponentImpl(ProgressNotesContentEditorBuilder.ParentComponent parentComponentParam, ProgressNotesContentEditorInteractor interactorParam, ProgressNotesContentEditorView viewParam, ProgressNotesContentEditorInput inputParam) {
        this.parentComponent = parentComponentParam;
        this.input = inputParam;
        initialize(parentComponentParam, interactorParam, viewParam, inputParam);

    }

    private void initialize(final ProgressNotesContentEditorBuilder.ParentComponent parentComponentParam, final ProgressNotesContentEditorInteractor interactorParam, final ProgressNotesContentEditorView viewParam, final ProgressNotesContentEditorInput inputParam) {
        this.viewProvider = InstanceFactory.create(viewParam);
        // The presenter provider is a DoubleCheck over the view provider. The casts on its get()
        // therefore need the view object to implement the presenter interface, or they throw
        // ClassCastException.
        this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
        // componentImpl already equals this here, because field initializers run before the
        // constructor body calls initialize.
        this.componentProvider = InstanceFactory.create(componentImpl);
        this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
        this.interactorProvider = InstanceFactory.create(interactorParam);
        // The router is built on the first get() from the component, screen stack, view and
        // interactor. DoubleCheck then caches it, so every later
        // progressnotescontenteditorRouter() call returns that same router.
        this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ProgressNotesContentEditorBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, screenStackProvider, viewProvider, interactorProvider));

    }

    @Override
    public void inject(ProgressNotesContentEditorInteractor interactorParam) {
        injectProgressNotesContentEditorInteractor(interactorParam);
      }

      @Override
    public ProgressNotesContentEditorRouter progressnotescontenteditorRouter() {
        return (ProgressNotesContentEditorRouter) router$app_monaco_prodReleaseProvider.get();
      }

    private final ComponentImpl componentImpl = this;

    private Provider componentProvider;

    private final ProgressNotesContentEditorBuilder.ParentComponent parentComponent;

    private Provider screenStackProvider;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private final ProgressNotesContentEditorInput input;

    public static final class ScreenStackProvider implements Provider {
        /**
         * Asks the parent for its screen stack on every get() and throws NullPointerException if
         * the result is null. The router's DoubleCheck means this normally runs once per
         * component.
         */
        @Override
        public ScreenStack get() {
          ScreenStack stack = parentComponent.screenStack();
          Preconditions.checkNotNullFromComponent(stack);
          return stack;
        }

        public ScreenStackProvider(ProgressNotesContentEditorBuilder.ParentComponent parentComponentParam) {
            this.parentComponent = parentComponentParam;
        }

        private final ProgressNotesContentEditorBuilder.ParentComponent parentComponent;
      }
  }

  /**
   * Before build(), interactor, view and parentComponent must be set; input is optional.
   */
  public static ProgressNotesContentEditorBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ProgressNotesContentEditorBuilder.Component.Builder {
    private Builder() {}

    @Override
    public Builder interactor(ProgressNotesContentEditorInteractor interactor) {
      // requireNonNull makes a null argument throw here, at the setter call, rather than later at
      // build().
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(ProgressNotesContentEditorBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(ProgressNotesContentEditorView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(fr.jaltetra.ideocm.progressNotes.object.ProgressNotesContentEditorInput input) {
      this.input = input;
      return this;
    }

    @Override
    public ProgressNotesContentEditorBuilder.Component build() {
      // Each check throws IllegalStateException naming the class whose setter was never called.
      Preconditions.checkBuilderRequirement(interactor, ProgressNotesContentEditorInteractor.class);
      Preconditions.checkBuilderRequirement(view, ProgressNotesContentEditorView.class);
      Preconditions.checkBuilderRequirement(parentComponent, ProgressNotesContentEditorBuilder.ParentComponent.class);
        return new ComponentImpl(parentComponent, interactor, view, input);
    }

    private ProgressNotesContentEditorInteractor interactor;

    private ProgressNotesContentEditorInput input;

    private ProgressNotesContentEditorBuilder.ParentComponent parentComponent;

    private ProgressNotesContentEditorView view;
  }
}
