@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package io2

/** telephoto's RealZoomableState, whose canConsumePanChange ZoomableNode hands a pan (EventDispatcher kinds 1, 2). */
typealias OffsetReceiver = me.saket.telephoto.zoomable.RealZoomableState
