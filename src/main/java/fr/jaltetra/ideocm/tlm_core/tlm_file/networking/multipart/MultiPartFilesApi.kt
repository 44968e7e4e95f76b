/*
 * Uploads one file to a web service and downloads one file from it over HTTP, reporting progress
 * and outcome to a TlmFileManager.MultipartListener. Each call splits the full URL into a base URL
 * and a final path segment, builds a fresh OkHttp client and Retrofit interface for that base, and
 * enqueues the request asynchronously. Uploads send text parts plus a file part wrapped in
 * UploadBody, then map the Gson-parsed UploadResponse status codes to listener callbacks.
 * Downloads hand the raw ResponseBody to DownloadBody on an IO coroutine.
 */
package fr.jaltetra.ideocm.tlm_core.tlm_file.networking.multipart

import android.content.Context

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.tlm_core.tlm_file.TlmFileManager
import fr.jaltetra.ideocm.tlm_core.tlm_file.networking.multipart.body.DownloadBody
import fr.jaltetra.ideocm.tlm_core.tlm_file.networking.multipart.body.UploadBody

import java.io.File
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MultiPartFilesApi {

    companion object {
        const val ID_EC = "idEc"
        const val LOGIN = "login"
        const val ID_RECORD = "idDossier"
        const val ID_DIRECTORY = "idRepertoire"

        /**
         * Passed as a fixed argument of every uploadFile call.
         */
        const val DEV = "dev"

        const val FILE = "file"
        const val CODE = "code"
        const val NAME = "name"
        const val STATUS = "status"
        const val MESSAGE = "message"
        const val FILES = "fichiers"
        const val ID_PARENT = "idRepertoire"
        const val NEW_FILE_NAME = "newFileName"

        /**
         * Values are in seconds. The read timeout is thirty times the connect and write ones,
         * leaving room for slow responses.
         */
        const val CONNECT_TIMEOUT = 10L
        const val READ_TIMEOUT = 300L
        const val WRITE_TIMEOUT = 10L

        private var instance: MultiPartFilesApi? = null
        /**
         * Creates the shared instance on the first call and returns that same instance afterwards.
         */
        fun getInstance(): MultiPartFilesApi {
            if (instance == null) {
                instance = MultiPartFilesApi()
            }
            return instance!!
        }
    }

    /**
     * Crée une partie texte pour la requête multipart
     */
    private fun createPartFromString(stringData: String): RequestBody {
        // Each form field is sent as a plain text part.
        val mediaType = "text/plain".toMediaTypeOrNull()
        return stringData.toRequestBody(mediaType)
    }

    /**
     * L'API pour la gestion du téléchargement
     */
    private fun getDownloadApi(url: String): MultiPartFilesInterface {

        // No converter factory is added, so the download response stays a raw ResponseBody. A new
        // client is built on every call.
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            .build()

        val retrofit = Retrofit.Builder().baseUrl(url).client(okHttpClient)

        return retrofit.build().create(MultiPartFilesInterface::class.java)

    }

    /**
     * Unlike the download client, this one adds a MultipartInterceptor built from the context and
     * a Gson converter that parses the JSON reply into UploadResponse.
     */
    private fun getUploadApi(path: Context, url: String): MultiPartFilesInterface {

        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(MultipartInterceptor(path))
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(url)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(Gson()))

        return retrofit.build().create(MultiPartFilesInterface::class.java)

    }

    private fun parseUrl(url: String): Pair<String, String> {
        return Pair(url.substringBeforeLast(File.separator), url.substringAfterLast(File.separator))
    }

    /**
     * Lancer l'appel au serveur Web, et lancer le client à envoyer les fichiers
     */
    fun sendFiles
                (
        context: Context,
        listener: TlmFileManager.MultipartListener,
        url: String,
        fileName: String,
        token: String,
        fileSize: Long,
        idEc: String,
        recordId: String,
        parentId: String,
        file: File
    ) {

        // Falls back to an empty login when the keychain has no value.
        val login = KeychainHelper.getStringValue(context, "user_login") ?: ""

        // The map keys become the form field names of the text parts sent alongside the file.
        val map = mutableMapOf<String, RequestBody>()
        map[ID_EC] = createPartFromString(idEc)
        map[LOGIN] = createPartFromString(login)
        map[ID_RECORD] = createPartFromString(recordId)
        map[ID_DIRECTORY] = createPartFromString(parentId)


        // UploadBody streams the file and reports to the listener. Its sink is closed in both
        // callbacks below.
        val requestFile = UploadBody(listener, file)
        // The filename in the part header is the decoded name, while the raw fileName is still
        // passed separately to uploadFile.
        val filePart = MultipartBody.Part.createFormData(
            FILE,
            StringManager.decodeFileNameForMultiPart(fileName),
            requestFile
        )

        // The first value is the base URL and the second is the last path segment, which is passed
        // to uploadFile as the endpoint.
        val (baseUrl, beforeUrl) = parseUrl(url)
        val call = getUploadApi(context, baseUrl + File.separator)
            .uploadFile(beforeUrl, DEV, fileName, fileSize, token, filePart, map)

        call.enqueue(
            object : Callback<UploadResponse> {
                override fun onFailure(call: Call<UploadResponse>, t: Throwable) {
                    listener.onFailure(TlmFileManager.FailType.WsFailure)
                    requestFile.closeSinkBuffered()
                }

                override fun onResponse(
                    call: Call<UploadResponse>,
                    response: Response<UploadResponse>
                ) {
                    // Success needs both the top-level code and the first file's code to be OK. A
                    // null body, an empty file list or a code Gson could not map all end in
                    // ErrorServerFile.
                    when (response.body()?.status?.code) {
                        CodeEnum.OK -> {
                            val filesList = response.body()?.files
                            if (filesList.isNullOrEmpty()) {
                                listener.onFailure(TlmFileManager.FailType.ErrorServerFile)
                            } else {
                                when (filesList.getOrNull(0)?.status?.code) {
                                    CodeEnum.OK -> {
                                        // The server's status message for the first file is handed
                                        // back as the upload result.
                                        listener.onFinishedUpload(filesList[0].status.message)
                                    }
                                    else -> {
                                        listener.onFailure(TlmFileManager.FailType.ErrorServerFile)
                                    }
                                }
                            }
                        }
                        else -> {
                            listener.onFailure(TlmFileManager.FailType.ErrorServerFile)
                        }
                    }
                    // Runs after every branch of the when, so the sink is closed whether the
                    // upload succeeded or not.
                    requestFile.closeSinkBuffered()
                }
            }
        )

    }

    /**
     * Récupère le fichier sous le format [ResponseBody] et le renvoie au client
     */
    fun getFiles(context: Context, listener: TlmFileManager.MultipartListener, url: String, recordId: String, file: File, fileId: String, fileSize: Long, token: String, idEc: String) {

        val login = KeychainHelper.getStringValue(context, "user_login") ?: ""
        val (baseUrl, beforeUrl) = parseUrl(url)
        // Builds the same base URL as the upload path, with the separator re-appended.
        val call = getDownloadApi("$baseUrl${File.separator}")
            .downloadFile(beforeUrl, recordId, token, idEc, login, fileId)

        call.enqueue(

            object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    listener.onFailure(TlmFileManager.FailType.WsFailure)
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // Writing the body to disk is moved off the callback thread onto an IO
                    // coroutine. This local value shadows the context parameter. A non-successful
                    // HTTP response gives a null body and goes to the else branch.
                    val context = CoroutineScope(Dispatchers.IO)
                    context.launch {

                        val body = response.body()

                        if (body != null)
                            // DownloadBody writes the stream into the given file, using fileSize
                            // for progress, and reports the result through the listener.
                            DownloadBody().writeResponseBodyToMemory(listener, body, file, fileSize)
                        else
                            listener.onFailure(TlmFileManager.FailType.ErrorServerFile)
                    }
                }

            }
        )

    }

    /**
     * Retour des serveurs
     */

    data class UploadResponse(
        @SerializedName(ID_EC) val idEc: String,
        @SerializedName(LOGIN) val login: String,
        @SerializedName(ID_RECORD) val idRecord: String,
        @SerializedName(ID_DIRECTORY) val idDirectory: String,
        @SerializedName(STATUS) val status: Status,
        @SerializedName(FILES) val files: List<Files>
    )

    /**
     * Pairs a result code with a server message. It is used both for the whole request and for
     * each file.
     */
    data class Status(
        @SerializedName(CODE) val code: CodeEnum,
        @SerializedName(MESSAGE) val message: String
    )

    /**
     * One entry per uploaded file. Only the first entry's status is read by sendFiles.
     */
    data class Files(
        @SerializedName(NAME) val nom: String,
        @SerializedName(NEW_FILE_NAME) val newFileName: String,
        @SerializedName(STATUS) val status: Status
    )

    /**
     * Gson matches these constants by exact name. A code string not listed here deserializes to
     * null and is treated as a failure.
     */
    enum class CodeEnum {
        OK,
        NOK,
        EC_INEXISTANT,
        LOGIN_VIDE,
        EC_SANS_DOSSIER,
        DOSSIER_INEXISTANT_NON_AUTORISE,
        DOSSIER_ILLISIBLE,
        FICHIER_INEXISTANT,
        EXTENSION_NON_AUTORISEE,
        TAILLE_LIMITE_FICHIER_DEPASSEE,
        TAILLE_LIMITE_REQUETE_DEPASSEE,
        MIME_TYPE_ILLISIBLE
    }
}
