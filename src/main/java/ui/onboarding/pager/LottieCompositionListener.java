package ui.onboarding.pager;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.OnCompositionLoadedListener;

public class LottieCompositionListener implements OnCompositionLoadedListener {

    public final ImagePagerAdapter pager;

    public LottieCompositionListener(ImagePagerAdapter pager) {
        this.pager = pager;
    }

    @Override
    public void onCompositionLoaded(LottieComposition composition) {
        // The view is read when the composition arrives, so it is whichever view the pager stored
        // last.
        ImagePagerAdapter.getAnimationView(pager).setComposition(composition);
        ImagePagerAdapter.getAnimationView(pager).playAnimation();
    }
}
