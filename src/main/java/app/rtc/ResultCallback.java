/*
 * Declares a single-method callback that receives an integer result.
 */
package app.rtc;

public interface ResultCallback {
    void onResult(int result);
}
