/*
 * Bundle keys shared by dialog factories; GenericDialog's newInstance and readArguments use them.
 */
package app.dialog

const val ARG_TITLE = "args_title"
const val ARG_SUBTITLE = "args_subtitle"
const val ARG_CAPS_TEXT = "args_caps_text"
const val ARG_RTEXT = "args_rtext"
const val ARG_LTEXT = "args_ltext"
const val ARG_ICON_RES = "args_icon_res"
const val ARG_ICON_TEXT = "args_icon_text"
