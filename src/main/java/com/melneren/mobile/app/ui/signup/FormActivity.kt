/*
 * Collects a vehicle-owner form (name, ID, phone, address, city, agency, consent) plus photos or
 * files of a driver license and a vehicle license, uploads both files and then posts the form.
 * Field listeners and picker callbacks call updateSubmitButton, which enables sending only while
 * isFormValid holds. A picked or captured file is copied or compressed locally and wrapped in a
 * ProgressRequestBody. On send, each file gets its own upload URL from DocumentApi, is uploaded
 * there, and its URL is stored. submitForm runs once both URLs are stored, and the formType passed
 * to start() decides which register endpoint it calls and which screen follows.
 */
package com.melneren.mobile.app.ui.signup

import app.analytics.AnalyticsHub
import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import app.api.AlternativeRegisterApi
import app.api.DocumentApi
import app.api.LocationApi
import app.api.ServiceCenterApi
import app.binding.FormActivityBinding
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import com.melneren.mobile.app.entities.alternativeRegister.FormRequestBody
import com.melneren.mobile.app.entities.documents.BlobUrlRequestBody
import com.melneren.mobile.app.entities.orderService.ServiceCenter
import com.melneren.mobile.app.ui.MainActivity
import com.melneren.mobile.app.ui.car.fragments.DocumentsFragment
import com.melneren.mobile.app.ui.common.BaseActivity
import app.common.ClickableSpanHelper
import app.common.DateFormatter
import app.common.FileUtils
import common.ImageCompressor
import app.common.IntentLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.dialog.FilePickerBottomSheet
import app.dialog.GenericBottomSheet
import app.forceupdate.SettingsStore
import app.http.LoadingDialogs
import app.http.ProgressRequestBody
import il.co.geely.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.core.content.ContextCompat
import app.common.ToastHelper
import extensions.copyToFile
import java.io.File
import java.io.InputStream
import java.util.Date
import java.util.UUID

/**
 * Screen for one of three form types. The document fields hold, per license, what the upload and
 * preview need: display name, extension, size in kilobytes, request body and, after upload, the
 * returned URL. documentType records which license the next picker or camera result belongs to, so
 * it must be set before either is launched.
 */
class FormActivity : BaseActivity(), ProgressRequestBody.ProgressListener {
    private lateinit var viewBinding: FormActivityBinding
    /**
     * Extension sent as filenameExtension when requesting the vehicle license upload URL; "jpg"
     * for camera shots, otherwise taken from the picked file.
     */
    private var vehicleLicenseExtension: String? = null
    /**
     * Size in kilobytes (bytes / 1024, truncated), checked against the 2048 KB limit for picked
     * files and sent as fileSize.
     */
    private var vehicleLicenseSize: Int? = null
    /**
     * Set to the upload URL only after the vehicle license upload succeeds; submitForm sends it as
     * carLicenseUrl.
     */
    private var vehicleLicensePath: String? = null
    /**
     * Which license slot the current picker or camera result fills; set by the two upload buttons
     * before the picker sheet opens.
     */
    private var documentType: DocumentType? = null
    /**
     * Non-null only while the city text matches an entry picked from the suggestion list; any
     * later edit clears it.
     */
    private var selectedCity: String? = null
    /**
     * Id of the chosen service center; -1 when the placeholder row is selected.
     */
    private var selectedServiceCenterId: Int? = null
    private var licensePlate: String? = null
    private var formType: FormType? = null
    private lateinit var filePickerResult: ActivityResultLauncher<Intent>
    private lateinit var cameraResult: ActivityResultLauncher<Intent>
    private lateinit var cameraPermissionResult: ActivityResultLauncher<Array<String>>
    private var cameraImageFile: File? = null
    private var cameraImagePath: String = ""
    private var isFromRegister: Boolean? = null
    /**
     * Non-null once a driver license file has been accepted; isFormValid requires it, which is
     * what makes the non-null asserts in the send handler hold.
     */
    private var driverLicenseBody: ProgressRequestBody? = null
    private var driverLicenseName: String? = null
    private var driverLicenseExtension: String? = null
    private var driverLicenseSize: Int? = null
    /**
     * Set to the upload URL only after the driver license upload succeeds; submitForm sends it as
     * driverLicenseUrl.
     */
    private var driverLicensePath: String? = null
    private var vehicleLicenseBody: ProgressRequestBody? = null
    private var vehicleLicenseName: String? = null

