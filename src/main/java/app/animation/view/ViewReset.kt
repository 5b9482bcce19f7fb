/*
 * Returns a view's transform properties to their resting values so no animation effect is left on
 * it.
 */
package app.animation.view

import android.view.View

/**
 * 移除 view 上的所有动画效果。
 */
fun View.resetView() {
    alpha = 1f
    scaleY = 1f
    scaleX = 1f
    translationY = 0f
    translationX = 0f
    rotation = 0f
    rotationY = 0f
    rotationX = 0f
    // Centers the pivot; before the view is measured both pivots become 0.
    pivotY = measuredHeight / 2f
    pivotX = measuredWidth / 2f
    animate().setInterpolator(null).startDelay = 0
}
