/*
 * Runs the SMS code step of car activation: it shows the masked phone number, counts down two
 * minutes before allowing a resend, and submits a five-digit code automatically once it is typed
 * or delivered through the event bus. A successful verify leads to a location request, and the
 * resulting car record is saved in the session and handed to the host activity. The host must
 * implement ActivationListener. Network calls run through LoadingDialogs, and their results switch
 * to the main thread before touching views.
 */
package app.activation

import app.common.TimingConstants
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melneren.mobile.app.entities.busevents.SmsResultEvent
import com.melneren.mobile.app.entities.ituran.ActivateRequestBody
import com.melneren.mobile.app.entities.ituran.LocationRequestBody
import com.melneren.mobile.app.entities.ituran.VerifyRequestBody
import com.melneren.mobile.app.entities.user.Car
import com.melneren.mobile.app.entities.user.IturanCarUdid

import app.api.ActivationApi
import app.base.BaseFragment
import app.binding.OtpBinding
import app.http.HttpErrorException
import app.http.LoadingDialogs
import com.google.android.gms.auth.api.phone.SmsRetriever

import il.co.geely.app.R

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VerificationCodeFragment : BaseFragment() {
   private lateinit var timer: CountDownTimer
   private lateinit var binding: OtpBinding
   private var mode: Int=modeOne
   private lateinit var listener: ActivationListener

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
      binding = OtpBinding.inflate(inflater, container, false)
      // Starts the Play services SMS Retriever so an incoming verification message can be picked
      // up while this screen is shown.
      SmsRetriever.getClient(requireActivity()).startSmsRetriever()
      return binding.root
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      sessionManager().userInfo?.let { showPhoneHint(it.mobilePhone) }
      startTimer()
      binding.codePinView.requestFocus()
   }

   override fun onDestroy() {
      super.onDestroy()
      // The guard is needed because the timer is only created in onViewCreated, so a fragment
      // destroyed before that would otherwise throw.
      if (::timer.isInitialized) timer.cancel()
   }

   /**
    * Besides showing the hint, this wires the button, resend and pin listeners, so it only runs
    * when userInfo is present.
    */
   private fun showPhoneHint(phone: String) {

      // Masks part of the number, for example "0541234567" becomes "054-1***567". The number needs
      // at least seven characters or replaceRange throws.
      val phoneStr = "${phone.substring(0, 3)}-${phone.substring(3).replaceRange(1, 4, "***")}"

      // Unicode directional marks keep the digits left-to-right inside the right-to-left sentence.
      val phoneWithMarks = "\u061C" + "הקוד נשלח אל \u200E" + phoneStr

      binding.codeSentTo.text = phoneWithMarks

      binding.confirmButton.setOnClickListener {
         verifyCode()
      }

      binding.resendCode.setOnClickListener {
         activateCar()
      }

      binding.codePinView.addTextChangedListener(object : TextWatcher{

         override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

         override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

         // Reaching five characters submits the code through performClick, so a typed or
         // event-delivered code verifies without a tap. Any other length, including the clear in
         // startTimer, disables the button.
         override fun afterTextChanged(s: Editable?) {
            if (s?.length == 5){
               binding.confirmButton.isEnabled = true
               binding.confirmButton.performClick()
               hideKeyboard()
            }else binding.confirmButton.isEnabled = false
         }
      })
   }


   /**
    * Also used after a resend: it clears the old code, locks resend, and replaces any running
    * timer so two countdowns never overlap.
    */
   private fun startTimer() {
      binding.codePinView.text!!.clear()
      binding.resendCode.isEnabled = false
      binding.resendCode.alpha = 0.4f
      if (::timer.isInitialized) timer.cancel()

      // The countdown lasts 120000 ms, or two minutes.
      val timerMilli: Long = 2 * 60000

      timer = object : CountDownTimer(timerMilli, TimingConstants.ONE_SECOND_MS) {

         // Callback function, fired on regular interval
         override fun onTick(millisUntilFinished: Long) {
            // For example, 95000 ms left gives sec 95, seconds 35 and minutes 1, shown as "01" and
            // "35".
            val sec = millisUntilFinished / 1000
            val seconds = sec%60L
            val minutes = (sec - seconds)/60
            binding.timer.text = getString(R.string.code_expiration, minutes.toString().padStart(2, '0'), seconds.toString().padStart(2, '0'))
            // The accessibility text is only refreshed on multiples of five seconds. Each mm:ss
            // match is replaced with the resource string used as replacement text.
            if (sec%5 == 0L){
               binding.timer.contentDescription = binding.timer.text.toString().replace("([0-9]{1,2}):([0-9]{1,2})".toRegex(), getString(R.string.content_timer_content_description))
               Log.i("contentDescription", binding.timer.contentDescription.toString())
            }
         }

         // Callback function, fired
         // when the time is up
         override fun onFinish() {
            binding.resendCode.isEnabled = true
            binding.resendCode.alpha = 1f
            binding.timer.text = requireContext().getString(R.string.empty_timer)
         }
      }.start()
   }

   /**
    * Resends the code by repeating the activate request. The countdown restarts only when the
    * server recognises the owner.
    */
   private fun activateCar(){
      val car = sessionManager().carObject?.car
      val phoneNumber = sessionManager().userInfo
      if (car != null && phoneNumber != null){
         val service = LoadingDialogs.getService(ActivationApi::class.java)
         LoadingDialogs.launch(context = requireContext(), cancelable = true, progress = false){
            try {
               val body = ActivateRequestBody(phoneNumber.mobilePhone, car.licensePlate, listener.getUdid())
               val activateResponse = service.activate(body)
               withContext(Dispatchers.Main){
                  if (activateResponse.didRecognizeOwner) startTimer()
               }
            }catch (e: HttpErrorException){

            }
         }
      }
   }

   /**
    * Sends the entered code. registerCar is reached only if verify returns without throwing.
    */
   private fun verifyCode(){
      val info = sessionManager().userInfo
      if (info != null) {
         val car = sessionManager().carObject?.car
         if (car != null) {
            val service = LoadingDialogs.getService(ActivationApi::class.java)
            LoadingDialogs.launch(
               context = requireContext(),
               cancelable = true,
               progress = false
            ){
               val verify = VerifyRequestBody(mobilePhone = info.mobilePhone, licensePlate = car.licensePlate, smsCode = binding.codePinView.text.toString())
               service.verify(verify)
               withContext(Dispatchers.Main){
                  registerCar(car)
               }
            }
         }
      }
   }

   /**
    * Fetches the location record for this device id and plate, then stores the resulting car id in
    * the session before notifying the listener.
    */
   private fun registerCar(car: Car){
      val service = LoadingDialogs.getService(ActivationApi::class.java)
      LoadingDialogs.launch(context = requireContext(), cancelable = true, progress = false){
         val location = service.getLocation(LocationRequestBody(listener.getUdid(), car.licensePlate, "1.3.1", null, null))
         withContext(Dispatchers.Main){
            val carUdid = IturanCarUdid(carNo = car.licensePlate, uuid = listener.getUdid(), userName = location.userName)
            sessionManager().addCarUdid(carUUIDObject = carUdid)
            listener.setCarUdid(carUdid)
         }
      }
   }


   /**
    * A non-empty code fills the pin view, which then triggers the automatic submit in the text
    * watcher.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   fun onEvent(event: SmsResultEvent?) {
      if (event?.smsCode.isNullOrEmpty().not()) {
         binding.codePinView.setText(event?.smsCode)
      }
   }

   override fun onStart() {
      super.onStart()
      // Registration is paired with the unregister in onStop, so events are only received while
      // the fragment is started.
      EventBus.getDefault().register(this)
   }

   override fun onStop() {
      EventBus.getDefault().unregister(this)
      super.onStop()
   }

   override fun onAttach(context: Context) {
      super.onAttach(context)
      // Throws ClassCastException if the host does not implement ActivationListener. Setting it
      // here makes the listener available before any view callback uses it.
      listener = context as ActivationListener
   }

   companion object {
      private const val ARG_MODE : String = "arg_mode"
      @JvmStatic
      fun newInstance(mode: Int): VerificationCodeFragment {
         val fragment = VerificationCodeFragment()
         val bundle = Bundle()
         bundle.putInt(ARG_MODE, mode)
         fragment.arguments = bundle
         return fragment
      }
      val CLASS_NAME : String =
         VerificationCodeFragment::class.java.name
      var modeOne: Int = 1
      var modeTwo: Int = 2
   }
}
