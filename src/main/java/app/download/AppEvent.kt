package app.download

/** The base of the events that the home screen sends to HomeViewModel.handleEvent. */
abstract class AppEvent
