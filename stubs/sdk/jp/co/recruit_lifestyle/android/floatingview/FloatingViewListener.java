/*
 * Stand-in for FloatingView's FloatingViewListener (jp.co.recruit_lifestyle.android.floatingview),
 * written from the app's callers: the library is not served. onFinishFloatingView: the last
 * floating view was dropped on the trash; onTouchFinished: a drag ended at (x, y), on the trash
 * (isFinishing) or not.
 */
package jp.co.recruit_lifestyle.android.floatingview;

public interface FloatingViewListener {

    void onFinishFloatingView();

    void onTouchFinished(boolean isFinishing, int x, int y);
}
