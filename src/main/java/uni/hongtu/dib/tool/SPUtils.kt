package uni.hongtu.dib.tool

import android.content.Context
import android.content.SharedPreferences
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
SharedPreferences 工具类 */
object SPUtils {

    private const val FILE_NAME = "cache_sp"

    /**
     * Writes an element to the default storage file
     *
     * @param context The target context
     * @param key The key to store
     * @param obj Anonymous object. The corresponding storage method is invoked according to the obj type
     */
    fun put(context: Context?, key: String, obj: Any) {
        // All shorthand overloads use the private file cache_sp, so keys from different callers
        // share one namespace.
        put(context, FILE_NAME, key, obj, Context.MODE_PRIVATE)
    }

    /**
     * Writes an element to storage file
     *
     * @param context The target context
     * @param storeFile file name
     * @param key The key to store
     * @param obj Anonymous object. Int, String, Boolean, Float and Long are stored as such; others are stored as their toString() value
     * @param mode storage method
     */
    @JvmOverloads
    fun put(context: Context?, storeFile: String, key: String, obj: Any?, mode: Int = Context.MODE_PRIVATE) {
        // A null value writes nothing, so it never removes an existing entry. Use remove for that.
        if (obj == null || context == null) {
            return
        }
        val editor = context.getSharedPreferences(storeFile, mode).edit()
        // The branches cover disjoint types, so their order does not matter. Any other type is
        // stored as text, so Double 1.5 is saved as "1.5" and must be read back with getString,
        // not getFloat.
        when (obj) {
            is String -> editor.putString(key, obj)
            is Int -> editor.putInt(key, obj)
            is Boolean -> editor.putBoolean(key, obj)
            is Float -> editor.putFloat(key, obj)
            is Long -> editor.putLong(key, obj)
            else -> editor.putString(key, obj.toString())
        }
        // With apply the disk write is asynchronous, but a read from the same preferences object
        // right after already sees the new value in memory.
        SharedPreferencesCompat.apply(editor)
    }

    /**
     * Reads data of type Int from the default file
     * @param context The target context
     * @param key The key of data
     * @return default = 0
     */
    fun getInt(context: Context, key: String): Int {
        return getInt(context, FILE_NAME, key)
    }

    /**
     * Reads data of type Int from the specified file
     * @param context The target context
     * @param storeFile file name
     * @param key The key of data
     * @return default = 0
     */
    fun getInt(context: Context, storeFile: String, key: String): Int {
        // SharedPreferences throws ClassCastException if the key holds a non-Int value, for
        // example one written as a String through put.
        return context.getSharedPreferences(storeFile, Context.MODE_PRIVATE)
            .getInt(key, 0)
    }

    /**
     * Gets data of type String from the default file
     *
     * @param context The target context
     * @param key The key to store
     * @return default = ""
     */
    fun getString(context: Context?, key: String): String {
        return getString(context, FILE_NAME, key, "", Context.MODE_PRIVATE)
    }

    /**
     * Gets data of type String from the default file
     * @param context The target context
     * @param key The key of data
     * @param value The default
     */
    fun getString(context: Context?, key: String, value: String): String {
        return getString(context, FILE_NAME, key, value, Context.MODE_PRIVATE)
    }

    /**
     * Reads data of type String from the specified file
     * @param storeFile file name
     * @param key The key of data
     * @param context The target context
     * @return default = ""
     */
    fun getString(storeFile: String, key: String, context: Context?): String {
        return getString(context, storeFile, key, "", Context.MODE_PRIVATE)
    }

    /**
     * Reads data of type String from the specified file
     * @param context The target context
     * @param storeFile file name
     * @param key The key of data
     * @param value The default
     * @return default : value
     */
    fun getString(context: Context?, storeFile: String, key: String, value: String): String {
        return getString(context, storeFile, key, value, Context.MODE_PRIVATE)
    }

    /**
     * Reads data of type String from the specified file
     * @param context The target context
     * @param storeFile file name
     * @param key The key of data
     * @param value The default
     * @return default : value
     */
    fun getString(context: Context?, storeFile: String, key: String, value: String, mode: Int): String {
        if (context == null) {
            // A null context yields an empty string, not the default passed in as value, so
            // callers cannot tell a missing context from a stored empty string.
            return ""
        }
        var s = ""
        val sp = context.getSharedPreferences(storeFile, mode)
        if (sp.getString(key, value) != null) {
            // The lookup runs twice. The first call tests for null and the second unwraps it, and
            // with a non-null default only a stored null leaves s as the empty string.
            s = sp.getString(key, value)!!
        }
        return s
    }

    /**
     * Gets data of type Boolean from the default file
     *
     * @param context The target context
     * @param key The key of data
     * @return default = false
     */
    fun getBoolean(context: Context?, key: String): Boolean {
        return getBoolean(context, FILE_NAME, key, false)
    }

    /**
     * Gets data of type Boolean from the default file
     *
     * @param context The target context
     * @param key The key of data
     * @param value The default
     * @return default : value
     */
    fun getBoolean(context: Context?, key: String, value: Boolean): Boolean {
        return getBoolean(context, FILE_NAME, key, value)
    }

