// Lottie stand-in: LottieResult: the loaded composition, or the error that stopped the load.
package m5;

public final class LoadResult {
    public final Object value;
    public final Throwable error;

    public LoadResult(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }
}
