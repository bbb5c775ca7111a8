package app.callbacks

/** The home column's event callbacks: the merged callback class a0.e (its kinds 8, 12, 13, 15, 18, 20). */
typealias EventCallback = a0.e
