package app.animation.item

import android.animation.Animator
import android.view.View
import android.view.ViewPropertyAnimator
import jp.wasabeef.recyclerview.animators.BaseItemAnimator

internal class NewChangeAnimatorListener(
        private val itemAnimator: BaseItemAnimator,
        private val changeInfo: BaseItemAnimator.c,
        private val viewPropertyAnimatorNew: ViewPropertyAnimator,
        private val view: View
) : BaseItemAnimator.b() {

    override fun onAnimationStart(animator: Animator) {
        itemAnimator.dispatchChangeStarting(changeInfo.b, false)
    }

    override fun onAnimationEnd(animator: Animator) {
        // The listener is cleared first so later animations on this view's animator do not call
        // back into this change.
        viewPropertyAnimatorNew.setListener(null)
        // Alpha and translation are restored before the new holder's finish is dispatched.
        view.alpha = 1f
        view.translationX = 0f
        view.translationY = 0f
        itemAnimator.dispatchChangeFinished(changeInfo.b, false)
        val newHolder = changeInfo.b
        // A null new holder is skipped when removing from k_3.
        if (newHolder != null) {
            itemAnimator.k_3.remove(newHolder)
        }
        BaseItemAnimator.a(itemAnimator)
    }
}
