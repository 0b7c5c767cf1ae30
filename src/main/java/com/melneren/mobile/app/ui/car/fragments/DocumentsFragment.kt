/*
 * Shows two document lists for the car held in the session, the user's uploaded documents and four
 * fixed car documents, and lets the user open, share, rename, delete and add documents. Loading,
 * uploading, renaming and deleting run as task objects inside LoadingDialogs.launch, each given
 * this fragment so they can call back into its public methods such as showUserDocuments,
 * showCarDocuments, uploadDocument, fetchDocumentBlob and showUploadSheet. Opening and sharing
 * share one path: clickAction is set first, then a cached local file is used or a download is
 * started, and downloadReceiver reads clickAction when the download ends. Upload bodies report
 * progress through onProgress to the upload sheet.
 */
package com.melneren.mobile.app.ui.car.fragments

import app.adapters.DocumentListAdapter
import app.analytics.AnalyticsHub
import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.api.CarApi
import app.api.DocumentApi
import app.base.BaseFragment
import com.melneren.mobile.app.CustomApplication
import com.melneren.mobile.app.entities.carInfo.CarExtraInfo
import com.melneren.mobile.app.entities.documents.UserDocument
import app.common.DateFormatter
import app.common.FileUtils
import common.ImageCompressor
import app.binding.FragmentDocumentsBinding
import app.binding.PopupMenuBinding
import app.dialog.DocumentDownloadingSheet as DocumentDownloadingBottomSheet
import app.dialog.DocumentRenamingSheet as DocumentRenameBottomSheet
import app.dialog.DocumentUploadingBottomSheet
import app.dialog.FilePickerBottomSheet
import app.dialog.GenericBottomSheet
import extensions.copyToFile
import app.http.LoadingDialogs
import app.http.ProgressRequestBody
import il.co.geely.app.R
import app.documents.DocumentActionListener
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import app.common.ToastHelper
import java.io.File
import java.io.InputStream
import java.util.Date
import java.util.UUID

/**
 * Implements ProgressRequestBody.ProgressListener because every upload body built here is wrapped
 * with this fragment as its listener, so upload percentages arrive in onProgress.
 */
class DocumentsFragment : BaseFragment(), ProgressRequestBody.ProgressListener {

    lateinit var binding: FragmentDocumentsBinding
    /**
     * Both launchers are registered in onCreate, because the Activity Result API requires
     * registration before the fragment is started; they route results into handleActivityResult
     * with a request code.
     */
    lateinit var filePickerResult: ActivityResultLauncher<Intent>
    lateinit var cameraResult: ActivityResultLauncher<Intent>
    private lateinit var cameraPermissionResult: ActivityResultLauncher<Array<String>>
    /**
     * Replaced by a new window on each showDocumentPopup call, and the menu handlers dismiss
     * whichever window is current.
     */
    lateinit var popupWindow: PopupWindow
    /**
     * The activity's decor root, used as the surface for the dim overlay while the popup is open.
     */
    lateinit var rootView: ViewGroup
    lateinit var userDocumentsAdapter: DocumentListAdapter
    lateinit var carDocumentsAdapter: DocumentListAdapter
    /**
     * onResume loads documents while this is uninitialized, and showAddDocumentSheet does nothing
     * until it is initialized.
     */
    lateinit var userDocuments: ArrayList<UserDocument>
    /**
     * Assigned in showCarDocuments, and once set it stops onResume from fetching car info again.
     */
    private lateinit var carDocuments: ArrayList<UserDocument>
    /**
     * Set to OPEN or SHARE just before a document is opened, and read later by openDocument and by
     * downloadReceiver to choose between viewing and sharing the file.
     */
    private lateinit var clickAction: ClickAction
    lateinit var uploadSheet: DocumentUploadingBottomSheet
    /**
     * Only assigned when showDownloadSheet creates a new sheet, so onPause checks that it is
     * initialized before dismissing it.
     */
    private lateinit var downloadSheet: DocumentDownloadingBottomSheet
    /**
     * Target file for the camera app's output, read back in handleActivityResult; when it is null
     * the camera result is ignored.
     */
    var cameraImageFile: File? = null
    var cameraImagePath: String = ""

