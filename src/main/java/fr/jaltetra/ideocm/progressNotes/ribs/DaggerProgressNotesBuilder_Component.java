/*
 * Builds and holds the object graph for one progress-notes scope. The nested Builder collects an
 * interactor, an input and a parent component, and refuses nulls. It hands them to ComponentImpl,
 * whose initialize step turns them into providers for the presenter, the router and five child
 * listeners. The router and listeners are wrapped so each is created once per component. The
 * screen stack, search engine, root interaction and parent view are read from the parent on every
 * call. The interactor's fields are filled only when inject is called; build alone leaves them
 * untouched.
 */
package fr.jaltetra.ideocm.progressNotes.ribs;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.progressNotes.object.ProgressNotesInput;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesConfiguration.ProgressNotesConfigurationInteractor;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesContentEditor.ProgressNotesContentEditorInteractor;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.ProgressNotesDetailInteractor;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.ProgressNotesEditInteractor;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesList.ProgressNotesListInteractor;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


@DaggerGenerated
public final class DaggerProgressNotesBuilder_Component {
  private DaggerProgressNotesBuilder_Component() {
  }

  /**
   * Returns a fresh Builder, so each chain of setters and build produces an independent
   * ComponentImpl with its own memoized router and listeners.
   */
  public static ProgressNotesBuilder.Component.Builder builder() {
    return new DaggerProgressNotesBuilder_Component.Builder();
  }

  public static final class ComponentImpl implements ProgressNotesBuilder.Component {
    /**
     * Kept so injection can hand this same input object to the interactor; unlike the other inputs
     * it is not wrapped in a provider.
     */
    private final ProgressNotesInput input;

    /**
     * Source of every value that comes from the enclosing scope; the pass-through accessors below
     * query it again on each call instead of caching.
     */
    private final ProgressNotesBuilder.ParentComponent parentComponent;

    /**
     * Field initializers run before the constructor body, so this already points at the new
     * instance when initialize wraps it in componentProvider; the router factory receives this
     * component through that provider.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * Memoized by DoubleCheck in initialize, so every interactor injected through this component
     * receives the same presenter object.
     */
    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    /**
     * Not memoized: every get asks the parent again, though the router reads it only once because
     * the router provider itself is memoized.
     */
    private Provider screenStackProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider ProgressNotesConfigurationListener$app_monaco_prodReleaseProvider;

    private Provider ProgressNotesListListener$app_monaco_prodReleaseProvider;

    private Provider progressNotesEditListener$app_monaco_prodReleaseProvider;

    private Provider progressNotesDetailListener$app_monaco_prodReleaseProvider;

    private Provider progressNotesContentEditorListener$app_monaco_prodReleaseProvider;

    /**
     * Sets the fields that injection and the pass-through accessors read later; initialize builds
     * its providers from the parameters directly.
     */
    private ComponentImpl(ProgressNotesBuilder.ParentComponent parentComponentParam,
        ProgressNotesInteractor interactorParam, ProgressNotesInput inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, inputParam);
    }

