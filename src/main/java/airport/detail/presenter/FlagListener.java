/*
 * Callback for setting two boolean flags and for showing and hiding progress.
 */
package airport.detail.presenter;

public interface FlagListener {
        void setFirstFlag(Boolean value);
        void setSecondFlag(Boolean value);
        void showProgress();
        void hideProgress();
    }