    /**
     * The download receiver is registered here and unregistered in onDestroy, so it keeps working
     * across view recreation for the whole life of the fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filePickerResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                handleActivityResult(REQUEST_GALLERY, result)
            }
        cameraResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                handleActivityResult(REQUEST_CAMERA, result)
            }
        cameraPermissionResult =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
                val granted = isGranted.entries.all { it.value }
                if (granted) {
                    openCamera()
                } else {
                    ToastHelper.show(
                        requireContext(),
                        getString(R.string.camera_permission_denied)
                    )
                }
            }
        requireContext().registerReceiver(
            downloadReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDocumentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Unregisters the receiver registered in onCreate; the two calls must stay paired.
     */
    override fun onDestroy() {
        super.onDestroy()
        requireContext().unregisterReceiver(downloadReceiver)
    }

    /**
     * Dismisses the download sheet when the fragment leaves the foreground, since the sheet is not
     * cancelable by the user.
     */
    override fun onPause() {
        super.onPause()
        if (::downloadSheet.isInitialized) {
            downloadSheet.dismiss()
        }
    }

    /**
     * Each list is fetched only while its field is uninitialized, so coming back to this screen
     * does not refetch a list that is already held.
     */
    override fun onResume() {
        super.onResume()
        if (!::userDocuments.isInitialized) {
            loadUserDocuments()
        }
        if (!::carDocuments.isInitialized) {
            loadCarInfo()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = requireActivity().window.decorView.rootView as ViewGroup
        setupClickListeners()
        AnalyticsHub.trackEvent("click_on_cararea_personal_file")
    }

    /**
     * Returns without any request or message when the session has no car; otherwise
     * CarExtraInfoLoader runs with this fragment as its callback target.
     */
    private fun loadCarInfo() {
        val car = sessionManager().carObject?.car ?: return
        LoadingDialogs.launch(
            requireContext(),
            false
        ) {
            CarExtraInfoLoader(LoadingDialogs.getService(CarApi::class.java), car, this@DocumentsFragment).execute()
        }
    }

    /**
     * Passes the blob id and guid to DocumentUploadedNotifier on a loading dialog, with this
     * fragment as the callback target.
     */
    fun fetchDocumentBlob(blobId: Int, guid: String) {
        LoadingDialogs.launch(
            requireContext(),
            false
        ) {
            DocumentUploadedNotifier(
                LoadingDialogs.getService(DocumentApi::class.java),
                blobId,
                guid,
                this@DocumentsFragment
            ).execute()
        }
    }

    /**
     * Receives every completed download from DownloadManager, not only those started here, and
     * acts on it with whatever clickAction was last set.
     */
    private val downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
                val extras = intent.extras ?: return
                val downloadId = extras.getLong(DownloadManager.EXTRA_DOWNLOAD_ID)
                val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val uri = dm.getUriForDownloadedFile(downloadId)
                // A null URI from getUriForDownloadedFile means there is no downloaded file for
                // that id, which is reported to the user as a corrupted document.
                if (uri == null) {
                    ToastHelper.show(
                        requireContext(),
                        getString(R.string.document_is_corrupted)
                    )
                } else {
                    val contentResolver = requireActivity().contentResolver
                    val type = contentResolver.getType(uri)
                    val fileType = if (type == "application/pdf" || type == "pdf")
                        "application/pdf"
                    else "image/*"
                    // Exceptions from starting the viewer or share chooser are caught and dropped
                    // so a failure here cannot crash the broadcast callback.
                    try {
                        when (clickAction) {
                            ClickAction.OPEN -> openFile(context, fileType, uri)
                            ClickAction.SHARE -> shareFile(fileType, uri)
                        }
                    } catch (_: Exception) {
                    }
                }
                // The download sheet is dismissed only when CustomApplication.loggedIn is true,
                // whether or not the file could be opened.
                if (CustomApplication.loggedIn) {
                    downloadSheet.dismiss()
                }
            }
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context such as the receiver's,
     * and the read-URI grant lets the viewer read a FileProvider or download URI. If no app
     * handles the typed intent, it retries with a plain ACTION_VIEW on the URI string, and a
     * second failure is ignored.
     */
    private fun openFile(context: Context, fileType: String, uri: Uri) {
        val document = Intent(Intent.ACTION_VIEW, uri)
        document.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        document.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        document.setDataAndType(uri, fileType)
        try {
            context.startActivity(document)
        } catch (_: ActivityNotFoundException) {
            try {
                openUrl(uri.toString())
            } catch (_: ActivityNotFoundException) {
                // No app can view the URI either, so nothing is opened.
            }
        }
    }

