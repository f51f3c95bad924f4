package unnamed

import com.google.gson.annotations.SerializedName

// Блок с вкладками, заполняемый Gson.
data class TabsBlockDto(
    @SerializedName("id")
    private val id: String?,

    @SerializedName("type")
    private val type: String?,

    @SerializedName("data")
    private val data: TabsDataDto?
) : BlockDto
