package rating

// The rating dialog's answers as the merged click lambdas log them
// (app/downloads/AnalyticsClickLogger.java variants 10 and 11). MERGE(home): the rating dialog's owner handles these.

data object RatingAccepted
data object RatingDismissed
