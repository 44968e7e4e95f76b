/*
 * Assembles the dependency graph for the content factory news screen from an interactor, a view, a
 * parent component and an optional input, all handed to a fluent builder. build() turns them into
 * a ComponentImpl, whose constructor wires its providers once; those providers then back the
 * router lookup and interactor injection. The view doubles as the presenter, and the router is
 * created on first request and kept for the life of the component. Collaborators owned by the
 * parent (root interaction, listener, content factory interaction) are fetched from it at
 * injection time, not stored.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;


import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager;
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryNews;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
public final class DaggerContentFactoryNewsBuilder_Component {
  private DaggerContentFactoryNewsBuilder_Component() {
  }

  public static ContentFactoryNewsBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the construction arguments; each setter returns the builder so calls can chain, and
   * the last value set for a slot wins.
   */
  public static final class Builder implements ContentFactoryNewsBuilder.Component.Builder {
    private ContentFactoryNewsInteractor interactor;

    private ContentFactoryNewsView view;

    private ContentFactoryNewsBuilder.ParentComponent parentComponent;

    private InputContentFactoryNews input;

    private Builder() {
    }

    @Override
    public Builder interactor(ContentFactoryNewsInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(ContentFactoryNewsView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(
        ContentFactoryNewsBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    /**
     * Unlike the other setters, input is not null-checked and build() does not require it, so a
     * component can be built with no input and the interactor then receives null.
     */
    @Override
    public Builder input(InputContentFactoryNews input) {
      this.input = input;
      return this;
    }

    @Override
    public ContentFactoryNewsBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, ContentFactoryNewsInteractor.class);
      Preconditions.checkBuilderRequirement(view, ContentFactoryNewsView.class);
      Preconditions.checkBuilderRequirement(parentComponent, ContentFactoryNewsBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements ContentFactoryNewsBuilder.Component {
    private final ContentFactoryNewsBuilder.ParentComponent parentComponent;

    private final InputContentFactoryNews input;

    /**
     * Field initializers run before the constructor body, so this self reference is already set
     * when initialize wraps it as the component provider.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(ContentFactoryNewsBuilder.ParentComponent parentComponent,
        ContentFactoryNewsInteractor interactor, ContentFactoryNewsView view,
        InputContentFactoryNews input) {
      this.parentComponent = parentComponent;
      this.input = input;
      initialize(parentComponent, interactor, view, input);
    }

    private void initialize(final ContentFactoryNewsBuilder.ParentComponent parentComponent,
        final ContentFactoryNewsInteractor interactor, final ContentFactoryNewsView view,
        final InputContentFactoryNews input) {
      this.viewProvider = InstanceFactory.create(view);
      // The presenter is the view instance itself; DoubleCheck caches the first result, so every
      // injection shares that one object.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactor);
      // DoubleCheck makes the router a per-component singleton: the factory runs on the first
      // contentfactorynewsRouter() call, and later calls return the same router.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ContentFactoryNewsBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(ContentFactoryNewsInteractor interactor) {
      injectContentFactoryNewsInteractor(interactor);
    }

    @Override
    public ContentFactoryNewsRouter contentfactorynewsRouter() {
      // The cast is needed because Provider is untyped. It fails if the router factory yields a
      // different type.
      return (ContentFactoryNewsRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private ContentFactoryNewsInteractor injectContentFactoryNewsInteractor(
        ContentFactoryNewsInteractor instance) {
      // The cast fails unless the view also implements ContentFactoryNewsPresenter; the same
      // cached object is written both to injectedPresenter and through the presenter setter.
      instance.injectedPresenter = (ContentFactoryNewsInteractor.ContentFactoryNewsPresenter) presenter$app_monaco_prodReleaseProvider.get();
      ContentFactoryNewsInteractor_MembersInjector.injectPresenter(instance, (ContentFactoryNewsInteractor.ContentFactoryNewsPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // Each parent-supplied dependency is checked for null before assignment, so a parent
      // returning null fails here rather than later inside the interactor.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      ContentFactoryNewsInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      ContentFactoryNewsInteractor.ContentFactoryNewsListener listener = parentComponent.contentFactoryNewsListener();
      Preconditions.checkNotNullFromComponent(listener);
      ContentFactoryNewsInteractor_MembersInjector.injectListener(instance, listener);
      ContentFactoryManager.ContentFactoryInteraction contentFactoryInteraction = parentComponent.contentFactoryInteraction();
      Preconditions.checkNotNullFromComponent(contentFactoryInteraction);
      ContentFactoryNewsInteractor_MembersInjector.injectContentFactoryInteraction(instance, contentFactoryInteraction);
      // Input goes in unchecked, matching the builder, which allows it to be absent.
      ContentFactoryNewsInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }
  }
}
