/*
 * Carries the URL field's text into HomeViewModel.handleEvent for classification.
 */
package app.download

class UpdatePostUrlEvent(
    val updatedPostUrl: String
) : AppEvent()
