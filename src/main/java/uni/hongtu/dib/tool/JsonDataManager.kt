/*
 * Reads three lists of records from JSON files bundled in the app's assets and keeps them in
 * memory for later calls. Each getter checks its own cached list, parses its file through the one
 * shared Gson instance only when that list is empty, and then returns the same list.
 */
package uni.hongtu.dib.tool

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.InputStreamReader

object JsonDataManager {
    private val gson by lazy { Gson() }
    private val jsonData1 by lazy { arrayListOf<Data1>() }
    private val jsonData2 by lazy { arrayListOf<Data2>() }
    private val jsonData3 by lazy { arrayListOf<Data3>() }

    fun getData1(context: Context): List<Data1> {
        // A file that parses to an empty array leaves the list empty, so that file is opened and
        // parsed again on every later call.
        if (jsonData1.isEmpty()) {
            // The anonymous TypeToken subclass keeps the full generic list type that Gson needs; a
            // plain class literal would lose the element type.
            val type = object : TypeToken<ArrayList<Data1>>() {}.type
            InputStreamReader(context.assets.open("aaa.json")).use { jsonData1.addAll(gson.fromJson(it, type)) }
        }

        return jsonData1
    }

    fun getData2(context: Context): List<Data2> {
        if (jsonData2.isEmpty()) {
            val type = object : TypeToken<ArrayList<Data2>>() {}.type
            InputStreamReader(context.assets.open("bbb.json")).use { jsonData2.addAll(gson.fromJson(it, type)) }
        }
        return jsonData2
    }

    @Throws(IOException::class)
    fun jsonData3(context: Context): List<Data3> {
        if (jsonData3.isEmpty()) {
            val type = object : TypeToken<ArrayList<Data3>>() {}.type
            InputStreamReader(context.assets.open("a3.json")).use { jsonData3.addAll(gson.fromJson(it, type)) }
        }
        return jsonData3
    }
}
