/*
 * Assembles the object graph for the progress notes content unit. Callers get a Builder from
 * builder(), supply the parent component, interactor, view and an optional input, then call
 * build(), which checks the three required values and creates a ComponentImpl. ComponentImpl wires
 * its providers once in its constructor. inject() later fills the interactor's presenter, listener
 * and input fields, and progressnotescontentRouter() builds a single router on first use from the
 * screen stack, this component, the view and the interactor. The screen stack and listener are
 * read from the parent component each time they are needed and are not cached here.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesContent;

import dagger.internal.Preconditions;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.progressNotes.object.ProgressNotesContentInput;

import java.util.Objects;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerProgressNotesContentBuilder_Component {
  private DaggerProgressNotesContentBuilder_Component() {
  }

  public static ProgressNotesContentBuilder.Component.Builder builder() {
    return new Builder();
  }

  // Collects the constructor inputs; the interactor, parentComponent and view setters reject null
  // at once with NullPointerException, while input accepts null.
  public static final class Builder implements ProgressNotesContentBuilder.Component.Builder {
    private ProgressNotesContentBuilder.ParentComponent parentComponent;

    private ProgressNotesContentInteractor interactor;

    private ProgressNotesContentView view;

    private ProgressNotesContentInput input;

    private Builder() {
    }

    @Override
    public Builder interactor(ProgressNotesContentInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(ProgressNotesContentBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(ProgressNotesContentView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(ProgressNotesContentInput input) {
      // No null check here: input is optional, and a null passed here reaches the interactor's
      // input field unchanged through injectInput.
      this.input = input;
      return this;
    }

    @Override
    public ProgressNotesContentBuilder.Component build() {
      // Each check throws IllegalStateException naming the type when that setter was never called;
      // input is not checked, so build() succeeds without it.
      Preconditions.checkBuilderRequirement(interactor, ProgressNotesContentInteractor.class);
      Preconditions.checkBuilderRequirement(view, ProgressNotesContentView.class);
      Preconditions.checkBuilderRequirement(parentComponent, ProgressNotesContentBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements ProgressNotesContentBuilder.Component {
    private final ProgressNotesContentBuilder.ParentComponent parentComponent;

    private final ProgressNotesContentInput input;

    /**
     * Set by the field initializer before the constructor body runs, so it is already non-null
     * when initialize wraps it in componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private Provider interactorProvider;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(ProgressNotesContentBuilder.ParentComponent parentComponentParam,
        ProgressNotesContentInteractor interactorParam, ProgressNotesContentView viewParam,
        ProgressNotesContentInput inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;

      initialize(parentComponentParam, interactorParam, viewParam, inputParam);

    }

    @SuppressWarnings({"KotlinInternal", "KotlinInternalInJava"})
    private void initialize(final ProgressNotesContentBuilder.ParentComponent parentComponentParam,
        final ProgressNotesContentInteractor interactorParam, final ProgressNotesContentView viewParam,
        final ProgressNotesContentInput inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view itself serves as the presenter; DoubleCheck makes every get() return one cached
      // instance, so both presenter fields of an injected interactor end up holding the same
      // object.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Created last because the router factory takes the four providers above; wrapping it in
      // DoubleCheck means the first progressnotescontentRouter() call builds the router and every
      // later call returns that same router.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ProgressNotesContentBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(ProgressNotesContentInteractor interactor) {
      injectProgressNotesContentInteractor(interactor);
    }

    @Override
    public ProgressNotesContentRouter progressnotescontentRouter() {
      return (ProgressNotesContentRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ScreenStack screenStack() {
      // Asked of the parent on every call rather than stored; checkNotNullFromComponent throws
      // NullPointerException if the parent returns null.
      ScreenStack currentScreenStack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(currentScreenStack);
      return currentScreenStack;
    }

    @CanIgnoreReturnValue
    private ProgressNotesContentInteractor injectProgressNotesContentInteractor(
        ProgressNotesContentInteractor instance) {
      instance.injectedPresenter = (ProgressNotesContentInteractor.ProgressNotesContentPresenter) presenter$app_monaco_prodReleaseProvider.get();
      ProgressNotesContentInteractor_MembersInjector.injectPresenter(instance, (ProgressNotesContentInteractor.ProgressNotesContentPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The listener is fetched from the parent at injection time and must be non-null, otherwise
      // injection stops with NullPointerException before input is set.
      ProgressNotesContentInteractor.ProgressNotesContentListener listener = parentComponent.ProgressNotesContentListener();
      Preconditions.checkNotNullFromComponent(listener);
      ProgressNotesContentInteractor_MembersInjector.injectListener(instance, listener);
      ProgressNotesContentInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    /**
     * Adapts the parent component's screenStack() into a provider for the router factory,
     * re-reading and null-checking it on each get().
     */
    public static final class ScreenStackProvider implements Provider {
      private final ProgressNotesContentBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(ProgressNotesContentBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack currentScreenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(currentScreenStack);
        return currentScreenStack;
      }
    }
  }
}