    /**
     * Gets data of type Boolean from the specified file
     *
     * @param context The target context
     * @param storeFile file name
     * @param key The key of data
     * @return default = false
     */
    fun getBoolean(context: Context?, storeFile: String, key: String): Boolean {
        return getBoolean(context, storeFile, key, false)
    }

    /**
     * Gets data of type Boolean from the specified file
     * @param context The target context
     * @param storeFile file name
     * @param key The key of data
     * @param value The default
     * @return default : value
     */
    fun getBoolean(context: Context?, storeFile: String, key: String, value: Boolean): Boolean {
        if (context == null) {
            // A null context returns false whatever default was passed in as value.
            return false
        }
        return context.getSharedPreferences(storeFile, Context.MODE_PRIVATE)
            .getBoolean(key, value)
    }

    /**
     * Gets data of type Float from the default file
     *
     * @param context The target context
     * @param key The key of the data
     * @return default = 0.0f
     */
    fun getFloat(context: Context, key: String): Float {
        return getFloat(context, FILE_NAME, key)
    }

    /**
     * Gets data of type Float from the specified file
     * @param context The target context
     * @param storeFile file name
     * @param key The key of data
     * @return default = 0.0f
     */
    fun getFloat(context: Context, storeFile: String, key: String): Float {
        // Returns 0.0f for a missing key. A key holding another type throws ClassCastException.
        return context.getSharedPreferences(storeFile, Context.MODE_PRIVATE)
            .getFloat(key, 0.0f)
    }

    /**
     * Gets data of type Long from the default file
     *
     * @param context The target context
     * @param key The key of data
     * @return default = 0
     */
    fun getLong(context: Context, key: String): Long {
        return getLong(context, FILE_NAME, key)
    }

    /**
     * Gets data of type Long from the specified file
     *
     * @param context The target context
     * @param storeFile file name
     * @param key The key of data
     * @return default = 0
     */
    fun getLong(context: Context, storeFile: String, key: String): Long {
        // Returns 0 for a missing key. An Int written through put is not readable here and throws
        // ClassCastException.
        return context.getSharedPreferences(storeFile, Context.MODE_PRIVATE)
            .getLong(key, 0)
    }

    /**
     * Removes data from the default file
     *
     * @param context The target context
     * @param key The key of data
     */
    fun remove(context: Context, key: String) {
        remove(context, FILE_NAME, key)
    }

    /**
     * Removes data from the specified file
     *
     * @param context The target context
     * @param storeFile file name
     * @param key The key of data
     */
    fun remove(context: Context, storeFile: String, key: String) {
        val editor = context.getSharedPreferences(storeFile, Context.MODE_PRIVATE).edit()
        // Removing a key that is not present leaves the file unchanged.
        editor.remove(key)
        SharedPreferencesCompat.apply(editor)
    }

    /**
     * Clears all data in the specified file, the default file if none is given
     *
     * @param context The target context
     * @param storeFile file name
     */
    @JvmOverloads
    fun clear(context: Context, storeFile: String = FILE_NAME) {
        val editor = context.getSharedPreferences(storeFile, Context.MODE_PRIVATE).edit()
        // Empties the whole file, including keys written by other callers of the same file name.
        editor.clear()
        SharedPreferencesCompat.apply(editor)
    }

    /**
     * Checks whether the specified key data exists in the default file
     *
     * @param context The target context
     * @param key The key of data
     */
    fun contains(context: Context, key: String): Boolean {
        return contains(context, FILE_NAME, key)
    }

    /**
     * Checks whether the specified key data exists in the specified file
     *
     * @param context The target context
     * @param storeFile file name
     * @param key The key of data
     */
    fun contains(context: Context, storeFile: String, key: String): Boolean {
        return context.getSharedPreferences(storeFile, Context.MODE_PRIVATE).contains(key)
    }

    /**
     * Returns all data items of the specified file, the default file if none is given
     *
     * @param context The target context
     * @param storeFile file name
     * @return all stored key-value pairs
     */
    @JvmOverloads
    fun getAll(context: Context, storeFile: String = FILE_NAME): Map<String, *> {
        // Values keep their stored types, so entries written through the fallback branch of put
        // appear as Strings.
        return context.getSharedPreferences(storeFile, Context.MODE_PRIVATE).all
    }

    /**
     * Uses the editor's apply method when it is available, otherwise falls back to commit
     */
    private object SharedPreferencesCompat {
        /**
         * Resolved once, when the object is first used, and reused for every later write.
         */
        private val sApplyMethod = findApplyMethod()

        /**
         * For backwards compatibility, null is returned if the apply method does not exist
         *
         * @return SharedPreferences apply method
         */
        private fun findApplyMethod(): Method? {
            try {
                val clz = SharedPreferences.Editor::class.java
                // getMethod only finds public methods, so a missing or non-public apply yields
                // null.
                return clz.getMethod("apply")
            } catch (e: NoSuchMethodException) {
            }

            return null
        }

        /**
         * Executes the editor's apply or commit method
         *
         * @param editor the editor holding the pending changes
         */
        fun apply(editor: SharedPreferences.Editor) {
            // Any reflection failure falls through to commit, so the change is still written.
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor)
                    return
                }
            } catch (e: IllegalArgumentException) {
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
            }

            // Reached when apply is absent or its invocation threw. commit writes synchronously,
            // and its success flag is ignored here.
            editor.commit()
        }
    }

}
