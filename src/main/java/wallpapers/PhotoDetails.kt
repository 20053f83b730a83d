package wallpapers

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The image sizes of a Pexels photo (its "src" object). */
@Keep
data class PhotoDetails(
    @SerializedName("original") val label: String? = null,
    @SerializedName("large") val wallpaperUrl: String? = null,
    @SerializedName("large2x") val fallbackImageUrl: String? = null,
    @SerializedName("medium") val adPlacement: String? = null
)