    companion object {
        /**
         * Internal tags that tell handleActivityResult which launcher delivered a result; they are
         * not passed to the system.
         */
        private const val REQUEST_CAMERA = 1
        private const val REQUEST_GALLERY = 2

        private const val EXTRA_LICENSE_PLATE = "extra_license_plate"
        private const val EXTRA_FORM_TYPE = "extra_form_type"
        private const val EXTRA_IS_FROM_REGISTER = "is_from_register"

        private val MIME_TYPES = arrayOf("application/pdf", "image/*")
        /**
         * Camera plus the image read permission for the running API level: READ_MEDIA_IMAGES from
         * API 33 (TIRAMISU), READ_EXTERNAL_STORAGE below it.
         */
        var permissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        /**
         * Entry point for this screen: onCreate casts the form type extra without a null check, so
         * the activity expects to be started with all three extras. A null isFromRegister is
         * stored as no extra and read back as false.
         */
        fun start(context: Context, licensePlate: String?, formType: FormType, isFromRegister: Boolean?) {
            val intent = Intent(context, FormActivity::class.java)
            intent.putExtra(EXTRA_LICENSE_PLATE, licensePlate)
            intent.putExtra(EXTRA_FORM_TYPE, formType)
            intent.putExtra(EXTRA_IS_FROM_REGISTER, isFromRegister)
            context.startActivity(intent)
        }
    }

    enum class FormType {
        OWNERSHIP,
        LEASING,
        CONTACT;
    }
    enum class DocumentType {
        DriverLicense,
        VehicleLicense;
    }

