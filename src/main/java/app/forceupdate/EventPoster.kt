/*
 * Posts app-wide EventBus events; the home refresh is sticky, so later subscribers still receive
 * the latest one, while SMS results reach only current subscribers.
 */
package app.forceupdate

import com.melneren.mobile.app.entities.busevents.HomePageRefreshEvent
import com.melneren.mobile.app.entities.busevents.SmsResultEvent
import org.greenrobot.eventbus.EventBus

object EventPoster {
    fun postHomePageRefresh() {
        EventBus.getDefault().postSticky(HomePageRefreshEvent())
    }

    fun postSmsResult(smsCode: String) {
        EventBus.getDefault().post(SmsResultEvent(smsCode))
    }
}
