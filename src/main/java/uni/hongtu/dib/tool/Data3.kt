package uni.hongtu.dib.tool

/**
 * An item of a3.json.
 */
data class Data3(val title: String = "")
