/*
 * Contract for running add and remove animations on a RecyclerView item holder, with variants that
 * also take an Animator listener.
 */
package app.animation.item.handler

import android.animation.Animator
import androidx.recyclerview.widget.RecyclerView

interface ItemAnimatorHandler {

    fun animateRemove(holder: RecyclerView.ViewHolder)

    fun animateAdd(holder: RecyclerView.ViewHolder)

    fun animateRemoveWithListener(holder: RecyclerView.ViewHolder, listener: Animator.AnimatorListener)

    fun animateAddWithListener(holder: RecyclerView.ViewHolder, listener: Animator.AnimatorListener)
}
