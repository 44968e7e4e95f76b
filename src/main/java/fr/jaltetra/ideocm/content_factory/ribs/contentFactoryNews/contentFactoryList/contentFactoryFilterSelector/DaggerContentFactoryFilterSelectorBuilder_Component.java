/*
 * Builds the filter selector component. A Builder collects the input, interactor, view and parent
 * component, and build() passes them to ComponentImpl. ComponentImpl wraps the view and the
 * interactor in providers. The view, used as the presenter, is served through a DoubleCheck, and
 * the router comes from the module factory behind another DoubleCheck. inject() then fills the
 * interactor's fields from the presenter provider, the parent component and the builder's input,
 * and the router getter hands out a single router for each component.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.contentFactoryFilterSelector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager;
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryFilterSelector;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerContentFactoryFilterSelectorBuilder_Component {
  /**
   * Private, so the component is only reached through the static builder().
   */
  private DaggerContentFactoryFilterSelectorBuilder_Component() {
  }

  /**
   * Each call returns a fresh Builder with all four fields unset, and no state is shared between
   * builders.
   */
  public static ContentFactoryFilterSelectorBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ContentFactoryFilterSelectorBuilder.Component.Builder {
    private InputContentFactoryFilterSelector input;

    /**
     * Written only by interactor(), which rejects null, so a null here means the setter was never
     * called.
     */
    private ContentFactoryFilterSelectorInteractor interactor;

    private ContentFactoryFilterSelectorView view;

    private ContentFactoryFilterSelectorBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    /**
     * The input setter differs from the other three. It has no requireNonNull, and build() does
     * not pass input to Preconditions.checkBuilderRequirement, so an unset or null input reaches the interactor as null.
     */
    @Override
    public Builder input(InputContentFactoryFilterSelector input) {
      this.input = input;
      return this;
    }

    @Override
    public Builder interactor(ContentFactoryFilterSelectorInteractor interactor) {
      // Objects.requireNonNull throws NullPointerException as soon as null is passed, before
      // build() runs; the view and parentComponent setters behave the same way.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(ContentFactoryFilterSelectorBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(ContentFactoryFilterSelectorView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public ContentFactoryFilterSelectorBuilder.Component build() {
      // Interactor, view and parent component each go to Preconditions.checkBuilderRequirement with their class before the
      // component is created. Input is not among them.
      Preconditions.checkBuilderRequirement(interactor, ContentFactoryFilterSelectorInteractor.class);
      Preconditions.checkBuilderRequirement(view, ContentFactoryFilterSelectorView.class);
      Preconditions.checkBuilderRequirement(parentComponent, ContentFactoryFilterSelectorBuilder.ParentComponent.class);
      // Arguments go in the order parent component, interactor, view, input, which is the order
      // ComponentImpl's constructor takes, not the order the setters were called.
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  /**
   * One instance per build() call, so two builds give two separate presenter and router caches.
   */
  public static final class ComponentImpl implements ContentFactoryFilterSelectorBuilder.Component {
    private final ContentFactoryFilterSelectorBuilder.ParentComponent parentComponent;

    private final InputContentFactoryFilterSelector input;

    /**
     * Alias of this component, wrapped by componentProvider so that the router factory receives
     * this same component.
     */
    private final ComponentImpl componentImpl = this;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider viewProvider;

    /**
     * Yields the view, which inject() casts to the presenter type; the DoubleCheck keeps the first
     * result, so both presenter fields get the same object.
     */
    private Provider presenter$app_monaco_prodReleaseProvider;

    /**
     * Creates the router on its first get() and returns that same router on every later call.
     */
    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(ContentFactoryFilterSelectorBuilder.ParentComponent parentComponent,
        ContentFactoryFilterSelectorInteractor interactorParam, ContentFactoryFilterSelectorView viewParam,
        InputContentFactoryFilterSelector inputParam) {
      this.parentComponent = parentComponent;
      this.input = inputParam;
      // Runs after parentComponent and input are stored and sets every provider before inject() or
      // the router getter can use them.
      initialize(parentComponent, interactorParam, viewParam, inputParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ContentFactoryFilterSelectorBuilder.ParentComponent parentComponent,
        final ContentFactoryFilterSelectorInteractor interactorParam, final ContentFactoryFilterSelectorView viewParam,
        final InputContentFactoryFilterSelector inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // The view, component and interactor providers all exist before the router line that reads
      // them; moving that line earlier would hand null providers to the factory.
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Only the provider chain is built here, and the module factory runs when the router getter
      // is first called.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ContentFactoryFilterSelectorBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(ContentFactoryFilterSelectorInteractor interactor) {
      injectContentFactoryFilterSelectorInteractor((ContentFactoryFilterSelectorInteractor) interactor);
    }

    /**
     * Writes six fields of the given interactor in a fixed order and returns it; inject() ignores
     * the returned value.
     */
    @CanIgnoreReturnValue
    private ContentFactoryFilterSelectorInteractor injectContentFactoryFilterSelectorInteractor(
        ContentFactoryFilterSelectorInteractor instance) {
      // Both presenter fields take get() from the same DoubleCheck, so they hold the same view
      // object. A view that does not implement the presenter type fails here with
      // ClassCastException.
      instance.injectedPresenter = (ContentFactoryFilterSelectorInteractor.ContentFactoryFilterSelectorPresenter) presenter$app_monaco_prodReleaseProvider.get();
      ContentFactoryFilterSelectorInteractor_MembersInjector.injectPresenter(instance, (ContentFactoryFilterSelectorInteractor.ContentFactoryFilterSelectorPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // Each dependency from the parent component goes through Preconditions.checkNotNullFromComponent before it is stored. Input
      // comes from the builder and is stored as given, possibly null.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      // On a null from the parent this throws NullPointerException, and the presenter fields
      // written above remain set on the instance.
      Preconditions.checkNotNullFromComponent(rootInteraction);
      ContentFactoryFilterSelectorInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      ContentFactoryFilterSelectorInteractor.ContentFactoryFilterSelectorListener listener = parentComponent.contentFactoryFilterSelectorListener();
      Preconditions.checkNotNullFromComponent(listener);
      ContentFactoryFilterSelectorInteractor_MembersInjector.injectListener(instance, listener);
      ContentFactoryManager.ContentFactoryInteraction contentFactoryInteraction = parentComponent.contentFactoryInteraction();
      Preconditions.checkNotNullFromComponent(contentFactoryInteraction);
      ContentFactoryFilterSelectorInteractor_MembersInjector.injectContentFactoryInteraction(instance, contentFactoryInteraction);
      ContentFactoryFilterSelectorInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public ContentFactoryFilterSelectorRouter contentfactoryfilterselectorRouter(
        ) {
      // The first call runs the module factory with this component, the view and the interactor;
      // later calls return the cached router.
      return (ContentFactoryFilterSelectorRouter) router$app_monaco_prodReleaseProvider.get();
    }
  }
}
