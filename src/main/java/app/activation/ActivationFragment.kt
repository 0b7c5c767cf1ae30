/*
 * Sends an activation request for the car stored in the session, built from the user's mobile
 * phone, the car's license plate and a UDID from the host. The host context must implement
 * ActivationListener. It supplies the UDID and is told, on the main thread, when the response
 * recognizes the owner. Each tap on the enter button starts a new request.
 */
package app.activation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.api.ActivationApi
import app.base.BaseFragment
import app.binding.MyCarIntroBinding
import app.http.LoadingDialogs
import com.melneren.mobile.app.entities.ituran.ActivateRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActivationFragment : BaseFragment() {

    /**
     * Assigned in onAttach, so it is set before any click can reach requestActivation.
     */
    private lateinit var listener: ActivationListener
    private lateinit var binding: MyCarIntroBinding

    companion object {
        val TAG: String = ActivationFragment::class.java.name

        @JvmStatic
        fun newInstance() = ActivationFragment()
    }

    private fun requestActivation() {
        // If the session lacks the car object, its car or the user info, the request is dropped
        // without any message.
        val financeDetails = sessionManager().carObject ?: return
        val car = financeDetails.car ?: return
        val professionalUserDetails = sessionManager().userInfo ?: return
        val context = requireContext()
        val api = LoadingDialogs.getService(ActivationApi::class.java)
        LoadingDialogs.launch(requireContext(), true, false) {
            val resp = api.activate(ActivateRequestBody(professionalUserDetails.mobilePhone, car.licensePlate, listener.getUdid()))
            // The listener callback runs on the main thread; a response with didRecognizeOwner
            // false triggers no callback.
            withContext(Dispatchers.Main) {
                if (resp.didRecognizeOwner) {
                    listener.onOwnerRecognized()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as ActivationListener
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = MyCarIntroBinding.inflate(inflater, container, false)
        with(binding.enter) {
            isEnabled = true
            setOnClickListener { requestActivation() }
        }
        return binding.root
    }
}
