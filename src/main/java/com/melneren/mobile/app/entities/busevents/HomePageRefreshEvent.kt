/*
 * An empty marker class with no fields that signals by type alone.
 */
package com.melneren.mobile.app.entities.busevents

class HomePageRefreshEvent
