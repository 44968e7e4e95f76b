/*
 * Dagger members injector that fills six fields of an already constructed
 * ContentFactoryCategoriesInteractor from six providers. These supply two presenters, the root
 * interaction, the listener, the content-factory interaction and the named input. injectMembers
 * calls each provider once per injection and writes the fields in a fixed order. It uses the
 * static inject methods for five fields and a direct field write for injectedPresenter. Each
 * static method assigns one field and can also be called on its own. The fields stay unset until
 * injectMembers runs.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager;
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryCategories;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class ContentFactoryCategoriesInteractor_MembersInjector implements MembersInjector<ContentFactoryCategoriesInteractor> {
    private final Provider<ContentFactoryManager.ContentFactoryInteraction> contentFactoryInteractionProvider;
    private final Provider<ContentFactoryCategoriesInteractor.ContentFactoryCategoriesListener> listenerProvider;
    private final Provider<InputContentFactoryCategories> inputProvider;
    /**
     * Two providers share the presenter type: this one feeds injectedPresenter and the next feeds
     * presenter. Whether they yield one object or two depends on the bound Provider.
     */
    private final Provider<ContentFactoryCategoriesInteractor.ContentFactoryCategoriesPresenter> injectedPresenterProvider;
    private final Provider<ContentFactoryCategoriesInteractor.ContentFactoryCategoriesPresenter> presenterProvider;
    private final Provider<RootManager.RootInteraction> rootInteractionProvider;

    /**
     * Parameters run presenter for injectedPresenter, presenter, root, listener, content-factory
     * interaction, input, which is not the field declaration order. The first two share a type, so
     * swapping them at a call site would compile and silently exchange the two presenter fields.
     */
    public ContentFactoryCategoriesInteractor_MembersInjector(Provider<ContentFactoryCategoriesInteractor.ContentFactoryCategoriesPresenter> provider, Provider<ContentFactoryCategoriesInteractor.ContentFactoryCategoriesPresenter> provider2, Provider<RootManager.RootInteraction> provider3, Provider<ContentFactoryCategoriesInteractor.ContentFactoryCategoriesListener> provider4, Provider<ContentFactoryManager.ContentFactoryInteraction> provider5, Provider<InputContentFactoryCategories> provider6) {
        this.injectedPresenterProvider = provider;
        this.presenterProvider = provider2;
        this.rootInteractionProvider = provider3;
        this.listenerProvider = provider4;
        this.contentFactoryInteractionProvider = provider5;
        this.inputProvider = provider6;
    }

    /**
     * Static entry point taking the providers in the same order as the constructor.
     */
    public static MembersInjector<ContentFactoryCategoriesInteractor> create(Provider<ContentFactoryCategoriesInteractor.ContentFactoryCategoriesPresenter> provider, Provider<ContentFactoryCategoriesInteractor.ContentFactoryCategoriesPresenter> provider2, Provider<RootManager.RootInteraction> provider3, Provider<ContentFactoryCategoriesInteractor.ContentFactoryCategoriesListener> provider4, Provider<ContentFactoryManager.ContentFactoryInteraction> provider5, Provider<InputContentFactoryCategories> provider6) {
        return new ContentFactoryCategoriesInteractor_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public void injectMembers(ContentFactoryCategoriesInteractor contentFactoryCategoriesInteractor) {
        // injectedPresenter is assigned directly rather than through a static helper, unlike the
        // other five fields.
        contentFactoryCategoriesInteractor.injectedPresenter = this.injectedPresenterProvider.get();
        // Every get() call happens inside injectMembers, so injecting twice fetches from each
        // provider twice. The write order follows the constructor's parameter order.
        injectPresenter(contentFactoryCategoriesInteractor, this.presenterProvider.get());
        injectRootInteraction(contentFactoryCategoriesInteractor, this.rootInteractionProvider.get());
        injectListener(contentFactoryCategoriesInteractor, this.listenerProvider.get());
        injectContentFactoryInteraction(contentFactoryCategoriesInteractor, this.contentFactoryInteractionProvider.get());
        injectInput(contentFactoryCategoriesInteractor, this.inputProvider.get());
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.ContentFactoryCategoriesInteractor.contentFactoryInteraction")
    public static void injectContentFactoryInteraction(ContentFactoryCategoriesInteractor contentFactoryCategoriesInteractor, ContentFactoryManager.ContentFactoryInteraction contentFactoryInteraction) {
        // Plain assignment with no null check: a null from the provider is stored as is.
        contentFactoryCategoriesInteractor.contentFactoryInteraction = contentFactoryInteraction;
    }

    @Named("input_content_factory_categories")
    @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.ContentFactoryCategoriesInteractor.input")
    public static void injectInput(ContentFactoryCategoriesInteractor contentFactoryCategoriesInteractor, InputContentFactoryCategories inputContentFactoryCategories) {
        contentFactoryCategoriesInteractor.input = inputContentFactoryCategories;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.ContentFactoryCategoriesInteractor.listener")
    public static void injectListener(ContentFactoryCategoriesInteractor contentFactoryCategoriesInteractor, ContentFactoryCategoriesInteractor.ContentFactoryCategoriesListener contentFactoryCategoriesListener) {
        // Overwrites any listener already set on the interactor.
        contentFactoryCategoriesInteractor.listener = contentFactoryCategoriesListener;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.ContentFactoryCategoriesInteractor.presenter")
    public static void injectPresenter(ContentFactoryCategoriesInteractor contentFactoryCategoriesInteractor, ContentFactoryCategoriesInteractor.ContentFactoryCategoriesPresenter contentFactoryCategoriesPresenter) {
        // Writes the presenter field, which is separate from injectedPresenter even though both
        // hold the same type.
        contentFactoryCategoriesInteractor.presenter = contentFactoryCategoriesPresenter;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.ContentFactoryCategoriesInteractor.rootInteraction")
    public static void injectRootInteraction(ContentFactoryCategoriesInteractor contentFactoryCategoriesInteractor, RootManager.RootInteraction rootInteraction) {
        // Last of the static helpers; like the others it only assigns the field and performs no
        // other setup.
        contentFactoryCategoriesInteractor.rootInteraction = rootInteraction;
    }
}
