package app.download

/** Adıyla tanımlanan olay. */
class NamedEvent(val eventName: String) : AppEvent()
