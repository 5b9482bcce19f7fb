package app.animation.item

import android.animation.Animator
import android.view.View
import android.view.ViewPropertyAnimator
import jp.wasabeef.recyclerview.animators.BaseItemAnimator

internal class OldChangeAnimatorListener(
        private val itemAnimator: BaseItemAnimator,
        private val changeInfo: BaseItemAnimator.c,
        private val viewPropertyAnimatorOld: ViewPropertyAnimator,
        private val view: View
        ) : BaseItemAnimator.b() {

    override fun onAnimationStart(animator: Animator) {
        itemAnimator.dispatchChangeStarting(changeInfo.a_4, true)
    }

    override fun onAnimationEnd(animator: Animator) {
        // The listener is cleared first so later animations on this view's animator do not call
        // back into this change.
        viewPropertyAnimatorOld.setListener(null)
        // Alpha and translation are restored before the finish is dispatched.
        view.alpha = 1f
        view.translationX = 0f
        view.translationY = 0f
        itemAnimator.dispatchChangeFinished(changeInfo.a_4, true)
        val oldHolder = changeInfo.a_4
        // A null old holder is skipped when removing from k_3.
        if (oldHolder != null) {
            itemAnimator.k_3.remove(oldHolder)
        }
        BaseItemAnimator.a(itemAnimator)
    }
}
