package player

/** The video player's click event, as ClickEventDispatcher's last variant sends it. */
data object PlayerEvent
