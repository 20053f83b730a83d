package wallpapers

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One photo of the Pexels API. */
@Keep
data class Photo(
    val id: Int = 0,
    val url: String? = null,
    val photographer: String? = null,
    @SerializedName("src") val sources: PhotoDetails? = null
)
