package runnables

/** java.lang.Runnable (the Runnable HandlerContext.scheduleResumeAfterDelay posts) under a made-up name. */
typealias RemovableRunnable = Runnable
