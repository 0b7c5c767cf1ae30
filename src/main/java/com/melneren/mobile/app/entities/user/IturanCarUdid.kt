/*
 * Plain value pairing a car number with a uuid; userName may be null.
 */
package com.melneren.mobile.app.entities.user

data class IturanCarUdid(val carNo: String, val uuid: String, val userName: String?)
