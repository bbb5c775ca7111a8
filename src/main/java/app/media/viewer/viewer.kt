package app.media.viewer


/** The system bars' effect. */
typealias SystemBarsEffectLambda = SystemBarsEffect
