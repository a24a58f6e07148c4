package uni.hongtu.dib

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
