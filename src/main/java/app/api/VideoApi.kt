/*
 * Fetches the video list from a full URL supplied by the caller, so @Url bypasses the client's
 * base URL.
 */
package app.api

import com.melneren.mobile.app.entities.videos.Video
import retrofit2.http.GET
import retrofit2.http.Url

interface VideoApi {

    @GET
    suspend fun getVideos(@Url fullUrl: String): ArrayList<Video>

}
