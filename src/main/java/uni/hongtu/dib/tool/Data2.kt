package uni.hongtu.dib.tool

import android.os.Parcel
import android.os.Parcelable

/**
 * An item of bbb.json: title, description, phone and image address. Parcelable, since it travels
 * to DetailActivity2 under the "data" extra.
 */
data class Data2(
    val title: String = "",
    val desc: String = "",
    val phone: String = "",
    val url: String = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(desc)
        dest.writeString(phone)
        dest.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Data2> {
        override fun createFromParcel(source: Parcel): Data2 = Data2(
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: ""
        )

        override fun newArray(size: Int): Array<Data2?> = arrayOfNulls(size)
    }
}
