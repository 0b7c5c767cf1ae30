/*
 * Callbacks that the host of ActivationFragment must implement.
 */
package app.activation

import com.melneren.mobile.app.entities.user.IturanCarUdid

interface ActivationListener {
    fun onOwnerRecognized()

    fun setCarUdid(ituranCarUdid: IturanCarUdid)

    fun getUdid(): String
}
