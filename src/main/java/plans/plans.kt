package plans

/** The premium plans screen's view model (it holds the application context) under the name SwitchLambda kind 3 gives it. */
typealias PlansState = ui.premiumplans.PremiumPlansViewModel
