/*
 * Sets a view's final visibility when an animation ends, so the view stays in its end state. With
 * hideOnEnd true the view becomes GONE; with hideOnEnd false it becomes VISIBLE.
 */
package app.taxfree.procedure.voucher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.belbeto.tracker.ui.ancillaries.taxfree.procedure.voucher.TaxFreeProcedureVoucherFragment;

public class HideOnAnimationEndListener extends AnimatorListenerAdapter {

    public final View targetView;
    public final boolean hideOnEnd;

    public HideOnAnimationEndListener(TaxFreeProcedureVoucherFragment taxFreeProcedureVoucherFragment, View targetView, boolean hideOnEnd) {
        this.targetView = targetView;
        this.hideOnEnd = hideOnEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        targetView.setVisibility(hideOnEnd ? View.GONE : View.VISIBLE);
    }
}
