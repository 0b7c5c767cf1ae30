/*
 * Wraps one mutable, nullable smsCode string, so holders may replace it.
 */
package com.melneren.mobile.app.entities.busevents

class SmsResultEvent(var smsCode: String?)
