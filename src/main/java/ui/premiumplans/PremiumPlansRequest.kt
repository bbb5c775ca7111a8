package ui.premiumplans

/** The premium plans' buy request from an activity, under the name app/moreoptions gives it. */
typealias PremiumPlansRequest = premium.ActivityEvent
