/*
 * Loading indicator view that inflates the progress dialog binding into itself and sets its title
 * and background from XML attributes. Each constructor inflates the binding and stores an inflater
 * before applyAttributes runs, since that method uses both. The title can be changed later with
 * setLoadingTitle, and its top padding with setTopPadding.
 */
package com.melneren.mobile.app.ui.components

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.common.AppUtils
import app.binding.ProgressDialogBinding
import il.co.geely.app.R

class ProgressBarView : RelativeLayout {

    var layoutInflater: LayoutInflater? = null

    val binding: ProgressDialogBinding

    constructor(context: Context) : super(context) {
        this.binding = ProgressDialogBinding.inflate(LayoutInflater.from(context), this, true)
        layoutInflater = LayoutInflater.from(context)
        if (!isInEditMode) {
            applyAttributes(null)
        }
    }

    fun setTopPadding(paddingInDp: Int) {
        binding.loadingTitle.setPadding(0, AppUtils.dpToPx(paddingInDp), 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        this.binding = ProgressDialogBinding.inflate(LayoutInflater.from(context), this, true)
        layoutInflater = LayoutInflater.from(context)
        if (!isInEditMode) {
            applyAttributes(attrs)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.binding = ProgressDialogBinding.inflate(LayoutInflater.from(context), this, true)
        layoutInflater = LayoutInflater.from(context)
        if (!isInEditMode) {
            applyAttributes(attrs)
        }
    }

    fun applyAttributes(attrs: AttributeSet?) {
        var title: String? = context.getString(R.string.loading)
        // Integer.MAX_VALUE marks "no colour given": if the attribute is absent, getColor returns
        // it unchanged and the background is left alone, so a colour equal to 0x7FFFFFFF would
        // also be ignored.
        var backgroundColor = Integer.MAX_VALUE
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.ProgressBarViewAttr)
            // Index 1 of the styleable is the title and index 0 the colour; an empty or missing
            // title falls back to the loading string.
            title = attributes.getString(1)
            if (TextUtils.isEmpty(title)) {
                title = context.getString(R.string.loading)
            }
            backgroundColor = attributes.getColor(0, backgroundColor)
            attributes.recycle()
        }
        layoutInflater!!.inflate(R.layout.progressbar_layout, this, true)
        if (backgroundColor != Int.MAX_VALUE) {
            binding.root.setBackgroundColor(backgroundColor)
        }
        binding.loadingTitle.text = title
    }

    fun setLoadingTitle(title: String) {
        binding.loadingTitle.text = title
    }
}
