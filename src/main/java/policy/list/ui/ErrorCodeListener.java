/*
 * Callback contract for receiving a single integer error code.
 */
package policy.list.ui;

public interface ErrorCodeListener {
    void onErrorCode(int errorCode);
}
