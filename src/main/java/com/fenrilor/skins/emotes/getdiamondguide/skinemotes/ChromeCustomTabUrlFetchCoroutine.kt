/*
 * Fetches a custom-tab link configuration for a package from a remote API and, when the caller
 * supplied callbacks, hands the result to them on the main thread. The coroutine object runs the
 * fetch and passes its result, null included, to SuspendTask on Dispatchers.Main. The fetch tries
 * the primary endpoint, then a fallback endpoint with the same request, and writes any usable
 * result to CustomTabUrlCache before returning it. Failures are logged and become null, except
 * cancellation, which is rethrown.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import android.content.Context
import com.fenrilor.skins.emotes.getdiamondguide.skinemotes.api.ApiClient
import com.fenrilor.skins.emotes.getdiamondguide.skinemotes.api.ConfigurationRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The fetch that CustomTabUrlCache launches. With callbacks, the result goes to them on the main
 * thread through SuspendTask id 0; without (the background refresh), only the cache is updated.
 * completion is the suspend-lambda slot that Java fills with null; launch supplies the real one.
 */
class ChromeCustomTabUrlFetchCoroutine(
    private val context: Context, private val requestKey: String,
    private val onSuccess: Callback?, private val onError: Callback?, completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The fetch runs on whatever dispatcher the launch used. Only onSuccess is checked before
     * switching to the main thread, and a null result is still handed to SuspendTask along with
     * both callbacks.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val result = fetchChromeCustomTabUrl(context, requestKey)
        if (onSuccess != null) {
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Main, SuspendTask(result, onSuccess, onError, null, 0) as suspend CoroutineScope.() -> Any?)
        }
    }
}

/**
 * Returns a UrlResult only when an endpoint yields a non-blank link; every other outcome ends in
 * null.
 */
suspend fun fetchChromeCustomTabUrl(context: Context, packageName: String): UrlResult? {
    return try {
        val appId = "YOUR_APP_ID"

        val request = ConfigurationRequest(
            api_token = appId,
            package_id = packageName
        )
        // An exception from this call, other than a cancellation, lands in the outer catch, which
        // returns null without trying the fallback.
        val response = ApiClient.service.getChromeCustomTabConfiguration(request)

        // A non-success HTTP code does not return here; control falls through to the fallback
        // endpoint.
        if (response.isSuccessful) {
            val responseBody = response.body()

            // CHECK: Detect empty array response
            if (responseBody?.isJsonArray == true && responseBody.asJsonArray.size() == 0) {
                // An empty JSON array ends the whole fetch with null, and the fallback is not
                // tried. This differs from the other primary failures, which all fall through to
                // the fallback.
                android.util.Log.w(
                    "ChromeCustomTabUrlManager",
                    "API returned empty array [] - no configuration found for package: $packageName"
                )
                return null
            }

            // A null parse result also leads to the fallback.
            val applicationResponse = ApiClient.parse(responseBody)

            if (applicationResponse != null) {
                // A blank link counts as missing. For example, "  " becomes null and sends control
                // to the fallback.
                val url = applicationResponse.chrome_custom_tab_link_link?.takeIf { it.isNotBlank() }

                if (url != null) {
                    // Timeouts arrive as strings. For example, "1500" becomes 1500L, while "abc"
                    // or a missing value becomes 0L.
                    val result = UrlResult(
                        timeout1 = applicationResponse.timeout1?.toLongOrNull() ?: 0L,
                        timeout2 = applicationResponse.timeout2?.toLongOrNull() ?: 0L,
                        link = url,
                        xr = applicationResponse.xr
                    )

                    // The cache is written before the result is returned, so both the callback
                    // path and the background refresh leave it updated.
                    CustomTabUrlCache.saveUrl(context, result)

                    android.util.Log.d(
                        "ChromeCustomTabUrlManager",
                        "Fetched URL from API: $url"
                    )

                    return result
                } else {
                    android.util.Log.w(
                        "ChromeCustomTabUrlManager",
                        "API returned empty or null URL field in chrome_custom_tab_link_link"
                    )
                }
            } else {
                android.util.Log.w(
                    "ChromeCustomTabUrlManager",
                    "Failed to parse configuration response - response may be invalid format"
                )
            }
        } else {
            android.util.Log.w(
                "ChromeCustomTabUrlManager",
                "API request failed with code: ${response.code()}"
            )
        }

        // Primary endpoint gave no usable URL: try the fallback endpoint with the same request
        try {
            // This inner try is the last expression of the outer try, so its value becomes the
            // function's result. Its own catch turns fallback exceptions into null, so they never
            // reach the outer catch.
            val fallbackResponse = ApiClient.service.getChromeCustomTabConfigurationV2(request)

            if (fallbackResponse.isSuccessful) {
                val fallbackBody = fallbackResponse.body()

                // As on the primary path, an empty array returns null from the whole function.
                if (fallbackBody?.isJsonArray == true && fallbackBody.asJsonArray.size() == 0) {
                    android.util.Log.w(
                        "ChromeCustomTabUrlManager",
                        "Fallback API returned empty array [] - no configuration found"
                    )
                    return null
                }

                val fallbackConfiguration = ApiClient.parse(fallbackBody)

                if (fallbackConfiguration != null) {
                    val url = fallbackConfiguration.chrome_custom_tab_link_link?.takeIf { it.isNotBlank() }

                    if (url != null) {
                        // A fallback result never carries xr, even if the response had one.
                        val result = UrlResult(
                            timeout1 = fallbackConfiguration.timeout1?.toLongOrNull() ?: 0L,
                            timeout2 = fallbackConfiguration.timeout2?.toLongOrNull() ?: 0L,
                            link = url,
                            xr = null
                        )

                        CustomTabUrlCache.saveUrl(context, result)

                        android.util.Log.d(
                            "ChromeCustomTabUrlManager",
                            "Fetched URL from fallback API: $url"
                        )

                        result
                    } else {
                        android.util.Log.w(
                            "ChromeCustomTabUrlManager",
                            "Fallback API returned empty or null URL field"
                        )
                        null
                    }
                } else {
                    android.util.Log.w(
                        "ChromeCustomTabUrlManager",
                        "Failed to parse fallback configuration response"
                    )
                    null
                }
            } else {
                android.util.Log.w(
                    "ChromeCustomTabUrlManager",
                    "Fallback API request failed with code: ${fallbackResponse.code()}"
                )
                null
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine can stop instead of the cancellation being
            // turned into a null result.
            throw e
        } catch (e: Exception) {
            android.util.Log.e(
                "ChromeCustomTabUrlManager",
                "Exception calling fallback API: ${e.message}",
                e
            )
            null
        }
    } catch (e: CancellationException) {
        // This catch covers only the primary path, because fallback exceptions are handled by the
        // inner catch.
        throw e
    } catch (e: Exception) {
        android.util.Log.e(
            "ChromeCustomTabUrlManager",
            "Exception fetching URL: ${e.message}",
            e
        )
        null
    }
}
