package pool

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter

/**
 * Glide's BitmapPool. The merged copy is Glide's BitmapPoolAdapter without its size members, so
 * those hand on to BitmapPoolAdapter's own.
 */
interface BitmapPool : com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool {
    override fun getMaxSize(): Long = BitmapPoolAdapter().maxSize

    override fun setSizeMultiplier(sizeMultiplier: Float) = BitmapPoolAdapter().setSizeMultiplier(sizeMultiplier)
}
