package uni.hongtu.dib.tool

import android.content.Context
import android.text.format.Formatter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.cache.DiskCache
import java.io.File

/**
 * Size and clearing of Glide's image caches.
 */
object FileUtil {

    /**
     * The size of Glide's disk cache as readable text, such as "1.2 kB".
     */
    fun getCacheSize(context: Context): String {
        val dir = File(context.cacheDir, DiskCache.Factory.DEFAULT_DISK_CACHE_DIR)
        return Formatter.formatFileSize(context, sizeOf(dir))
    }

    /**
     * Empties Glide's memory cache at once and its disk cache on a worker thread, then posts
     * true on LiveDataBus key KEY_CLEAR_CACHE_SUCCESS.
     */
    fun clearImageAllCache(context: Context) {
        val glide = Glide.get(context)
        glide.clearMemory()
        Thread {
            glide.clearDiskCache()
            LiveDataBus.get().with("KEY_CLEAR_CACHE_SUCCESS", Boolean::class.java).postValue(true)
        }.start()
    }

    private fun sizeOf(file: File): Long {
        if (!file.isDirectory) {
            return file.length()
        }
        return file.listFiles()?.sumOf { sizeOf(it) } ?: 0L
    }
}
