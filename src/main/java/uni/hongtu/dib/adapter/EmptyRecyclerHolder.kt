/*
 * Holder for the adapter's single empty-state row; nothing binds it.
 */
package uni.hongtu.dib.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class EmptyRecyclerHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
