package ui.onboarding.pager;

import e.a.a.ma;
import e.a.a.za;

public class LottieCompositionListener implements za {

    public final ImagePagerAdapter pager;

    public LottieCompositionListener(ImagePagerAdapter pager) {
        this.pager = pager;
    }

    @Override
    public void a(ma composition) {
        // The view is read when the composition arrives, so it is whichever view the pager stored
        // last.
        ImagePagerAdapter.getAnimationView(pager).setComposition(composition);
        ImagePagerAdapter.getAnimationView(pager).f();
    }
}
