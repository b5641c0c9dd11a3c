// Mintegral SDK stand-in: an internal the app's merged runners call; a no-op here.
package com.mbridge.msdk.config.component.common.file;

public final class FileTaskRunner {
    public static void run(String message) {
    }
}
