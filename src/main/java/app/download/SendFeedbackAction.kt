/*
 * Event that carries a feedback request through the AppEvent callbacks.
 */
package app.download

import dordeza.pinload.app.ui.sendfeedback.model.SendFeedbackRequest

class SendFeedbackAction(val sendFeedbackRequest: SendFeedbackRequest): AppEvent()
