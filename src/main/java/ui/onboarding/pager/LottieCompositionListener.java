package ui.onboarding.pager;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.OnCompositionLoadedListener;

public class LottieCompositionListener implements OnCompositionLoadedListener {

    public final ImagePagerAdapter pager;
    public final LottieAnimationView view;

    public LottieCompositionListener(ImagePagerAdapter pager, LottieAnimationView view) {
        this.pager = pager;
        this.view = view;
    }

    @Override
    public void onCompositionLoaded(LottieComposition composition) {
        // The view of the page that started this load, even when later pages were instantiated
        // meanwhile.
        view.setComposition(composition);
        view.playAnimation();
    }
}
