package app.forceupdate

import com.melneren.mobile.app.entities.busevents.HomePageRefreshEvent
import com.melneren.mobile.app.entities.busevents.SmsResultEvent
import mp.c_2

object EventPoster {
    fun postHomePageRefresh() {
        c_2.f().t(HomePageRefreshEvent())
    }

    fun postSmsResult(smsCode: String) {
        c_2.f().q(SmsResultEvent(smsCode))
    }
}
