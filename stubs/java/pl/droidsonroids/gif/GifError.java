// Stand-in for android-gif-drawable's GifError (AAR-only): what went wrong reading a GIF's frames.
package pl.droidsonroids.gif;

public enum GifError {
    NO_ERROR(0),
    EOF_TOO_SOON(113),
    NO_FRAMES(1000);

    private final int errorCode;

    GifError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
