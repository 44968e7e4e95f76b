/*
 * Declares the Retrofit endpoints for streaming a file download and for a multipart file upload.
 * Both take the full URL at call time through @Url, so the caller chooses the target and nothing
 * here fixes a path.
 */
package fr.jaltetra.ideocm.tlm_core.tlm_file.networking.multipart

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface MultiPartFilesInterface
{
	// @Streaming leaves the response body unbuffered, so it can be read as a stream instead of
	// being held in memory.
	@Streaming
	@GET
	fun downloadFile(
		@Url url: String,
		@Query("idDossier") idRecord: String,
		@Query("token") token: String,
		@Query("idEc") idEc: String,
		@Query("login") login: String,
		@Query("idFichier") idFile: String
		): Call<ResponseBody>

	// The file name, size, mode and token travel as headers. The file goes as one part, and any
	// extra form fields go through the part map.
	@Multipart
	@POST
	fun uploadFile(@Url url: String, @Header("mode") mode: String, @Header("filenames") fileName: String,
						   @Header("sizes") size: Long, @Header("token") token: String,
						   @Part file: MultipartBody.Part, @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>)
						: Call<MultiPartFilesApi.UploadResponse>

}
