package com.melneren.mobile.app.ui.components

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class SquareConstraintLayout : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context, attributeSet, defStyleAttr)

    /**
     * The width spec is passed for both dimensions, so width and height get the same constraint:
     * an exact 300 px width measures 300 by 300.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Here we set the value for the height of the view to be equal to the measured value for the width
        // This way, the layout is actually a square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

}
