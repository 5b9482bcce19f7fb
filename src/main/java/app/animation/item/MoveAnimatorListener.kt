package app.animation.item

import android.animation.Animator
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView
import jp.wasabeef.recyclerview.animators.BaseItemAnimator

internal class MoveAnimatorListener(
        private val itemAnimator: BaseItemAnimator,
        private val holder: RecyclerView.ViewHolder,
        private val deltaX: Int,
        private val view: View,
        private val deltaY: Int,
        private val viewPropertyAnimatorCompat: ViewPropertyAnimator
) : BaseItemAnimator.b() {

    override fun onAnimationStart(animator: Animator) {
        itemAnimator.dispatchMoveStarting(holder)
    }

    /**
     * Cancel resets only the axes that actually moved. onAnimationEnd still follows a cancel, so
     * the finishing bookkeeping lives there.
     */
    override fun onAnimationCancel(animator: Animator) {

        if (deltaX != 0) {
            view.translationX = 0f
        }
        if (deltaY != 0) {
            view.translationY = 0f
        }
    }

    override fun onAnimationEnd(animator: Animator) {
        // The listener is detached before dispatching so later animations on this view do not
        // reach this holder.
        viewPropertyAnimatorCompat.setListener(null)
        itemAnimator.dispatchMoveFinished(holder)
        itemAnimator.i.remove(holder)
        BaseItemAnimator.a(itemAnimator)
    }
}
