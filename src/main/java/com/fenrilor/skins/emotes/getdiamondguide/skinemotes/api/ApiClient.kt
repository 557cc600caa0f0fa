package com.fenrilor.skins.emotes.getdiamondguide.skinemotes.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/** The config API: the primary and the fallback endpoint. */
interface ConfigurationService {
    @POST("api/configuration")
    suspend fun getChromeCustomTabConfiguration(@Body request: ConfigurationRequest): Response<JsonElement>

    @POST("api/v2/configuration")
    suspend fun getChromeCustomTabConfigurationV2(@Body request: ConfigurationRequest): Response<JsonElement>
}

object ApiClient {
    private val gson = Gson()

    /** The config API's address: the system property config.api.url, else this machine. */
    var baseUrl: String = System.getProperty("config.api.url") ?: "http://localhost:8080/"
        set(value) {
            field = value
            service = create(value)
        }

    var service: ConfigurationService = create(baseUrl)
        private set

    private fun create(url: String): ConfigurationService = Retrofit.Builder()
        .baseUrl(url)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(ConfigurationService::class.java)

    /** An object, or the first element of a non-empty array; anything else gives null. */
    fun parse(body: JsonElement?): ConfigurationResponse? {
        val element = when {
            body == null -> null
            body.isJsonObject -> body
            body.isJsonArray && body.asJsonArray.size() > 0 -> body.asJsonArray[0]
            else -> null
        }
        return element?.takeIf { it.isJsonObject }?.let { gson.fromJson(it, ConfigurationResponse::class.java) }
    }
}