    /**
     * Binds the layout, reads the extras, sets titles and listeners, then registers the three
     * result launchers. The launchers are registered here because registerForActivityResult must
     * be called before the activity is started; they are only launched later, from user clicks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = FormActivityBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        licensePlate = intent.getStringExtra(EXTRA_LICENSE_PLATE)
        // Throws if the extra is missing or not a FormType.
        formType = intent.getSerializableExtra(EXTRA_FORM_TYPE) as FormType
        isFromRegister = intent.getBooleanExtra(EXTRA_IS_FROM_REGISTER, false)
        setupTitles()
        setupListeners()
        filePickerResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            handleActivityResult(REQUEST_GALLERY, it)
        }

        cameraResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            handleActivityResult(REQUEST_CAMERA, it)
        }

        // The callback receives a map of permission to granted flag; the camera opens only if
        // every requested permission was granted, otherwise a toast is shown.
        cameraPermissionResult = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.entries.all { it.value })
                launchCamera()
            else
                ToastHelper.show(
                    this,
                    getString(R.string.camera_permission_denied)
                )
        }
    }

    /**
     * Inserts a placeholder row with id -1 at index 0 of the given list (the caller's list is
     * changed) and fills the agency dropdown. ArrayAdapter shows each ServiceCenter through its
     * toString. Selecting a row stores its id, so choosing the placeholder stores -1.
     */
    private fun setServiceCenters(serviceCenters: ArrayList<ServiceCenter>) {
        serviceCenters.add(0, ServiceCenter(
            id = -1,
            name = "בחירת סוכנות",
            phone = "",
            whatsappNumber = null,
            email = null,
            address = "",
            city = "",
            stationCode = -1,
            openingHours = "",
            lat = 0.0,
            lon = 0.0,
            distanceInMeters = null,
            garageCode = "",
            servicesTags = null
        ))
        val adapter = ArrayAdapter(this, R.layout.layout_list_item, serviceCenters)
        with(viewBinding.agencyText) {
            setAdapter(adapter)
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    selectedServiceCenterId = adapter.getItem(position)?.id
                    updateSubmitButton()
                }

                // Falls back to the placeholder's id, -1.
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    selectedServiceCenterId = adapter.getItem(0)?.id
                }
            }
        }
    }

    /**
     * Creates the target image file and hands the camera app a FileProvider content URI for it,
     * using the package name plus ".provider" as authority, so the full-size photo is written
     * there. If createImageFile returns null, the intent is launched without EXTRA_OUTPUT and the
     * result handler skips its camera branch.
     */
    private fun launchCamera() {
        cameraImageFile = FileUtils.createImageFile(this)
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraImageFile?.let { file ->
            cameraImagePath = file.absolutePath
            val uri = FileProvider.getUriForFile(this, "${applicationContext.packageName}.provider", file)
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        }
        cameraResult.launch(cameraIntent)
    }

    /**
     * Called after every field, checkbox, city or document change so the button always reflects
     * isFormValid.
     */
    private fun updateSubmitButton() {
        viewBinding.sendBtn.isEnabled = isFormValid()
    }

    /**
     * Fills the city autocomplete; threshold 1 shows suggestions after one typed character. Only a
     * click on a suggestion sets selectedCity, while any text change clears it, so free-typed text
     * never counts as a chosen city.
     */
    private fun setCities(cities: List<String>) {
        val adapter = ArrayAdapter(this, R.layout.layout_list_item, cities)
        with(viewBinding.cityText) {
            setAdapter(adapter)
            threshold = 1
            onItemClickListener =
                AdapterView.OnItemClickListener { _, _, position, _ ->
                    selectedCity = adapter.getItem(position)
                    updateSubmitButton()
                }
            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    selectedCity = null
                    updateSubmitButton()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    /**
     * Switches the driver license flipper to its uploaded-file child and shows name and size. Size
     * is the kilobyte count divided by 1024 again, so 1536 KB is passed to the file_size string as
     * 1.5, and a null size is passed as null.
     */
    private fun showDriverLicensePreview() {
        viewBinding.driverLicenseViewFlipper.displayedChild =
            viewBinding.driverLicenseViewFlipper.indexOfChild(viewBinding.uploadedDriverLicense.root)
        viewBinding.uploadedDriverLicense.documentName.text = driverLicenseName
        viewBinding.uploadedDriverLicense.documentSize.text = getString(R.string.file_size,
            (driverLicenseSize?.toDouble()?.div(1024)))
        updateSubmitButton()
    }
    /**
     * Same as the driver license preview, using the vehicle license fields and views.
     */
    private fun showVehicleLicensePreview() {
        viewBinding.vehicleLicenseViewFlipper.displayedChild =
            viewBinding.vehicleLicenseViewFlipper.indexOfChild(viewBinding.uploadedVehicleLicense.root)
        viewBinding.uploadedVehicleLicense.documentName.text = vehicleLicenseName
        viewBinding.uploadedVehicleLicense.documentSize.text = getString(R.string.file_size,
            (vehicleLicenseSize?.toDouble()?.div(1024)))
        updateSubmitButton()
    }

    /**
     * Wraps a GET_CONTENT intent for any type in a system chooser; the result comes back through
     * filePickerResult as REQUEST_GALLERY.
     */
    private fun launchFilePicker() {
        val chooseFileIntent = Intent.createChooser(
            Intent(Intent.ACTION_GET_CONTENT)
                .setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, MIME_TYPES), "Choose a file"
        )
        filePickerResult.launch(chooseFileIntent)
    }

    /**
     * Random UUID, new on each call, so every upload URL request carries a different guid.
     */
    private fun generateUuid(): String = UUID.randomUUID().toString()

    /**
     * Fetches all cities through LoadingDialogs with a loading indicator, then switches to the
     * main thread before building the adapter from the city names.
     */
    private fun loadCities() {
        val api = LoadingDialogs.getService(LocationApi::class.java)
        LoadingDialogs.launch(this, true) {
            val cities = api.getAllCities()
            withContext(Dispatchers.Main) {
                setCities(cities.map {
                    it.name
                })
            }
        }
    }

    /**
     * Fetches service centers with both filter arguments null and binds them on the main thread.
     */
    private fun loadServiceCenters() {
        val api = LoadingDialogs.getService(ServiceCenterApi::class.java)
        LoadingDialogs.launch(this, true) {
            val serviceCenters = api.getServiceCenters(null, null)
            withContext(Dispatchers.Main) {
                setServiceCenters(serviceCenters)
            }
        }
    }

    /**
     * First step of a document upload: asks DocumentApi for an upload URL for a file with this
     * name, extension and size (docType "Generic", no plate, fresh guid). On the main thread it
     * hands that URL and the prepared body to uploadDocument.
     */
    private fun uploadLicenseFile(displayFileName: String, filenameExtension: String, fileSize: Int, progressRequestBody: ProgressRequestBody, documentType: DocumentType) {
        val api = LoadingDialogs.getService(DocumentApi::class.java)
        LoadingDialogs.launch(this, true) {
            val request = BlobUrlRequestBody(
                displayFileName = displayFileName,
                filenameExtension = filenameExtension,
                fileSize = fileSize,
                guid = this@FormActivity.generateUuid(),
                licensePlate = null,
                docType = "Generic"
            )
            val response = api.requestBlobUrl(request)
            withContext(Dispatchers.Main) {
                uploadDocument(
                    responseUrl = response.url,
                    body = progressRequestBody,
                    documentType
                )
            }
        }
    }

    /**
     * Second step: sends the body to the given URL with "BlockBlob" as the second argument. On a
     * successful response it stores the URL in the slot for documentType. Because each success
     * checks both slots, submitForm runs only once both documents have a stored URL; an
     * unsuccessful response stores nothing and the form is not submitted.
     */
    private fun uploadDocument(responseUrl: String, body: ProgressRequestBody, documentType: DocumentType) {
        val api = LoadingDialogs.getService(DocumentApi::class.java)
        LoadingDialogs.launch(this, true) {

            val response = api.uploadDocument(responseUrl, "BlockBlob", body)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    if (documentType == DocumentType.DriverLicense) {
                        driverLicensePath = responseUrl
                    }
                    if (documentType == DocumentType.VehicleLicense) {
                        vehicleLicensePath = responseUrl
                    }
                    if (driverLicensePath != null && vehicleLicensePath != null) {
                        submitForm()
                    }
                }
            }
        }
    }

    /**
     * True only if every permission is granted; an empty array gives true.
     */
    private fun hasPermissions(context: Context, permissions: Array<String>) = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * All text fields must be non-empty, the ID must have exactly 9 characters, the consent box
     * must be checked, a city must be picked from the list, and both document bodies must exist.
     * The !! on idText is reached only after the isNullOrEmpty check has passed, because && stops
     * at the first false.
     */
    private fun isFormValid(): Boolean {
        return !viewBinding.firstNameText.text.isNullOrEmpty()
                && !viewBinding.lastNameText.text.isNullOrEmpty()
                && !viewBinding.idText.text.isNullOrEmpty()
                && viewBinding.idText.text!!.length == 9
                && !viewBinding.mobileText.text.isNullOrEmpty()
                && viewBinding.understoodCb.isChecked
                && selectedCity != null
                && driverLicenseBody != null
                && vehicleLicenseBody != null

    }

    /**
     * Handles both launchers; any result code other than RESULT_OK (e.g. the user backs out) is
     * ignored. Camera results are decoded, recompressed and named by the current ISO timestamp.
     * Picked files are size-checked, copied into app storage and typed by extension.
     */
    private fun handleActivityResult(requestCode: Int, result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CAMERA -> {
                    // Decodes the full photo into memory before deleting the camera file, then
                    // writes a compressed copy into the app's external "documents" folder.
                    cameraImageFile?.let { imageFile ->
                        val image: Bitmap =
                            BitmapFactory.decodeFile(imageFile.absolutePath)
                        if (imageFile.exists()) {
                            imageFile.delete()
                        }
                        val parentDir =
                            getExternalFilesDir("documents")!!.path
                        val newFile = ImageCompressor.compress(
                            image,
                            this,
                            File(parentDir),
                            DateFormatter.formatIso(Date())
                        )
                        if (documentType == DocumentType.VehicleLicense) {
                            vehicleLicenseName = DateFormatter.formatIso(Date())
                            vehicleLicenseExtension = "jpg"
                            // Size of the compressed file in whole kilobytes, e.g. 850,000 bytes
                            // gives 830.
                            vehicleLicenseSize = (newFile.length() / 1024).toInt()
                            val requestFile = newFile.asRequestBody("image/jpeg".toMediaType())
                            val progressRequestBody = ProgressRequestBody(requestFile, this)
                            vehicleLicenseBody = progressRequestBody
                            showVehicleLicensePreview()
                        } else if (documentType == DocumentType.DriverLicense) {
                            driverLicenseName = DateFormatter.formatIso(Date())
                            driverLicenseExtension = "jpg"
                            driverLicenseSize = (newFile.length() / 1024).toInt()
                            val requestFile = newFile.asRequestBody("image/jpeg".toMediaType())
                            val progressRequestBody = ProgressRequestBody(requestFile, this)
                            driverLicenseBody = progressRequestBody
                            showDriverLicensePreview()
                        }
                    }
                }

                REQUEST_GALLERY -> {
                    // A result without data throws here; a null URI or a stream that cannot be
                    // opened skips the whole branch.
                    result.data!!.data?.let { fileUri ->
                        contentResolver.openInputStream(fileUri)?.let { inputStream ->
                            if (documentType == DocumentType.VehicleLicense) {
                                // Picked files above 2048 KB are rejected: 3,000,000 bytes gives
                                // 2929 KB, so a toast is shown and the name, extension and body
                                // keep their earlier values.
                                vehicleLicenseSize = (FileUtils.getFileSize(fileUri, this) / 1024).toInt()
                                if (vehicleLicenseSize!! <= 2048) {
                                    vehicleLicenseName = FileUtils.getDisplayName(fileUri, this)
                                    vehicleLicenseExtension =
                                        FileUtils.getFileExtension(fileUri, this)
                                    vehicleLicenseBody =
                                        if (vehicleLicenseExtension == "pdf") {
                                            createRequestBody(
                                                inputStream, "application/pdf",
                                                vehicleLicenseName!!
                                            )
                                        } else {
                                            createRequestBody(
                                                inputStream, "image/jpeg",
                                                vehicleLicenseName!!
                                            )
                                        }
                                    showVehicleLicensePreview()
                                } else {
                                    ToastHelper.show(
                                        this,
                                        getString(R.string.large_file_warning)
                                    )
                                }
                            } else if (documentType == DocumentType.DriverLicense) {
                                driverLicenseSize = (FileUtils.getFileSize(fileUri, this) / 1024).toInt()
                                if (driverLicenseSize!! <= 2048) {
                                    driverLicenseName = FileUtils.getDisplayName(fileUri, this)
                                    driverLicenseExtension =
                                        FileUtils.getFileExtension(fileUri, this)
                                    driverLicenseBody =
                                        if (driverLicenseExtension == "pdf") {
                                            createRequestBody(
                                                inputStream, "application/pdf",
                                                driverLicenseName!!
                                            )
                                        } else {
                                            createRequestBody(
                                                inputStream, "image/jpeg",
                                                driverLicenseName!!
                                            )
                                        }
                                    showDriverLicensePreview()
                                } else {
                                    ToastHelper.show(
                                        this,
                                        getString(R.string.large_file_warning)
                                    )
                                }
                            }
                            // The stream is closed here after createRequestBody has copied it into
                            // a local file, so the request body reads from that file, not from the
                            // stream.
                            inputStream.close()
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the form body from the current field text, the picked city and agency id, and both
     * uploaded URLs, then calls the endpoint for formType. A null formType yields false. On
     * success, CONTACT shows a toast and returns to RegisterActivity, while the other types show
     * the success sheet; on false nothing is shown.
     */
    private fun submitForm() {
        val api = LoadingDialogs.getService(AlternativeRegisterApi::class.java)
        LoadingDialogs.launch(this, true) {
            val formRequestBody = FormRequestBody(
                firstName = viewBinding.firstNameText.text.toString(),
                lastName = viewBinding.lastNameText.text.toString(),
                idCardNumber = viewBinding.idText.text.toString(),
                phoneNumber = viewBinding.mobileText.text.toString(),
                licensePlate = licensePlate,
                city = selectedCity,
                street = viewBinding.streetText.text.toString(),
                houseNumber = viewBinding.houseNumberText.text.toString(),
                agencyCode = selectedServiceCenterId,
                carLicenseUrl = vehicleLicensePath,
                driverLicenseUrl = driverLicensePath
            )
            val success = when (formType) {
                FormType.CONTACT -> api.contactUsOwnership(formRequestBody)
                FormType.OWNERSHIP -> api.ownershipTransferUserRegister(formRequestBody)
                FormType.LEASING -> api.leasingUserRegister(formRequestBody)
                else -> false
            }
            withContext(Dispatchers.Main) {
                if (success) {
                    if (formType == FormType.CONTACT) {
                        ToastHelper.show(this@FormActivity, getString(R.string.contact_screen_success))
                        RegisterActivity.start(this@FormActivity)
                        finish()
                    } else {
                        showSuccessDialog()
                    }
                }
            }
        }
    }

    /**
     * Upload progress reported by the ProgressRequestBody instances is ignored.
     */
    override fun onProgress(progress: Int) {}

    /**
     * Makes two words inside the same terms TextView clickable, opening the terms and privacy URLs
     * read from SettingsStore at click time.
     */
    private fun setupTermsLinks() {
        ClickableSpanHelper.setClickableSpan(
            viewBinding.termsOfUse,
            getString(R.string.terms_of_use_terms_word),
            ContextCompat.getColor(this, R.color.text_color)
        ) {
            IntentLauncher.openUrl(
                this,
                SettingsStore.fromContext(this).getString("AppTermsUrl")
            )
        }
        ClickableSpanHelper.setClickableSpan(
            viewBinding.termsOfUse,
            getString(R.string.terms_of_use_terms_privacy_word),
            ContextCompat.getColor(this, R.color.text_color)
        ) {
            IntentLauncher.openUrl(
                this,
                SettingsStore.fromContext(this).getString("AppPrivacyUrl")
            )
        }
    }

    /**
     * Shows the success sheet with a title chosen by formType. The right button, and the cancel
     * and dismiss calls of the DialogInterface passed to onCancel, all leave the same way: to
     * RegisterActivity when the screen was opened from registration, otherwise to MainActivity,
     * then finish this activity.
     */
    private fun showSuccessDialog() {
        val dialog = GenericBottomSheet.newInstance(
            title = if (formType == FormType.LEASING) getString(R.string.leasing_success)
            else getString(R.string.ownership_success),
            subTitle = null,
            rightText = getString(R.string.back_to_main_screen),
            leftText = null,
            resId = R.drawable.icon_success,
        )
        dialog.show(supportFragmentManager, GenericBottomSheet.TAG)
        dialog.listener = object : GenericBottomSheet.ClickListener {
            override fun onLeftClick() {
            }

            override fun onRightClick() {
                if (isFromRegister == true) {
                    RegisterActivity.start(this@FormActivity)
                } else {
                    MainActivity.start(this@FormActivity)
                }
                finish()
            }
        }
        dialog.onCancel(object : DialogInterface {
            override fun cancel() {
                if (isFromRegister == true) {
                    RegisterActivity.start(this@FormActivity)
                } else {
                    MainActivity.start(this@FormActivity)
                }
                finish()
            }

            override fun dismiss() {
                if (isFromRegister == true) {
                    RegisterActivity.start(this@FormActivity)
                } else {
                    MainActivity.start(this@FormActivity)
                }
                finish()
            }
        })
    }

    /**
     * Offers camera or file picker for the slot already set in documentType. The camera path
     * checks the companion permissions but requests DocumentsFragment.PERMISSIONS; the permission
     * callback opens the camera only if all of them are granted.
     */
    private fun showDocumentTypePicker() {
        val bottomSheet = FilePickerBottomSheet.newInstance()
        bottomSheet.show(supportFragmentManager, FilePickerBottomSheet.TAG)
        bottomSheet.listener = object : FilePickerBottomSheet.Listener {
            override fun onFirstAction() {
                if (hasPermissions(this@FormActivity, permissions)) {
                    launchCamera()
                } else {
                    cameraPermissionResult.launch(DocumentsFragment.PERMISSIONS)
                }
            }
            override fun onSecondAction() {
                launchFilePicker()
            }
        }
    }

    /**
     * Copies the stream into the app's external "documents" folder under the given name. The
     * canonical-path check makes require throw IllegalArgumentException for names that resolve
     * outside that folder, such as "../a.pdf". A file with the same name is written over.
     */
    private fun saveStreamToFile(inputStream: InputStream, fileName: String): File {
        val parentDir = getExternalFilesDir("documents")!!.path
        val file = File(parentDir, fileName)
        require(file.canonicalPath.startsWith(File(parentDir).canonicalPath + File.separator)) {
            "Invalid file name"
        }
        inputStream.copyToFile(file)
        return file
    }

    /**
     * Saves the stream to a local file first so the body can be sent from a file with a known
     * type, wrapped to report progress to this activity.
     */
    private fun createRequestBody(
        inputStream: InputStream,
        contentType: String,
        fileName: String
    ): ProgressRequestBody =
        ProgressRequestBody(
            saveStreamToFile(inputStream, fileName).asRequestBody(
                contentType.toMediaType()
            ), this
        )

    /**
     * Sets title, subtitle, button text and disclaimer for formType. Only OWNERSHIP and LEASING
     * show a back button that finishes the screen; CONTACT instead makes the support phone number
     * in the subtitle dial on tap. A null type leaves the layout defaults.
     */
    private fun setupTitles() {
        when (formType) {
            FormType.CONTACT -> {
                viewBinding.included.title.text =
                    getString(R.string.ownership_contact_title)
                viewBinding.screenTitle.text = getString(R.string.ownership_contact_subtitle)
                viewBinding.sendBtn.text = getString(R.string.contact_send_text)
                viewBinding.disclaimerText.text = getString(R.string.ownership_disclaimer_text)
                ClickableSpanHelper.setClickableSpan(
                    viewBinding.screenTitle,
                    getString(R.string.customer_support_tel),
                    ContextCompat.getColor(this, R.color.text_color)
                ) {
                    IntentLauncher.dialPhone(
                        this,
                        getString(R.string.customer_support_tel)
                    )
                }

            }
            FormType.OWNERSHIP -> {
                viewBinding.included.title.text =
                    getString(R.string.ownership_screen_title)
                viewBinding.screenTitle.text = getString(R.string.ownership_subtitle)
                viewBinding.sendBtn.text = getString(R.string.vehicle_ownership_update)
                viewBinding.disclaimerText.text = getString(R.string.ownership_disclaimer_text)
                viewBinding.included.backButton.visibility = View.VISIBLE
                viewBinding.included.backButton.setOnClickListener {
                    finish()
                }
            }
            FormType.LEASING -> {
                viewBinding.included.title.text = getString(R.string.leasing_screen_title)
                viewBinding.screenTitle.text = getString(R.string.leasing_title)
                viewBinding.sendBtn.text = getString(R.string.send)
                viewBinding.disclaimerText.text = getString(R.string.leasing_disclaimer_text)
                viewBinding.included.backButton.visibility = View.VISIBLE
                viewBinding.included.backButton.setOnClickListener {
                    finish()
                }
            }
            else -> {}
        }
    }

    /**
     * Wires every input that feeds isFormValid to updateSubmitButton, sets the document slot
     * before opening the picker, and starts the city and service center requests, so they are
     * fetched each time onCreate runs.
     */
    private fun setupListeners() {
        setupTermsLinks()
        viewBinding.firstNameText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })
        viewBinding.lastNameText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })
        viewBinding.idText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })

        viewBinding.mobileText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })
        viewBinding.understoodCb.setOnCheckedChangeListener { _, _ ->
            updateSubmitButton()
        }

        viewBinding.uploadDriverLicense.setOnClickListener {
            documentType = DocumentType.DriverLicense
            showDocumentTypePicker()
        }
        viewBinding.uploadVehicleLicense.setOnClickListener {
            documentType = DocumentType.VehicleLicense
            showDocumentTypePicker()
        }
        loadCities()
        loadServiceCenters()
        // The non-null asserts rely on the button being enabled only when isFormValid holds,
        // because each body is set together with its name, extension and size. Both uploads are
        // started here, and the form itself is posted only after both have succeeded.
        viewBinding.sendBtn.setOnClickListener {
            AnalyticsHub.trackEvent("Login_Failure_add_leasing_customer_done")
            uploadLicenseFile(driverLicenseName!!, driverLicenseExtension!!, driverLicenseSize!!, driverLicenseBody!!, DocumentType.DriverLicense)
            uploadLicenseFile(vehicleLicenseName!!, vehicleLicenseExtension!!, vehicleLicenseSize!!, vehicleLicenseBody!!, DocumentType.VehicleLicense)
        }
    }
}
