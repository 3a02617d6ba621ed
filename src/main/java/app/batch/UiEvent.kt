package app.batch

/**
 * Events that a screen's bindings post through an [EventChannel].
 */
abstract class UiEvent {

    /** The sign-up screen's button that asks to add a profile. */
    class AddProfile : UiEvent()
}
