package uni.hongtu.dib

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uni.hongtu.dib.activity.DetailActivity2
import uni.hongtu.dib.activity.WebActivity
import uni.hongtu.dib.tool.Data2

/** Runs what the main looper has queued. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Idles the main looper until the condition holds, for at most five seconds. */
fun idleUntil(condition: () -> Boolean): Boolean {
    repeat(100) {
        idle()
        if (condition()) return true
        Thread.sleep(50)
    }
    return false
}

/** An asset's JSON array as a list of objects, read apart from the app's own reader. */
fun assetItems(name: String): List<Map<String, String>> {
    val text = RuntimeEnvironment.getApplication().assets.open(name).bufferedReader().readText()
    val array = JSONArray(text)
    return (0 until array.length()).map { i ->
        val item = array.getJSONObject(i)
        item.keys().asSequence().associateWith { item.getString(it) }
    }
}

/** Asserts that an intent opens WebActivity on an aaa.json item's page and title. */
fun assertOpensPageOf(item: Map<String, String>, intent: Intent) {
    assertEquals(WebActivity::class.java.name, intent.component!!.className)
    assertEquals(listOf(item["url"], item["title"]), listOf(intent.getStringExtra("url"), intent.getStringExtra("title")))
}

/** Asserts that an intent opens DetailActivity2 with a bbb.json item. */
fun assertOpensDetailOf(item: Map<String, String>, intent: Intent) {
    assertEquals(DetailActivity2::class.java.name, intent.component!!.className)
    val data = intent.getParcelableExtra<Data2>("data")!!
    assertEquals(listOf(item["title"], item["desc"], item["phone"], item["url"]),
        listOf(data.title, data.desc, data.phone, data.url))
}

/** Taps the row at a position of a laid-out list. */
fun RecyclerView.tapRow(position: Int) {
    scrollToPosition(position)
    idle()
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/** Drags a finger down over a view by the given distance, as a pull-to-refresh gesture. */
fun pullDown(view: View, distance: Float) {
    val down = SystemClock.uptimeMillis()
    val x = view.width / 2f
    val y = 10f
    fun send(action: Int, dy: Float) {
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y + dy, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }
    send(MotionEvent.ACTION_DOWN, 0f)
    for (step in 1..10) send(MotionEvent.ACTION_MOVE, distance * step / 10)
    send(MotionEvent.ACTION_UP, distance)
    idle()
}

/** All views under a root with the given id. */
fun ViewGroup.findAll(id: Int): List<View> {
    val found = mutableListOf<View>()
    fun walk(view: View) {
        if (view.id == id) found.add(view)
        if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
    }
    walk(this)
    return found
}
