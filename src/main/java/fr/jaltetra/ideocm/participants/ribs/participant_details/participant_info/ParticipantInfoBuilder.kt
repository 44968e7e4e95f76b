/*
 * Builds the participant info RIB: it inflates the view, creates a new interactor and wires them
 * through a Dagger component that takes the parent's ScreenStack and the caller's input. The
 * component also acts as the parent component of ParticipantFormBuilder. This lets the router open
 * a participant form screen on the same ScreenStack. Each build call produces a new view,
 * interactor, component and router.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.objects.ParticipantsInfoInput
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.ParticipantFormBuilder
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.ParticipantFormScreen
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.jvm.JvmStatic

class ParticipantInfoBuilder(dependency: ParentComponent) : ViewBuilder<ParticipantInfoView, ParticipantInfoRouter, ParticipantInfoBuilder.ParentComponent>(
    dependency
) {
    fun build(
        parentViewGroup: ViewGroup,
        input: ParticipantsInfoInput
    ): ParticipantInfoRouter {
        // createView goes through inflateView, which inflates without attaching to the parent; the
        // caller or router attaches the view.
        val view = createView(parentViewGroup)
        val interactor = ParticipantInfoInteractor()
        return DaggerParticipantInfoBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .input(input)
            .build()
            .participantinfosRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ParticipantInfoView {
        // The cast fails at runtime if the root of rib_participants_infos is not a
        // ParticipantInfoView.
        return inflater.inflate(R.layout.rib_participants_infos, parentViewGroup, false) as ParticipantInfoView
    }

    interface ParentComponent {
        fun screenStack(): ScreenStack
    }

    @ParticipantInfosScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * Implementing ParticipantFormBuilder.ParentComponent lets this component be passed straight
     * to ParticipantFormBuilder, giving the child the parent's ScreenStack.
     */
    interface Component : InteractorBaseComponent<ParticipantInfoInteractor>, BuilderComponent, ParticipantFormBuilder.ParentComponent {
        override fun participantinfosRouter(): ParticipantInfoRouter

        override fun screenStack(): ScreenStack

        @dagger.Component.Builder
        interface Builder {
            fun build(): Component

            @BindsInstance
            fun interactor(interactor: ParticipantInfoInteractor): Builder
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: ParticipantInfoView): Builder

            @BindsInstance
            fun input(@Named("input") participant: ParticipantsInfoInput): Builder
        }
    }

    interface BuilderComponent {
        fun participantinfosRouter(): ParticipantInfoRouter
    }

    @dagger.Module
    abstract class Module {
        @ParticipantInfosScope
        @Binds
        internal abstract fun presenter(view: ParticipantInfoView): ParticipantInfoInteractor.ParticipantInfoPresenter

        @dagger.Module
        companion object {
            @ParticipantInfosScope
            @Provides
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: ParticipantInfoView,
                interactor: ParticipantInfoInteractor
            ): ParticipantInfoRouter {
                // The form builder and its screen are created together with the router, using this
                // same component as their dependency.
                return ParticipantInfoRouter(
                    view,
                    interactor,
                    component,
                    screenStack,
                    ParticipantFormScreen(ParticipantFormBuilder(component))
                )
            }
        }
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ParticipantInfosInternal

    /**
     * Bindings marked with this scope resolve to one instance per component, which means one
     * presenter and one router per build call.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ParticipantInfosScope
}
