package premium

// The premium plans screen's view model and state under the names EventDispatcher kind 7 gives them.

typealias PremiumModel = ui.premiumplans.PremiumPlansViewModel
