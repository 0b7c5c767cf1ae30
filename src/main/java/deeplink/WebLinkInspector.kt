/*
 * Captures the URI of an incoming VIEW intent, normalizes it and keeps it in the "web" preferences
 * under the key "url" so it can be read back and cleared later. handleIntent cleans and parses the
 * intent data, then hands it to saveUrl, which skips hosts listed in trustedHosts. clearStoredUrl
 * writes an empty string, which loadStoredUri reads as nothing stored.
 */
package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.common.PrefsStore
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * 웹 링크 처리
 */
object WebLinkInspector {

    // 저장하지 않고 건너뛰는 호스트
    private val trustedHosts = listOf(
        "deeplinks.example"
    )

    /**
     * 인텐트를 처리
     * @param context 컨텍스트
     * @param intent 인텐트
     */
    fun handleIntent(context: Context, intent: Intent?) {
        intent?.action?.let { action ->
            if (action == Intent.ACTION_VIEW) {
                // A malformed "%" escape makes URLDecoder throw IllegalArgumentException; it is
                // caught here, so nothing is saved for that intent.
                try {
                    val baseIdentifier = "${context.applicationContext.packageName}/"
                    intent.data?.let { uri ->
                        val urlString = URLDecoder
                            .decode(uri.toString()
                                .replace(baseIdentifier, "")
                                .replace("#!", ""), "UTF-8")
                            .replace(Regex("/$"), "") // 끝의 "/" 제거
                        val resultUri = Uri.parse(urlString)
                        saveUrl(context, resultUri)
                    }
                } catch (e: UnsupportedEncodingException) {
                    // NOP
                } catch (e: IllegalArgumentException) {
                    // NOP
                }
            }
        }
    }

    /**
     * 호스트 추출함수
     */
    fun extractHost(uri: Uri): String? = uri.host

    /**
     * URL 저장함수
     * @param context 컨텍스트
     * @param uri 저장할 URI 정보
     */
    fun saveUrl(context: Context, uri: Uri) {

        val host: String? = extractHost(uri)
        // A listed host returns early and leaves any earlier stored URL in place; a null host
        // never matches.
        if (trustedHosts.contains(host)) {
            return
        }

        // URL 저장
        val prefs = context.getSharedPreferences("web", android.content.Context.MODE_PRIVATE)
        PrefsStore(prefs).putString("url", uri.toString())
        Log.i("WebLinkInspector", uri.toString())
    }

    /**
     * 저장된 URL 반환
     * @param context 컨텍스트
     */
    fun loadStoredUri(context: Context): Uri? {
        val prefs = context.getSharedPreferences("web", android.content.Context.MODE_PRIVATE)
        val url: String = PrefsStore(prefs).getString("url", "") ?: ""
        // Both an unset key and the "" written by clearStoredUrl give null.
        if (url.isNotEmpty()) {
            return Uri.parse(url)
        }
        return null
    }

    /**
     * 저장된 URL 제거
     * @param context 컨텍스트
     */
    fun clearStoredUrl(context: Context) {
        val prefs = context.getSharedPreferences("web", android.content.Context.MODE_PRIVATE)
        PrefsStore(prefs).putString("url", "")
    }
}
