package fo

/** telephoto's SubSamplingImageState (app/draw/DispatchLambda.kt kind 13). */
typealias j_2 = me.saket.telephoto.subsamplingimage.SubSamplingImageState
