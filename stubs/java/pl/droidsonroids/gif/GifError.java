// Stand-in for android-gif-drawable's GifError (AAR-only): what went wrong reading a GIF's frames.
package pl.droidsonroids.gif;

public enum GifError {
    NO_ERROR(0, "No error"),
    EOF_TOO_SOON(113, "Input file ended before the GIF trailer"),
    NO_FRAMES(1000, "No frames found");

    private final int errorCode;
    public final String description;

    GifError(int errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