    /**
     * Order matters for the router: componentProvider, interactorProvider and screenStackProvider
     * are assigned before the router provider, which captures all three when it is created; moving
     * the router line up would hand it null providers. Each DoubleCheck wrapper asks its factory
     * for an object only on the first get and returns the stored object afterwards.
     */
    private void initialize(final ProgressNotesBuilder.ParentComponent parentComponentParam,
        final ProgressNotesInteractor interactorParam, final ProgressNotesInput inputParam) {
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(ProgressNotesBuilder_Module_Presenter$app_monaco_prodReleaseFactory.create());
      this.componentProvider = InstanceFactory.create(componentImpl);
      // The Builder already rejected a null interactor, so this provider yields exactly the
      // interactor passed to the Builder; the router and every listener are produced from that
      // same object.
      this.interactorProvider = InstanceFactory.create(interactorParam);
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ProgressNotesBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, interactorProvider, screenStackProvider));
      // Each listener provider is fed the same interactor provider; because of DoubleCheck,
      // calling for example ProgressNotesListListener() twice returns one object, with its factory
      // run once.
      this.ProgressNotesConfigurationListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(ProgressNotesBuilder_Module_ProgressNotesConfigurationListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.ProgressNotesListListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(ProgressNotesBuilder_Module_ProgressNotesListListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.progressNotesEditListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(ProgressNotesBuilder_Module_ProgressNotesEditListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.progressNotesDetailListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(ProgressNotesBuilder_Module_ProgressNotesDetailListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.progressNotesContentEditorListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(ProgressNotesBuilder_Module_ProgressNotesContentEditorListener$app_monaco_prodReleaseFactory.create(interactorProvider));
    }

    /**
     * Fills the interactor in a fixed order: presenter, listener, root interaction, input. If the
     * parent returns a null listener, checkNotNullFromComponent throws NullPointerException and
     * the instance keeps injectedPresenter set while root interaction and input stay unset.
     * Returns the same instance for chaining.
     */
    @CanIgnoreReturnValue
    private ProgressNotesInteractor injectProgressNotesInteractor(
        ProgressNotesInteractor instance) {
      // Assigned directly on the field, unlike the other three members, which go through the
      // members injector.
      instance.injectedPresenter = (EmptyPresenter) presenter$app_monaco_prodReleaseProvider.get();
      ProgressNotesInteractor.ProgressNotesListener listener = parentComponent.ProgressNotesListener();
      Preconditions.checkNotNullFromComponent(listener);
      ProgressNotesInteractor_MembersInjector.injectListener(instance, listener);
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      ProgressNotesInteractor_MembersInjector.injectRootInteraction(instance, interaction);
      // The input passed Objects.requireNonNull in the Builder, so it needs no check here.
      ProgressNotesInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    /**
     * The first call runs the router factory with this component, the builder's interactor and the
     * parent's screen stack; later calls return that same router.
     */
    @Override
    public ProgressNotesRouter progressnotesRouter() {
      return (ProgressNotesRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ProgressNotesConfigurationInteractor.ProgressNotesConfigurationListener ProgressNotesConfigurationListener(
        ) {
      return (ProgressNotesConfigurationInteractor.ProgressNotesConfigurationListener) ProgressNotesConfigurationListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ProgressNotesListInteractor.ProgressNotesListListener ProgressNotesListListener() {
      return (ProgressNotesListInteractor.ProgressNotesListListener) ProgressNotesListListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ProgressNotesEditInteractor.ProgressNotesEditListener progressNotesEditListener() {
      return (ProgressNotesEditInteractor.ProgressNotesEditListener) progressNotesEditListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ProgressNotesDetailInteractor.ProgressNotesDetailListener ProgressNotesDetailListener(
        ) {
      return (ProgressNotesDetailInteractor.ProgressNotesDetailListener) progressNotesDetailListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ProgressNotesContentEditorInteractor.ProgressNotesContentEditorListener ProgressNotesContentEditorListener(
        ) {
      return (ProgressNotesContentEditorInteractor.ProgressNotesContentEditorListener) progressNotesContentEditorListener$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Pass-through with no caching: each call asks the parent again and throws
     * NullPointerException if the parent hands back null.
     */
    @Override
    public SearchEngineManager.SearchEngineInteraction searchEngineInteraction() {
      SearchEngineManager.SearchEngineInteraction interaction = parentComponent.searchEngineInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      return interaction;
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      return interaction;
    }

    @Override
    public ViewGroup parentView() {
      ViewGroup group = parentComponent.parentView();
      Preconditions.checkNotNullFromComponent(group);
      return group;
    }

    /**
     * Adapts the parent's screenStack() to the Provider the router factory expects; the null check
     * runs at get time, so a missing stack surfaces only when the router is first requested.
     */
    public static final class ScreenStackProvider implements Provider {
      private final ProgressNotesBuilder.ParentComponent parentComponent;

      @Override
      public ScreenStack get() {
        ScreenStack stack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(stack);
        return stack;
      }

      public ScreenStackProvider(ProgressNotesBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }
    }

    /**
     * Accepts the base Interactor type; anything other than a ProgressNotesInteractor fails with
     * ClassCastException before any field is touched.
     */
    public void inject(Interactor interactor) {
      inject((ProgressNotesInteractor) interactor);
    }

    public void inject(ProgressNotesInteractor progressNotesInteractor) {
      injectProgressNotesInteractor(progressNotesInteractor);
    }
  }

  /**
   * Each setter rejects null at once with NullPointerException and overwrites any earlier value,
   * so the last call wins.
   */
  public static final class Builder implements ProgressNotesBuilder.Component.Builder {
    private ProgressNotesInteractor interactor;

    private ProgressNotesInput input;

    private ProgressNotesBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(ProgressNotesInteractor interactorParam) {
      this.interactor = Objects.requireNonNull(interactorParam);
      return this;
    }

    @Override
    public Builder input(ProgressNotesInput inputParam) {
      this.input = Objects.requireNonNull(inputParam);
      return this;
    }

    @Override
    public Builder parentComponent(ProgressNotesBuilder.ParentComponent parentComponentParam) {
      this.parentComponent = Objects.requireNonNull(parentComponentParam);
      return this;
    }

    /**
     * Unset values are caught here: checkBuilderRequirement throws IllegalStateException naming
     * the missing type, checked in the order interactor, parent component, input, so with both
     * interactor and input unset the message names the interactor.
     */
    @Override
    public ProgressNotesBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, ProgressNotesInteractor.class);
      Preconditions.checkBuilderRequirement(parentComponent, ProgressNotesBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(input, ProgressNotesInput.class);
      return new ComponentImpl(parentComponent, interactor, input);
    }
  }
}