    /**
     * Cancelled or failed camera and picker results return at once, so no file is written or
     * uploaded.
     */
    fun handleActivityResult(requestCode: Int, result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }
        val intent = result.data
        when (requestCode) {
            REQUEST_CAMERA -> {
                // The photo is decoded into a bitmap before the temp file is deleted, because the
                // decode needs the file. The compressed copy goes to the app's documents folder,
                // named by an ISO timestamp, and is uploaded as image/jpeg.
                cameraImageFile?.let { tempFile ->
                    val bitmap = BitmapFactory.decodeFile(tempFile.absolutePath)
                    if (tempFile.exists()) {
                        tempFile.delete()
                    }
                    val destinationDirectory = File(requireContext().getExternalFilesDir("documents")!!.path)
                    val tempResizedFile = ImageCompressor.compress(bitmap, context, destinationDirectory, DateFormatter.formatIso(Date()))
                    val fileName = DateFormatter.formatIso(Date())
                    // Size is sent in whole kilobytes by integer division, e.g. 1,536,000 bytes
                    // becomes 1500.
                    val fileSize = (tempResizedFile.length() / 1024).toInt()
                    val file = ProgressRequestBody(tempResizedFile.asRequestBody("image/jpeg".toMediaTypeOrNull()), this)
                    uploadFile(fileName, "jpg", fileSize, file)
                }
            }
            REQUEST_GALLERY -> {
                // The picker result must carry an intent; its data URI is the chosen document.
                val contentUri = intent!!.data
                contentUri?.let { uri ->
                    val stream = requireActivity().contentResolver.openInputStream(uri)
                    stream?.let { inputStream ->
                        val fileSize = (FileUtils.getFileSize(uri, requireContext()) / 1024).toInt()
                        // Files above 2048 KB are rejected before anything is copied; e.g.
                        // 3,000,000 bytes is 2929 KB and only shows the warning, while 2,000,000
                        // bytes is 1953 KB and is uploaded.
                        if (fileSize > 2048) {
                            ToastHelper.show(
                                requireContext(),
                                getString(R.string.large_file_warning)
                            )
                        } else {
                            val fileName = FileUtils.getDisplayName(contentUri, requireContext())
                            val fileExtension = FileUtils.getFileExtension(contentUri, requireContext())
                            // Only an extension equal to "pdf" is sent as application/pdf; every
                            // other extension is sent with an image/jpeg content type.
                            if (fileExtension == "pdf") {
                                val body = createUploadBody(inputStream, "application/pdf", fileName)
                                uploadFile(fileName, fileExtension, fileSize, body)
                            } else {
                                val body = createUploadBody(inputStream, "image/jpeg", fileName)
                                uploadFile(fileName, fileExtension, fileSize, body)
                            }
                        }
                        // The input stream is closed in both branches, after any copy into a local
                        // file has finished.
                        stream.close()
                    }
                }
            }
        }
    }

    /**
     * Copies the picked content into the app's documents folder so the upload body can be built
     * from a real file.
     */
    private fun saveStreamToFile(inputStream: InputStream, fileName: String): File {
        val file = fileInDirectory(requireContext().getExternalFilesDir("documents")!!.path, fileName)
        inputStream.copyToFile(file)
        return file
    }

    /**
     * Keeps only the last path segment of name, then checks that the canonical file sits directly
     * in the directory. If not, for example when name is "..", a random UUID name is used instead,
     * so the file can never land outside the directory. A name such as "a/b.pdf" becomes "b.pdf".
     */
    private fun fileInDirectory(directoryPath: String, name: String): File {
        val directory = File(directoryPath)
        val file = File(directory, File(name).name)
        return if (file.canonicalFile.parentFile == directory.canonicalFile) {
            file
        } else {
            File(directory, generateUuid())
        }
    }

    /**
     * Saves the stream first, then wraps a file body with this fragment as the progress listener,
     * so progress reflects the bytes sent from that local copy.
     */
    private fun createUploadBody(
        inputStream: InputStream,
        contentType: String,
        fileName: String
    ): ProgressRequestBody {
        val stream = saveStreamToFile(inputStream, fileName)
        val body = stream.asRequestBody(contentType.toMediaTypeOrNull())
        return ProgressRequestBody(body, this)
    }

    /**
     * Hands the URL, progress body, blob id and blob guid to BlockBlobUploader on a loading
     * dialog, with this fragment as the callback target.
     */
    fun uploadDocument(
        url: String,
        progressRequestBody: ProgressRequestBody,
        idBlob: Int,
        guidBlob: String
    ) {
        LoadingDialogs.launch(
            requireContext(),
            false
        ) {
            BlockBlobUploader(
                LoadingDialogs.getService(DocumentApi::class.java),
                url,
                progressRequestBody,
                this@DocumentsFragment,
                idBlob,
                guidBlob
            ).execute()
        }
    }

    private fun pickFile() {
        val intent = Intent.createChooser(
            Intent(Intent.ACTION_GET_CONTENT)
                .setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, MIME_TYPES),
            "Choose a file"
        )
        filePickerResult.launch(intent)
    }

    /**
     * Without a car in the session the upload is dropped silently; otherwise the name, extension,
     * size in KB and body go to downloadDocumentTask.
     */
    private fun uploadFile(
        fileName: String,
        fileExtension: String,
        fileSize: Int,
        body: ProgressRequestBody
    ) {
        val car = sessionManager().carObject?.car ?: return
        LoadingDialogs.launch(
            requireContext(),
            false
        ) {
            downloadDocumentTask(
                LoadingDialogs.getService(DocumentApi::class.java),
                fileName,
                fileExtension,
                fileSize,
                this@DocumentsFragment,
                car,
                body
            )
        }
    }

    /**
     * Does nothing when the session has no car; otherwise loadDocumentsTask runs and is given this
     * fragment to report back to.
     */
    fun loadUserDocuments() {
        val car = sessionManager().carObject?.car ?: return
        LoadingDialogs.launch(
            requireContext(),
            false
        ) {
            loadDocumentsTask(
                LoadingDialogs.getService(DocumentApi::class.java),
                car,
                this@DocumentsFragment
            )
        }
    }

    /**
     * The count is fixed at 4, the number of entries added below. Each entry takes only its URL
     * from carInfo, and the rest of its fields are zeros and empty strings. Assigning carDocuments
     * here is what marks car info as loaded for onResume.
     */
    fun showCarDocuments(carInfo: CarExtraInfo) {
        binding.carDocumentsCount.text = getString(
            R.string.documents_count,
            4
        )
        carDocuments = arrayListOf()
        carDocuments.add(
            UserDocument(
                0,
                getString(R.string.car_book),
                0,
                "",
                "",
                carInfo.carBook
            )
        )
        carDocuments.add(
            UserDocument(
                0,
                getString(R.string.shortened),
                0,
                "",
                "",
                carInfo.abbreviatedGuide
            )
        )
        carDocuments.add(
            UserDocument(
                0,
                getString(R.string.multimedia),
                0,
                "",
                "",
                carInfo.multimediaBook
            )
        )
        carDocuments.add(
            UserDocument(
                0,
                getString(R.string.warrenty),
                0,
                "",
                "",
                carInfo.warrentyBook
            )
        )
        carDocumentsAdapter = DocumentListAdapter(
            requireContext(),
            data = carDocuments,
            isUserDocument = false,
            object : DocumentActionListener {
                // A null or empty URL shows the corrupted toast. Names containing ".pdf" are
                // cached in the app's downloads folder under that name and opened from there, or
                // downloaded first with OPEN set so the receiver opens them. Other URLs are opened
                // directly with ACTION_VIEW.
                override fun onOpen(view: View, item: UserDocument) {
                    if (!item.carDocumentUrl.isNullOrEmpty()) {
                        AnalyticsHub.trackEvent("click_on_cararea_personal_watch")
                        // The name is the URL's last path segment, so a query string stays in it;
                        // e.g. guide.pdf?v=2 still contains ".pdf" and is cached under that whole
                        // name.
                        val name = File(item.carDocumentUrl).name
                        if (name.contains(".pdf")) {
                            // Open the local copy if it was already downloaded
                            val file = File(
                                "${
                                    requireActivity()
                                        .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                                }/$name"
                            )
                            if (file.exists()) {
                                // Uses the same authority, package name plus ".provider", as
                                // openDocument and openCamera.
                                val authority = requireActivity().applicationContext.packageName
                                val uri = FileProvider.getUriForFile(
                                    requireActivity(),
                                    "$authority.provider",
                                    file
                                )
                                openFile(requireActivity(), "application/pdf", uri)
                            } else {
                                clickAction = ClickAction.OPEN
                                enqueueDownload(
                                    requireContext(),
                                    item.carDocumentUrl!!,
                                    item.displayName,
                                    file
                                )
                            }
                        } else {
                            openUrl(item.carDocumentUrl!!)
                        }
                    } else {
                        ToastHelper.show(
                            requireContext(),
                            getString(R.string.document_is_corrupted)
                        )
                    }
                }

                // Car documents get no menu actions.
                override fun onMoreClick(view: View, item: UserDocument) {
                }
            }
        )
        binding.carDocumentsList.adapter = carDocumentsAdapter
    }

    /**
     * An empty list flips the view to the upload prompt child, and any other list flips it to the
     * list child. A new adapter is built on every call.
     */
    fun showUserDocuments(documents: ArrayList<UserDocument>) {
        binding.documentsCount.text = getString(R.string.documents_count, documents.size)
        val flipperIndex: Int
        if (documents.isEmpty()) {
            flipperIndex =
                binding.viewFlipper.indexOfChild(requireView().findViewById(R.id.upload_new_document))
        } else {
            flipperIndex =
                binding.viewFlipper.indexOfChild(requireView().findViewById(R.id.user_documents_list))
        }
        binding.viewFlipper.displayedChild = flipperIndex
        userDocumentsAdapter = DocumentListAdapter(
            requireContext(),
            data = documents,
            isUserDocument = true,
            object : DocumentActionListener {
                override fun onOpen(view: View, item: UserDocument) {
                    clickAction = ClickAction.OPEN
                    openDocument(item)
                    AnalyticsHub.trackEvent("click_on_cararea_personal_watch")
                }

                override fun onMoreClick(view: View, item: UserDocument) {
                    showDocumentPopup(requireContext(), view, item)
                }
            }
        )
        binding.userDocumentsList.adapter = userDocumentsAdapter
    }

    /**
     * Looks for a cached copy in the app's downloads folder under the document's display name,
     * made path-safe by fileInDirectory. A hit is opened or shared according to clickAction; a
     * miss runs fetchBlobUrlTask with the target file, so that task's result ends up at that path.
     */
    private fun openDocument(item: UserDocument) {
        val file = fileInDirectory(
            "${
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            }",
            item.displayName
        )
        if (file.exists()) {
            val authority =
                requireActivity().applicationContext.packageName
            val uri = FileProvider.getUriForFile(requireActivity(), "$authority.provider", file)
            val type = requireActivity().contentResolver.getType(uri)
            val fileType = if (type == "application/pdf" || type == "pdf")
                "application/pdf"
            else "image/*"
            if (clickAction == ClickAction.OPEN) {
                openFile(requireActivity(), fileType, uri)
            } else {
                shareFile(fileType, uri)
            }
        } else {
            LoadingDialogs.launch(
                requireContext(),
                false
            ) {
                fetchBlobUrlTask(
                    LoadingDialogs.getService(DocumentApi::class.java),
                    item,
                    this@DocumentsFragment,
                    file
                )
            }
        }
    }

    /**
     * Builds a four-action menu for one user document, measures it with unspecified specs to get
     * its full height, and shows it as a focusable dropdown under the clicked view. The screen is
     * dimmed while the menu is open.
     */
    private fun showDocumentPopup(context: Context, view: View, item: UserDocument) {
        val itemBinding = PopupMenuBinding.inflate(
            context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        )
        // clickAction must be set before openDocument, because both openDocument and the receiver
        // read it.
        itemBinding.shareText.setOnClickListener {
            clickAction = ClickAction.SHARE
            openDocument(item)
            popupWindow.dismiss()
        }
        itemBinding.downloadText.setOnClickListener {
            clickAction = ClickAction.OPEN
            openDocument(item)
            popupWindow.dismiss()
        }
        itemBinding.renameText.setOnClickListener {
            showRenameDialog(item)
            popupWindow.dismiss()
        }
        // The popup is dismissed before the confirmation sheet opens, which also clears the dim
        // overlay.
        itemBinding.deleteText.setOnClickListener {
            AnalyticsHub.trackEvent("click_on_cararea_personal_erase")
            popupWindow.dismiss()
            confirmDeleteDocument(item)
        }
        // Measure the view to get its height
        itemBinding.root.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        val measuredHeight = itemBinding.root.measuredHeight
        // Initialize the PopupWindow
        popupWindow = PopupWindow(
            itemBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        // Set the PopupWindow height to the measured height
        popupWindow.height = measuredHeight
        // Dim the background while the PopupWindow is shown and undim it on dismiss
        popupWindow.setOnDismissListener { removeDimOverlay(rootView) }
        dimRootView(rootView)
        // Show the PopupWindow as a dropdown anchored to the clicked view
        popupWindow.showAsDropDown(view)
    }

    /**
     * Clears every drawable on the overlay, not only the dim layer.
     */
    private fun removeDimOverlay(viewGroup: ViewGroup) {
        viewGroup.overlay.clear()
    }

    /**
     * Alpha 153 out of 255 gives about 60% black. Bounds come from the root's current size, so the
     * root must already be laid out.
     */
    private fun dimRootView(rootView: ViewGroup) {
        val dimOverlay: Drawable = ColorDrawable(Color.BLACK)
        dimOverlay.setBounds(0, 0, rootView.width, rootView.height)
        dimOverlay.alpha = 153
        rootView.overlay.add(dimOverlay)
    }

    /**
     * Throws ActivityNotFoundException when no app can handle the URI; openFile catches that, but
     * callers outside openFile get no such handling.
     */
    private fun openUrl(documentUrl: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(documentUrl)))
    }

    /**
     * The URI is passed in EXTRA_STREAM and shown through a chooser.
     */
    private fun shareFile(fileType: String, uri: Uri) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = fileType
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...")
        startActivity(Intent.createChooser(shareIntent, "Share File"))
    }

    /**
     * Shows a two-button confirmation sheet with no icon; DocumentOptionsClickListener gets the
     * dialog, this fragment and the document to act on the user's choice.
     */
    private fun confirmDeleteDocument(document: UserDocument) {
        val dialog = GenericBottomSheet.newInstance(
            getString(R.string.deletion_confirmation, document.displayName),
            null,
            getString(R.string.dismiss),
            getString(R.string.delete),
            0
        )
        dialog.show(childFragmentManager, GenericBottomSheet.TAG)
        dialog.listener = DocumentOptionsClickListener(dialog, this@DocumentsFragment, document)
    }

    /**
     * Runs removeDocumentTask for the given document on a loading dialog.
     */
    fun downloadDocument(document: UserDocument) {
        LoadingDialogs.launch(
            requireContext(),
            false
        ) {
            removeDocumentTask(
                LoadingDialogs.getService(DocumentApi::class.java),
                document,
                this@DocumentsFragment
            )
        }
    }

    /**
     * Sends the document and the new title to DocumentRenamer with this fragment as the callback
     * target.
     */
    private fun renameDocument(document: UserDocument, newTitle: String) {
        LoadingDialogs.launch(
            requireContext(),
            false
        ) {
            DocumentRenamer(
                LoadingDialogs.getService(DocumentApi::class.java),
                document,
                newTitle,
                this@DocumentsFragment
            ).execute()
        }
    }

    /**
     * One-button sheet with the success icon whose button only dismisses it.
     */
    fun showDeletionSuccess(displayName: String) {
        val successMessage = getString(
            R.string.deletion_success,
            displayName
        )
        val dialog = GenericBottomSheet.newInstance(
            successMessage,
            null,
            getString(R.string.back_to_documents),
            null,
            R.drawable.icon_success
        )
        dialog.show(childFragmentManager, GenericBottomSheet.TAG)
        dialog.listener = DismissOnlyClickListener(dialog)
    }

    /**
     * The rename sheet is shown under FilePickerBottomSheet's tag, and its listener passes the
     * entered title on to renameDocument.
     */
    private fun showRenameDialog(document: UserDocument) {
        val dialog = DocumentRenameBottomSheet.newInstance()
        dialog.show(childFragmentManager, FilePickerBottomSheet.TAG)
        dialog.listener = (object : DocumentRenameBottomSheet.RenameListener {
            override fun onRenamed(newTitle: String) {
                renameDocument(document, newTitle)
            }
        })
    }

    /**
     * A sheet is only created when none exists under the tag, which prevents stacked sheets for
     * quick repeated downloads. downloadSheet changes only when a new sheet is made.
     */
    private fun showDownloadSheet(displayName: String) {
        val sheetTag = DocumentDownloadingBottomSheet.TAG
        val sheet = childFragmentManager.findFragmentByTag(sheetTag)
        if (sheet == null) {
            val newSheet = DocumentDownloadingBottomSheet.newInstance(displayName)
            newSheet.isCancelable = false
            newSheet.show(childFragmentManager, sheetTag)
            downloadSheet = newSheet
        }
    }

    /**
     * Non-cancelable, so it stays until code dismisses it. It is stored so that onProgress can
     * update it.
     */
    fun showUploadSheet(displayName: String) {
        val sheet = DocumentUploadingBottomSheet.newInstance(displayName)
        sheet.isCancelable = false
        sheet.show(childFragmentManager, GenericBottomSheet.TAG)
        uploadSheet = sheet
    }

    /**
     * Downloads to the given local file and shows a system notification on completion. The
     * matching ACTION_DOWNLOAD_COMPLETE broadcast reaches downloadReceiver, which opens or shares
     * the result.
     */
    fun enqueueDownload(context: Context, url: String, fileName: String, file: File) {
        val request = DownloadManager.Request(Uri.parse(url))
        request.setTitle(fileName)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationUri(Uri.fromFile(file))
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
        downloadManager!!.enqueue(request)
        showDownloadSheet(fileName)
    }

    fun generateUuid() = UUID.randomUUID().toString()

    /**
     * Blocks adding until user documents are loaded, then allows it only below 10 entries; e.g. 9
     * documents opens the picker and 10 shows the limit toast.
     */
    private fun showAddDocumentSheet() {
        // At most 10 user documents can be uploaded
        if (!::userDocuments.isInitialized) return
        if (userDocuments.size < 10) {
            val dialog = FilePickerBottomSheet.newInstance()
            dialog.show(childFragmentManager, FilePickerBottomSheet.TAG)
            dialog.listener = object : FilePickerBottomSheet.Listener {
                override fun onFirstAction() {
                    // With permissions missing, the request result callback in onCreate opens the
                    // camera once everything is granted.
                    if (hasPermissions(requireContext(), PERMISSIONS)) {
                        openCamera()
                    } else {
                        cameraPermissionResult.launch(PERMISSIONS)
                    }
                }

                override fun onSecondAction() {
                    pickFile() // This opens document browser doesn't need permission.
                }
            }
        } else {
            ToastHelper.show(
                requireContext(),
                getString(R.string.file_upload_limit)
            )
        }
    }

    /**
     * True only when every listed permission is granted; an empty array also yields true.
     */
    private fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        return permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }

    /**
     * If createImageFile returns null the camera still starts without EXTRA_OUTPUT, and the result
     * is then ignored because cameraImageFile is null.
     */
    private fun openCamera() {
        cameraImageFile = FileUtils.createImageFile(requireActivity())
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (cameraImageFile != null) {
            cameraImagePath = cameraImageFile!!.absolutePath
            cameraIntent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(
                    requireActivity(),
                    requireActivity().applicationContext.packageName + ".provider",
                    cameraImageFile!!
                )
            )
        }
        cameraResult.launch(cameraIntent)
    }

    /**
     * Both the empty-state container and the new-document button lead to the same add flow and log
     * the same event.
     */
    private fun setupClickListeners() {
        binding.uploadNewDocument.uploadContainer.setOnClickListener {
            AnalyticsHub.trackEvent("click_on_cararea_personal_file_add")
            showAddDocumentSheet()
        }
        binding.newDocument.setOnClickListener {
            AnalyticsHub.trackEvent("click_on_cararea_personal_file_add")
            showAddDocumentSheet()
        }
    }

    /**
     * Shared between the menu, the list callbacks, openDocument and the download receiver to
     * choose between viewing and sharing.
     */
    enum class ClickAction {
        OPEN,
        SHARE
    }

    companion object {
        /**
         * Used only inside this fragment to tell the two result launchers apart in
         * handleActivityResult.
         */
        const val REQUEST_CAMERA = 1
        const val REQUEST_GALLERY = 2

        private val MIME_TYPES = arrayOf("application/pdf", "image/*")

        // Runtime permissions needed for taking a photo, by Android version
        var PERMISSIONS = when {
            // On API 33 and above only CAMERA is requested. Up to API 28 storage read and write
            // are added, and from 29 to 32 only storage read.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(
                Manifest.permission.CAMERA
            )

            Build.VERSION.SDK_INT <= Build.VERSION_CODES.P -> arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            else -> arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Progress is shown only while the sheet is visible, and showUploadSheet must already have
     * run, because uploadSheet is read here without an initialization check.
     */
    override fun onProgress(percentage: Int) {
        if (uploadSheet.isVisible) {
            uploadSheet.setProgressPercent(percentage)
        }
    }
}
