package uni.hongtu.dib.tool

/**
 * An item of aaa.json: title, preview image address and page address.
 */
data class Data1(val title: String = "", val pre: String = "", val url: String = "")
