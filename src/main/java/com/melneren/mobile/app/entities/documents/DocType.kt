/*
 * Two document categories; the empty constructor parentheses add no parameters.
 */
package com.melneren.mobile.app.entities.documents

enum class DocType() {
    GloveCompartment,
    Generic
}
